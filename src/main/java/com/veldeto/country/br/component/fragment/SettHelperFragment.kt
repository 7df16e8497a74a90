/*
 * Hosts a WebView that is configured and then loaded once the view exists. Settings are applied
 * before loadUrl, so the first request already uses them. The loaded value is the result of i0(),
 * with an empty string when it is null.
 */
package com.veldeto.country.br.component.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings

import com.veldeto.country.br.databinding.FragmentSettHelperBinding

class SettHelperFragment : SettHelperBaseFragment() {

    private var mBinding: FragmentSettHelperBinding? = null
    /**
     * Non-null accessor; it throws if used before onCreateView assigns mBinding.
     */
    private val binding get() = mBinding!!
    
    /**
     * The lint warning for enabling JavaScript is suppressed for this method only.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSetting(){
        binding.vWebView.apply {
            settings.apply {
                //자바 스크립트 허용.
                javaScriptEnabled = true
                // 새창 띄우기 허용
                javaScriptCanOpenWindowsAutomatically = true
                // 이미지 표시 허용
                loadsImagesAutomatically = true
                useWideViewPort = true /*viewport meta tag content value*/
                setSupportZoom(false) //화면 확대/축소 허용여부(확대, 축소 기능은 사용할 수 없다.)
                // Nothing is cached, so every load goes to the network.
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
                allowFileAccess = true
            }
            webChromeClient = WebChromeClient()
            // Replaces the whole user agent with a fixed value instead of appending to the
            // default.
            settings.userAgentString = "AndroidApp"
            loadUrl(i0() ?: "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSettHelperBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here because binding is only set once onCreateView has run.
        initWebViewSetting()
    }
}
