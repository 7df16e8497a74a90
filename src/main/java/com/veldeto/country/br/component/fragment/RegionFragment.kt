/*
 * Fragment with two pages: a list of region groups, and the stations of one chosen group. Tapping
 * a group copies its links into m_arrRegionChild, marks the playing station, and switches to the
 * station page; the back button returns to the group page. Two broadcast receivers, registered on
 * the activity, keep favourite marks and the playing-station selection in step. onDataReady fills
 * the groups from the activity's data. The adapters are lateinit, so loadGroup and both click
 * listeners need onViewCreated to have run first.
 */
package com.veldeto.country.br.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldeto.country.br.R
import com.veldeto.country.br.adapter.ListAdapter
import com.veldeto.country.br.adapter.RegionListAdapter
import com.veldeto.country.br.common.ComAni
import com.veldeto.country.br.component.activity.RadioPlayActivity
import com.veldeto.country.br.component.broadcast.ChangeRadioDataReceiver
import com.veldeto.country.br.component.broadcast.LikeReceiver
import com.veldeto.country.br.component.service.PlayService
import com.veldeto.country.br.data.model.list.TubeArray
import com.veldeto.country.br.data.model.list.TubeGroupArray
import com.veldeto.country.br.data.model.vodata.TubeLinkVo
import com.veldeto.country.br.databinding.FragmentRegionBinding
import com.veldeto.country.br.global.MyApp
import com.veldeto.country.br.listener.OnFavChangedListener
import com.veldeto.country.br.listener.OnFavClickListener
import com.veldeto.country.br.listener.OnItemClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegionFragment: BaseFragment() {
    private val m_hOnRegionItemClickListener = object : OnItemClickListener {
        override fun onItemClickListener(nPosition: Int) {
            // Out-of-range positions are dropped, so a stale click after the group list shrinks
            // does nothing.
            if(nPosition >= 0 && m_arrGroupArray.size > nPosition) {
                // The child list is rebuilt on the main thread, then the adapter is notified.
                CoroutineScope(Dispatchers.Main).launch {
                    m_arrRegionChild.clear()
                    m_arrRegionChild.addAll(m_arrGroupArray[nPosition].m_arrLink)
                    // A station is marked only when the app's playing page equals this fragment's
                    // page, 3. Example: playing page 3 and nAppLinkId 42 pass 42; playing page 1
                    // passes -1 instead.
                    if(m_appSystem.m_nRadioPlayTypePage == m_nPlayRadioTypePage) {
                        // With no service instance, m_voRadio keeps its last value; if that is
                        // null, -1 is passed.
                        PlayService.getInstance()?.let { m_voRadio = it.playRadioInfo }
                        m_arrRegionChild.getPositionAndSelect(m_voRadio?.nAppLinkId ?: -1)
                    } else {
                        m_arrRegionChild.getPositionAndSelect(-1)
                    }

                    // Set before the view switch so onChangeRegionView shows the station list.
                    m_nPageType = 2
                    binding.vTvRegionName.text = m_arrGroupArray[nPosition].strGroupName
                    m_adtList.notifyDataSetChanged()
                    onChangeRegionView()
                }
            }
        }
    }

    private val m_hOnChildItemClickListener = object : OnItemClickListener {
        override fun onItemClickListener(nPosition: Int) {
            // Radio items start playback and open the player. Tube items toggle their selection
            // and show the tube play box.
            if(nPosition >= 0 && m_arrRegionChild.size > nPosition) {
                val vo = m_arrRegionChild[nPosition]
                if (vo.isRadioTypeCheck()) {
                    // The whole child list and the position go to the service, with the same page
                    // value 3 as m_nPlayRadioTypePage.
                    PlayService.playRadioService(getAct()!!, m_arrRegionChild, nPosition, 3)
                    RadioPlayActivity.openActivityNormal(getAct()!!, vo)
                } else if (vo.isTubeTypeCheck()) {
                    // A second tap on the same item deselects it, and the play box gets the
                    // updated list.
                    m_arrRegionChild[nPosition].bSelected = !m_arrRegionChild[nPosition].bSelected
                    getAct()?.showTubePlayBox(m_arrRegionChild, m_adtList)
                }
            }
        }
    }

    private fun doFavoriteChanged(_vo: TubeLinkVo) {
        m_adtList.changeFavorite(_vo)
    }

    private val m_hOnFavChangedListener: OnFavChangedListener = object : OnFavChangedListener {
        // Called by LikeReceiver when a favourite broadcast arrives, so this list matches changes
        // made on other pages.
        override fun onFavoriteChangedListener(_vo: TubeLinkVo) {
            doFavoriteChanged(_vo)
        }
    }

    private val m_hOnFavClickListener: OnFavClickListener = object : OnFavClickListener {
        override fun onFavClickListener(position: Int) {
            onListFavClicked(m_arrRegionChild, position)
        }
    }

    private val m_hOnChangeRadioDataListener: ChangeRadioDataReceiver.OnChangeRadioDataListener = object : ChangeRadioDataReceiver.OnChangeRadioDataListener {
        // Stores the new playing station and reselects it under the same page rule as a region
        // tap, then redraws the station list.
        override fun onChangeRadioData(_voRadio: TubeLinkVo) {
            m_voRadio = _voRadio.copy()
            if(m_appSystem.m_nRadioPlayTypePage == m_nPlayRadioTypePage) {
                m_arrRegionChild.getPositionAndSelect(_voRadio.nAppLinkId)
            } else {
                m_arrRegionChild.getPositionAndSelect(-1)
            }
            m_adtList.notifyDataSetChanged()
        }
    }

    private var mBinding: FragmentRegionBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView sets mBinding.
     */
    private val binding get() = mBinding!!

    private lateinit var m_appSystem: MyApp
    lateinit var m_adtRegion: RegionListAdapter
    lateinit var m_adtList: ListAdapter
    private var m_rcLike: LikeReceiver? = null
    private var m_rcChangeRadioData: ChangeRadioDataReceiver? = null

    private var m_voRadio: TubeLinkVo? = null
    // 1: region list, 2: stations of the selected region
    private var m_nPageType = 1
    private val m_arrGroupArray = TubeGroupArray()
    private val m_arrRegionChild = TubeArray()

    /**
     * Page number of this fragment, compared with the app's m_nRadioPlayTypePage to decide whether
     * the playing station belongs here.
     */
    private var m_nPlayRadioTypePage = 3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val myView: View = inflater.inflate(R.layout.fragment_region, container, false) as ViewGroup
        mBinding = FragmentRegionBinding.bind(myView)
        return myView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the application is not MyApp, and NullPointerException if
        // the fragment is detached.
        m_appSystem = activity?.applicationContext as MyApp

        m_adtRegion = RegionListAdapter(activity, m_arrGroupArray, m_hOnRegionItemClickListener)
        binding.vRecyclerView.apply {
            adapter = m_adtRegion
            layoutManager = LinearLayoutManager(activity)
        }

        m_adtList = ListAdapter(getAct()!!, m_arrRegionChild).apply {
            setOnItemClickListener(m_hOnChildItemClickListener)
            setOnFavClickListener(m_hOnFavClickListener)
        }
        binding.vRecyclerViewRegionChild.apply {
            adapter = m_adtList
            layoutManager = LinearLayoutManager(activity)
        }

        // Registered after both adapters exist, since the receiver callbacks use m_adtList.
        initReceiver()

        binding.vLlBack.setOnClickListener {
            m_nPageType = 1
            onChangeRegionView()
        }

        // Shows the page held in m_nPageType. It starts at 1, and a view made again shows the page
        // that was open before.
        onChangeRegionView()
    }

    private fun initReceiver() {
        // A view made again registers anew, so the receivers of the view before are released first.
        m_rcLike?.unregisterReceiver(getAct()!!)
        m_rcChangeRadioData?.unregisterReceiver(getAct()!!)
        m_rcLike = LikeReceiver()
        m_rcLike?.setOnFavChangeListener(m_hOnFavChangedListener)
        m_rcLike?.registerReceiver(getAct()!!)

        m_rcChangeRadioData = ChangeRadioDataReceiver()
        m_rcChangeRadioData?.setOnDataChangeListener(m_hOnChangeRadioDataListener)
        m_rcChangeRadioData?.registerReceiver(getAct()!!)
    }

    override fun onDataReady() {
        loadGroup()
    }

    override fun onDestroy() {
        // The receivers were registered on the activity, so they are released from it here.
        m_rcLike?.unregisterReceiver(getAct()!!)
        m_rcChangeRadioData?.unregisterReceiver(getAct()!!)
        super.onDestroy()
    }

    /**
     * Page 2 switches to the station list without animation. Any other value slides the station
     * list out and fades the group list in over 600 ms.
     */
    private fun onChangeRegionView() {
        if (m_nPageType == 2) {
            binding.vClRegionRoot.visibility = View.GONE
            binding.vClRegionChildRoot.visibility = View.VISIBLE
            binding.vTvRegionName.visibility = View.VISIBLE
        } else {
            ComAni.directOutRightToLeft(getAct()!!, binding.vClRegionChildRoot)
            val ani = AlphaAnimation(0f, 1f).apply {
                duration = 600
            }
            binding.vClRegionRoot.animation = ani
            binding.vClRegionChildRoot.visibility = View.GONE
            binding.vTvRegionName.visibility = View.INVISIBLE
            binding.vClRegionRoot.visibility = View.VISIBLE
        }
    }

    fun loadGroup() {
        // Cleared first, so repeated data-ready calls do not duplicate groups.
        m_arrGroupArray.clear()
        m_arrGroupArray.addAll(getAct()!!.m_arrGroup.getRunGroup())
        // The group list is passed to the activity's m_arrWhole.getGroupList before the region
        // adapter is redrawn.
        getAct()!!.m_arrWhole.getGroupList(m_arrGroupArray)
        m_adtRegion.notifyDataSetChanged()
    }

    /**
     * Out-of-range positions are ignored. The item's favourite flag is flipped and broadcast; this
     * method does not redraw the list itself.
     */
    private fun onListFavClicked(arr: TubeArray, position: Int) {
        if(position >= 0 && arr.size > position) {
            arr[position].bFav = !arr[position].bFav
            LikeReceiver.sendFavorite(getAct()!!, arr[position])
        }
    }

    /**
     * TAG is the class's simple name, and newInstance builds the fragment without arguments.
     */
    companion object {
        val TAG = RegionFragment::class.java.simpleName
        fun newInstance(): RegionFragment {
            return RegionFragment()
        }
    }
}
