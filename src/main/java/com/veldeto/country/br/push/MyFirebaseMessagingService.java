/*
 * Handles Firebase Cloud Messaging events. On a new token it posts that token, with encoded app
 * and user keys, to a registration script. On a message it may show a notification, but only while
 * the push preference is on. Data messages are routed by their type field and filtered by optional
 * minver and maxver bounds against the app version number. Messages without a type fall back to
 * the title and body of the notification payload.
 */
package com.veldeto.country.br.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.veldeto.country.br.R;
import com.veldeto.country.br.common.ComApp;
import com.veldeto.country.br.common.ComEncrypt;
import com.veldeto.country.br.component.activity.StartActivity;
import com.veldeto.country.br.global.AppConfig;
import com.veldeto.country.br.shared.AppPrefs;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String deviceToken) {
        // The token argument is not used; the current token is fetched again from
        // FirebaseInstanceId and that value is sent.
        FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance();
        String token = firebaseInstanceId.getToken();
        sendRegistrationToServer(token);
    }

    static final String TAG = "MyFirebaseMessagingService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        try {
            // Stops before reading the message when push is turned off in AppPrefs.
            if (!AppPrefs.INSTANCE.readUsePush(MyFirebaseMessagingService.this)) return;

            Map<String, String> data = remoteMessage.getData();
            String title = "";
            String message = "";
            String minver = "";
            String maxver = "";
            String link = "";
            String linkid = "";
            int appVersionNo = 0;
            appVersionNo = ComApp.INSTANCE.getAppVersionNo(getApplicationContext());

            // A null map gives an empty type, which routes the message to the notification-payload
            // branch.
            String msgType = (data != null ? data.get("type") : "");
            if (msgType != null && !msgType.isEmpty()) {

                title = data.get("title");

                message = data.get("message");
                message = (message != null ? message : "");

                minver = data.get("minver");
                minver = (minver != null ? minver : "");

                maxver = data.get("maxver");
                maxver = (maxver != null ? maxver : "");

                link = data.get("link");
                link = (link != null ? link : "");

                linkid = data.get("linkid");

                // Both limits stay 0 unless both parse
                int nMinVer = 0, nMaxVer = 0;
                try {
                    int parsedMin = (!minver.isEmpty() ? Integer.parseInt(minver) : 0);
                    int parsedMax = (!maxver.isEmpty() ? Integer.parseInt(maxver) : 0);
                    nMinVer = parsedMin;
                    nMaxVer = parsedMax;
                } catch (Exception ignored) {}

                // A bound of 0 means no limit. With minver 120, maxver 0 and app version 115 the
                // message is dropped; with version 130 it is shown.
                if (nMinVer > 0 && appVersionNo < nMinVer) return;
                if (nMaxVer > 0 && appVersionNo > nMaxVer) return;

                Log.d(TAG, "MsgType: " + msgType);
                // Matching ignores case. APPOPEN opens StartActivity on tap, OUTLINK opens its
                // link with ACTION_VIEW, and PAGEOPEN or any other type shows nothing.
                if (msgType.equalsIgnoreCase("APPOPEN")) {

                    sendNotification(title, message);

                } else if (msgType.equalsIgnoreCase("PAGEOPEN")) {


                } else if (msgType.equalsIgnoreCase("OUTLINK")) {
                    // An OUTLINK message without a link shows nothing.
                    if (link.isEmpty()) return;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    sendNotification(title, message, intent);

                }

            } else {


                // getNotification returns null for a data-only message; the resulting exception is
                // caught below and only logged.
                RemoteMessage.Notification notification = remoteMessage.getNotification();
                title = notification.getTitle();
                message = notification.getBody();

                // Requires a title and a non-empty body; an empty title still passes.
                if (title == null || message == null) return;
                if (message.isEmpty()) return;

                sendNotification(title, message);
            }

        } catch (Exception e) {
            Log.d(TAG, "onMessageReceived: " + e.getMessage());
        }
    }


    /**
     * Create and show a notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String msgTitle, String messageBody) {
        // StartActivity is the default tap target.
        Intent intent = new Intent(this, StartActivity.class);

        sendNotification(msgTitle, messageBody, intent);
    }

    private void sendNotification(String msgTitle, String messageBody, Intent intent) {

        // CLEAR_TOP makes an existing instance of the target activity come forward instead of
        // stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int requestCode = 0;
        // FLAG_ONE_SHOT lets the tap fire only once; FLAG_IMMUTABLE keeps the receiver from
        // altering the wrapped intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
        );

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String channelPushId = getResources().getString(R.string.push_channel_id);
        String channelPushName = getResources().getString(R.string.push_channel_name);

        NotificationCompat.Builder builder;
        // Notification channels exist only from API 26; below that, the channel id given to the
        // builder has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel notificationChannel = new NotificationChannel(channelPushId, channelPushName, importance);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(this, notificationChannel.getId());

        } else {

            builder = new NotificationCompat.Builder(this, channelPushId);
        }

        builder.setSmallIcon(getIcon())
                .setContentTitle(msgTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        // A fixed id means each new notification replaces the one currently shown.
        notificationManager.notify(4221, builder.build());
    }

    private int getIcon() {
        return R.mipmap.ic_launcher;
    }

    /**
     * execute() is synchronous, so this blocks the calling thread until the server answers or the
     * call fails. An IOException is only printed, and the registration is not retried.
     */
    private void sendRegistrationToServer(String token) {

        Context _appcontext = getApplicationContext();
        OkHttpClient client = new OkHttpClient();

        // app_key and user_key go through ComEncrypt.encodeText; version and token are sent as
        // plain form fields.
        FormBody formBody = new FormBody.Builder()
                .add("app_key", ComEncrypt.INSTANCE.encodeText("RDOBR"))
                .add("user_key", ComEncrypt.INSTANCE.encodeText(AppPrefs.INSTANCE.readUserKey(_appcontext)))
                .add("version", Integer.toString(ComApp.INSTANCE.getAppVersionNo(_appcontext)))
                .add("token", token)
                .build();
        Request request = new Request.Builder()
                .url(AppConfig.SCRIPT_REG_FCM)
                .post(formBody)
                .build();
        try {
            client.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

}
