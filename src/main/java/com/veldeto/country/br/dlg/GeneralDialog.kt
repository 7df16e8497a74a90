/*
 * Builds a non-cancelable two-button dialog whose layout depends on an integer type code, with OK
 * and Close clicks reported as RES_OK and RES_CANCEL through sendResult. The init block inflates
 * the layout, binds the views and then adjusts them by type: only the confirm type shows the
 * passed message, and the gallery-save type detaches the Close listener. The m_bDestroyed flag
 * gates showDialog, and onDestroy sets it again so the dialog can be shown once more.
 */
package com.veldeto.country.br.dlg

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.veldeto.country.br.R

/**
 * Picks its layout from m_nType. An unknown type falls back to the confirm layout and dismisses
 * the dialog at once.
 */
class GeneralDialog(context: Context, m_nType:Int=DLG_TYPE_NONE,strMessage : String="") : BaseDialog(context) {

    /**
     * Starts true so that the first showDialog call goes through; showDialog clears it and
     * onDestroy sets it again.
     */
    private var m_bDestroyed = true
    lateinit var v_btnOK:Button
    lateinit var v_btnClose:Button
    lateinit var v_tvMsg:TextView
    companion object {
        val TAG = GeneralDialog::class.java.simpleName
        const val DLG_TYPE_NONE       = -1
        const val DLG_TYPE_WALLPAPER  = 1
        const val DLG_TYPE_GALLERY_SAVE  = 2
        const val DLG_TYPE_UPLOAD  = 3
        const val DLG_TYPE_UPLOAD_CANCLE = 4
        const val DLG_TYPE_COMMENT_DELETE = 5
        const val DLG_TYPE_COMMUNITY_DELETE = 6
        const val DLG_TYPE_LOGIN_IN = 7
        const val DLG_TYPE_LOGIN_OUT = 8
        const val DLG_TYPE_NOTIFICATION_SETTING = 9
        const val DLG_TYPE_CONFIRM = 10
    }

    //리스너 정의
    private val m_hOnCLickListener = View.OnClickListener { v ->
        when(v.id) {
            R.id.v_btnClose -> {
                sendResult(RES_CANCEL, 0)
            }
            R.id.v_btnOK-> {
                sendResult(RES_OK, 0)
            }
        }
    }

    private fun initViewSetting(){
        v_btnOK  = findViewById(R.id.v_btnOK)
        v_btnClose = findViewById(R.id.v_btnClose)
        v_tvMsg = findViewById(R.id.v_tvMsg)

        v_btnOK.setOnClickListener(m_hOnCLickListener)
        v_btnClose.setOnClickListener(m_hOnCLickListener)
    }
    init {
        // Each layout chosen here must hold views with the ids v_btnOK, v_btnClose and v_tvMsg,
        // because initViewSetting looks up all three. Both delete types share one layout.
        when(m_nType){
            DLG_TYPE_WALLPAPER -> setContentView(R.layout.dialog_wallpaper)
            DLG_TYPE_GALLERY_SAVE -> {
                setContentView(R.layout.dialog_gallery_save)
            }
            DLG_TYPE_UPLOAD -> {
                setContentView(R.layout.dialog_notice_upload)
            }
            DLG_TYPE_UPLOAD_CANCLE ->{
                setContentView(R.layout.dialog_upload_cancel)
            }
            DLG_TYPE_COMMENT_DELETE ->{
                setContentView(R.layout.dialog_delete)
            }
            DLG_TYPE_COMMUNITY_DELETE -> {
                setContentView(R.layout.dialog_delete)
            }
            DLG_TYPE_LOGIN_IN -> {
                setContentView(R.layout.dialog_login_in)
            }
            DLG_TYPE_LOGIN_OUT -> {
                setContentView(R.layout.dialog_login_out)
            }
            DLG_TYPE_NOTIFICATION_SETTING -> {
                setContentView(R.layout.dialog_notification_setting)
            }
            DLG_TYPE_CONFIRM -> {
                setContentView(R.layout.dialog_notice_upload_confirm)
            }
            else -> {
                // Falls back to the confirm layout so initViewSetting below finds its views.
                setContentView(R.layout.dialog_notice_upload_confirm)
                onDestroy()
            }
        }
        initViewSetting()

        setCancelable(false)

        v_btnOK.visibility = View.VISIBLE

        v_tvMsg.visibility = View.VISIBLE
        // For every other type strMessage is not used, and v_tvMsg keeps whatever text its layout
        // defines.
        if(m_nType == DLG_TYPE_CONFIRM){
            v_tvMsg.text = strMessage
        }
        if(m_nType == DLG_TYPE_GALLERY_SAVE){
            // With no listener attached, tapping Close in the gallery-save dialog reports no
            // result.
            v_btnClose.setOnClickListener(null)
        }


    }

    fun onDestroy(){
        m_bDestroyed = true
        this.dismiss()
    }
    fun showDialog(){
        // While the flag is false, for example when the dialog is already showing, calls are
        // ignored until onDestroy runs.
        if(m_bDestroyed == false) return
        m_bDestroyed = false

        this.show()
    }

}
