/*
 * Searches a copy of the host activity's full link list by title and shows the matches in a
 * RecyclerView. onViewCreated takes a snapshot of the activity's list, wires the views and
 * registers broadcast receivers, so every other method depends on it having run first. A submitted
 * query is normalized and scanned on an IO coroutine; the matches go to FavoriteHelper, and only
 * the latest query's results replace m_arrSearch on the main thread. Item taps either start radio
 * playback or toggle a tube entry's selection. Receivers keep favorites, the selected radio and
 * theme colours in step until onDestroy unregisters them.
 */
package com.veldeto.country.br.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldeto.country.br.R
import com.veldeto.country.br.adapter.SearchListAdapter
import com.veldeto.country.br.common.ComEtc
import com.veldeto.country.br.component.activity.BaseActivity
import com.veldeto.country.br.component.activity.RadioPlayActivity
import com.veldeto.country.br.component.broadcast.ChangeRadioDataReceiver
import com.veldeto.country.br.component.broadcast.LikeReceiver
import com.veldeto.country.br.component.broadcast.ThemeChangeReceiver
import com.veldeto.country.br.component.service.PlayService
import com.veldeto.country.br.data.db.helper.FavoriteHelper
import com.veldeto.country.br.data.model.list.TubeArray
import com.veldeto.country.br.data.model.vodata.TubeLinkVo
import com.veldeto.country.br.data.resource.ThemeSuperFactory
import com.veldeto.country.br.databinding.FragmentSearchBinding
import com.veldeto.country.br.global.MyApp
import com.veldeto.country.br.listener.OnFavChangedListener
import com.veldeto.country.br.listener.OnFavClickListener
import com.veldeto.country.br.listener.OnItemClickListener
import com.veldeto.country.br.shared.AppPrefs
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchLocalFragment : Fragment() {

    companion object {
        val TAG: String = javaClass.simpleName

        fun newInstance(): SearchLocalFragment {
            return SearchLocalFragment()
        }
    }

    private lateinit var m_appSystem: MyApp
    private lateinit var m_baseActivity: BaseActivity
    private val m_compositDisposable = CompositeDisposable()
    var m_adtList: SearchListAdapter? = null

    private var m_rcLike: LikeReceiver? = null
    private var m_rcChangeRadioData: ChangeRadioDataReceiver? = null
    private var m_rcTheme: ThemeChangeReceiver? = null

    private var m_voRadio: TubeLinkVo? = null
    /**
     * Page code for this screen: the same 4 is passed to PlayService when a radio plays, and it is
     * compared with the app's current play page to decide whether a radio broadcast should mark a
     * row here.
     */
    private var m_nPlayRadioTypePage = 4
    /**
     * Parent job of every search coroutine started by searchLocal.
     */
    private var m_job: CompletableJob = Job()
    /**
     * Last normalized query; searchLocal drops a query equal to it and checks it again to discard
     * stale results.
     */
    private var m_strInput = ""
    /**
     * Shown result list; the adapter holds this same instance, so it is changed only on the main
     * thread and followed by a notify call.
     */
    private val m_arrSearch = TubeArray()
    private val m_mgrLinearLayout = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    /**
     * Snapshot of the activity's whole list taken in onViewCreated; the IO coroutine only reads
     * it.
     */
    private val m_arrSearchWhole = TubeArray()

    private lateinit var binding: FragmentSearchBinding

    private fun doFavoriteChanged(_vo: TubeLinkVo) {
        m_adtList?.changeFavorite(_vo)
    }

    /**
     * All three receivers are registered on m_baseActivity, and onDestroy unregisters them from
     * that same activity.
     */
    private fun initReceiver() {
        m_rcLike = LikeReceiver().apply {
            setOnFavChangeListener(this@SearchLocalFragment.m_hOnFavChangedListener)
            registerReceiver(m_baseActivity)
        }
        m_rcChangeRadioData = ChangeRadioDataReceiver().apply {
            setOnDataChangeListener(m_hOnChangeRadioDataListener)
            registerReceiver(m_baseActivity)
        }
        m_rcTheme = ThemeChangeReceiver().apply {
            registerReceiver(m_baseActivity)
            setOnChangeThemeListener(m_hOnChangeThemeListener)
        }

    }

    private fun initSearchView() {
        m_adtList = SearchListAdapter(m_baseActivity, m_arrSearch).apply {
            setOnFavClickListener(m_hOnFavClickListener)
            setOnItemClickListener(m_hOnItemClickListener)
        }

        binding.vRecyclerView.apply {
            this.adapter = m_adtList
            this.layoutManager = m_mgrLinearLayout
        }

        // search view
        binding.vSvSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                onBtnSearch()
                return true
            }

            // Returning false leaves text changes to SearchView's default handling, so results
            // change only on submit or the search button.
            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
        // Expands the search field instead of showing it as an icon.
        binding.vSvSearch.isIconified = false

    }

    private fun initViewSetting() {
        binding.vLlBack.setOnClickListener(m_hOnClickListener)
        binding.vLlSearch.setOnClickListener(m_hOnClickListener)
        initSearchView()
        onChangeTheme()
    }

    private fun onBtnSearch() {
        // Reads the raw text from the SearchView's inner text field; empty text is ignored, so
        // earlier results stay on screen.
        val strInput = binding.vSvSearch.findViewById<EditText>(com.google.android.material.R.id.search_src_text).text.toString()
        if (strInput.isEmpty()) {
            return
        }
        searchLocal(strInput)
    }

    private fun onChangeTheme() {
        // The theme code stored in AppPrefs picks the theme; this runs once during setup and again
        // on each theme broadcast.
        val appTheme = ThemeSuperFactory().createTheme(AppPrefs.readThemeCode(requireActivity()))
        binding.vLlBarContainer.setBackgroundResource(appTheme.getBarBackground())
        binding.vConSearchContainer.setBackgroundResource(appTheme.getMainBackground())
    }

    /**
     * Out-of-range positions are ignored; the flag is toggled in place, then broadcast through
     * LikeReceiver.
     */
    private fun onListFavClicked(arr:TubeArray,position: Int) {
        if (position < 0 || arr.size <= position) {
            return
        }
        val vo = arr[position]
        vo.bFav = !vo.bFav
        LikeReceiver.sendFavorite(m_baseActivity, vo)
    }

    private fun searchLocal(searchText: String) {
        // For example "  Rock " becomes "rock"; a later " ROCK" normalizes to the same string and
        // returns without searching.
        val strInput = searchText.lowercase(Locale.getDefault()).trim()
        if (m_strInput == strInput) {
            return
        }
        m_strInput = strInput
        // 선 클리어
        m_arrSearch.clear()
        m_adtList?.notifyDataSetChanged()
        // 후 할당
        val taskSearch = CoroutineScope(Dispatchers.IO + m_job)
        taskSearch.launch {
            val arrFound = TubeArray()
            // Plain substring match on the lowercase title: with query "rock", a title "classic
            // rock fm" matches but "rocket" also does.
            m_arrSearchWhole.forEach { value ->

                if (value.strLowerTitle.contains(strInput)) {
                    arrFound.add(value)
                }
            }
            // Matches go to FavoriteHelper.isFavorite while still off the main thread, before they
            // are shown.
            FavoriteHelper.isFavorite(m_baseActivity, arrFound)

            // The matches are gathered off the main thread; the shown list is replaced and the
            // adapter told of the new contents only on the main thread, for the latest query.
            val bLatest = withContext(Dispatchers.Main) {
                if (m_strInput != strInput) {
                    return@withContext false
                }
                m_arrSearch.clear()
                m_arrSearch.addAll(arrFound)
                true
            }
            // A newer query has started, so this run ends without touching the list or adapter.
            if (!bLatest) {
                return@launch
            }
            withContext(Dispatchers.Main, SearchLocalFragmentSearchLocalClosure1x1(this@SearchLocalFragment))
        }
    }

    /**
     * Radio entries start PlayService with the whole result list and tapped index, then open the
     * player; any exception shows a toast instead. Tube entries toggle selection and hand the list
     * to the activity's play box. Entries of neither type do nothing.
     */
    private val m_hOnItemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClickListener(nPosition: Int) {
            if (nPosition < 0 || m_arrSearch.size <= nPosition) {
                return
            }
            // data
            val vo = m_arrSearch[nPosition]

            if (vo.isRadioTypeCheck) {
                try {
                    PlayService.playRadioService(m_baseActivity, m_arrSearch, nPosition, 4)
                    RadioPlayActivity.openActivityNormal(m_baseActivity, vo)
                } catch (exception: Exception) {
                    ComEtc.showMyToast(m_baseActivity, R.string.error_toast)
                }
            } else if(vo.isTubeTypeCheck) {
                m_arrSearch[nPosition].apply {
                    bSelected = !m_arrSearch[nPosition].bSelected
                }
                // Only the tapped row is redrawn, since only its selection flag changed.
                m_adtList?.notifyItemChanged(nPosition)
                m_baseActivity.showTubePlayBox(m_arrSearch, m_adtList)
            }
        }
    }

    private val m_hOnClickListener: View.OnClickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.v_llSearch -> onBtnSearch()
                // The lateinit check avoids an UninitializedPropertyAccessException if the view is
                // tapped before onViewCreated assigned the activity.
                R.id.v_llBack -> if (this::m_baseActivity.isInitialized) {
                    m_baseActivity.closeSearchFragment()
                }
            }
        }

    private val m_hOnFavClickListener: OnFavClickListener = object : OnFavClickListener {
        override fun onFavClickListener(position: Int) {
            onListFavClicked(m_arrSearch, position)
        }
    }
    private val m_hOnFavChangedListener: OnFavChangedListener = object : OnFavChangedListener {
        override fun onFavoriteChangedListener(_vo: TubeLinkVo) {
            doFavoriteChanged(_vo)
        }
    }

    /**
     * When the app's current play page matches this screen's page code, the row with the broadcast
     * link id is selected; otherwise -1 is passed instead of an id. The whole list is then redrawn
     * because any row's selection may have changed.
     */
    private val m_hOnChangeRadioDataListener: ChangeRadioDataReceiver.OnChangeRadioDataListener = object : ChangeRadioDataReceiver.OnChangeRadioDataListener {
        override fun onChangeRadioData(_voRadio: TubeLinkVo) {
            m_voRadio = _voRadio.copy()
            if (m_appSystem.m_nRadioPlayTypePage == m_nPlayRadioTypePage) {
                m_arrSearch.getPositionAndSelect(_voRadio.nAppLinkId)
            } else {
                m_arrSearch.getPositionAndSelect(-1)
            }
            m_adtList?.notifyDataSetChanged()
        }
    }

    private val m_hOnChangeThemeListener = object : ThemeChangeReceiver.OnChangeThemeListener {
        override fun onChangeThemeListener(nThemeType: Int) {
            onChangeTheme()
        }
    }

    //////////////////////////////////////////////////////
    /////////////////////////// LifeCycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe calls skip the unregister argument entirely when a receiver is null, so
        // m_baseActivity is not read if initReceiver never ran.
        m_compositDisposable.clear()
        m_rcLike?.unregisterReceiver(m_baseActivity)
        m_rcTheme?.unregisterReceiver(m_baseActivity)
        m_rcChangeRadioData?.unregisterReceiver(m_baseActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        m_appSystem = activity?.applicationContext as MyApp
        // Must be assigned before initViewSetting and initReceiver, which both pass it on; a null
        // activity ends setup here.
        m_baseActivity = activity as BaseActivity? ?: return
        m_arrSearchWhole.clear()
        // Copying the list means later changes to the activity's list do not reach searches until
        // the view is created again.
        m_arrSearchWhole.addAll(m_baseActivity.m_arrWhole)
        initViewSetting()

        // Runs after the adapter exists, so the first broadcasts already find a list to update.
        initReceiver()
    }
}
