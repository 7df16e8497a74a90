/*
 * Shows a GalleryArray as picture tiles and rotates through three item layouts by position. An
 * entry at index 0 flagged bTemp is drawn as a count placeholder with no picture or delete button.
 * Every other entry shows a bitmap read through ComFile from its strUri, plus a delete button.
 * Tile clicks and delete clicks go to two nullable listeners, which receive the position captured
 * at bind time. The array is read directly, so callers must call the adapter's notify methods
 * after they change it.
 */
package com.veldeto.country.br.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.veldeto.country.br.R
import com.veldeto.country.br.common.ComFile
import com.veldeto.country.br.data.model.list.GalleryArray
import com.veldeto.country.br.listener.OnItemClickListener

class GalleryListAdapter(val m_activty : Activity,
                         val m_arrGallery: GalleryArray,
                         var m_hOnItemClickListener: OnItemClickListener?,
                         var m_hOnDeleteListener: OnItemClickListener?
)
    : RecyclerView.Adapter<GalleryListAdapter.GalleryViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder to pick a
     * layout.
     */
    companion object{
        val GALLERY_LEFT = 1
        val GALLERY_CENTER = 2
        val GALLERY_RIGHT = 3
    }

    inner class GalleryViewHolder(v: View): RecyclerView.ViewHolder(v){
        val v_conGalleryContainer = v.findViewById<ConstraintLayout>(R.id.v_conGalleryContainer)
        val v_ivPicture = v.findViewById<ImageView>(R.id.v_ivPicture)
        val v_ivDelete = v.findViewById<ImageView>(R.id.v_ivDelete)
        val v_ivDefault = v.findViewById<ImageView>(R.id.v_ivDefault)
        val v_tvSize = v.findViewById<TextView>(R.id.v_tvSize)
    }

    override fun getItemViewType(position: Int): Int {
        // Example: positions 0, 3 and 6 give GALLERY_LEFT, position 4 gives 4 % 3 = 1 and so
        // GALLERY_CENTER, and position 5 gives GALLERY_RIGHT.
        return when ( position % 3 ) {
            0 -> GALLERY_LEFT
            1 -> GALLERY_CENTER
            else -> GALLERY_RIGHT
        }
    }

    override fun getItemCount(): Int {
        return m_arrGallery.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val view : View

        when(viewType){
            GALLERY_LEFT -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_grallery1, parent, false)
            }
            GALLERY_CENTER -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_grallery2, parent, false)
            }
            else -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_grallery3, parent, false)
            }
        }

        return GalleryViewHolder(view)
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        val vo = m_arrGallery[position]
        // A temporary first item is a placeholder that shows the picture count
        if(position == 0 && vo.bTemp){
            holder.v_ivPicture.visibility = View.INVISIBLE
            holder.v_ivDelete.visibility = View.INVISIBLE

            // The placeholder itself is excluded from the count. With three entries, one
            // placeholder and two pictures, the text reads "2/2".
            holder.v_tvSize.text = (m_arrGallery.size-1).toString() + "/2"
            holder.v_tvSize.visibility = View.VISIBLE
        } else {
            holder.v_ivPicture.visibility = View.VISIBLE
            holder.v_ivDelete.visibility = View.VISIBLE
            holder.v_ivDefault.visibility = View.GONE
            holder.v_tvSize.visibility = View.GONE

            // position is captured when the row is bound, so the listener gets that index even if
            // items shift later without a rebind.
            holder.v_ivDelete.setOnClickListener {
                m_hOnDeleteListener?.onItemClickListener(position)
            }

            val bp = ComFile.getBitmapFromStorage(m_activty, m_arrGallery[position].strUri)
            // setImageBitmap is called only when ComFile returns a bitmap for strUri.
            if(bp != null){
                holder.v_ivPicture.setImageBitmap(bp)
            }
        }

        // This is set in both branches, so tapping the placeholder also reports position 0 to the
        // item listener.
        holder.v_conGalleryContainer.setOnClickListener {
            m_hOnItemClickListener?.onItemClickListener(position)
        }

    }
}
