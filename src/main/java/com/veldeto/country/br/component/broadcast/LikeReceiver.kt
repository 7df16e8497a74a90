/*
 * Spreads favorite changes across the app. sendFavorite packs a TubeLinkVo into a package-limited
 * broadcast. Each registered instance with a listener unpacks it and calls
 * onFavoriteChangedListener. The action and extra key are private to the companion, so other code
 * sends through sendFavorite.
 */
package com.veldeto.country.br.component.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.veldeto.country.br.data.model.vodata.TubeLinkVo
import com.veldeto.country.br.listener.OnFavChangedListener

class LikeReceiver : BroadcastReceiver() {
    companion object {
        private val TAG = LikeReceiver::class.java.simpleName
        private const val ACTION_FAV_CHANGED = "com.veldeto.country.br.FAV_CHANGED"
        private const val EXTRA_LINK_VO = "EXTRA_LINK_VO"

        fun sendFavorite(context: Context, vo: TubeLinkVo) {
            val intent = Intent(ACTION_FAV_CHANGED)
            intent.putExtra(EXTRA_LINK_VO, vo)
            intent.setPackage(context.packageName)

            context.sendBroadcast(intent)
        }
    }

    var m_hOnFavChangedListener: OnFavChangedListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        try {
            // Without a listener, the extra is not even read.
            if (action == ACTION_FAV_CHANGED && m_hOnFavChangedListener != null) {
                // A missing extra returns without a callback. Any exception thrown while reading
                // it, or inside the listener, is caught and dropped, so it never leaves onReceive.
                val voLink = intent.getParcelableExtra<TubeLinkVo>(EXTRA_LINK_VO)?: return
                m_hOnFavChangedListener?.onFavoriteChangedListener(voLink)
            }
        }
        catch (_e: Exception) {

        }
    }

    fun  registerReceiver(context: Context) {
        val filter = IntentFilter(ACTION_FAV_CHANGED)
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
        else
            context.registerReceiver(this, filter)
    }

    fun unregisterReceiver(context: Context) {
        context.unregisterReceiver(this)
    }

    fun setOnFavChangeListener(onFavChangedListener: OnFavChangedListener)
    {
        m_hOnFavChangedListener = onFavChangedListener
    }
}
