/*
 * Shows the user's favorite links as a reorderable list and keeps it in step with the favorites
 * database, the radio player and favorite-change broadcasts. onCreateView inflates the binding and
 * fetches MyApp, onViewCreated wires the adapter, drag helper and receivers, and onDataReady fills
 * m_arrFav from FavoriteHelper on the IO dispatcher. m_arrFav is the single list the adapter
 * renders, so every change to it happens on the main thread and is followed by an adapter notify.
 * Selection marks the playing radio only when MyApp's play page equals m_nPlayRadioTypePage.
 */
package com.veldeto.country.br.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldeto.country.br.R
import com.veldeto.country.br.adapter.LikeListAdapter
import com.veldeto.country.br.component.activity.RadioPlayActivity
import com.veldeto.country.br.component.broadcast.ChangeRadioDataReceiver
import com.veldeto.country.br.component.broadcast.LikeReceiver
import com.veldeto.country.br.component.service.PlayService
import com.veldeto.country.br.data.db.helper.FavoriteHelper
import com.veldeto.country.br.data.model.list.TubeArray
import com.veldeto.country.br.data.model.vodata.TubeLinkVo
import com.veldeto.country.br.databinding.FragmentLikeBinding
import com.veldeto.country.br.global.MyApp
import com.veldeto.country.br.listener.OnFavChangedListener
import com.veldeto.country.br.listener.OnFavClickListener
import com.veldeto.country.br.listener.OnItemClickListener
import com.veldeto.country.br.listener.OnItemMoveCallback
import com.veldeto.country.br.listener.StartDragListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LikeFragment : BaseFragment() {
    companion object {
        val TAG = LikeFragment::class.java.simpleName
        fun newInstance(): LikeFragment {
            return LikeFragment()
        }
    }

    /**
     * Set in onCreateView, so onDataReady and the listeners must not run before the view is
     * created.
     */
    private lateinit var m_appSystem: MyApp
    var m_adtList: LikeListAdapter? = null
    lateinit var m_hDragCallback: ItemTouchHelper.Callback
    lateinit var m_dragTouchHelper: ItemTouchHelper
    private var m_bAllSelected = false
    /**
     * Registered in initReceiver and released in onDestroy; its listener routes each favorite
     * change into doFavoriteChanged.
     */
    private var m_rcLike: LikeReceiver? = null               // 즐겨찾기 변경 이벤트 수신기
    private var m_rcChangeRadioData: ChangeRadioDataReceiver? = null       // 라디오데이터 변경 이벤트 수신기
    private var m_voRadio: TubeLinkVo? = null            // 재생되고 있는 라디오정보

    private val m_arrFav = TubeArray()
    /**
     * Compared with MyApp.m_nRadioPlayTypePage to decide whether the playing radio belongs to this
     * list; the same literal 2 is passed to PlayService when a radio row is clicked.
     */
    private var m_nPlayRadioTypePage = 2

    private var mBinding: FragmentLikeBinding? = null
    /**
     * Throws if used before onCreateView has set mBinding.
     */
    private val binding get() = mBinding!!

    private fun initReceiver() {
        // 브로드케스트 수신기 등록등을 관리한다.

        // (1) Favorite Receiver
        m_rcLike?.unregisterReceiver(getAct()!!)
        // Any earlier receivers are unregistered first, so calling this again after the view is
        // recreated leaves one registration of each, not two.
        m_rcChangeRadioData?.unregisterReceiver(getAct()!!)
        m_rcLike = LikeReceiver()
        m_rcLike!!.setOnFavChangeListener(m_hOnFavChangeListener)
        if (m_rcLike != null) {
            m_rcLike!!.registerReceiver(getAct()!!)
        }

        // (2) Change Radio Data Receiver
        m_rcChangeRadioData = ChangeRadioDataReceiver()
        m_rcChangeRadioData!!.setOnDataChangeListener(m_hOnChangeRadioDataListener)
        if (m_rcChangeRadioData != null) {
            m_rcChangeRadioData!!.registerReceiver(getAct()!!)
        }
    }

    override fun clearSelItems(arr: TubeArray) {
        super.clearSelItems(arr)
        // Also resets the all-selected flag so it cannot outlive the cleared selection.
        m_bAllSelected = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        m_appSystem = activity?.applicationContext as MyApp
        mBinding = FragmentLikeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        if (m_rcLike != null) {
            // getAct() is forced non-null here, so this throws if the fragment has no activity by
            // the time it is destroyed.
            m_rcLike!!.unregisterReceiver(getAct()!!)
        }
        if (m_rcChangeRadioData != null) {
            m_rcChangeRadioData!!.unregisterReceiver(getAct()!!)
        }
        super.onDestroy()
    }

    //======================================================================================
// Overrided (Events)
//======================================================================================
    override fun onDataReady() {
        // 데이터가 로드되었다.

        val self = this
        // The database read runs on IO into a fresh array, and only the main-thread part swaps it
        // into m_arrFav, so the adapter's list is never mutated off the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            // 즐겨찾기를 DB에서 읽어온다.
            val arrLoaded = TubeArray()
            withContext(Dispatchers.IO) {
                FavoriteHelper.getListFavorite(getAct()!!, arrLoaded)
            }
            m_arrFav.clear()
            m_arrFav.addAll(arrLoaded)
            // Sorting happens before renumber so the numbers follow the sorted order.
            m_arrFav.sort3()
            m_arrFav.renumber()

            // 라디오가 재생되고 있으면 선택설정한다.
            if (m_appSystem.m_nRadioPlayTypePage == m_nPlayRadioTypePage) {
                val playService = PlayService.getInstance()
                if (playService != null) {
                    m_voRadio = playService.getPlayRadioInfo()
                }
                // If no play service exists, the previously stored m_voRadio is used; with none at
                // all, -1 is passed instead of a link id.
                m_arrFav.getPositionAndSelect(m_voRadio?.nAppLinkId ?: -1)
            } else {
                m_arrFav.getPositionAndSelect(-1)
            }

            // 메인 쓰레드를 통해 초기화를 완료한다.
            withContext(Dispatchers.Main, LikeFragmentInitCompletedClosure1x2(self))

        }
    }

    //======================================================================================
// Internal
//======================================================================================
    fun initViewSetting() {
        // 기타 사항을 설정한다.
        binding.btnDragChange.setOnClickListener(m_hOnClickListener)
    }

    fun onChangeHelpText() {
        // 사용자에게 도움말을 해준다.
        if (m_arrFav.size == 0) {
            // An empty favorites list shows the help string; any other size hides the view and
            // blanks its text.
            binding.vTvHelpText.setText(R.string.like_help_text)
            binding.vTvHelpText.setVisibility(View.VISIBLE)
        } else {
            binding.vTvHelpText.setText("")
            binding.vTvHelpText.setVisibility(View.GONE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 기타 초기화를 진행한다.
        initViewSetting()

        // 브로드케스트 수신기들을 등록한다.
        initReceiver()

        // 컨트롤러를 초기화한다.
        val adapter = LikeListAdapter(getAct()!!, m_arrFav)
        // The listeners are attached before the adapter is set on the RecyclerView, so no click
        // can reach an unwired adapter.
        adapter.setOnItemClickListener(m_hOnItemClickListener)
        adapter.setOnFavClickListener(m_hOnFavClickListener)
        adapter.setOnItemDragListener(m_hOnStartDragListener)
        m_adtList = adapter

        // 드래그 편집을 위한 준비를
        // 기본 설정
        m_hDragCallback = OnItemMoveCallback(m_adtList!!)
        // 활성화 처리
        (m_hDragCallback as OnItemMoveCallback).setDraggable(true)
        // The drag helper must exist before any row requests a drag, since m_hOnStartDragListener
        // uses it directly.
        m_dragTouchHelper = ItemTouchHelper(m_hDragCallback)
        m_dragTouchHelper.attachToRecyclerView(binding.vRecyclerView)

        // 리스트 설정
        binding.vRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.vRecyclerView.adapter = m_adtList
    }

    //======================================================================================
// Events
//======================================================================================
    private val m_hOnClickListener: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            else -> {
            }
        }
    }

    private val m_hOnFavClickListener: OnFavClickListener = object : OnFavClickListener {
        override fun onFavClickListener(position: Int) {
            // 즐겨찾기 버튼이 눌려졌다.
            onListFavClicked(position)
        }
    }

    fun onListFavClicked(position: Int) {
        // 즐겨찾기 버튼이 눌려졌다.

        if (position >= 0 && m_arrFav.size > position) {
            // 즐겨찾기 여부를 설정한다.
            val vo = m_arrFav.get(position)
            // Only the flag on the row object is flipped here; the list itself is changed in
            // doFavoriteChanged when the favorite change comes back through the LikeReceiver
            // listener.
            vo.bFav = !vo.bFav
            LikeReceiver.Companion.sendFavorite(getAct()!!, vo)
        }
    }

    private val m_hOnFavChangeListener: OnFavChangedListener = object : OnFavChangedListener {
        override fun onFavoriteChangedListener(_vo: TubeLinkVo) {
            // 즐겨찾기가 변경되었다.
            doFavoriteChanged(_vo)
        }
    }

    fun doFavoriteChanged(_vo: TubeLinkVo): Boolean {
        // 즐겨찾기가 변경되었다.
        CoroutineScope(Dispatchers.Main).launch {
            val act = getAct() ?: return@launch

            // A selected item coming from a broadcast keeps its selection only when this list's
            // page is the one playing.
            if (_vo.bSelected && m_nPlayRadioTypePage != m_appSystem.m_nRadioPlayTypePage) {
                // 다른 페이지에서 재생 중이면 선택을 해제한다.
                _vo.bSelected = false
            }

            if (_vo.bFav) {
                // Favorites are inserted at index 0, then sort3 below reorders them.
                m_arrFav.add(0, _vo)
            } else if (_vo.bFav == false) {
                // Example: unfavoriting id 7 stored at index 3 gives nFound 3 and removes that
                // row; an id not in the list gives a negative value and nothing is removed.
                val nFound = m_arrFav.getIndexFromId(_vo.nAppLinkId)
                if (nFound >= 0) {
                    m_arrFav.removeAt(nFound)
                }
            }

            // DB 작업을 처리한다.
            val arrCheck = TubeArray()
            // The IO block receives this separate array rather than m_arrFav, so the background
            // work does not iterate the list the adapter is reading.
            arrCheck.addAll(m_arrFav)
            withContext(Dispatchers.IO) {
                FavoriteHelper.changeFavorite(act, FavoriteHelper.convertLinkToFavorite(_vo), _vo.bFav, true)

                // 즐겨찾기 여부를 재확인해준다.
                FavoriteHelper.isFavorite(act, arrCheck)
            }

            // 즐겨찾기 정보를 갱신해서 보여준다.
            m_arrFav.sort3()
            m_arrFav.renumber()

            // The help text and adapter refresh must run on the main thread.
            withContext(Dispatchers.Main) {
                onChangeHelpText()
                m_adtList?.notifyDataSetChanged()
            }
        }
        // Returns true at once; the list and database updates finish later inside the coroutine.
        return true
    }

    private val m_hOnItemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClickListener(nPosition: Int) {
            if (nPosition >= 0 && m_arrFav.size > nPosition) {
                val vo = m_arrFav.get(nPosition)

                // Radio rows start playback of the whole favorites list from the clicked position;
                // tube rows instead toggle their selection and refresh only that row before
                // updating the play box.
                if (vo.isRadioTypeCheck) {
                    // 라디오를 재생한다.
                    PlayService.Companion.playRadioService(
                        getAct()!!,
                        m_arrFav,
                        nPosition,
                        2
                    )

                    // 라디오 플레이어 창을 열어준다.
                    RadioPlayActivity.Companion.openActivityNormal(getAct()!!, vo)
                } else if (vo.isTubeTypeCheck) {
                    // 선택기능으로 동작한다.
                    vo.bSelected = !vo.bSelected
                    // Only the clicked row is redrawn, since only its selection flag changed.
                    m_adtList?.notifyItemChanged(nPosition)
                    getAct()?.showTubePlayBox(m_arrFav, m_adtList)
                }
            }
        }
    }

    private val m_hOnStartDragListener: StartDragListener = object : StartDragListener {
        override fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
            // Called by the adapter when a row's drag handle is used, handing that row's
            // ViewHolder to the ItemTouchHelper.
            m_dragTouchHelper.startDrag(viewHolder)
        }
    }

    private val m_hOnChangeRadioDataListener: ChangeRadioDataReceiver.OnChangeRadioDataListener =
        object : ChangeRadioDataReceiver.OnChangeRadioDataListener {
            override fun onChangeRadioData(_voRadio: TubeLinkVo) {
                // A copy is stored so later changes to the broadcast object do not alter the
                // remembered radio info.
                m_voRadio = _voRadio.copy()

                // 리스트 아이템 선택처리
                if (m_appSystem.m_nRadioPlayTypePage == m_nPlayRadioTypePage) {
                    // Example: when the playing page matches, the row with the new radio's link id
                    // is selected; otherwise -1 is passed, as in onDataReady.
                    m_arrFav.getPositionAndSelect(_voRadio.nAppLinkId)
                } else {
                    m_arrFav.getPositionAndSelect(-1)
                }

                // 어댑터를 갱신한다.
                m_adtList?.notifyDataSetChanged()
            }
        }
}
