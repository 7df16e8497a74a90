/*
 * Calls MyFirebaseMessagingService directly, with no Firebase delivery. onMessageReceived gets
 * built RemoteMessage data maps, which checks the version range that decides whether a
 * notification is shown. onNewToken must report the token to BackendServer through reg_fcm.php.
 * The token test sets up Firebase, its stored token and the app's user key first, because the
 * service is built outside the normal app start.
 */
package com.veldeto.country.br

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.veldeto.country.br.component.activity.StartActivity
import com.veldeto.country.br.push.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * Each pair becomes one data entry; the builder's argument only names the addressee, and the
     * service reads the data entries.
     */
    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm.googleapis.com").apply { data.forEach { addData(it.first, it.second) } }.build()

    @Test
    fun aPushMessageForThisVersionShowsANotificationThatOpensTheApp() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // version 1.6.0 is code 51: a message for codes 52 and up, then one for 1 to 51
        service.onMessageReceived(message("type" to "APPOPEN", "title" to "Novidade", "message" to "Nova rádio", "minver" to "52"))
        // A minver above this build's version code must post nothing.
        assertEquals(0, shadowOf(manager).allNotifications.size)
        service.onMessageReceived(message("type" to "APPOPEN", "title" to "Novidade", "message" to "Nova rádio", "minver" to "1", "maxver" to "51"))
        // single() also fails if the first message posted anything.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Novidade", shadowOf(shown).contentTitle)
        // The notification's PendingIntent, read through its shadow, must name StartActivity.
        assertEquals(StartActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun aNewTokenIsSentToTheServer() {
        val server = startBackend()
        try {
            val app = org.robolectric.RuntimeEnvironment.getApplication()
            // the host starts no content provider: Firebase starts here as its FirebaseInitProvider would
            if (com.google.firebase.FirebaseApp.getApps(app).isEmpty()) com.google.firebase.FirebaseApp.initializeApp(app)
            // the token firebase-iid keeps for the project's sender, as Google's servers would have handed it
            app.getSharedPreferences("com.google.android.gms.appid", 0).edit()
                .putString("|T|100000000000|*", """{"token":"tok-1","appVersion":"51","timestamp":${System.currentTimeMillis()}}""").commit()
            // The user key is stored before the service receives the token.
            com.veldeto.country.br.shared.AppPrefs.writeUserKey(app, "user-1")
            Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("tok-1")
            // The request log is the failure message, so a failed run shows what was actually
            // sent.
            org.junit.Assert.assertTrue(server.requests.toString(), server.requests.any { it.startsWith("reg_fcm.php") && it.contains("token=tok-1") })
        } finally {
            server.stop()
        }
    }
}
