/*
 * Shows TubeLinkVo links through ListAdapter, which diffs each submitted list with
 * RecentDiffCallback and exposes the accepted list as currentList. Each row loads its icon URI
 * with Glide, falling back to the launcher icon, and shows the title and a like state taken from
 * bFav. Taps on the row and on the favorite area are forwarded by position to listeners set
 * through the two setters.
 */
package com.veldeto.country.br.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.veldeto.country.br.R
import com.veldeto.country.br.data.model.vodata.TubeLinkVo
import com.veldeto.country.br.global.GlideApp
import com.veldeto.country.br.listener.OnFavClickListener
import com.veldeto.country.br.listener.OnItemClickListener

class RecentListAdapter(val m_context: Context) : androidx.recyclerview.widget.ListAdapter<TubeLinkVo, RecentListAdapter.ViewHolder>(RecentDiffCallback())
{
    /**
     * Both listeners stay null until their setter is called, and taps made before then are dropped
     * by the null-safe calls.
     */
    private var m_hOnFavClickListener: OnFavClickListener? = null
    private var m_hOnItemClickListener: OnItemClickListener? = null

    class ViewHolder(v: View): RecyclerView.ViewHolder(v)
    {
        var conRoot: ConstraintLayout = v.findViewById(R.id.ConRoot)
        var ivIcon: ImageView = v.findViewById(R.id.v_ivIcon)
        var tvTitle: TextView = v.findViewById(R.id.v_tvAppTitle)
        var llFav: LinearLayout = v.findViewById(R.id.llFav)
        var tvFav: TextView = v.findViewById(R.id.tvFav)
    }

    fun setOnFavClickListener(h: OnFavClickListener)
    {
        m_hOnFavClickListener = h
    }

    fun setOnItemClickListener(h: OnItemClickListener)
    {
        m_hOnItemClickListener = h
    }

    override fun onBindViewHolder(vh: ViewHolder, position: Int)
    {
        // Reads from currentList, the list ListAdapter last accepted, so binding always matches
        // what the diff produced.
        val vo = currentList[position]

        GlideApp.with(m_context).load(Uri.parse(vo.deIcon)).error(R.mipmap.ic_launcher).into(vh.ivIcon)

        vh.tvTitle.text = vo.deTitle
        // The like drawable is set on both branches because a recycled holder keeps the background
        // from its previous item.
        if(vo.bFav) vh.tvFav.setBackgroundResource(R.drawable.ic_like_on_medium) else vh.tvFav.setBackgroundResource(R.drawable.ic_like_off_medium)

        vh.conRoot.setOnClickListener {
            m_hOnItemClickListener?.run {
                onItemClickListener(position)
            }
        }
        vh.llFav.setOnClickListener {
            m_hOnFavClickListener?.run {
                onFavClickListener(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
                    ViewHolder (LayoutInflater.from(parent.context).inflate(R.layout.item_link_item_recent, parent, false))

    private class RecentDiffCallback : DiffUtil.ItemCallback<TubeLinkVo>()
    {
        // Rows are matched by nAppLinkId, so a link whose other fields change keeps its row and is
        // rebound rather than removed and reinserted.
        override fun areItemsTheSame(oldItem: TubeLinkVo, newItem: TubeLinkVo): Boolean {
            return oldItem.nAppLinkId == newItem.nAppLinkId
        }

        // Uses ==, which compares fields only if TubeLinkVo defines equals, for example as a data
        // class; otherwise it compares references.
        override fun areContentsTheSame(oldItem: TubeLinkVo, newItem: TubeLinkVo): Boolean {
            return oldItem == newItem
        }
    }
}
