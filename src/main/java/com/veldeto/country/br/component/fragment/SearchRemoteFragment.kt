/*
 * Shows a search screen that sends the submitted query through NetRetrofit, keeps the results in
 * m_netResSearchList and renders them with SearchListAdapter in a vertical RecyclerView.
 * onViewCreated captures the host BaseActivity, wires the click, query and scroll listeners, and
 * registers three broadcast receivers, which onDestroy unregisters. Scrolling near the end asks
 * the adapter to show a more row. That row's listener requests the same query again with bMore
 * set, paging by the key held in the result object. Tapping a result either starts radio playback
 * or toggles a tube selection, while favourite and radio-change broadcasts keep the shown rows in
 * step.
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
import com.veldeto.country.br.data.model.list.TubeArray
import com.veldeto.country.br.data.model.vodata.TubeLinkVo
import com.veldeto.country.br.data.model.vonet.NetResSearchList
import com.veldeto.country.br.data.resource.ThemeSuperFactory
import com.veldeto.country.br.databinding.FragmentSearchBinding
import com.veldeto.country.br.global.MyApp
import com.veldeto.country.br.listener.OnFavChangedListener
import com.veldeto.country.br.listener.OnFavClickListener
import com.veldeto.country.br.listener.OnItemClickListener
import com.veldeto.country.br.listener.OnMoreListListener
import com.veldeto.country.br.retrofit.NetRetrofit
import com.veldeto.country.br.shared.AppPrefs
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchRemoteFragment : Fragment() {
    private val m_compositDisposable = CompositeDisposable()
    internal lateinit var m_baseActivity : BaseActivity
    private lateinit var m_appSystem: MyApp

    /**
     * Page code passed to PlayService when a radio item is played; the radio-change listener
     * compares m_appSystem.m_nRadioPlayTypePage against it to tell whether the playing radio came
     * from this list.
     */
    private val m_nPlayRadioTypePage = 4

    /**
     * Parent job for the IO coroutine launched from each successful search response.
     */
    private var m_job: CompletableJob = Job()
    var m_bNetworkLoading = false


    /**
     * Holds the result array and the paging key. nKey is reset to 0 for a new query, and -1 stops
     * both paging and the more row. The adapter is built over the same arrSearch, so in-place
     * changes appear once the adapter is notified.
     */
    var m_netResSearchList = NetResSearchList()
    var m_adtList : SearchListAdapter? = null

    /**
     * Shared by the RecyclerView and the scroll listener, which reads the last completely visible
     * position from it.
     */
    private val m_mgrLinearLayout = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

    companion object {
        val TAG: String = this.javaClass.simpleName
        fun newInstance(): SearchRemoteFragment {
            return SearchRemoteFragment()
        }
    }

    private val m_hOnItemClickListener = object : OnItemClickListener {
        override fun onItemClickListener(nPosition: Int) {
            // Positions outside arrSearch are ignored.
            if(nPosition < 0 || m_netResSearchList.arrSearch.size <= nPosition) return

            val vo = m_netResSearchList.arrSearch[nPosition]
            // A radio item starts PlayService with the whole list and this page code, then opens
            // the player; any exception there is reported only as an error toast.
            if(vo.isRadioTypeCheck) {
                try {
                    PlayService.playRadioService(m_baseActivity, m_netResSearchList.arrSearch, nPosition, m_nPlayRadioTypePage)
                    RadioPlayActivity.openActivityNormal(m_baseActivity, vo)
                } catch (_: Exception) {
                    ComEtc.showMyToast(m_baseActivity, R.string.error_toast)
                }
            } else if(vo.isTubeTypeCheck) {
                // A tube item flips its selection, redraws that row and hands the full list and
                // adapter to the activity's play box.
                m_netResSearchList.arrSearch[nPosition].bSelected = !m_netResSearchList.arrSearch[nPosition].bSelected
                m_adtList?.notifyItemChanged(nPosition)
                m_baseActivity.showTubePlayBox(m_netResSearchList.arrSearch, m_adtList)
            }
        }
    }
    
    private val m_hOnMoreListener = object : OnMoreListListener {
        override fun onMoreListListener() {
            // Fetches the next page for the last submitted input; getSearchList returns early when
            // nKey is -1.
            getSearchList(m_strInput, true)
        }
    }

    private val m_hOnClickListener = View.OnClickListener { view ->
        val nId = view.id

        if (nId == R.id.v_llBack) {
            // The back click can arrive before onViewCreated has assigned the activity, so the
            // lateinit is checked first.
            if(this::m_baseActivity.isInitialized) {
                m_baseActivity.closeSearchFragment()
            }
        } else if(nId == R.id.v_llSearch){
            onBtnSearch()
        }
    }

    private val m_hOnFavClickListener = object : OnFavClickListener {
        override fun onFavClickListener(position: Int) {
            onListFavClicked(m_netResSearchList.arrSearch, position)
        }
    }

    private val m_hOnFavChangedListener = object : OnFavChangedListener {
        override fun onFavoriteChangedListener(_vo: TubeLinkVo) { doFavoriteChanged(_vo) }
    }

    private var m_rcLike: LikeReceiver? = null
    private var m_rcTheme: ThemeChangeReceiver? = null
    private var m_rcChangeRadioData : ChangeRadioDataReceiver? = null
    private var m_voRadio : TubeLinkVo? = null
    private val m_hOnChangeRadioDataListener = object : ChangeRadioDataReceiver.OnChangeRadioDataListener{
        override fun onChangeRadioData(_voRadio: TubeLinkVo) {
            m_voRadio = _voRadio.copy()

            // Only when the current radio was started from this page is its nAppLinkId looked up
            // and selected; otherwise -1 is passed instead of an id. Either way the whole list is
            // redrawn.
            if(m_appSystem.m_nRadioPlayTypePage == m_nPlayRadioTypePage) {
                m_netResSearchList.arrSearch.getPositionAndSelect(_voRadio.nAppLinkId)
            } else {
                m_netResSearchList.arrSearch.getPositionAndSelect(-1)
            }

            m_adtList?.notifyDataSetChanged()
        }
    }

    private val m_hOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if(m_adtList == null) return

            // While the more row is hidden, reaching within three items of the end triggers
            // showMore unless paging is exhausted. For example, with itemCount 40 a last fully
            // visible position of 37 qualifies, since 37 >= 37.
            val bShowMore = m_adtList!!.m_bShowMore
            if(!bShowMore) {
                val findOldItem = m_mgrLinearLayout.findLastCompletelyVisibleItemPosition()
                if (findOldItem >= (m_adtList!!.itemCount - 3)) {
                    if(m_netResSearchList.nKey != -1) {
                        val vRecyclerView = binding.vRecyclerView
                        m_adtList!!.showMore(vRecyclerView)
                    }
                }
            }
        }
    }

    private val m_hOnChangeThemeListener = object : ThemeChangeReceiver.OnChangeThemeListener {
        override fun onChangeThemeListener(nThemeType: Int) {
            onChangeTheme()
        }
    }

    private var m_strInput = ""

    lateinit var binding: FragmentSearchBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        return binding.root
    }

    /**
     * Receivers exist only if onViewCreated got past the activity cast, so the null-safe calls
     * skip them otherwise.
     */
    override fun onDestroy() {
        super.onDestroy()
        m_compositDisposable.clear()
        m_rcLike?.unregisterReceiver(m_baseActivity)
        m_rcTheme?.unregisterReceiver(m_baseActivity)
        m_rcChangeRadioData?.unregisterReceiver(m_baseActivity)

        binding.vRecyclerView.removeOnScrollListener(m_hOnScrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The application object is read later by the radio-change listener to get the current
        // play page.
        m_appSystem = activity?.applicationContext as MyApp

        // If the host is not a BaseActivity, the method returns before any views or receivers are
        // set up.
        m_baseActivity = activity as BaseActivity? ?: return

        initViewSetting()
        initReceiver()
    }

    private fun doFavoriteChanged(_vo: TubeLinkVo) {
        m_adtList?.changeFavorite(_vo)
    }


    /**
     * An empty input is ignored. Resubmitting the current input without bMore does not refetch. A
     * new query resets nKey to 0, and each request asks for 40 items from the current key.
     * m_strInput is updated before the call, so the response check can drop results for an older
     * input.
     */
    private fun getSearchList(strInput: String, bMore: Boolean){
        if(strInput.isEmpty()) return

        if(strInput == m_strInput && !bMore) return

        if(m_netResSearchList.nKey == -1 && bMore) return

        if(!bMore) {
            m_netResSearchList.nKey = 0
        }

        m_strInput = strInput
        m_bNetworkLoading = true
        NetRetrofit.getSearchList(m_baseActivity, strInput, 40, m_netResSearchList.nKey,object : Callback<NetResSearchList> {
            override fun onFailure(call: Call<NetResSearchList>, t: Throwable) {
                onSearchFailed(strInput, bMore)
            }

            override fun onResponse(call: Call<NetResSearchList>, response: Response<NetResSearchList>) {
                // A null body or a nonzero res_code is handled as a failure.
                val res : NetResSearchList = response.body() ?: return onSearchFailed(strInput, bMore)
                if(res.res_code != 0) return onSearchFailed(strInput, bMore)

                // ignore responses for an input that is no longer current
                if(m_strInput != res.input) return

                // Merging the response into the list is left to
                // SearchRemoteFragmentGetSearchListOnResponseClosure1x1, run on an IO coroutine
                // under m_job.
                CoroutineScope(Dispatchers.IO + m_job).launch(
                    block = SearchRemoteFragmentGetSearchListOnResponseClosure1x1(this@SearchRemoteFragment, res)
                )
            }
        })
    }

    private fun onSearchFailed(strInput: String, bMore: Boolean) {
        // For a failed new query whose input is still current, m_strInput is cleared so that
        // submitting the same text retries. A failed page keeps the input so the more listener can
        // try again.
        if(!bMore && m_strInput == strInput) m_strInput = ""
        ComEtc.showMyToast(m_baseActivity, R.string.no_connected_network)
    }

    private fun initReceiver() {
        m_rcLike = LikeReceiver()
        m_rcLike?.setOnFavChangeListener(m_hOnFavChangedListener)
        m_rcLike?.registerReceiver(m_baseActivity)

        m_rcChangeRadioData = ChangeRadioDataReceiver()
        m_rcChangeRadioData?.setOnDataChangeListener(m_hOnChangeRadioDataListener)
        m_rcChangeRadioData?.registerReceiver(m_baseActivity)

        m_rcTheme = ThemeChangeReceiver()
        m_rcTheme?.registerReceiver(m_baseActivity)
        m_rcTheme?.setOnChangeThemeListener(m_hOnChangeThemeListener)
    }

    private fun initSearchView(){
        m_adtList = SearchListAdapter(m_baseActivity, m_netResSearchList.arrSearch)
        m_adtList?.setOnFavClickListener(m_hOnFavClickListener)
        m_adtList?.setOnItemClickListener(m_hOnItemClickListener)
        m_adtList?.setMoreListener(m_hOnMoreListener)

        val vRecyclerView = binding.vRecyclerView
        vRecyclerView.adapter = m_adtList
        vRecyclerView.layoutManager = m_mgrLinearLayout
        vRecyclerView.addOnScrollListener(m_hOnScrollListener)

        binding.vSvSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Typing does not search; only a submit or the search button does, and returning true
            // marks the submit as handled.
            override fun onQueryTextChange(newText: String?): Boolean { return false }

            override fun onQueryTextSubmit(query: String?): Boolean {
                onBtnSearch()
                return true
            }
        })

        // Opens the search field expanded rather than as an icon.
        binding.vSvSearch.isIconified = false
    }

    private fun initViewSetting() {
        binding.vLlBack.setOnClickListener(m_hOnClickListener)
        binding.vLlSearch.setOnClickListener(m_hOnClickListener)

        initSearchView()
        onChangeTheme()
    }

    private fun onBtnSearch(){
        // Reads the text from the SearchView's inner EditText via the search_src_text id. Only an
        // empty string is rejected, so whitespace-only input is still sent.
        val editText = binding.vSvSearch.findViewById<EditText>(com.google.android.material.R.id.search_src_text)

        if(editText.text.toString().isEmpty()) return

        val strInput = editText.text.toString()
        getSearchList(strInput,false)
    }

    private fun onChangeTheme(){
        val factory = ThemeSuperFactory()
        // The theme is built from the saved theme code, both at setup and on every theme-change
        // broadcast.
        val ts = factory.createTheme(AppPrefs.readThemeCode(requireActivity()))

        binding.vLlBarContainer.setBackgroundResource(ts.getBarBackground())
        binding.vConSearchContainer.setBackgroundResource(ts.getMainBackground())
    }


    private fun onListFavClicked(arr: TubeArray, position: Int) {
        if(position < 0 || arr.size <= position) return

        val vo = arr[position]

        // The favourite flag is flipped in place and broadcast. The adapter is not notified here;
        // the row updates when the LikeReceiver registered in initReceiver calls
        // doFavoriteChanged.
        vo.bFav = !vo.bFav
        LikeReceiver.sendFavorite(m_baseActivity, vo)
    }

}
