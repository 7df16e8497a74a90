/*
 * Lists search results from m_arrLink and can add one extra "more" row after them. The m_bShowMore
 * flag drives getItemCount, getItemViewType and onCreateViewHolder together. When it is set, the
 * count grows by one, and the index equal to the link count gets SEARCH_LIST_MORE, which inflates
 * item_more and is left unbound. showMore sets the flag in a posted task and calls the more
 * listener about 400 ms later, while hideMore clears it at once. Link rows show a title, an icon,
 * a new badge, a favourite icon, a state icon and a genre line, and pass taps on the row and on
 * the favourite area to their listeners.
 */
package com.veldeto.country.br.adapter

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldeto.country.br.R
import com.veldeto.country.br.common.ComEtc
import com.veldeto.country.br.data.model.list.TubeArray
import com.veldeto.country.br.data.model.vodata.TubeLinkVo
import com.veldeto.country.br.global.GlideApp
import com.veldeto.country.br.global.MyApp
import com.veldeto.country.br.lib.BlockTouchTimer
import com.veldeto.country.br.listener.OnMoreListListener

class SearchListAdapter(m_context: Context, val m_arrLink: TubeArray) : ListAdapter(m_context, m_arrLink) {
    companion object {
        val SEARCH_LIST_NORMAL = 1
        val SEARCH_LIST_MORE = 2
    }

    inner class MoreViewHolder : RecyclerView.ViewHolder {
        constructor(v: View) : super(v) {
        }
    }

    private var m_hOnMoreListener: OnMoreListListener? = null

    fun setMoreListener(listener: OnMoreListListener?) {
        m_hOnMoreListener = listener
    }

    var m_bShowMore = false

    override fun getItemCount(): Int {
        return if (m_bShowMore) m_arrLink.size+1 else m_arrLink.size
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 5 links and the flag set, positions 0 to 4 are normal and position 5 is
        // the more row. Without the flag only positions 0 to 4 exist.
        return if (position < m_arrLink.size) SEARCH_LIST_NORMAL else if (m_bShowMore) SEARCH_LIST_MORE else SEARCH_LIST_NORMAL
    }

    fun showMore(recyclerView: RecyclerView) {
        // 이미 나타나 있다면
        if (m_bShowMore) {
            return
        }

        // The flag change and the insert notice run together in a later message on the
        // RecyclerView's thread, not inside the current call.
        recyclerView.post(Runnable {
            // 맨 아래 추가하기
            m_bShowMore = true
            // itemCount already includes the extra row once the flag is set, so the insert is
            // reported at itemCount - 1, the new last index.
            notifyItemInserted(itemCount - 1)

        })
        // 지연하면서 리스너
        recyclerView.postDelayed(Runnable {
            // This delay is counted from the showMore call on its own schedule, not from the time
            // the insert runs.
            m_hOnMoreListener?.onMoreListListener()
        }, 400)

    }

    fun hideMore(recyclerView: RecyclerView) {
        // 이미 사라져 있다면
        if (m_bShowMore == false) {
            return
        }

        // The flag is cleared first, so itemCount equals the link count, which is the index of
        // the removed row.
        m_bShowMore = false
        notifyItemRemoved(itemCount)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // ** 더보기 객체
        if (getItemViewType(position) == SEARCH_LIST_MORE) {
            // The more row holds no data, so there is nothing to bind.
            return
        }

        val vo: TubeLinkVo = m_arrLink[position]
        // Reached only for link positions, whose holders onCreateViewHolder builds as ViewHolder.
        val vh: ViewHolder = holder as ViewHolder

        // The genre line is hidden only when bitrate and group name are both empty and grouping is
        // off in MyApp. Otherwise it joins bitrate, genre and, when grouping is on, the group name
        // with " | ", for example "128k | Pop | Rock".
        if (vo.bitrate.length == 0 && (m_context.applicationContext as MyApp).m_bGroupUse == false && vo.strGroupName.length == 0)  {
            vh.tvGenre.visibility = View.GONE
        } else {
            vh.tvGenre.visibility = View.VISIBLE
            var strName = vo.bitrate
            if (vo.strGenre.length > 0) strName = strName + " | " + vo.strGenre
            if (vo.strGroupName.length > 0 && (m_context.applicationContext as MyApp).m_bGroupUse) strName += " | " + vo.strGroupName
            vh.tvGenre.text = strName
        }
        vh.tvTitle.text = vo.deTitle
        vh.llFav.visibility = View.VISIBLE
        vh.v_tvNew.visibility = if (vo.nNew==1) View.VISIBLE else View.GONE
        vh.tvFav.setBackgroundResource(if (vo.bFav) R.drawable.ic_like_on_medium else R.drawable.ic_like_off_medium)


        // State 1 clears the state icon and sets the title colour, 3 shows the error icon and 2
        // the unstable icon. Any other value changes neither.
        if (vo.nPstate == 1) {
            vh.v_ivState.background = null
            vh.tvTitle.setTextColor(Color.parseColor("#deffffff"))
        }
        else if (vo.nPstate == 3)
            vh.v_ivState.setBackgroundResource(R.drawable.ic_error)
        else if (vo.nPstate == 2)
            vh.v_ivState.setBackgroundResource(R.drawable.ic_unstable)

        vh.llFav.setOnClickListener {
            // A false result from BlockTouchTimer.sendTry drops the tap.
            if (BlockTouchTimer.sendTry() == false) {
                return@setOnClickListener
            }
            if (m_hOnFavClickedListener != null) {
                m_hOnFavClickedListener!!.onFavClickListener(position)
            }
        }

        vh.ConRoot.setOnClickListener {
            if (BlockTouchTimer.sendTry() == false) {
                return@setOnClickListener
            }
            if (m_hOnItemClickListener != null) {
                m_hOnItemClickListener!!.onItemClickListener(position)
            }
        }

        // The icon is requested at 50 dp converted to pixels, and the launcher icon is shown if
        // loading fails.
        GlideApp.with(m_context)
            .load(Uri.parse(vo.deIcon))
            .error( R.mipmap.ic_launcher )
            .override(ComEtc.getPxFromDp(m_context, 50))
            .into(vh.ivIcon)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any view type other than SEARCH_LIST_NORMAL gets the more layout.
        if (viewType == SEARCH_LIST_NORMAL) {
            val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_link_radio_1, parent, false)
            return ViewHolder(v)
        } else {
            val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_more, parent, false)
            return MoreViewHolder(v)
        }
    }

}
