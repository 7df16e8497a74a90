/*
 * Shows one question and its answer, taken from the QnAVo parcel in the launching intent. The
 * screen closes at once when that parcel is missing. Each of the two picture slots is hidden when
 * its address is empty. The answer block is shown only once the question has been answered.
 */
package com.veldeto.country.br.component.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.veldeto.country.br.R
import com.veldeto.country.br.data.model.vonet.NetResQnAList
import com.veldeto.country.br.databinding.ActivityQReadBinding
import com.veldeto.country.br.global.GlideApp

/**
 * One question: its title, date, text and pictures, its state, and the answer once there is one.
 */
class QnAReadActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_QNA = "EXTRA_QNA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityQReadBinding = DataBindingUtil.setContentView(this, R.layout.activity_q_read)
        // The `return finish()` form leaves onCreate before any view is filled, so no field below
        // is read from a missing parcel.
        val vo = intent.getParcelableExtra<NetResQnAList.QnAVo>(EXTRA_QNA) ?: return finish()
        binding.vBtnGoBack.setOnClickListener { finish() }
        binding.vTvTitle.text = vo.title
        binding.vTvQnaDate.text = vo.create_date
        binding.vTvContents.text = vo.contents
        val arrImg = listOf(vo.img_url_1, vo.img_url_2)
        // The pictures heading is hidden only when both addresses are empty. With one address set,
        // the heading and that one picture show.
        binding.vTvImgTitle.visibility = if (arrImg.all { it.isEmpty() }) View.GONE else View.VISIBLE
        // zip pairs the views and the addresses by index, so img_url_1 goes to vIvImg1 and
        // img_url_2 to vIvImg2. A GONE view takes no taps, so only the shown pictures open the
        // zoom screen.
        listOf(binding.vIvImg1, binding.vIvImg2).zip(arrImg).forEach { (iv, strUrl) ->
            iv.visibility = if (strUrl.isEmpty()) View.GONE else View.VISIBLE
            if (strUrl.isNotEmpty()) GlideApp.with(this).load(strUrl).into(iv)
            iv.setOnClickListener { PictureZoomActivity.openActivity(this, strUrl, vo.title, vo.create_date) }
        }
        // as the list's rows: reply 0 is waiting, any other reply answered
        val bAnswered = vo.reply != 0
        binding.vTvAnswerState.setText(if (bAnswered) R.string.qna_list_tab_completed else R.string.qna_list_tab_wait)
        binding.vTvAnswerState.setBackgroundResource(
            if (bAnswered) R.drawable.shape_q_answer_compl_button else R.drawable.shape_q_answer_wait_button)
        // The answer date and text are still written when the question is waiting, but their
        // container stays hidden.
        binding.vLlAnswerContainer.visibility = if (bAnswered) View.VISIBLE else View.GONE
        binding.vTvAnswerDate.text = vo.answer_date
        binding.vTvAnswer.text = vo.answer
    }
}
