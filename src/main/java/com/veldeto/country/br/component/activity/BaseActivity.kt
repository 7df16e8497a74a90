package com.veldeto.country.br.component.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import android.widget.LinearLayout
import com.galralix.test.TubeConst.TubeConst
import com.galralix.test.TubeView.OnFullScreenListener
import com.galralix.test.TubeView.OnTubeChangeStateListener
import com.galralix.test.TubeView.TubeWebPlayerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.lorratix.adfactory.AdsMgr
import com.lorratix.adfactory.AdsMobile
import com.lorratix.adfactory.Builder
import com.lorratix.adfactory.listener.InterstitialAdsListener
import com.veldeto.country.br.R
import com.veldeto.country.br.common.ComDrawer
import com.veldeto.country.br.common.ComEtc
import com.veldeto.country.br.common.ComTime
import com.veldeto.country.br.component.broadcast.ChangeRadioDataReceiver
import com.veldeto.country.br.component.broadcast.ThemeChangeReceiver
import com.veldeto.country.br.component.fragment.BaseFragment
import com.veldeto.country.br.component.fragment.CountryFragment
import com.veldeto.country.br.component.fragment.LikeFragment
import com.veldeto.country.br.component.fragment.RegionFragment
import com.veldeto.country.br.component.fragment.SearchLocalFragment
import com.veldeto.country.br.component.fragment.SearchRemoteFragment
import com.veldeto.country.br.component.fragment.WaitFragment
import com.veldeto.country.br.component.service.PlayService
import com.veldeto.country.br.data.db.helper.CountryHelper
import com.veldeto.country.br.data.db.helper.FavoriteHelper
import com.veldeto.country.br.data.db.helper.GroupHelper
import com.veldeto.country.br.data.db.helper.LinkHelper
import com.veldeto.country.br.data.model.list.CountryArray
import com.veldeto.country.br.data.model.list.TubeArray
import com.veldeto.country.br.data.model.list.TubeGroupArray
import com.veldeto.country.br.data.model.vodata.MenuVo
import com.veldeto.country.br.data.model.vodata.TubeGroupVo
import com.veldeto.country.br.data.model.vodata.TubeLinkVo
import com.veldeto.country.br.data.resource.ThemeSuperFactory
import com.veldeto.country.br.databinding.ActivityBaseBinding
import com.veldeto.country.br.databinding.MenuListBinding
import com.veldeto.country.br.databinding.TubePlayBoxBinding
import com.veldeto.country.br.dlg.BaseDialog
import com.veldeto.country.br.dlg.ExitDialog
import com.veldeto.country.br.dlg.ReviewDialog
import com.veldeto.country.br.dlg.PlayNoticeDialog
import com.veldeto.country.br.global.GlideApp
import com.veldeto.country.br.global.MyApp
import com.veldeto.country.br.listener.OnDialoglistener
import com.veldeto.country.br.manager.WaitFragmentMgr
import com.veldeto.country.br.old.DbFavorite
import com.veldeto.country.br.retrofit.NetRetrofit
import com.veldeto.country.br.shared.AppPrefs
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The main screen: the drawer with the server's menu, the tabs of the lists, search, sort and the
 * playing station's box. It holds the lists the tabs show, read from the database; retroTubeGetList
 * asks the server whether the list changed, and a new list is stored and the screen opened again.
 */
open class BaseActivity : AppCompatActivity() {

    companion object {
        val TAG: String = BaseActivity::class.java.simpleName

        /** The zip's JSON text: the list's key, its links and its groups. */
        private class LinkList(
            @SerializedName("ukey") val ukey: String = "",
            @SerializedName("link") val arrLink: TubeArray = TubeArray(),
            @SerializedName("group") val arrGroup: List<TubeGroupVo> = ArrayList()
        )

        fun parseLinkList(act: Activity, arrWhole: TubeArray, arrGroup: TubeGroupArray, strJson: String) {
            val list = Gson().fromJson(strJson, LinkList::class.java)
            arrWhole.clear()
            arrWhole.addAll(list.arrLink)
            arrGroup.clear()
            arrGroup.addAll(list.arrGroup)
            AppPrefs.writeListUpdateKey(act, list.ukey)
        }

        fun updateDB(act: Activity, arrWhole: TubeArray, arrGroup: TubeGroupArray) {
            LinkHelper.resetData(act, arrWhole)
            GroupHelper.resetData(act, arrGroup)
            // favourites of the old database (radio.db) move to the new one once their link is known
            for (old in DbFavorite.getFavoriteList(act)) {
                if (!old.fav) continue
                val vo = arrWhole.getLinkFromId(old.seq) ?: continue
                FavoriteHelper.changeFavorite(act, FavoriteHelper.convertLinkToFavorite(vo), true, false)
                DbFavorite.setFavorite(act, old.seq, false)
            }
        }

        /** Three days. */
        const val REVIEW_DELAY = 3 * 24 * 60 * 60 * 1000L

        fun openMainActivity(act: Activity) {
            act.startActivity(Intent(act, BaseActivity::class.java))
        }
    }

    lateinit var m_app: MyApp
    lateinit var m_mgrWait: WaitFragmentMgr
    val m_arrWhole = TubeArray()
    val m_arrPublic = TubeArray()
    val m_arrGroup = TubeGroupArray()
    private val m_arrCountry = CountryArray()
    private lateinit var binding: ActivityBaseBinding
    private val m_arrTabs = ArrayList<BaseFragment>()
    private val m_rcChangeRadioData = ChangeRadioDataReceiver()
    private val m_rcTheme = ThemeChangeReceiver()
    private var m_adsBanner: AdsMgr? = null
    private var m_adsPopup: AdsMgr? = null
    private lateinit var m_tubeBox: TubePlayBoxBinding
    var m_tubePlayer: TubeWebPlayerView? = null
    private var m_arrTubeList = TubeArray()
    private var m_adtTubeList: RecyclerView.Adapter<*>? = null
    private val m_arrTubePlay = TubeArray()
    private var m_nTubePlayPos = 0
    private var m_bTubeReady = false

    fun getM_arrCountry(): CountryArray = m_arrCountry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        m_app = application as MyApp
        m_mgrWait = WaitFragmentMgr(supportFragmentManager, WaitFragment(), android.R.id.content)
        initScreen()
    }

    protected open fun initScreen() {
        binding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTabs()
        initDrawer()
        initPlayBox()
        initTubePlayBox()
        applyTheme(AppPrefs.readThemeCode(this))
        m_rcTheme.setOnChangeThemeListener(object : ThemeChangeReceiver.OnChangeThemeListener {
            override fun onChangeThemeListener(nThemeType: Int) = applyTheme(nThemeType)
        })
        m_rcTheme.registerReceiver(this)
        val bar = binding.appBarHome
        // the local search reads the stored list; with none stored, the server searches (paged)
        bar.vLlSearch.setOnClickListener {
            openContentFragment(if (m_arrWhole.isEmpty()) SearchRemoteFragment.newInstance() else SearchLocalFragment.newInstance())
        }
        bar.vLlSort.setOnClickListener {
            m_nSortType = if (m_nSortType == 1) 2 else 1
            m_arrTabs.forEach { it.sortList(m_nSortType) }
        }
        getZeroMenu()
        loadBanner()
        loadStartPopup()
        loadList()
        // opened from the now-playing notification: straight to the player screen
        if (ComEtc.isPendingCheck(intent) == 2) {
            PlayService.instance?.playRadioInfo?.let { RadioPlayActivity.openActivityNormal(this, it) }
        }
    }

    private var m_nSortType = 1

    private fun initTabs() {
        m_arrTabs.add(PublicFragment.newInstance())
        m_arrTabs.add(LikeFragment.newInstance())
        m_arrTabs.add(RegionFragment.newInstance())
        m_arrTabs.forEach { it.act = this }
        val titles = listOf(R.string.tab_public, R.string.tab_like, R.string.tab_region)
        val bar = binding.appBarHome
        bar.vVpPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = m_arrTabs.size
            override fun getItem(position: Int): Fragment = m_arrTabs[position]
            override fun getPageTitle(position: Int): CharSequence = getString(titles[position])
        }
        bar.vVpPager.offscreenPageLimit = m_arrTabs.size
        bar.vTabLayout.setupWithViewPager(bar.vVpPager)
    }

    private fun initDrawer() {
        binding.appBarHome.vBtnDrawer.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        binding.vLlSetting.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            startActivity(Intent(this, SettingActivity::class.java))
        }
        binding.vLlNotice.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            startActivity(Intent(this, QnAListActivity::class.java))
        }
        binding.vLlCountry.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            openContentFragment(CountryFragment.newInstance())
        }
        binding.vLlEvaluation.setOnClickListener { openReview() }
        binding.vLlShare.setOnClickListener { shareApp(null, 0) }
        binding.vLlKakao.setOnClickListener { shareApp("com.kakao.talk", R.string.kakaotalk_not_install) }
        binding.vLlLine.setOnClickListener { shareApp("jp.naver.line.android", R.string.line_not_install) }
    }

    /** The app's store address as text: with any app, or with the messenger given (if installed). */
    private fun shareApp(strPackage: String?, nNotInstalled: Int) {
        binding.drawerLayout.closeDrawers()
        if (strPackage != null && !ComEtc.isPackageInstalled(this, strPackage)) return ComEtc.showMyToast(this, nNotInstalled)
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(strPackage)
            .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_title) + " " + (AppPrefs.readMarketUrl(this) ?: ""))
        startActivity(if (strPackage == null) Intent.createChooser(intent, getString(R.string.share_chooser)) else intent)
    }

    /**
     * The drawer's server menu: one row a menu; a tap sends the hit and opens the menu's link.
     */
    private fun getZeroMenu() {
        NetRetrofit.getMenuList(this, object : Callback<List<MenuVo>> {
            override fun onFailure(call: Call<List<MenuVo>>, t: Throwable) {
                Log.d(TAG, "fail to getMenuList")
            }

            override fun onResponse(call: Call<List<MenuVo>>, response: Response<List<MenuVo>>) {
                val container = binding.vLlZeroMenuContainer
                container.removeAllViews()
                for (menu in response.body() ?: return) {
                    val row = MenuListBinding.inflate(layoutInflater, container, true)
                    row.vTvTitle.text = menu.menu_name
                    GlideApp.with(this@BaseActivity).load(menu.icon_url).into(row.vIvIcon)
                    row.vLlContainer.setOnClickListener {
                        NetRetrofit.sendDrawHit(this@BaseActivity, menu.seq, BaseActivityGetZeroMenuClosure1x1x1())
                        ComEtc.openUrl(this@BaseActivity, menu.click_link)
                    }
                }
            }
        })
    }

    /**
     * The playing station's box: its icon, title and stream title; a tap opens the player screen.
     */
    private fun initPlayBox() {
        m_rcChangeRadioData.setOnDataChangeListener(object : ChangeRadioDataReceiver.OnChangeRadioDataListener {
            override fun onChangeRadioData(_voRadio: TubeLinkVo) {
                initRadioController(_voRadio)
            }
        })
        m_rcChangeRadioData.registerReceiver(this)
        val box = binding.appBarHome.radioPlayBox
        box.vLlRadioBoxPlay.setOnClickListener { PlayService.instance?.onBtnPlay() }
        box.root.setOnClickListener {
            PlayService.instance?.playRadioInfo?.let { RadioPlayActivity.openActivityNormal(this, it) }
        }
        val vo = PlayService.instance?.playRadioInfo
        box.root.visibility = if (vo == null) View.GONE else View.VISIBLE
        vo?.let { initRadioController(it) }
    }

    private fun initRadioController(vo: TubeLinkVo) {
        val box = binding.appBarHome.radioPlayBox
        val service = PlayService.instance
        box.root.visibility = View.VISIBLE
        box.vTvRadioBoxTitle.text = vo.deTitle
        box.vTvRadioBoxSubTitle.text = service?.title ?: ""
        box.vIvRadioBoxPlay.setImageResource(
            if (service != null && service.state != 2) R.drawable.ic_notification_stop else R.drawable.ic_notification_play)
        GlideApp.with(this).load(vo.deIcon).listener(BaseActivityInitPlayBoxInitRadioControllerClosure1x1x1(box.vIvRadioBoxIcon))
            .into(box.vIvRadioBoxIcon)
    }

    /**
     * The tube play box under the lists, opened by a tube item chosen in a list: select all, and
     * play the chosen videos of that list one after another in the web player.
     */
    private fun initTubePlayBox() {
        TubeConst.WEBVIEW_URL = AppPrefs.readTubeUrl(this)
        m_tubeBox = TubePlayBoxBinding.bind(findViewById(R.id.tube_play_box))
        m_tubeBox.vBtnAllSel.setOnClickListener {
            val bSelect = m_arrTubeList.any { it.isTubeTypeCheck && !it.bSelected }
            m_arrTubeList.filter { it.isTubeTypeCheck }.forEach { it.bSelected = bSelect }
            m_tubeBox.vBtnAllSel.setText(if (bSelect) R.string.button_sel_whole_off else R.string.button_sel_whole_on)
            m_adtTubeList?.notifyDataSetChanged()
        }
        m_tubeBox.vBtnTubePlay.setOnClickListener { onBtnTubePlay() }
    }

    fun showTubePlayBox(arr: TubeArray, adapter: RecyclerView.Adapter<*>?) {
        m_arrTubeList = arr
        m_adtTubeList = adapter
        m_tubeBox.root.visibility = View.VISIBLE
    }

    private fun onBtnTubePlay() {
        val arrSel = m_arrTubeList.filter { it.isTubeTypeCheck && it.bSelected }
        if (arrSel.isEmpty()) {
            ComEtc.showMyToast(this, R.string.select_play_link)
            return
        }
        // the SDK player needs the tube app; the web player needs nothing
        if (AppPrefs.readPlayerType(this) == TubeConst.TUBE_PLAYER_SDK_VIEW && !ComEtc.checkYoutube(this)) return
        m_arrTubePlay.clear()
        m_arrTubePlay.addAll(arrSel)
        if (AppPrefs.readHideTubeNoticePopup(this)) return playTube(0)
        PlayNoticeDialog(this, PlayNoticeDialog.TUBE_NOTICE).apply {
            setOnDialogResult(object : OnDialoglistener {
                override fun onDialogResult(dlg: BaseDialog, nRes: Int, nParam: Int) {
                    dlg.dismiss()
                    if (nRes == BaseDialog.RES_OK) playTube(0)
                }
            })
        }.show()
    }

    private fun playTube(nPos: Int) {
        val vo = m_arrTubePlay.getOrNull(nPos) ?: return
        m_nTubePlayPos = nPos
        val player = m_tubePlayer ?: TubeWebPlayerView(this).also {
            m_tubePlayer = it
            m_tubeBox.root.addView(it, 0, tubePlayerParams(false))
            it.setOnFullScreenListener(object : OnFullScreenListener {
                override fun onFullscreenListener(bFullscreen: Boolean) = showTubeFullscreen(bFullscreen)
            })
            it.initialize(TubeConst.WEBVIEW_URL, m_hTubeStateListener)
        }
        player.setTitle(vo.deTitle)
        if (m_bTubeReady) player.cuePlay(vo.strLink)
    }

    /** Ready or cued: the video to play is cued, then played; at its end the next one. */
    private val m_hTubeStateListener = object : OnTubeChangeStateListener {
        override fun onStateChangeListener(nState: Int, nDuration: Int, nPosition: Int, nPlayerType: Int, strError: String?) {
            val player = m_tubePlayer ?: return
            val vo = m_arrTubePlay.getOrNull(m_nTubePlayPos) ?: return
            when (nState) {
                TubeConst.PLAYERSTATE_CUED -> {
                    m_bTubeReady = true
                    if (player.m_strPlayingUrl != vo.strLink) player.cuePlay(vo.strLink) else player.playTube()
                }
                TubeConst.PLAYERSTATE_ENDED -> playTube(m_nTubePlayPos + 1)
                TubeConst.PLAYERSTATE_ERROR -> {
                    ComEtc.showMyToast(this@BaseActivity, R.string.next_play_fail)
                    playTube(m_nTubePlayPos + 1)
                }
            }
        }
    }

    private fun tubePlayerParams(bFullscreen: Boolean) = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        if (bFullscreen) 0 else (200 * resources.displayMetrics.density).toInt(), if (bFullscreen) 1f else 0f)

    /** Full screen: the player alone fills the screen. */
    private fun showTubeFullscreen(bFullscreen: Boolean) {
        val bar = binding.appBarHome
        val nVisible = if (bFullscreen) View.GONE else View.VISIBLE
        listOf(bar.toolbar, bar.vTabLayout, bar.layoutContainer, m_tubeBox.vBtnAllSel.parent as View).forEach { it.visibility = nVisible }
        m_tubeBox.root.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            if (bFullscreen) 0 else LinearLayout.LayoutParams.WRAP_CONTENT, if (bFullscreen) 1f else 0f)
        m_tubePlayer?.layoutParams = tubePlayerParams(bFullscreen)
    }

    /** The chosen theme's bar, tabs and radio box colours. */
    private fun applyTheme(nThemeType: Int) {
        val theme = ThemeSuperFactory().createTheme(nThemeType)
        binding.appBarHome.toolbar.setBackgroundResource(theme.getBarBackground())
        binding.appBarHome.vTabLayout.setBackgroundResource(theme.getMainBackground())
        binding.appBarHome.radioPlayBox.root.setBackgroundResource(theme.getPlayBackground())
    }

    /**
     * The main banner through the ad mediation; the container shows only once an ad has loaded.
     */
    private fun loadBanner() {
        val container = binding.appBarHome.vLlAdBanner
        m_adsBanner = AdsMobile.getAdsMgr(Builder(this).addAdsBannerListener(BaseActivityLoadBannerBuilderClosure(container)))
        m_adsBanner?.loadBanner(container, AdsMobile.mainBannerData)
    }

    /** The start popup: an interstitial through the mediation as the main screen first opens in a run. */
    private fun loadStartPopup() {
        if (m_app.m_bStartPopupLoaded) return
        m_app.m_bStartPopupLoaded = true
        m_adsPopup = AdsMobile.getAdsMgr(Builder(this).addAdsInterstitialListener(object : InterstitialAdsListener {
            override fun onInterstitialLoaded(adsKey: String) {
                m_adsPopup?.showInterstitial()
            }

            override fun onInterstitialFailToLoad(errorMessage: String) {}
        }))
        m_adsPopup?.loadInterstitial(AdsMobile.startPopupData)
    }

    /**
     * Back on the main screen asks first, with the exit native ad.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!::binding.isInitialized) return super.onBackPressed()
        if (binding.appBarHome.vFlContentContainer.visibility == View.VISIBLE) return closeContentFragment()
        if (m_tubePlayer?.isFullscreen() == true) return m_tubePlayer!!.setFullscreen(false)
        if (isReviewTime()) return showReview()
        ExitDialog(this).apply { setOnDialogResult(m_hOnLeaveResult) }.showDialog()
    }

    /** The exit and review dialogs' answer: review opens the store page, OK leaves. */
    private val m_hOnLeaveResult = object : OnDialoglistener {
        override fun onDialogResult(dlg: BaseDialog, nRes: Int, nParam: Int) {
            (dlg as? ExitDialog)?.onDestroy() ?: dlg.dismiss()
            if (nRes == BaseDialog.RES_REVIEW) openReview()
            if (nRes == BaseDialog.RES_OK) finish()
        }
    }

    /**
     * The review popup asks on leaving instead of the exit dialog, when the server enables it, the
     * user has not gone to review yet and REVIEW_DELAY has passed since the first run or its last
     * showing.
     */
    private fun isReviewTime(): Boolean = AppPrefs.readEnableReviewPopup(this) && !AppPrefs.readReviewClicked(this) &&
        ComTime.getCurrentTime() - AppPrefs.readLastReviewPopupTime(this) >= REVIEW_DELAY

    private fun showReview() {
        AppPrefs.writeLastReviewPopupTime(this, ComTime.getCurrentTime())
        ReviewDialog(this).apply { setOnDialogResult(m_hOnLeaveResult) }.show()
    }

    /** The app's store page, to review it; the review popup does not ask again. */
    private fun openReview() {
        AppPrefs.writeReviewClicked(this, true)
        ComDrawer.openMarketUrl(this, AppPrefs.readMarketUrl(this) ?: "")
    }

    override fun onPause() {
        m_adsBanner?.onPause()
        m_tubePlayer?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        m_adsBanner?.onResume()
        m_tubePlayer?.onResume()
    }

    /**
     * Reads the lists from the database, then hands them to the tabs.
     */
    fun loadList() {
        val context = this
        CoroutineScope(Dispatchers.IO).launch {
            LinkHelper.getLinkAll(context, m_arrWhole)
            FavoriteHelper.isFavorite(context, m_arrWhole)
            GroupHelper.getGroupAll(context, m_arrGroup)
            CountryHelper.getCountryAll(context, m_arrCountry)
            m_arrPublic.clear()
            m_arrPublic.addAll(m_arrWhole.filter { it.nPlayType != 98 })
            withContext(Dispatchers.Main, BaseActivityLoadListClosure1x1(this@BaseActivity))
        }
    }

    fun loadedList() {
        m_arrTabs.forEach { it.onDataLoadCompleted() }
        retroTubeGetList()
    }

    /**
     * Asks the server for the list of the chosen country; a new one is downloaded, stored, and the
     * main screen opened again with it.
     */
    fun retroTubeGetList() {
        m_mgrWait.showWaitFragment()
        NetRetrofit.getDataList(this, AppPrefs.readListUpdateKey(this) ?: "", object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                m_mgrWait.removeWaitFragment()
                ComEtc.showMyToast(this@BaseActivity, R.string.no_connected_network)
            }

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val body = response.body() ?: return onFailure(call, NullPointerException())
                CoroutineScope(Dispatchers.IO).launch(block = BaseActivityRetroTubeGetListOnResponseClosure1x1x1(body, AtomicReference(true), this@BaseActivity))
            }
        })
    }

    private fun openContentFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.v_flContentContainer, fragment).commit()
        binding.appBarHome.vFlContentContainer.visibility = View.VISIBLE
    }

    private fun closeContentFragment() {
        supportFragmentManager.findFragmentById(R.id.v_flContentContainer)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        binding.appBarHome.vFlContentContainer.visibility = View.GONE
    }

    fun closeCountryFragment() = closeContentFragment()

    fun closeSearchFragment() = closeContentFragment()

    override fun onDestroy() {
        if (::binding.isInitialized) {
            m_rcChangeRadioData.unregisterReceiver(this)
            m_rcTheme.unregisterReceiver(this)
        }
        m_adsBanner?.onDestroy()
        m_adsPopup?.onDestroy()
        m_tubePlayer?.onDestroy()
        super.onDestroy()
    }
}
