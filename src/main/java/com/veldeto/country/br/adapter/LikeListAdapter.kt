/*
 * Shows a reorderable list of TubeArray entries in a RecyclerView and lets the user drag rows into
 * a new order. Each bound row shows its title, group label, icon, new badge, favorite icon and
 * selected color, and hands taps to the item and favorite listeners held by ListAdapter. Pressing
 * the row's move handle asks the StartDragListener to start a drag. The item-touch contract then
 * calls onRowMoved, which reorders m_arrLink together with its nOrd values and writes the affected
 * rows back through FavoriteHelper on the IO dispatcher.
 */
package com.veldeto.country.br.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldeto.country.br.R
import com.veldeto.country.br.common.ComEtc
import com.veldeto.country.br.data.db.helper.FavoriteHelper
import com.veldeto.country.br.data.model.list.TubeArray
import com.veldeto.country.br.global.GlideApp
import com.veldeto.country.br.global.MyApp
import com.veldeto.country.br.lib.BlockTouchTimer
import com.veldeto.country.br.listener.OnItemMoveCallback
import com.veldeto.country.br.listener.StartDragListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections

/**
 * m_arrLink is also passed to ListAdapter, and onRowMoved reorders it in place.
 */
class LikeListAdapter(m_context: Context, val m_arrLink: TubeArray) :
    ListAdapter(m_context, m_arrLink), OnItemMoveCallback.ItemTouchHelperContract {

    /**
     * Stays null until setOnItemDragListener is called, and while it is null, pressing the move
     * handle starts no drag.
     */
    private var m_hOnDragListener: StartDragListener? = null


    override fun getItemCount(): Int {
        return m_arrLink.size
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vo = m_arrLink[holder.adapterPosition]
        ((holder) as ViewHolder).apply {
            llMove.visibility = View.VISIBLE
            // Start dragging on touch down, unless there is only one item
            llMove.setOnTouchListener { v, event ->
                if (itemCount == 1) return@setOnTouchListener false
                if (event.action == MotionEvent.ACTION_DOWN) {
                    m_hOnDragListener?.requestDrag(holder)
                }
                // Returns false in every case, so this listener never consumes the touch.
                false
            }

            tvTitle.text = vo.deTitle
            tvGenre.text = vo.strGroupName
            tvGenre.visibility = View.VISIBLE
            llFav.visibility = View.VISIBLE
            // The new badge shows only when nNew is exactly 1.
            v_tvNew.visibility = if (vo.nNew == 1) View.VISIBLE else View.GONE
            // This later assignment decides the group label's visibility and replaces the VISIBLE
            // set a few lines above.
            tvGenre.visibility = if ((m_context.applicationContext as MyApp).m_bGroupUse) View.VISIBLE else View.GONE
            tvFav.setBackgroundResource(
                if (vo.bFav) R.drawable.ic_like_on_medium
                else R.drawable.ic_like_off_medium
            )

            // A selected row gets a pink title, and any other row gets a partly transparent white
            // one.
            if (vo.bSelected) {
                tvTitle.setTextColor(Color.parseColor("#ff5083"))
            } else tvTitle.setTextColor(Color.parseColor("#deffffff"))

            llFav.setOnClickListener {
                // Both click handlers read holder.adapterPosition at tap time, so a row that was
                // dragged reports its current position.
                if (BlockTouchTimer.sendTry().not()) return@setOnClickListener
                m_hOnFavClickedListener?.onFavClickListener(holder.adapterPosition)
            }
            this.ConRoot.setOnClickListener {
                if (BlockTouchTimer.sendTry().not()) return@setOnClickListener
                m_hOnItemClickListener?.onItemClickListener(holder.adapterPosition)
            }
            // The icon is sized to 50 dp converted to pixels, and the launcher icon is shown if
            // loading fails.
            GlideApp.with(m_context).load(vo.deIcon).error(R.mipmap.ic_launcher)
                .override(ComEtc.getPxFromDp(m_context, 50)).into(ivIcon)


            return

        }


    }

    /**
     * Every view type inflates the same item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_link_radio_1, parent, false)
        return ViewHolder(view)
    }

    /**
     * Nothing changes when a dragged row is released.
     */
    override fun onRowClear(myViewHolder: ViewHolder) {
    }

    override fun onRowMoved(fromPosition: Int, toPosition: Int) {

        // Move the rows and their stored order on the main thread, then persist off it
        // Adjacent swaps shift the row one slot at a time. Moving 1 to 3 swaps (1,2) then
        // (2,3), so the old rows 2 and 3 each move up by one; nOrd values stay with positions.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                swapRow(i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                swapRow(i, i - 1)
            }
        }

        // A single move notification is sent after all the swaps, once the list already matches
        // the final order.
        notifyItemMoved(fromPosition, toPosition)

        val helper = FavoriteHelper
        // Every row in the moved range is written back by nOrd, off the main thread.
        val arrFav = (minOf(fromPosition, toPosition)..maxOf(fromPosition, toPosition)).map {
            helper.convertLinkToFavorite(m_arrLink[it])
        }
        CoroutineScope(Dispatchers.IO).launch {
            for (fav in arrFav) {
                helper.updateByOrd(m_context, fav)
            }
        }

    }

    /**
     * Swaps the two nOrd values first and then the entries. If a has nOrd 5 and b has nOrd 6, the
     * entry that was at b ends up at a with nOrd 5.
     */
    private fun swapRow(a: Int, b: Int) {
        val tOrd = m_arrLink[a].nOrd
        m_arrLink[a].nOrd = m_arrLink[b].nOrd
        m_arrLink[b].nOrd = tOrd
        Collections.swap(m_arrLink, a, b)
    }

    override fun onRowSelected(myViewHolder: ViewHolder) {
    }


    /**
     * Must be called before dragging can begin.
     */
    fun setOnItemDragListener(h: StartDragListener) {
        m_hOnDragListener = h
    }


}
