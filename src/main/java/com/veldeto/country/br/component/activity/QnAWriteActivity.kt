/*
 * Collects a title, a text and picked pictures, then posts them in one multipart request through
 * NetRetrofit.sendQnAData. m_arrGallery drives the horizontal picture list and always begins with
 * a placeholder cell, which pickPicture opens the system picker from. The picker's answer comes
 * back in onActivityResult, which appends a cell. On upload, each real cell is scaled, written to
 * a file, checked against the size limit and turned into a form part, and then the request is
 * sent. The button stays disabled while the request is in flight.
 */
package com.veldeto.country.br.component.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldeto.country.br.R
import com.veldeto.country.br.adapter.GalleryListAdapter
import com.veldeto.country.br.common.ComEtc
import com.veldeto.country.br.common.ComFile
import com.veldeto.country.br.data.model.list.GalleryArray
import com.veldeto.country.br.data.model.vodata.GalleryVo
import com.veldeto.country.br.data.model.vonet.NetResCode
import com.veldeto.country.br.databinding.ActivityQWriteBinding
import com.veldeto.country.br.listener.OnItemClickListener
import com.veldeto.country.br.retrofit.NetRetrofit
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A new question: title, text and up to two pictures, sent with question_write.php. The first
 * cell of the pictures is the one that adds a picture from the phone's pictures.
 */
class QnAWriteActivity : AppCompatActivity() {
    companion object {
        /**
         * The request code that onActivityResult matches to accept a picked picture.
         */
        const val REQ_PICTURE = 1
        private const val MAX_PICTURES = 2
        private const val LIMIT_MB = 5
        private const val PICTURE_SIZE = 1280
    }

    private lateinit var binding: ActivityQWriteBinding
    /**
     * The cell at index 0 is the placeholder (bTemp true, empty address). Real pictures follow it,
     * so the list size is the picture count plus one.
     */
    private val m_arrGallery = GalleryArray().apply { add(GalleryVo("", true)) }
    private lateinit var m_adtGallery: GalleryListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_q_write)
        binding.vBtnGoBack.setOnClickListener { finish() }
        m_adtGallery = GalleryListAdapter(this, m_arrGallery, object : OnItemClickListener {
            override fun onItemClickListener(nPosition: Int) {
                // Only the placeholder cell opens the picker; taps on real pictures do nothing
                // here.
                if (nPosition == 0) pickPicture()
            }
        }, object : OnItemClickListener {
            override fun onItemClickListener(nPosition: Int) {
                // The second listener removes the tapped cell and redraws the whole list.
                m_arrGallery.removeAt(nPosition)
                m_adtGallery.notifyDataSetChanged()
            }
        })
        binding.vRecyclerViewPicture.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.vRecyclerViewPicture.adapter = m_adtGallery
        binding.vBtnUpload.setOnClickListener { onBtnUpload() }
    }

    private fun pickPicture() {
        // The list size counts the placeholder cell. With 2 pictures the size is 3, which is more
        // than MAX_PICTURES (2), so the limit toast shows. With 0 or 1 picture, the picker opens.
        if (m_arrGallery.size > MAX_PICTURES) return ComEtc.showMyToast(this, R.string.upload_gallery_limit)
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_PICTURE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns no data, so nothing is added. The request code and result are
        // checked next.
        val uri = data?.data ?: return
        if (requestCode != REQ_PICTURE || resultCode != RESULT_OK) return
        m_arrGallery.add(GalleryVo(uri.toString()))
        m_adtGallery.notifyDataSetChanged()
    }

    private fun onBtnUpload() {
        val strTitle = binding.vEtTitle.text.toString().trim()
        val strContents = binding.vEtContents.text.toString().trim()
        if (strTitle.isEmpty()) return ComEtc.showMyToast(this, R.string.upload_no_title)
        if (strContents.isEmpty()) return ComEtc.showMyToast(this, R.string.upload_no_contents)
        // Placeholder cells are dropped, so the parts are named img_url_1 and img_url_2 in list
        // order. mapIndexed is inline, so `?: return` leaves onBtnUpload itself: one picture that
        // cannot be prepared stops the whole upload before anything is sent.
        val arrPart = m_arrGallery.filter { !it.bTemp }.mapIndexed { i, vo -> picturePart("img_url_${i + 1}", vo.strUri) ?: return }
        // Disabled so a second tap cannot send the question twice. Only the failure path enables
        // it again; on success the screen closes.
        binding.vBtnUpload.isEnabled = false
        // getOrNull gives null for a missing second (or first) picture, so zero, one or two parts
        // can be sent.
        NetRetrofit.sendQnAData(this, strTitle, strContents, arrPart.getOrNull(0), arrPart.getOrNull(1), object : Callback<NetResCode> {
            override fun onFailure(call: Call<NetResCode>, t: Throwable) {
                binding.vBtnUpload.isEnabled = true
                ComEtc.showMyToast(this@QnAWriteActivity, R.string.no_connected_network)
            }

            override fun onResponse(call: Call<NetResCode>, response: Response<NetResCode>) {
                // A missing body makes res_code null, which is not 0, so it goes down the same
                // path as a network error: the button comes back and the network toast shows.
                if (response.body()?.res_code != 0) return onFailure(call, IllegalStateException("question_write"))
                ComEtc.showMyToast(this@QnAWriteActivity, R.string.upload_success)
                finish()
            }
        })
    }

    /** A chosen picture to send: made smaller, written as a JPEG file, 5 MB at most. */
    private fun picturePart(strName: String, strUri: String): MultipartBody.Part? {
        val bitmap = ComFile.getBitmapFromStorage(this, strUri) ?: return null
        // When the resize returns null, the original bitmap is written instead. A failed decode or
        // a failed write gives null, and no toast is shown for either.
        val file = ComFile.getBitmapToFile(this, ComFile.resizeXwBitmap(bitmap, PICTURE_SIZE) ?: bitmap, strName) ?: return null
        // Only the size check tells the user why a picture was refused.
        if (!ComFile.isLimitSize(file, LIMIT_MB)) {
            ComEtc.showMyToast(this, R.string.upload_limit_size)
            return null
        }
        // The form field and the JPEG file both carry strName, so the server sees img_url_1 or
        // img_url_2 as the field.
        return MultipartBody.Part.createFormData(strName, file.name, RequestBody.create(MediaType.parse("image/jpeg"), file))
    }
}
