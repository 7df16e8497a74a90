/*
 * Binds a RecyclerView list of TubeLinkVo rows from a TubeArray, optionally preceded by one
 * horizontal strip of recently played items. In recent mode, adapter position 0 is that strip and
 * every list row sits one position later, so onBindViewHolder, changeFavorite and
 * onViewDetachedFromWindow all subtract or add one. The strip's nested RecentListAdapter is built
 * once, on the first bind, and then fed by observing the recent LiveData. A single shared ad view
 * can be injected into rows whose nPlayType is 98; those rows are collapsed when the injection
 * fails and emptied when recycled. m_context must be both an Activity and a LifecycleOwner for the
 * strip to work.
 */
package com.veldeto.country.br.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veldeto.country.br.R
import com.veldeto.country.br.common.ComEtc
import com.veldeto.country.br.component.activity.RadioPlayActivity
import com.veldeto.country.br.component.broadcast.LikeReceiver
import com.veldeto.country.br.component.service.PlayService
import com.veldeto.country.br.data.db.helper.RecentHelper
import com.veldeto.country.br.data.model.list.TubeArray
import com.veldeto.country.br.data.model.vodata.RecentVo
import com.veldeto.country.br.data.model.vodata.TubeLinkVo
import com.veldeto.country.br.global.GlideApp
import com.veldeto.country.br.global.MyApp
import com.veldeto.country.br.lib.BlockTouchTimer
import com.veldeto.country.br.listener.AdNativeListener
import com.veldeto.country.br.listener.OnFavClickListener
import com.veldeto.country.br.listener.OnItemClickListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Row clicks are not handled here; they are forwarded with the index in m_arrLink to the listeners
 * set by the caller.
 */
open class ListAdapter(
    internal val m_context: Context
    , private var m_arrLink: TubeArray
    , private var adNativeListener: AdNativeListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        private const val TYPE_RADIO_LIST = 1
        private const val TYPE_RECENT_LIST = 2
    }

    var m_hOnFavClickedListener: OnFavClickListener? = null
    var m_hOnItemClickListener: OnItemClickListener? = null

    /**
     * The one ad view shared by every row with play type 98; null means no ad is shown anywhere.
     */
    private var m_adsView: ViewGroup? = null
    private var m_layoutParams: LinearLayout.LayoutParams? = null
    private var m_bRecentMode = false
    /**
     * Fetched once at construction and observed only after the strip is first bound.
     */
    private var m_arrLiveRecent: LiveData<List<RecentVo>> = RecentHelper.getLiveDataList(m_context)
    internal var m_arrRecent = TubeArray()
    internal var m_adtRecent: RecentListAdapter? = null

    /**
     * Stores the row's original layout params in a view tag the first time only, so repeated hides
     * never overwrite the real params with the 0x0 ones.
     */
    private fun hideAdsView(vg: ViewGroup) {
        if (vg.getTag(R.id.ConRoot) == null) vg.setTag(R.id.ConRoot, vg.layoutParams)
        m_layoutParams = LinearLayout.LayoutParams(0,0)
        vg.layoutParams = m_layoutParams
    }

    /**
     * Restores the params saved by hideAdsView and clears the tag. If nothing was saved, it does
     * nothing, so it can be called on every bind.
     */
    private fun showAdsView(vg: ViewGroup) {
        val lp = vg.getTag(R.id.ConRoot) as? ViewGroup.LayoutParams ?: return
        vg.setTag(R.id.ConRoot, null)
        vg.layoutParams = lp
    }

    /**
     * Syncs one item's favourite flag in the main list and, in recent mode, in the strip, then
     * redraws the affected rows. In recent mode, main-list index 4 is redrawn at adapter position
     * 5.
     */
    fun changeFavorite(_vo: TubeLinkVo) {
        m_arrLink.getLinkFromId(_vo.nAppLinkId)?.let {
            if(it.bFav != _vo.bFav) {
                it.bFav = _vo.bFav
            }
            val nIndex = m_arrLink.getIndexFromId(it.nAppLinkId)
            super.notifyItemChanged(if (m_bRecentMode) nIndex + 1 else nIndex )
        }

        if(m_bRecentMode) {
            m_arrRecent.getLinkFromId(_vo.nAppLinkId)?.let {
                if(it.bFav != _vo.bFav) {
                    it.bFav = _vo.bFav
                }
                // The list is resubmitted before the single strip item is notified, so the nested
                // adapter holds the updated flag.
                m_adtRecent?.submitList(m_arrRecent)
                val nIndex = m_arrRecent.getIndexFromId(it.nAppLinkId)
                m_adtRecent?.notifyItemChanged(nIndex)
            }
        }
    }

    /**
     * One extra item for the recent strip; for example, 10 links in recent mode give 11 items.
     */
    override fun getItemCount(): Int {
        return if (m_bRecentMode) {
            m_arrLink.size + 1
        } else {
            m_arrLink.size
        }
    }


    override fun getItemViewType(position: Int): Int {
        return if (m_bRecentMode && position == 0) {
            TYPE_RECENT_LIST
        } else {
            TYPE_RADIO_LIST
        }
    }

    /**
     * The type is read from the holder's current adapter position rather than from the position
     * argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(getItemViewType(holder.adapterPosition)) {

            TYPE_RECENT_LIST -> {
                val vh = holder as RecentViewHolder

                // The nested adapter and the LiveData observer are created only once. Later binds
                // of the strip return here, leaving updates to the observer.
                if(m_adtRecent != null) {
                    return
                }

                var rcLinear = LinearLayoutManager(m_context, RecyclerView.HORIZONTAL, false)
                vh.v_recyclerViewRecent.layoutManager = rcLinear
                m_adtRecent = RecentListAdapter(m_context).apply {
                    setOnItemClickListener(object : OnItemClickListener {
                        override fun onItemClickListener(nPosition: Int) {
                            if (nPosition >= 0 && m_arrRecent.size > nPosition) {
                                val vo = m_arrRecent[nPosition]
                                // Radio items start playback with the whole recent list and the
                                // tapped index, then open the player screen. Tube items only
                                // toggle their selection flag.
                                if (vo.isRadioTypeCheck()) {
                                    PlayService.playRadioService(m_context, m_arrRecent, nPosition, 5)
                                    RadioPlayActivity.openActivityNormal(m_context as Activity, vo)
                                } else if (vo.isTubeTypeCheck()) {
                                    m_arrRecent[nPosition].bSelected = !m_arrRecent[nPosition].bSelected
                                }
                            }
                        }
                    })
                    setOnFavClickListener(object : OnFavClickListener{
                        override fun onFavClickListener(i: Int) {
                            // The flag is flipped locally and then broadcast through LikeReceiver;
                            // the bounds check drops stale indexes.
                            if (i >= 0 && m_arrRecent.size > i) {
                                val vo = m_arrRecent[i]
                                vo.bFav = !vo.bFav
                                LikeReceiver.sendFavorite(m_context, vo)
                            }
                        }

                    })
                }

                vh.v_recyclerViewRecent.adapter = m_adtRecent
                // Each emitted list is handed, with this adapter and the holder, to a coroutine on
                // the IO dispatcher.
                m_arrLiveRecent.observe(m_context as LifecycleOwner, Observer {
                    CoroutineScope(Dispatchers.IO).launch(block = ListAdapterOnBindViewHolderClosure2x1(this, it, vh))
                })
            }

            TYPE_RADIO_LIST -> {
                val vh = holder as ViewHolder
                // The index into m_arrLink. In recent mode, adapter position 1 maps to
                // m_arrLink[0].
                val nRealPos = if(m_bRecentMode) vh.adapterPosition - 1 else vh.adapterPosition
                val vo = m_arrLink[nRealPos]
                // Undoes any collapse left on this recycled holder by an earlier failed ad
                // injection.
                showAdsView(vh.ConRoot)
                if (vo.nPlayType == 98) {
                    vh.llContents.visibility = View.GONE
                    vh.llAds.visibility = View.VISIBLE

                    // addView throws if the shared ad view still has a parent, for example when it
                    // is attached to another row. In that case the row is collapsed to 0x0
                    // instead.
                    if (m_adsView != null) {
                        try {
                            vh.llAds.addView(m_adsView)
                        } catch (e: Exception) {
                            hideAdsView(vh.ConRoot)
                        }
                    }

                    // Ad rows skip all text, icon and click binding below.
                    return
                } else {
                    vh.llContents.visibility = View.VISIBLE
                    vh.llAds.visibility = View.GONE
                }

                vh.tvTitle.text = vo.deTitle

                // Builds the secondary line as bitrate, then " | genre", then " | group" when
                // group use is on. For example, "128k", "Country" and group "A" with group use off
                // give "128k | Country".
                if (vo.bitrate.isNotEmpty() || (m_context.applicationContext as MyApp).m_bGroupUse || vo.strGroupName.isNotEmpty()){
                    var strbit = vo.bitrate
                    if (vo.strGenre.isNotEmpty()) {
                        strbit += " | " + vo.strGenre
                    }
                    if (vo.strGroupName.isNotEmpty()) {
                        if (((m_context.applicationContext) as MyApp).m_bGroupUse) strbit += " | " + vo.strGroupName
                    }
                    vh.tvGenre.text = strbit
                    vh.tvGenre.visibility = View.VISIBLE
                } else {
                    vh.tvGenre.visibility = View.GONE
                }
                vh.llFav.visibility = View.VISIBLE
                vh.v_tvNew.visibility = if (vo.nNew == 1) View.VISIBLE else View.GONE
                vh.tvFav.setBackgroundResource(if (vo.bFav) com.veldeto.country.br.R.drawable.ic_like_on_medium else com.veldeto.country.br.R.drawable.ic_like_off_medium)

                // Only states 1, 2 and 3 change colours. Any other value leaves the colours and
                // state icon from the holder's previous binding. Only state 1 resets the row
                // background.
                if (vo.nPstate == 1) {
                    vh.v_ivState.background = null
                    vh.tvTitle.setTextColor(Color.parseColor("#ffffff"))
                    vh.tvGenre.setTextColor(Color.parseColor("#b3ffffff"))
                    if (vo.bSelected) {
                        vh.ConRoot.setBackgroundResource(com.veldeto.country.br.R.color.white_white_015)
                    } else {
                        vh.ConRoot.background = null
                    }
                } else if (vo.nPstate == 3) {
                    vh.tvTitle.setTextColor(Color.parseColor("#8cff473d"))
                    vh.tvGenre.setTextColor(Color.parseColor("#8cff473d"))
                    vh.v_ivState.setBackgroundResource(com.veldeto.country.br.R.drawable.ic_error)
                } else if (vo.nPstate == 2) {
                    vh.tvTitle.setTextColor(Color.parseColor("#26ffffff"))
                    vh.tvGenre.setTextColor(Color.parseColor("#26ffffff"))
                }

                // Taps are dropped when BlockTouchTimer.sendTry returns false. The index passed on
                // is nRealPos, captured at bind time.
                vh.llFav.setOnClickListener {
                    if(BlockTouchTimer.sendTry() == false){
                        return@setOnClickListener
                    }

                    if (null != m_hOnFavClickedListener) {
                        m_hOnFavClickedListener?.onFavClickListener(nRealPos)
                    }
                }

                vh.ConRoot.setOnClickListener {
                    if(BlockTouchTimer.sendTry() == false){
                        return@setOnClickListener
                    }

                    if (null != m_hOnItemClickListener) {
                        m_hOnItemClickListener?.onItemClickListener(nRealPos)
                    }
                }

                // Loads the icon URI resized to 50dp in pixels, falling back to the launcher icon
                // when the load fails.
                GlideApp.with(m_context)
                    .load(Uri.parse(vo.deIcon))
                    .error(com.veldeto.country.br.R.mipmap.ic_launcher)
                    .override(ComEtc.getPxFromDp(m_context, 50))
                    .into(vh.ivIcon)
            }

        }

    }

    /**
     * Any view type other than the recent strip inflates the standard radio row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(viewType) {

            TYPE_RECENT_LIST -> {
                val adapterView =
                    LayoutInflater.from(parent.context).inflate(com.veldeto.country.br.R.layout.item_link_recent, parent, false)
                return RecentViewHolder(v = adapterView)
            }

            else -> {
                val adapterView =
                    LayoutInflater.from(parent.context).inflate(com.veldeto.country.br.R.layout.item_link_radio_1, parent, false)
                return ViewHolder(v = adapterView)
            }

        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Only when an ad view is set does this check apply: a detached radio row with a valid
     * position, in a list of at least 20 items, whose item has play type 98, asks the listener to
     * load native ads.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (m_adsView != null) {
            if (holder is ViewHolder) {
                val vh = holder as ViewHolder?
                if (vh!!.adapterPosition == -1) return
                if (m_arrLink.size < 20) return
                // the recent row takes position 0 in recent mode
                val nRealPos = if (m_bRecentMode) vh.adapterPosition - 1 else vh.adapterPosition
                val vo = m_arrLink[nRealPos]
                if (vo.nPlayType == 98) {
                    if(adNativeListener != null) adNativeListener!!.onNativeAdsLoad()
                }
            }
        }
    }

    /**
     * Emptying the ad container detaches the shared ad view, so a later bind can add it to another
     * row without the addView failure.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (m_adsView != null) {
            if (holder is ViewHolder) {
                val vh = holder
                vh.llAds.removeAllViews()
            }
        }
    }

    /**
     * Takes effect on rows bound afterwards; existing rows are not rebound here.
     */
    fun setAdsView(ads: ViewGroup) {
        m_adsView = ads
    }

    fun setClearAdsView() {
        m_adsView = null
    }

    /**
     * Shifts the item count and every position by one but sends no change notification, so the
     * caller must refresh the adapter.
     */
    fun setRecentMode(bMode: Boolean) {
        m_bRecentMode = bMode
    }

    fun setOnFavClickListener(h: OnFavClickListener) {
        m_hOnFavClickedListener = h
    }

    fun setOnItemClickListener(h: OnItemClickListener?) {
        m_hOnItemClickListener = h
    }

    /**
     * Holds the views of one standard row: the content block and the ad container toggled by play
     * type, text, icon, favourite button and state indicator.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var ConRoot: ConstraintLayout = v.findViewById(com.veldeto.country.br.R.id.ConRoot)
        val llContents: LinearLayout = v.findViewById(com.veldeto.country.br.R.id.llContents)
        var llAds: LinearLayout = v.findViewById(com.veldeto.country.br.R.id.llAds)
        var ivIcon: ImageView = v.findViewById(com.veldeto.country.br.R.id.v_ivIcon)
        var tvTitle: TextView = v.findViewById(com.veldeto.country.br.R.id.v_tvAppTitle)
        var tvGenre: TextView = v.findViewById(R.id.tvGenre)
        var llFav: LinearLayout = v.findViewById(com.veldeto.country.br.R.id.llFav)
        var tvFav: TextView = v.findViewById(R.id.tvFav)
        var llMove: LinearLayout = v.findViewById(R.id.llMove)
        val v_tvNew: TextView = v.findViewById(com.veldeto.country.br.R.id.v_tvNew)
        val v_ivState: ImageView = v.findViewById(com.veldeto.country.br.R.id.v_ivState)
    }

    /**
     * Holds the nested horizontal RecyclerView that shows the recent items.
     */
    internal inner class RecentViewHolder(v:View): RecyclerView.ViewHolder(v) {
        val v_recyclerViewRecent: RecyclerView = v.findViewById(com.veldeto.country.br.R.id.v_recyclerViewRecent)
        val v_conRecent: ConstraintLayout = v.findViewById(com.veldeto.country.br.R.id.v_conRecent)
    }

}
