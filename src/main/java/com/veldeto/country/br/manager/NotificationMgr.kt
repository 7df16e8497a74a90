/*
 * Builds and posts the now-playing media notification that keeps a playback service in the
 * foreground. The constructor prepares several things once: the tap intent that opens the radio
 * screen, the channel id and three broadcast actions. showNotification then builds each
 * notification on an IO coroutine, loads the large icon with Glide, and switches to the main
 * thread to call startForeground. The service is held only weakly, and cancelPending cancels
 * builds still in flight. Every call reuses one notification id, so a newer notification replaces
 * the older one.
 */
package com.veldeto.country.br.manager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver

import com.veldeto.country.br.R
import com.veldeto.country.br.component.activity.RadioPlayActivity
import com.veldeto.country.br.component.activity.StartActivity
import com.veldeto.country.br.data.model.vodata.TubeLinkVo
import com.veldeto.country.br.global.GlideApp

import java.lang.ref.WeakReference
import java.util.concurrent.ExecutionException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationMgr(service: Service) {

    /**
     * SupervisorJob keeps one failed build from cancelling the whole scope, so later
     * showNotification calls still run. The IO dispatcher keeps the blocking Glide get() calls off
     * the main thread.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Held weakly so this manager does not keep the service alive; showNotification does nothing
     * once the reference has been cleared.
     */
    private val weakService: WeakReference<Service> = WeakReference(service)

    private val channelId: String
    private val pendingIntent: PendingIntent
    private val actionPlay: NotificationCompat.Action
    private val actionPause: NotificationCompat.Action
    private val actionClose: NotificationCompat.Action

    init {
        // Tapping the notification opens RadioPlayActivity with PENDING_RADIO_EXTRA set to
        // RadioPlayActivity.TAG. CLEAR_TOP removes any activities above an existing instance.
        pendingIntent = PendingIntent.getActivity(service.applicationContext,0,Intent(service.applicationContext,RadioPlayActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(StartActivity.PENDING_RADIO_EXTRA,RadioPlayActivity.TAG)
            }, PendingIntent.FLAG_IMMUTABLE)

       channelId = createChannelId(service)
       // Play and stop fire the same broadcast action with request code 0; showNotification adds
       // exactly one of them, depending on isPlaying.
       actionPlay = NotificationCompat.Action(R.drawable.ic_notification_play,"play",
           PendingIntent.getBroadcast(service,0,Intent("com.veldeto.country.br.BTN_PLAY"),PendingIntent.FLAG_IMMUTABLE))
       actionPause = NotificationCompat.Action(R.drawable.ic_notification_stop,"stop",
           PendingIntent.getBroadcast(service,0,Intent("com.veldeto.country.br.BTN_PLAY"),PendingIntent.FLAG_IMMUTABLE))
       actionClose = NotificationCompat.Action(R.drawable.ic_notification_close,"close",
           PendingIntent.getBroadcast(service,0,Intent("com.veldeto.country.br.BTN_CLOSE"),PendingIntent.FLAG_IMMUTABLE))
    }
    private fun createChannelId(service: Service): String {
        // Channels exist only from API 26 (O); below that level an empty id is returned.
        val channelId = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val channelId = service.getString(R.string.notification_ch_play_id)
            val channelName = service.getString(R.string.notification_ch_play_name)
            createNotificationChannel(service,channelId,channelName)
        }else ""
        return channelId
    }
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(service: Service, channelId: String, channelName: String): String {
        // IMPORTANCE_LOW shows the notification without sound.
        val chan = NotificationChannel(channelId, channelName,NotificationManager.IMPORTANCE_LOW)
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(chan)
        return channelId
    }

    /**
     * Compact view indices follow the order of the addAction calls: 0 is play or stop, and 1 is
     * close. The cancel button sends a media-button STOP event.
     */
    private fun getMediaStyle(service: Service, mediaSession : MediaSessionCompat) : MediaStyle {
        return MediaStyle()
                .setMediaSession(mediaSession.sessionToken)
                .setShowActionsInCompactView(0,1)
                .setShowCancelButton(true)
                .setCancelButtonIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(service,
                        PlaybackStateCompat.ACTION_STOP))
    }

     fun showNotification(mediaSession : MediaSessionCompat , data : TubeLinkVo , subTitle : String , isPlaying : Boolean) {
        // The service is read before launching; if it has already been collected, no notification
        // is built.
        val service = weakService.get()
        service?: return
        coroutineScope.launch {
            val builder = NotificationCompat.Builder(
                service,
                channelId
            )

            builder.setContentIntent(pendingIntent)
            builder.setContentTitle(data.deTitle)
            if(subTitle.isEmpty()){
                builder.setContentText(data.strGroupName)
            }else{
                builder.setContentText(subTitle)
            }
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)


            if (data.deIcon.isNotEmpty()) {
                // submit().get() blocks, which is why this runs on the IO dispatcher. If get()
                // throws ExecutionException, the launcher icon is loaded directly instead.
                val bitmap : Bitmap = try {
                    GlideApp
                        .with(service)
                        .asBitmap()
                        .load(data.deIcon)
                        .error(R.mipmap.ic_launcher)
                        .submit()
                        .get()
                } catch (e: ExecutionException) {
                    GlideApp
                        .with(service)
                        .asBitmap()
                        .load(R.mipmap.ic_launcher)
                        .submit()
                        .get()
                }
                builder.setLargeIcon(bitmap)
            }else{
                // With no icon URL the launcher icon is used, so both branches set a large icon.
                val bitmap : Bitmap = GlideApp
                    .with(service)
                    .asBitmap()
                    .load(R.mipmap.ic_launcher)
                    .submit()
                    .get()
                builder.setLargeIcon(bitmap)
            }
            builder.setSmallIcon(R.mipmap.ic_launcher)
            builder.color = ContextCompat.getColor(service,com.google.android.material.R.color.design_default_color_background)
            // Only one of play or stop is added, so the close action stays at index 1 for the
            // compact view.
            builder.addAction(if (isPlaying) actionPause else actionPlay)
            builder.addAction(actionClose)
            builder.setStyle(getMediaStyle(service,mediaSession))
            // startForeground is called on the main thread. From API 29 the media-playback service
            // type is passed as a third argument.
            withContext(Dispatchers.Main){
                if (Build.VERSION.SDK_INT >= 29) {
                    service.startForeground(
                        NOW_PLAYING_NOTIFICATION_ID,
                        builder.build(),
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                    )
                } else {
                    service.startForeground(NOW_PLAYING_NOTIFICATION_ID, builder.build())
                }
            }
        }
    }
    /**
     * Drops the notifications still being built, so none is shown after the service closes.
     */
    fun cancelPending() = coroutineScope.coroutineContext.cancelChildren()

    companion object {
        private const val NOW_PLAYING_NOTIFICATION_ID = 0x03
    }
}
