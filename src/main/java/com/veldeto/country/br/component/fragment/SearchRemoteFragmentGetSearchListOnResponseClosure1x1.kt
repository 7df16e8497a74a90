/*
 * Handles one search-page reply as a suspend block. The shared list is changed on the main
 * dispatcher. Selection and favourite marking then run on the caller's dispatcher. Only after that
 * does a second main-thread step clear the loading flag and refresh the adapter.
 */
package com.veldeto.country.br.component.fragment

import com.veldeto.country.br.data.db.helper.FavoriteHelper
import com.veldeto.country.br.data.model.vonet.NetResSearchList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Merges a received search page into the fragment's list, then refreshes the list view on the main thread.
internal class SearchRemoteFragmentGetSearchListOnResponseClosure1x1(
    private val fragment: SearchRemoteFragment,
    private val list: NetResSearchList
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            fragment.m_netResSearchList.let {
                // A held key of 0 empties the old rows before the page is added; any other key
                // appends the page.
                if (it.nKey == 0) it.arrSearch.clear()
                it.arrSearch.addAll(list.arrSearch)
                // Stores the received key, so the next reply uses it to choose between clearing
                // and appending.
                it.nKey = list.nKey
            }
        }

        // These two calls run outside the main context, on the complete merged list.
        fragment.m_netResSearchList.arrSearch.getPositionAndSelect(-1)
        FavoriteHelper.isFavorite(fragment.m_baseActivity, fragment.m_netResSearchList.arrSearch)
        withContext(Dispatchers.Main) {
            // Cleared only after the list and favourites are updated.
            fragment.m_bNetworkLoading = false
            fragment.m_adtList?.let {
                it.notifyDataSetChanged()
                it.hideMore(fragment.binding.vRecyclerView)
            }
        }
    }
}
