/*
 * Lets a list row ask its owner to start dragging it.
 */
package com.veldeto.country.br.listener

import androidx.recyclerview.widget.RecyclerView

interface StartDragListener {
    fun requestDrag(viewHolder: RecyclerView.ViewHolder)
}
