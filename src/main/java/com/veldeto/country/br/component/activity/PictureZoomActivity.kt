/*
 * Displays a picture that Glide loads from the URL passed through openActivity, with the title and
 * date above it. Saving hands the URL to ComFile.downloadPicture. On success it shows the
 * gallery-save dialog, and on failure it shows an error toast. Wallpaper asks first through a
 * GeneralDialog. Only on OK does it fetch the bitmap on the IO dispatcher and set it, then it
 * switches to the main thread for the result toast.
 */
package com.veldeto.country.br.component.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.veldeto.country.br.R
import com.veldeto.country.br.common.ComEtc
import com.veldeto.country.br.common.ComFile
import com.veldeto.country.br.databinding.ActivityPictureZoomBinding
import com.veldeto.country.br.dlg.BaseDialog
import com.veldeto.country.br.dlg.GeneralDialog
import com.veldeto.country.br.global.GlideApp
import com.veldeto.country.br.listener.OnDialoglistener
import com.veldeto.country.br.listener.OnDownloadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A question's picture, zoomable, with who and when above it: saved to the phone's pictures (the
 * saved notice follows), or set as the wallpaper once confirmed.
 */
class PictureZoomActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_DATE = "EXTRA_DATE"

        /**
         * This is the way in. The extra keys are private, so callers pass the URL, title and date
         * here.
         */
        fun openActivity(act: Activity, strUrl: String, strTitle: String, strDate: String) {
            act.startActivity(Intent(act, PictureZoomActivity::class.java)
                .putExtra(EXTRA_URL, strUrl).putExtra(EXTRA_TITLE, strTitle).putExtra(EXTRA_DATE, strDate))
        }
    }

    private lateinit var m_strUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPictureZoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a URL the screen closes and the rest of onCreate is skipped. The buttons then
        // get no listeners, so m_strUrl is always set when they can be clicked.
        m_strUrl = intent.getStringExtra(EXTRA_URL) ?: return finish()
        binding.vTvNickName.text = intent.getStringExtra(EXTRA_TITLE)
        binding.vTvQnaDate.text = intent.getStringExtra(EXTRA_DATE)
        // If loading fails, the launcher icon is shown in its place.
        GlideApp.with(this).load(m_strUrl).error(R.mipmap.ic_launcher).into(binding.vIvPictureContent)
        binding.vLlBack.setOnClickListener { finish() }
        binding.vLlDownload.setOnClickListener { savePicture() }
        binding.vLlWallPaper.setOnClickListener { askWallpaper() }
    }

    private fun savePicture() {
        ComFile.downloadPicture(this, m_strUrl, object : OnDownloadListener {
            override fun onDownloadResultListener(bSuccess: Boolean, strErrorMsg: String) {
                if (!bSuccess) return ComEtc.showMyToast(this@PictureZoomActivity, R.string.error_toast)
                // The action is empty, so OK and cancel both just close the notice.
                askDialog(GeneralDialog.DLG_TYPE_GALLERY_SAVE) {}
            }
        })
    }

    private fun askWallpaper() = askDialog(GeneralDialog.DLG_TYPE_WALLPAPER) {
        // This scope is created here and not bound to the activity's lifecycle, so the download
        // and the wallpaper change go on even if the screen closes. The toast has to be posted
        // back on Main.
        CoroutineScope(Dispatchers.IO).launch {
            val bitmap = ComFile.getBitmapFromHttp(m_strUrl)
            // A null bitmap stops the check early, so setWallpaper gets only a loaded image, and
            // bDone is false otherwise.
            val bDone = bitmap != null && ComEtc.setWallpaper(this@PictureZoomActivity, bitmap)
            withContext(Dispatchers.Main) {
                ComEtc.showMyToast(this@PictureZoomActivity, if (bDone) R.string.set_background_wallpaper_success else R.string.error_toast)
            }
        }
    }

    private fun askDialog(nType: Int, onOK: () -> Unit) {
        GeneralDialog(this, nType).apply {
            setOnDialogResult(object : OnDialoglistener {
                override fun onDialogResult(dlg: BaseDialog, nRes: Int, nParam: Int) {
                    // onDestroy runs for every result before the check; only RES_OK goes on to run
                    // onOK.
                    onDestroy()
                    if (nRes == BaseDialog.RES_OK) onOK()
                }
            })
        }.showDialog()
    }
}
