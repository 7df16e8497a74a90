/*
 * Builds a banner ad view for one ads key and reports the outcome to an optional listener. loadAd
 * reuses the ads already held, or fetches them over the network when none are held. On the network
 * path, the result is expanded with XwMobileAds.divideAds and a converted copy is stored through
 * the banner DAO on the IO dispatcher. Then, on the main dispatcher, the list is sorted by weight
 * and passed to a new XwAdsBannerView. onResume, onStop and onDestroyed forward to the current
 * view, and onDestroyed also cancels the coroutine scope and clears the context.
 */
package com.lorratix.adfactory.internal.ads.controller

import android.content.Context
import android.util.Log
import com.lorratix.adfactory.R
import com.lorratix.adfactory.internal.ads.view.XwAdsBannerView
import com.lorratix.adfactory.internal.db.XwAppDatabase
import com.lorratix.adfactory.internal.db.dao.DaoBanner
import com.lorratix.adfactory.internal.db.data.net.NetResXwAds
import com.lorratix.adfactory.internal.db.data.voarr.XwAdsArray
import com.lorratix.adfactory.internal.db.data.voarr.XwAdsBannerArray
import com.lorratix.adfactory.internal.lib.XwMobileAds
import com.lorratix.adfactory.net.NetRetrofit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class XwAdsBanner(builder: Builder) {
    private var m_context: Context? = builder.context
    private var m_lRefreshTime: Long = builder.refreshTime
    private var m_strAdsKey: String = builder.strAdsKey
    private var m_nItemBannerView: Int = builder.itemBannerView
    private var m_nItemNativeView: Int = builder.itemNativeView
    private var m_hOnXwAdsBannerListener: XwMobileAds.OnXwAdsBannerListener? = builder.listener

    private var m_vgContainer: XwAdsBannerView? = null


    private var m_adsBannerDao: DaoBanner
    /**
     * Runs the store-then-build work of a network response; cancelling it in onDestroyed stops
     * that work if it has not finished.
     */
    private val m_scope = CoroutineScope(Dispatchers.Main)


    private fun getAdsList() {
        NetRetrofit.getXwAdsList(m_context!!, m_strAdsKey, object : Callback<NetResXwAds> {
            override fun onFailure(call: Call<NetResXwAds>, t: Throwable) {
                // A network failure is reported as -11, with no retry.
                m_hOnXwAdsBannerListener?.onFailToLoad(-11)
            }

            override fun onResponse(
                call: Call<NetResXwAds>,
                response: Response<NetResXwAds>
            ) {
                // The context is cleared by onDestroyed, so a response that arrives after it is
                // reported as -10001.
                if (m_context == null) {
                    m_hOnXwAdsBannerListener?.onFailToLoad(-10001)
                    Log.e(TAG, "context null")
                    return
                }

                val resData = response.body()
                // Checks run in order: a missing body or list gives -101, and only then does a
                // nonzero res_code give -1001.
                if (resData == null || resData.arrAdsList == null) {
                    m_hOnXwAdsBannerListener?.onFailToLoad(-101)
                    return
                }

                if (resData.res_code != 0) {
                    m_hOnXwAdsBannerListener?.onFailToLoad(-1001)
                    return
                }
                // These raw entries serve only as input to divideAds, because the main block below
                // clears the list and refills it with the expanded result.
                m_arrAdsList.addAll(resData.arrAdsList!!)
                val context = m_context!!

                val extendAdsList = XwMobileAds.divideAds(context, m_arrAdsList)
                // Store the ads in the database, then build the banner on the main thread
                m_scope.launch {
                    // The main block starts only after this insert returns, so the banner is built
                    // after the database write.
                    withContext(Dispatchers.IO) {
                        val bannerList = XwAdsBannerArray()
                        extendAdsList.convert(bannerList)

                        m_adsBannerDao.insert(bannerList)
                    }
                    withContext(Dispatchers.Main) {
                        m_arrAdsList.clear()
                        m_arrAdsList.addAll(extendAdsList)
                        XwMobileAds.sortWeight(m_arrAdsList)
                        m_vgContainer = XwAdsBannerView(m_context!!)
                        // setData's result chooses the callback: true gives onLoaded with the
                        // view, anything else gives onFailToLoad(0).
                        if (m_vgContainer?.setData(
                                m_arrAdsList,
                                m_lRefreshTime,
                                m_nItemBannerView,
                                m_nItemNativeView,
                                m_strAdsKey
                            ) == true
                        )
                            m_hOnXwAdsBannerListener?.onLoaded(
                                m_vgContainer!!
                            ) else m_hOnXwAdsBannerListener?.onFailToLoad(
                            0
                        )
                    }
                }
            }
        })
    }

    /**
     * With an empty list the call only starts the fetch, and the view arrives later through the
     * listener. Otherwise the held list is reused without any network call.
     */
    fun loadAd() {
        if (m_arrAdsList.size == 0) {
            getAdsList()
            return
        }
        // The previous view is destroyed before a new one replaces it, so only one view is live at
        // a time.
        m_vgContainer?.onDestroyed()
        m_vgContainer = null
        m_vgContainer = XwAdsBannerView(m_context!!)
        if (m_vgContainer?.setData(
                m_arrAdsList,
                m_lRefreshTime,
                m_nItemBannerView,
                m_nItemNativeView,
                m_strAdsKey
            ) == true
        )
            m_hOnXwAdsBannerListener?.onLoaded(
                m_vgContainer!!
            ) else m_hOnXwAdsBannerListener?.onFailToLoad(0)
    }

    /**
     * This forwards to the current view, cancels the coroutine scope and drops the context and listener.
     */
    fun onDestroyed() {
        m_vgContainer?.onDestroyed()
        m_scope.cancel()
        m_hOnXwAdsBannerListener = null
        m_context = null
    }

    fun onResume() {
        m_vgContainer?.onResume()
    }

    fun onStop() {
        m_vgContainer?.onStop()
    }

    /**
     * The context and ads key are required. The refresh time defaults to 0 and the layouts default
     * to banner_normal and banner_native, and each add method returns the same builder for
     * chaining.
     */
    class Builder {
        val context: Context
        var listener: XwMobileAds.OnXwAdsBannerListener? = null

        var refreshTime: Long = 0

        val strAdsKey: String
        var itemBannerView: Int = R.layout.banner_normal
        var itemNativeView: Int = R.layout.banner_native

        constructor(context: Context, strAdsKey: String) {
            this.context = context
            this.strAdsKey = strAdsKey
        }

        /**
         * This value reaches XwAdsBannerView.setData as its refresh time.
         */
        fun addChangeInterval(lTime: Long): Builder {
            this.refreshTime = lTime
            return this
        }

        fun addListener(listener: XwMobileAds.OnXwAdsBannerListener?): Builder {
            this.listener = listener
            return this
        }

        fun addItemBannerLayoutId(itemBannerView: Int): Builder {
            this.itemBannerView = itemBannerView
            return this
        }

        fun addItemBannerNativeView(itemNativeView: Int): Builder {
            this.itemNativeView = itemNativeView
            return this
        }

        fun build(): XwAdsBanner {
            return XwAdsBanner(this)
        }
    }

    private val TAG = XwAdsBanner::class.java.simpleName

    /**
     * Holds the ads shown by the banner; an empty list is what makes loadAd go to the network.
     */
    private var m_arrAdsList = XwAdsArray()

    /**
     * Runs after the property initializers above it, so the DAO is taken from the database
     * instance built from the builder's context.
     */
    init {
        val dao = XwAppDatabase.getInstance(m_context!!).bannerDao()
        m_adsBannerDao = dao
    }

}
