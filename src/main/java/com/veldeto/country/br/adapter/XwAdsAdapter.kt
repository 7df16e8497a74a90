/*
 * Shows each ad in m_arrXwAds as an image row inflated from item_ads. On every bind, the image's
 * aspect ratio is set from the ad's size_type through ComEtc.parseAdsSizeType and a ConstraintSet.
 * The image is then loaded with Glide tied to the activity, and a tap on the container reports the
 * position to the listener, which may be null.
 */
package com.veldeto.country.br.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.veldeto.country.br.R
import com.veldeto.country.br.common.ComEtc
import com.veldeto.country.br.data.model.list.XwAdsArray
import com.veldeto.country.br.data.model.vodata.XwAds
import com.veldeto.country.br.listener.OnItemClickListener

class XwAdsAdapter(val m_activity: Activity, val m_arrXwAds: XwAdsArray, val m_hOnItemClickListener: OnItemClickListener?) : RecyclerView.Adapter<XwAdsAdapter.AdsViewHolder>() {

    inner class AdsViewHolder : RecyclerView.ViewHolder {
        val v : View
        val v_conAdsContainer : ConstraintLayout
        val v_ivAds : ImageView
        val v_tvXwAdsIcon : TextView
        constructor(v: View) : super(v) {
            this.v = v
            v_conAdsContainer = v.findViewById(R.id.v_conAdsContainer) as ConstraintLayout
            v_ivAds = v.findViewById(R.id.v_ivAds) as ImageView
            v_tvXwAdsIcon = v.findViewById(R.id.v_tvXwAdsIcon) as TextView
        }
    }

    override fun getItemCount(): Int {
        return m_arrXwAds.size
    }
    override fun onBindViewHolder(holder: AdsViewHolder, position: Int) {
        // 1. 광고 아이템 얻기
        val ads: XwAds = m_arrXwAds[position]

        // 2. 비율 설정
        val cs = ConstraintSet()
        // Cloning copies the container's current constraints, so applying the set back changes
        // only the ratio of v_ivAds. A recycled row gets its ratio replaced on each bind.
        cs.clone(holder.v_conAdsContainer)
        cs.setDimensionRatio(R.id.v_ivAds, ComEtc.parseAdsSizeType(ads.size_type))
        cs.applyTo(holder.v_conAdsContainer)

        // 3. 글라이드
        Glide.with(m_activity).load(ads.image_url).into(holder.v_ivAds)
        // 4. 클릭 이벤트
        holder.v_conAdsContainer.setOnClickListener {
            // With no listener the tap does nothing.
            if (m_hOnItemClickListener != null) {
                m_hOnItemClickListener!!.onItemClickListener(position)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdsViewHolder {
        // Every position uses this one layout, since getItemViewType is not overridden.
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_ads, parent, false)
        return AdsViewHolder(v)
    }
}
