package com.veldeto.country.br.component.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Used as a coroutine block that takes its CoroutineScope and keeps a reference to the fragment.
 */
internal class SearchLocalFragmentSearchLocalClosure1x1(private val fragment : SearchLocalFragment) : suspend (CoroutineScope) -> Unit {
    // Refreshes the result list once the local search has finished
    override suspend operator fun invoke(scope : CoroutineScope) {
        // Null-safe call, so nothing is refreshed when m_adtList is null.
        fragment.m_adtList?.notifyDataSetChanged()
    }
}
