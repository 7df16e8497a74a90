/*
 * Suspend function object that refreshes the LikeFragment list adapter, when one is set, then
 * updates its help text; any exception thrown by either step is swallowed.
 */
package com.veldeto.country.br.component.fragment

import kotlinx.coroutines.CoroutineScope

internal class LikeFragmentInitCompletedClosure1x2(private val fragment: LikeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val adapter = fragment.m_adtList
            adapter?.notifyDataSetChanged()
            fragment.onChangeHelpText()
        } catch (e: Exception) {
            // refresh failures are ignored
        }
    }
}
