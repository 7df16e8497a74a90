/*
 * Shows each group in m_arGroup as one row inflated from item_group1, with the group name and the
 * number of links the group holds. RecyclerView calls onCreateViewHolder to inflate a row and look
 * up its three views once, then calls onBindViewHolder to fill them for a position. A tap on the
 * row's container passes that position to the listener given in the constructor.
 */
package com.veldeto.country.br.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.veldeto.country.br.R
import com.veldeto.country.br.data.model.list.TubeGroupArray
import com.veldeto.country.br.data.model.vodata.TubeGroupVo
import com.veldeto.country.br.listener.OnItemClickListener

class RegionListAdapter(var m_context : Context?, var m_arGroup: TubeGroupArray, var m_hOnItemClickListener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder : RecyclerView.ViewHolder  {
        val v_llContainer : ConstraintLayout
        val v_tvAppTitle : TextView
        val v_tvRegionCount : TextView
        constructor(v: View) : super(v) {
            v_llContainer = v.findViewById(R.id.v_llContainer) as ConstraintLayout
            v_tvAppTitle = v.findViewById(R.id.v_tvAppTitle) as TextView
            v_tvRegionCount = v.findViewById(R.id.v_tvRegionCount) as TextView
        }
    }

    override fun getItemCount(): Int {
        return m_arGroup.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder.
        val vh: ViewHolder = holder as ViewHolder
        val item: TubeGroupVo = m_arGroup[position]
        // Each "|" in the stored name becomes a line break, so "North|East" shows on two lines.
        vh.v_tvAppTitle.text = item.strGroupName.replace("|","\n")
        // The lambda keeps the position it was bound with, so the listener gets the index from the
        // row's last bind.
        vh.v_llContainer.setOnClickListener { m_hOnItemClickListener.onItemClickListener(position) }

        vh.v_tvRegionCount.text = item.m_arrLink.size.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_group1, parent, false)
        return ViewHolder(v)
    }
}
