/*
 * Binds a list of CountryVo rows to RecyclerView rows, each with an icon and a name. Updates come
 * through ListAdapter, which diffs old and new lists on a background thread using
 * CountryDiffCallback. For each row, the adapter looks for a cached icon file for the item's
 * country first and uses Glide to load the flag URL only when that file is absent. Row clicks are
 * forwarded to the OnItemClickListener passed in at construction, as an index.
 */
package com.veldeto.country.br.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.veldeto.country.br.R
import com.veldeto.country.br.common.ComFile
import com.veldeto.country.br.data.model.vodata.CountryVo
import com.veldeto.country.br.global.GlideApp
import com.veldeto.country.br.listener.OnItemClickListener

class CountryListAdapter(
    val m_context: Context,
    var m_hOnItemClickListener: OnItemClickListener
)
    : ListAdapter<CountryVo, CountryListAdapter.ViewHolder>(CountryDiffCallback()){

    /**
     * Looks up the three child views once when the holder is created, so rebinding a recycled row
     * only sets their contents.
     */
    class ViewHolder(v: View): RecyclerView.ViewHolder(v){
        var v_conRoot : ConstraintLayout = v.findViewById(R.id.v_conRoot)
        var v_ivIcon : ImageView = v.findViewById(R.id.v_ivIcon)
        var v_tvCountryName : TextView = v.findViewById(R.id.v_tvCountryName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_country, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        val vo = getItem(position)

        // Prefer the locally cached icon, fall back to loading the flag URL
        val pc = ComFile.getIconFilePath(m_context, vo.country)
        // When the cached file is missing, Glide fetches flag_url and center-crops it into the
        // icon. Otherwise the file is decoded into a bitmap during binding.
        if(!ComFile.isFileExist(pc)){
            GlideApp.with(m_context)
                .load(vo.flag_url)
                .centerCrop()
                .into(vh.v_ivIcon)
        } else {
            val b = BitmapFactory.decodeFile(pc)
            vh.v_ivIcon.setImageBitmap(b)
        }

        vh.v_tvCountryName.text = vo.sname

        // The click reports the holder's current adapter position, so a row moved by a later diff
        // without being rebound reports its new index.
        vh.v_conRoot.setOnClickListener {
            val pos = vh.adapterPosition
            // adapterPosition is NO_POSITION when the holder has been removed or the data changed
            // before the next layout, so such clicks are dropped.
            if (pos != RecyclerView.NO_POSITION) {
                m_hOnItemClickListener.onItemClickListener(pos)
            }
        }
    }

    /**
     * skey decides whether two entries are the same row. Equality of the whole CountryVo decides
     * whether that row must be rebound.
     */
    private class CountryDiffCallback : DiffUtil.ItemCallback<CountryVo>() {
        override fun areItemsTheSame(oldItem: CountryVo, newItem: CountryVo): Boolean {
            // Example: an old and a new entry share an skey but differ in sname, so DiffUtil
            // rebinds that row in place instead of removing it and inserting a new one.
            return oldItem.skey == newItem.skey
        }

        override fun areContentsTheSame(oldItem: CountryVo, newItem: CountryVo): Boolean {
            return oldItem == newItem
        }
    }
}
