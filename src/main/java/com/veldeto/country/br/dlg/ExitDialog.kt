/*
 * Shows a non-cancelable exit prompt with a native ad placed in the v_liAd container. Its OK,
 * Close and Review buttons each report a result code through sendResult. The constructor inflates
 * the layout and binds the views; showDialog then builds an ad manager through locateNativeAds and
 * shows the dialog, and onDestroy releases that manager and dismisses. The ad listener reaches the
 * manager through m_ads, so loading and exposure reporting share that field.
 */
package com.veldeto.country.br.dlg

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.veldeto.country.br.R
import com.lorratix.adfactory.AdsMgr
import com.lorratix.adfactory.AdsMobile
import com.lorratix.adfactory.Builder
import com.lorratix.adfactory.listener.NativeAdsListener

class ExitDialog(private val context: Activity) : BaseDialog(context) {
    lateinit var v_liAd: ViewGroup
    lateinit var v_btnOK: Button
    lateinit var v_btnClose: Button
    lateinit var v_btnReview: Button
    lateinit var v_tvExitMsg: TextView
    private var m_ads: AdsMgr? = null
    private var m_bDestroyed = false

    internal val TAG = ExitDialog::class.java.simpleName

    //리스너 정의
    private val m_hOnClickListener = View.OnClickListener { v ->
        when(v.id){
            // Clicks on any view other than these three buttons return without reporting a result.
            R.id.v_btnClose -> sendResult(RES_CANCEL, 0)
            R.id.v_btnOK -> sendResult(RES_OK, 0)
            R.id.v_btnReview -> sendResult(RES_REVIEW, 0)
            else -> return@OnClickListener
        }
    }

    /**
     * Initializes the dialog
     */
    init {
        // The layout must be inflated before initViewSetting, because the lateinit view fields are
        // filled by findViewById and are read right after it returns.
        setContentView(R.layout.dialog_exit)
        initViewSetting()
        this.setCancelable(false)
        v_btnOK.visibility = View.VISIBLE
        v_btnClose.visibility = View.VISIBLE

        v_liAd.setBackgroundColor(Color.WHITE)   // 배경색 처리
    }

    fun initViewSetting(){
        v_liAd = findViewById(R.id.v_liAd)
        v_btnOK = findViewById(R.id.v_btnOK)
        v_btnClose = findViewById(R.id.v_btnClose)
        v_btnReview = findViewById(R.id.v_btnReview)
        v_tvExitMsg = findViewById(R.id.v_tvMsg)

        v_btnOK.setOnClickListener(m_hOnClickListener)
        v_btnClose.setOnClickListener(m_hOnClickListener)
        v_btnReview.setOnClickListener(m_hOnClickListener)
    }

    /**
     * Each call builds a new ad manager and stores it in m_ads, replacing the previous reference,
     * so onDestroy releases only the latest one. m_ads is assigned before loadNative is called, so
     * onNativeLoaded can send the exposure through it even if the load completes at once.
     */
    fun locateNativeAds(){
        val builder = Builder(context)
            .addXwLogMode(false)
            .addNativeLayout(
                R.layout.ad_native_admob_large,
                R.layout.ad_native_cauly_large,
                R.layout.ad_native_facebook_large,
                R.layout.ad_native_wad_large
            )
            .addAdsNativeListener(object : NativeAdsListener {
                override fun onNativeLoaded() {
                    // Data 갖고 처리 가능.
                    m_ads?.sendNativeExposure()
                }

                override fun onNativeFailToLoad(errorMessage: String) {
                    // 광고 못받음.
                }

            })

        m_ads = AdsMobile.getAdsMgr(builder)
        m_ads?.loadNative(v_liAd, AdsMobile.getExitNativeData())
    }

    /**
     * Releases the ad manager and dismisses the dialog.
     */
    fun onDestroy(){
        m_ads?.onDestroy()
        m_bDestroyed = true
        this.dismiss()
    }
    fun showDialog(){
        locateNativeAds()
        this.show()
    }
}
