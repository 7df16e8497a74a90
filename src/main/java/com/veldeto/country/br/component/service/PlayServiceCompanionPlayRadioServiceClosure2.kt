/*
 * A suspend function object that replays whatever selection the application object already holds:
 * it runs the favorite check on the stored link and starts PlayService with the stored position
 * and command 1 on the main dispatcher.
 */
package com.veldeto.country.br.component.service

import android.content.Context
import android.content.Intent
import com.veldeto.country.br.data.db.helper.FavoriteHelper
import com.veldeto.country.br.global.MyApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Starts playback of the station already stored in the app state.
internal class PlayServiceCompanionPlayRadioServiceClosure2(private val context: Context) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        FavoriteHelper.isFavorite(context, (context.applicationContext as MyApp).playLink)

        val serviceIntent =  Intent(context, PlayService::class.java)
        // The position is read from app state, so a selection must already have been stored there
        // before this runs.
        serviceIntent.putExtra("EXTRA_RADIO_POSITION", (context.applicationContext as MyApp).m_nPlayPosition)
        serviceIntent.putExtra("EXTRA_CMD",  1 )

        withContext(Dispatchers.Main) {
            context.startService(serviceIntent)
        }

    }
}
