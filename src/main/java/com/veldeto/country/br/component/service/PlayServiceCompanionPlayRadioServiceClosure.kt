/*
 * A suspend function object that records a station selection on the application object and asks
 * PlayService to play it. It writes the list, position and page type first, runs the favorite
 * check on the stored link, then builds a start intent carrying the position and command 1 and
 * sends it from the main dispatcher.
 */
package com.veldeto.country.br.component.service

import android.content.Context
import android.content.Intent
import com.veldeto.country.br.data.db.helper.FavoriteHelper
import com.veldeto.country.br.data.model.list.TubeArray
import com.veldeto.country.br.global.MyApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Stores the chosen station in the app state, then starts playback on the main thread.
internal class PlayServiceCompanionPlayRadioServiceClosure(private val context: Context, private val array: TubeArray,private val position: Int, private val pageType: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        (context.applicationContext as MyApp).playLink = array
        (context.applicationContext as MyApp).m_nPlayPosition = position
        (context.applicationContext as MyApp).m_nRadioPlayTypePage =  pageType
        // Passes the link just assigned above, so the check runs against the new selection rather
        // than the previous one.
        FavoriteHelper.isFavorite(context,
            (context.applicationContext as MyApp).playLink)

        val serviceIntent =  Intent(context, PlayService::class.java)
        serviceIntent.putExtra("EXTRA_RADIO_POSITION", position)
        serviceIntent.putExtra("EXTRA_CMD",  1 )

        withContext(Dispatchers.Main) {
            context.startService(serviceIntent)
        }
    }
}
