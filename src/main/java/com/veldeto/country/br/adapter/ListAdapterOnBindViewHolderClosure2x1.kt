/*
 * Coroutine body that refills the adapter's shared m_arrRecent from the given records and passes
 * it to FavoriteHelper.isFavorite on the calling dispatcher, then switches to Main for all view
 * work.
 */
package com.veldeto.country.br.adapter

import android.view.ViewGroup
import com.veldeto.country.br.data.db.helper.FavoriteHelper
import com.veldeto.country.br.data.db.helper.RecentHelper
import com.veldeto.country.br.data.model.vodata.RecentVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Rebuilds the recent links from the given records, then refreshes the list on the main thread
internal class ListAdapterOnBindViewHolderClosure2x1(
    private val adapter: ListAdapter,
    private val list: List<RecentVo>,
    private val holder: ListAdapter.RecentViewHolder
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        adapter.m_arrRecent.run {
            clear()
            addAll(list.map {
                RecentHelper.convertRecentToLink(it)
            })
        }

        FavoriteHelper.isFavorite(adapter.m_context, adapter.m_arrRecent)

        withContext(Dispatchers.Main)
        {
            adapter.m_adtRecent?.run{
                // m_arrRecent is the same list object every time, and ListAdapter ignores a
                // resubmitted identical list, so submitting null first forces the new contents to
                // be diffed and shown.
                submitList(null)
                submitList(adapter.m_arrRecent)
            }

            // The container is opened to wrap content only when there are records and it currently
            // has zero height.
            if(list.isNotEmpty() && holder.v_conRecent.height == 0)
            {
                holder.v_conRecent.layoutParams = holder.v_conRecent.layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }
}
