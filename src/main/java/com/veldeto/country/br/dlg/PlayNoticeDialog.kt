/*
 * Shows a non-cancelable notice for either the tube or the radio feature, chosen by the type code.
 * The notice has highlighted message text and a checkbox whose state is saved to AppPrefs when OK
 * is tapped. The init block picks the layout, binds the views through InitViewSetting, then colors
 * and bolds fixed character ranges of the matching string resource. Tapping the text beside the
 * checkbox toggles it, and OK or the back key report a result through sendResult.
 */
package com.veldeto.country.br.dlg

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.veldeto.country.br.R
import com.veldeto.country.br.shared.AppPrefs

/*
    Tube / Radio 안내 팝업
 */
class PlayNoticeDialog (context: Context,type:Int) : BaseDialog(context){
    // Constants
    companion object {
        val NOTICE_NONE = 0
        val TUBE_NOTICE = 1
        val RADIO_NOTICE = 2
    }

    // Properties
    lateinit var m_btnOK: Button
    lateinit var m_btnCancel: Button
    lateinit var m_tvContent: TextView
    lateinit var m_checkBox: CheckBox
    lateinit var m_tvCheckText: TextView
    var m_bRadioNoticePopup = false
    var m_bBroadNoticePopup = false

    /**
     * OnClickListener
     */
    val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.v_btnOK -> onBtnOK()
            R.id.v_tvCheckText -> onCheckBox()
        }
    }

    /**
     * Holds the type argument; onBtnOK reads it to pick which preference to write.
     */
    var m_nType = type

    init {
        // Popup 종류에 따라 레이아웃 분기
        if(type ==TUBE_NOTICE){
            setContentView(R.layout.dialog_notice_tube)
        } else if(type == RADIO_NOTICE){
            setContentView(R.layout.dialog_notice_radio)
        }
        InitViewSetting()
        if(m_nType == RADIO_NOTICE){
            // Radio 팝업인 경우 처리
            val contentText = getContext().resources.getString(R.string.alert_radio_message)
            val spannable = SpannableStringBuilder(contentText)
            // The offsets are fixed character positions, so alert_radio_message must be at least
            // 64 characters long in every locale, or setSpan throws. Characters 13 to 16 get the
            // color and bold style, and 36 to 64 get the color only.
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#00b2ff")), 13, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#00b2ff")), 36, 64, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), 13, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            m_tvContent.text = spannable
        } else if(m_nType == TUBE_NOTICE){
            // Youtube 팝업인 경우 처리
            val contentText = getContext().resources.getString(R.string.alert_youtube_message)
            val spannable = SpannableStringBuilder(contentText)
            // Same scheme for alert_youtube_message, but its second colored range ends at 84, so
            // that string needs at least 84 characters.
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#00b2ff")), 13, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#00b2ff")), 36, 84, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), 13, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            m_tvContent.text = spannable
        }
        this.setCancelable(false)
    }

    /**
     * Initializes the GUI.
     */
    fun InitViewSetting() {
        m_btnOK = findViewById(R.id.v_btnOK)
        m_btnOK.setOnClickListener(onClickListener)

        m_tvContent = findViewById(R.id.v_tvContent)

        m_checkBox = findViewById(R.id.v_checkBox)
        m_tvCheckText = findViewById(R.id.v_tvCheckText)
        // Clicks on the label go to onCheckBox, so tapping the label also toggles the box.
        m_tvCheckText.setOnClickListener(onClickListener)

    }
    /**
     * The back key reports RES_CANCEL rather than relying on the default cancel handling, which
     * setCancelable(false) turns off.
     */
    override fun onBackPressed() {
        sendResult(RES_CANCEL, 0)
    }
    fun onBtnCancel(){
        sendResult(RES_CANCEL, 0)
    }

    /**
     * OnOk
     */
    fun onBtnOK(){
        // The checkbox state is written before the result is sent, through
        // writeHideTubeNoticePopup or writeHideRadioNoticePopup. NOTICE_NONE only logs and writes
        // nothing.
        if(m_nType == NOTICE_NONE) {
            Log.d("InsTubeNoticeDialog","Unknown NOTICE")
        } else if(m_nType == TUBE_NOTICE){
            AppPrefs.writeHideTubeNoticePopup(getContext(), m_checkBox.isChecked)
        }else if(m_nType == RADIO_NOTICE){
            AppPrefs.writeHideRadioNoticePopup(getContext(), m_checkBox.isChecked)
        }
        sendResult(RES_OK, 0)
    }
    /**
     * Toggles the CheckBox
     */
    fun onCheckBox(){
        val bChecked = m_checkBox.isChecked
        m_checkBox.isChecked = !bChecked
    }
}
