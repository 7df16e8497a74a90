/*
 * Coroutine body, held as a suspend function object, that just calls the activity's loadedList
 * when it runs.
 */
package com.veldeto.country.br.component.activity

import kotlinx.coroutines.CoroutineScope

internal class BaseActivityLoadListClosure1x1(private val activity: BaseActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.loadedList()
    }
}
