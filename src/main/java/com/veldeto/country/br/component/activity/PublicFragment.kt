/*
 * Shows the activity's public list of tube and radio links in a RecyclerView, with native ads
 * mixed into the list. The flow starts in onDataReady: it copies the activity's list into
 * m_arrPublic, selects the radio that is playing, then starts the ad load and builds the adapter,
 * in that order. The broadcast receivers registered in onViewCreated keep the favorite marks and
 * the playing item in step with other screens until onDestroy unregisters them. m_arrPublic is one
 * shared instance that the adapter holds, so every reload and sort refills it in place and
 * notifies the adapter instead of replacing it.
 */
package com.veldeto.country.br.component.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldeto.country.br.R
import com.veldeto.country.br.adapter.ListAdapter
import com.veldeto.country.br.component.broadcast.ChangeRadioDataReceiver
import com.veldeto.country.br.component.broadcast.LikeReceiver
import com.veldeto.country.br.component.fragment.BaseFragment
import com.veldeto.country.br.component.service.PlayService
import com.veldeto.country.br.data.db.helper.FavoriteHelper
import com.veldeto.country.br.data.model.list.TubeArray
import com.veldeto.country.br.data.model.vodata.TubeLinkVo
import com.veldeto.country.br.databinding.FragmentPublicBinding
import com.veldeto.country.br.dlg.WaitDialog
import com.veldeto.country.br.global.MyApp
import com.veldeto.country.br.listener.AdNativeListener
import com.veldeto.country.br.listener.OnFavChangedListener
import com.veldeto.country.br.listener.OnFavClickListener
import com.veldeto.country.br.listener.OnItemClickListener
import com.lorratix.adfactory.AdsMgr
import com.lorratix.adfactory.AdsMobile
import com.lorratix.adfactory.Builder
import com.lorratix.adfactory.listener.ListNativeAdsListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PublicFragment : BaseFragment() {

    companion object {
        fun newInstance() = PublicFragment()
        val TAG = PublicFragment::class.java.simpleName
    }

    private var mBinding: FragmentPublicBinding? = null
    private var m_dlgWait: WaitDialog? = null

    /**
     * Throws a NullPointerException if read before onCreateView has set mBinding.
     */
    private val binding: FragmentPublicBinding
        get() = mBinding!!

    /**
     * Declared val and only ever cleared and refilled, so the adapter built in
     * initPublicRecyclerView keeps pointing at the current contents.
     */
    private val m_arrPublic = TubeArray()
    private var m_adtList: ListAdapter? = null

    private lateinit var m_appSystem: MyApp

    private var m_ads: AdsMgr? = null
    private var m_bAdsListLoaded = false
    private val m_arrNativeAdsIndex = ArrayList<Int>()
    private var m_rcLike: LikeReceiver? = null
    private var m_rcChangeRadioData: ChangeRadioDataReceiver?  = null
    private var m_voRadio: TubeLinkVo? = null
    private var m_bAllSelected = false
    /**
     * Compared against the app-wide m_nRadioPlayTypePage to tell whether the radio now playing was
     * started from this page; the value 1 is also what the item click passes to PlayService.
     */
    private var m_nPlayRadioTypePage = 1

    /**
     * On success it hands the ad container to the adapter and redraws every row, because the ad
     * positions change. sendNativeExposure runs even when the adapter is null.
     */
    private val m_hOnListNativeListener =
        object : ListNativeAdsListener {
            override fun onListNativeLoaded(ads: ViewGroup) {
                m_adtList?.let {
                    it.setAdsView(ads)
                    it.notifyDataSetChanged()
                    m_bAdsListLoaded = true
                }
                m_ads?.sendNativeExposure()
            }

            override fun onListNativeFail(errorMsg: String) {
                m_bAdsListLoaded = false
                Log.d(TAG, errorMsg)
            }
        }

    /**
     * Runs on the main looper, and any message causes a full redraw; initPublicRecyclerView posts
     * one with what 0, and onDestroy removes it.
     */
    private val m_hDelayHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            binding.vRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * v!! throws if the platform passes a null view; ids other than v_llMore are ignored.
     */
    private val m_hClickListener =
        View.OnClickListener { v : View? ->
            when (v!!.id) {
                R.id.v_llMore -> openPopupMenu(v)
                 else -> return@OnClickListener
            }
        }

    /**
     * A copy of the radio is kept so later sorts can select it again. The item is marked only when
     * the playing page matches this page: with app page 2 and this page 1, passing -1 clears any
     * selection.
     */
    private val m_hOnChangeRadioDataListener: ChangeRadioDataReceiver.OnChangeRadioDataListener = object : ChangeRadioDataReceiver.OnChangeRadioDataListener {
        override fun onChangeRadioData(_voRadio: TubeLinkVo) {
            m_voRadio = _voRadio.copy()
            if (m_appSystem.m_nRadioPlayTypePage == m_nPlayRadioTypePage)
                m_arrPublic.getPositionAndSelect(_voRadio.nAppLinkId)
            else
                m_arrPublic.getPositionAndSelect(-1)
            m_adtList?.notifyDataSetChanged()
        }
    }

    private val m_hOnFavClickListener: OnFavClickListener = object : OnFavClickListener {
        override fun onFavClickListener(position: Int) {
            onListFavClicked(m_arrPublic, position)
        }
    }

    private val m_hOnFavChangedListener: OnFavChangedListener = object : OnFavChangedListener {
        override fun onFavoriteChangedListener(_vo: TubeLinkVo) {
            doFavoriteChanged(_vo)
        }
    }

    /**
     * Out-of-range positions are ignored. A radio item starts the service with the whole list and
     * its index, then opens the player. A tube item toggles its own selection, refreshes just that
     * row and shows the play box. An item with neither flag does nothing.
     */
    private val m_hOnItemPublicClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClickListener(nPosition: Int) {
            if (nPosition < 0 || m_arrPublic.size <= nPosition) {
                return
            }
            val vo = m_arrPublic[nPosition]
            if (vo.isRadioTypeCheck) {
                PlayService.playRadioService(act!!, m_arrPublic, nPosition, 1)
                RadioPlayActivity.openActivityNormal(act!!, vo)
            } else if (vo.isTubeTypeCheck) {
                m_arrPublic[nPosition].bSelected =
                    !m_arrPublic[nPosition].bSelected
                m_adtList?.notifyItemChanged(nPosition)
                act?.showTubePlayBox(m_arrPublic, m_adtList)
            }
        }
    }

    private val m_hOnListNativeLoadListener: AdNativeListener = object : AdNativeListener {
        override fun onNativeAdsLoad() {
            reLoadListNative()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentPublicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // m_appSystem is lateinit, so onDataReady or the radio listener throws
        // UninitializedPropertyAccessException if they run before this line.
        m_appSystem = activity?.applicationContext as MyApp
        initReceiver()
    }

    /**
     * Both receivers are registered on the host activity and must be unregistered with that same
     * activity in onDestroy.
     */
    private fun initReceiver() {
        m_rcLike = LikeReceiver()
        m_rcLike?.let {
            it.setOnFavChangeListener(m_hOnFavChangedListener)
            it.registerReceiver(act!!)
        }
        m_rcChangeRadioData = ChangeRadioDataReceiver()
        m_rcChangeRadioData?.let {
            it.setOnDataChangeListener(m_hOnChangeRadioDataListener)
            it.registerReceiver(act!!)
        }
    }

    /**
     * Cleanup happens in onDestroy rather than onDestroyView, so the receivers stay active while
     * only the view is gone.
     */
    override fun onDestroy() {
        m_rcLike?.unregisterReceiver(act!!)
        m_rcChangeRadioData?.unregisterReceiver(act!!)
        m_hDelayHandler.removeMessages(0)
        m_ads?.onDestroy()
        super.onDestroy()
    }

    /**
     * Only the flag and the broadcast change here. The row is redrawn later, when LikeReceiver
     * reports the change and doFavoriteChanged passes it to the adapter.
     */
    private fun onListFavClicked(arr: TubeArray, position: Int) {
        if (position < 0 || arr.size <= position) {
            return
        }
        val vo = arr[position]
        vo.bFav = !vo.bFav
        LikeReceiver.sendFavorite(act!!, vo)
    }

    private fun doFavoriteChanged(_vo: TubeLinkVo) {
        m_adtList?.changeFavorite(_vo)
    }

    private fun openPopupMenu(v: View) {}

    override fun onPause() {
        super.onPause()
        m_ads?.onPause()
    }

    override fun onResume() {
        super.onResume()
        m_ads?.onResume()
    }

    /**
     * Once the base class has cleared the selections, the all-selected state is reset to match.
     */
    override fun clearSelItems(arr: TubeArray) {
        super.clearSelItems(arr)
        m_bAllSelected = false
    }

    /**
     * On the first onDataReady the adapter does not exist yet, so setClearAdsView does nothing; on
     * later calls it drops the old ad view before a new load. The loaded ad arrives through
     * m_hOnListNativeListener.
     */
    private fun initAdsList() {
        val addParams: Builder =
            Builder(act!!)
                .addXwLogMode(false)
                .addNativeLayout(
                    R.layout.ad_native_admob_medium,
                    R.layout.ad_native_cauly_medium,
                    R.layout.ad_native_facebook_medium,
                    R.layout.ad_native_wad_medium
                )
                .addAdsListNativeListener(m_hOnListNativeListener)
        m_adtList?.setClearAdsView()
        // Called on the list before the adapter is built, so the adapter sees any ad entries from
        // the start.
        m_arrPublic.makeAdsList(20)
        m_ads = AdsMobile.getAdsMgr(addParams)
        m_ads?.loadListNative(AdsMobile.listNativeData)
    }

    /**
     * The adapter is created and wired even when the activity is gone; the early return skips only
     * attaching it to the RecyclerView and posting the delayed redraw.
     */
    private fun initPublicRecyclerView() {
        m_adtList = ListAdapter(act!!, m_arrPublic, m_hOnListNativeLoadListener)
        m_adtList?.setOnItemClickListener(m_hOnItemPublicClickListener)
        m_adtList?.setOnFavClickListener(m_hOnFavClickListener)
        m_adtList?.setRecentMode(false)
        activity?: return
        binding.vRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.vRecyclerView.adapter = m_adtList
        // A second full redraw 500 ms after the adapter is attached, carried out by
        // m_hDelayHandler.
        m_hDelayHandler.sendEmptyMessageDelayed(0, 500)
    }

    /**
     * The steps must stay in this order: fill the list, select the playing item, renumber, reserve
     * ad entries, then build the adapter.
     */
    override fun onDataReady() {
        m_arrPublic.clear()
        m_arrPublic.addAll(act!!.m_arrPublic)
        if (m_appSystem.m_nRadioPlayTypePage == m_nPlayRadioTypePage) {
            // If the service has no instance, the last radio received through the broadcast is
            // kept. If that is also null, -1 clears any selection.
            PlayService.getInstance()?.let {
                m_voRadio = it.playRadioInfo
            }
            m_arrPublic.getPositionAndSelect(if (m_voRadio != null) m_voRadio!!.nAppLinkId else -1)
        } else
            m_arrPublic.getPositionAndSelect(-1)
        m_arrPublic.renumber()
        initAdsList()
        initPublicRecyclerView()
    }

    /**
     * Same configuration as initAdsList without makeAdsList, so the ad entries already in the list
     * are reused. The adapter triggers it through m_hOnListNativeLoadListener.
     */
    private fun reLoadListNative() {
        val addParams: Builder =
            Builder(act!!)
                .addXwLogMode(false)
                .addNativeLayout(
                    R.layout.ad_native_admob_medium,
                    R.layout.ad_native_cauly_medium,
                    R.layout.ad_native_facebook_medium,
                    R.layout.ad_native_wad_medium
                )
                .addAdsListNativeListener(m_hOnListNativeListener)
        m_adtList?.setClearAdsView()
        m_ads = AdsMobile.getAdsMgr(addParams)
        m_ads?.loadListNative(AdsMobile.listNativeData)
    }

    /**
     * Sort types other than 1 and 2 are ignored and leave the list as it is.
     */
    override fun sortList(nSortType: Int) {
        if (nSortType == 1) {
            // Sort type 1 rebuilds the list from the activity's copy in its original order and
            // re-marks favorites before selecting the playing item again. A separate copy is
            // prepared on an IO thread, and the list the adapter holds is refilled and notified
            // on the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                val arr = TubeArray()
                arr.addAll(act!!.m_arrPublic)
                FavoriteHelper.isFavorite(act!!, arr)
                // Marking the playing item before the data is handed over means the selection
                // travels with the item, whatever position it ends up in.
                m_voRadio?.let { arr.getPositionAndSelect(it.nAppLinkId) }
                withContext(Dispatchers.Main) {
                    m_arrPublic.clear()
                    m_arrPublic.addAll(arr)
                    m_adtList?.notifyDataSetChanged()
                }
            }
        } else if (nSortType == 2) {
            CoroutineScope(Dispatchers.IO).launch {
                val arr = TubeArray()
                arr.addAll(act!!.m_arrPublic)
                // Unlike type 1, favorites are not read again here, so each bFav comes from the
                // activity's items as they are.
                m_voRadio?.let { arr.getPositionAndSelect(it.nAppLinkId) }
                // The sort runs on a separate copy, and the shared list is refilled from it on
                // the main thread, so the list the adapter holds keeps the same instance.
                arr.sort4()
                withContext(Dispatchers.Main) {
                    m_arrPublic.clear()
                    m_arrPublic.addAll(arr)
                    m_adtList?.notifyDataSetChanged()
                }
            }
        }
    }
}
