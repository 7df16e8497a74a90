/*
 * Lets the favourites list be reordered by long-press drag, but only after setDraggable(true).
 * Rows move up and down only; swiping is off. Each move step goes to the adapter as a from/to
 * position pair. The adapter is also told when a row is picked up and when it is dropped, so it
 * can mark and unmark that row.
 */
package com.veldeto.country.br.listener

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.veldeto.country.br.adapter.ListAdapter

/**
 * Drag to reorder for a list whose adapter keeps the order (the favourites); no swipe.
 */
class OnItemMoveCallback(private val m_hAdapter: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    interface ItemTouchHelperContract {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(myViewHolder: ListAdapter.ViewHolder)
        fun onRowClear(myViewHolder: ListAdapter.ViewHolder)
    }

    private var m_bDraggable = false

    fun setDraggable(bDraggable: Boolean) {
        m_bDraggable = bDraggable
    }

    /**
     * ItemTouchHelper asks this on each long press, so turning dragging on or off takes effect
     * from the next press.
     */
    override fun isLongPressDragEnabled(): Boolean = m_bDraggable

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // This is called for each row the drag crosses. A drag over three rows therefore usually
        // arrives as 0→1, 1→2, 2→3. Returning true tells ItemTouchHelper the adapter made the
        // move.
        m_hAdapter.onRowMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // At the drop the state is IDLE with a null holder, so only the pick-up is reported here;
        // clearView reports the drop.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is ListAdapter.ViewHolder) {
            m_hAdapter.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is ListAdapter.ViewHolder) m_hAdapter.onRowClear(viewHolder)
    }
}
