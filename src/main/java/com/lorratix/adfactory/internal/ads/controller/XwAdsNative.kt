/*
 * Builds a native banner view from an ad list that is fetched over the network, saves the divided
 * list to a local database, and reports the outcome through an optional listener. Builder collects
 * the key, layouts, refresh interval and listener, and init copies them into fields. The first
 * loadAd call starts a fetch whose Retrofit callback validates the response, divides the ads,
 * stores them on the IO dispatcher and then builds the view on the main thread. Later loadAd calls
 * rebuild the view from the cached list, and onResume, onStop and onDestroyed forward lifecycle
 * events to the current view.
 */
package com.lorratix.adfactory.internal.ads.controller

import android.content.Context
import android.util.Log

import com.lorratix.adfactory.R
import com.lorratix.adfactory.internal.ads.view.XwAdsNativeBannerView
import com.lorratix.adfactory.internal.db.XwAppDatabase
import com.lorratix.adfactory.internal.db.dao.DaoNative
import com.lorratix.adfactory.internal.db.data.net.NetResXwAds
import com.lorratix.adfactory.internal.db.data.voarr.XwAdsArray
import com.lorratix.adfactory.internal.db.data.voarr.XwAdsNativeArray
import com.lorratix.adfactory.internal.lib.XwMobileAds
import com.lorratix.adfactory.internal.lib.XwMobileAds.OnXwAdsBannerListener
import com.lorratix.adfactory.net.NetRetrofit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class XwAdsNative(builder: XwAdsNative.Builder) {
    private val TAG = XwAdsNative::class.java.simpleName
    private var m_vgContainer: XwAdsNativeBannerView? = null

    private var m_strAdsKey = ""
    /**
     * Every coroutine runs on this main-thread scope, and onDestroyed cancels it, so anything
     * launched after that never runs.
     */
    private val m_scope = CoroutineScope(Dispatchers.Main)
    /**
     * While this list is empty, loadAd fetches from the network. After a successful fetch it holds
     * the divided, weight-sorted ads, and loadAd reuses them.
     */
    private var m_arrAdsList = XwAdsArray()

    private var m_context: Context? = null
    private var m_lRefreshTime: Long = 0
    private var m_nItemBannerView = 0
    private var m_nItemNativeView = 0
    private var m_hOnXwAdsBannerListener: OnXwAdsBannerListener? = null

    private val m_adsNativeDao: DaoNative

    /**
     * The request runs asynchronously. Each failure reports a distinct code and returns before the
     * list is touched: -11 for a transport failure, -10001 for a null context, -101 for a missing
     * body or list, and -1001 for a non-zero res_code.
     */
    private fun getAdsList() {
        NetRetrofit.getXwAdsList(m_context!!, m_strAdsKey, object : Callback<NetResXwAds> {
            override fun onFailure(call: Call<NetResXwAds>, t: Throwable) {
                if (m_hOnXwAdsBannerListener != null) {
                    m_hOnXwAdsBannerListener!!.onFailToLoad(-11)
                }
            }

            override fun onResponse(call: Call<NetResXwAds>, response: Response<NetResXwAds>) {
                if (m_context == null) {
                    if (m_hOnXwAdsBannerListener != null) {
                        m_hOnXwAdsBannerListener!!.onFailToLoad(-10001)
                    }
                    Log.e(TAG, "context null")
                    return
                }

                val ads = response.body()
                if (ads?.arrAdsList == null) {
                    if (m_hOnXwAdsBannerListener != null) {
                        m_hOnXwAdsBannerListener!!.onFailToLoad(-101)
                    }
                    return
                }

                if (ads.res_code != 0) {
                    if (m_hOnXwAdsBannerListener != null) {
                        m_hOnXwAdsBannerListener!!.onFailToLoad(-1001)
                    }
                    return
                }

                // loadAd calls getAdsList only when the list is empty, so on that path this fills
                // an empty list.
                m_arrAdsList.addAll(ads.arrAdsList!!)

                // The division runs before launch, and the same result feeds both the database
                // insert and the in-memory list.
                val divideAds = XwMobileAds.divideAds(m_context!!, m_arrAdsList)
                // store the divided list on IO, then build the banner on the main thread
                m_scope.launch {
                    withContext(Dispatchers.IO) {
                        val xwAdsNativeArray = XwAdsNativeArray()
                        // The divided list is copied into the DAO's array type, because that is
                        // what insert accepts.
                        divideAds!!.convert(xwAdsNativeArray)
                        m_adsNativeDao.insert(xwAdsNativeArray)
                    }
                    withContext(Dispatchers.Main) {
                        // The raw fetched entries are replaced by the divided ones, so a later
                        // loadAd builds from the same data that was stored.
                        m_arrAdsList.clear()
                        m_arrAdsList.addAll(divideAds!!)

                        XwMobileAds.sortWeight(m_arrAdsList)
                        m_vgContainer = XwAdsNativeBannerView(m_context!!)
                        // setData returning true leads to onLoaded with the new view. False or a
                        // null container leads to onFailToLoad(0).
                        if (m_vgContainer?.setData(
                                m_arrAdsList,
                                m_lRefreshTime,
                                m_nItemBannerView,
                                m_nItemNativeView,
                                m_strAdsKey
                            ) == true
                        ) {
                            if (m_hOnXwAdsBannerListener != null) {
                                m_hOnXwAdsBannerListener!!.onLoaded(m_vgContainer!!)
                            }
                        } else {
                            if (m_hOnXwAdsBannerListener != null) {
                                m_hOnXwAdsBannerListener!!.onFailToLoad(0)
                            }
                        }
                    }
                }

            }
        })
    }

    /**
     * If no ads are cached yet, this only starts the fetch, and the result arrives later through
     * the listener. Otherwise it builds a new view synchronously from the cached list.
     */
    fun loadAd() {
        if (m_arrAdsList.size == 0) {
            getAdsList()
            return
        }

        // The previous view is released through its own onDestroyed before a new one replaces it.
        if (m_vgContainer != null) {
            m_vgContainer!!.onDestroyed()
            m_vgContainer = null
        }
        m_vgContainer = XwAdsNativeBannerView(m_context!!)
        if (m_vgContainer!!.setData(
                m_arrAdsList,
                m_lRefreshTime,
                m_nItemBannerView,
                m_nItemNativeView,
                m_strAdsKey
            ) == true
        ) {
            if (m_hOnXwAdsBannerListener != null) {
                m_hOnXwAdsBannerListener!!.onLoaded(m_vgContainer!!)
            }
        } else {
            if (m_hOnXwAdsBannerListener != null) {
                m_hOnXwAdsBannerListener!!.onFailToLoad(0)
            }
        }
    }

    /**
     * The view is released and m_scope is cancelled, so a pending fetch cannot deliver a new view
     * after this call.
     */
    fun onDestroyed() {
        m_scope.cancel()
        if (m_vgContainer != null) m_vgContainer!!.onDestroyed()
    }

    /**
     * Before any view exists, this does nothing, and so does onStop.
     */
    fun onResume() {
        if (m_vgContainer != null) m_vgContainer!!.onResume()
    }

    fun onStop() {
        if (m_vgContainer != null) m_vgContainer!!.onStop()
    }


    /**
     * With no setters called, the refresh time is 0, the two layouts are R.layout.banner_normal
     * and R.layout.banner_native, and there is no listener. Each add method returns the same
     * Builder so calls can be chained.
     */
    class Builder(
        val context: Context,
        val strAdsKey: String
    ) {
        var refreshTime: Long = 0
        var itemBannerView = R.layout.banner_normal
        var itemNativeView = R.layout.banner_native
        var listener: OnXwAdsBannerListener? = null

        fun addItemBannerNativeView(itemNativeView: Int): Builder {
            this.itemNativeView = itemNativeView
            return this
        }

        fun addItemLayoutId(itemBannerView: Int): Builder {
            this.itemBannerView = itemBannerView
            return this
        }

        fun addChangeInterval(lTime: Long): Builder {
            refreshTime = lTime
            return this
        }

        fun addListener(listener: OnXwAdsBannerListener?): Builder {
            this.listener = listener
            return this
        }

        fun build(): XwAdsNative {
            return XwAdsNative(this)
        }
    }

    /**
     * The context always comes from the Builder's non-null parameter, so the !! here and in later
     * calls cannot fail unless the field is reassigned. The DAO is taken from the shared database
     * instance at construction.
     */
    init {
        m_context = builder.context
        m_lRefreshTime = builder.refreshTime
        m_strAdsKey = builder.strAdsKey
        m_nItemBannerView = builder.itemBannerView
        m_nItemNativeView = builder.itemNativeView
        m_hOnXwAdsBannerListener = builder.listener

        m_adsNativeDao = XwAppDatabase.getInstance(m_context!!).nativeDao()
    }
}
