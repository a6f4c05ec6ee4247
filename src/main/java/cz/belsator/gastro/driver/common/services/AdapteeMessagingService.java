/*
 * Reacts to Firebase messaging callbacks for a logged-in driver. A new token is stored in Settings
 * and is registered with the server when the login flag in the shared preferences is true. A
 * message that carries order_id becomes a status-bar notification while the app is in the
 * background, or only a sound and vibration while it is in the foreground. Messages that arrive
 * while the driver is logged out are dropped. The chosen order id serves as both the notification
 * id and the PendingIntent request code, so a later message for the same order replaces the
 * earlier notification.
 */
package cz.belsator.gastro.driver.common.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import cz.belsator.gastro.driver.MainActivity;
import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.utils.UserSession;
import cz.belsator.gastro.driver.utils.Utils;

import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

/**
 * Receives push messages and notifies the driver about orders.
 */
public class AdapteeMessagingService extends Hilt_AdapteeMessagingService {


    /**
     * On API 26 and later the channel's own settings decide sound and vibration, which is why
     * sendNotification sets them only on older versions.
     */
    public static final String ORDERS_CHANNEL_ID = "order";

    public static String TAG = "MessagingReceiver";


    @Inject
    DriverApiService apiService;

    @Inject
    Settings settings;

    @Inject
    SharedPreferences prefs;

    @Inject
    NotificationManager mNotificationManager;


    @Override
    public void onNewToken(String token) {

        // The token is stored before pairing because the request sends
        // settings.getFirebaseToken(), not the token argument.
        settings.saveFCMToken(token);

        if (prefs.getBoolean(UserSession.KEY_IS_LOGGED, false)) {
            // Runs on the io scheduler; a failure is only printed and the disposable is dropped,
            // so nothing retries or cancels the request.
            this.apiService
                    .pairFCMToken(settings.getFirebaseToken())
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> { }, Throwable::printStackTrace);
        }



    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        if (!prefs.getBoolean(UserSession.KEY_IS_LOGGED, false)) {
            return;
        }

        String groupKey = remoteMessage.getCollapseKey();
        Intent notificationIntent = createIntentForNotification("");

        if (remoteMessage.getData().containsKey("order_id")) {
            int orderId = -1;
            String notificationBody = "";
            String notificationTitle = "Nová objednávka";
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            Map<String,String> data = remoteMessage.getData();

            // A notification payload with a title wins, and its body is taken even if null;
            // otherwise the data keys are used, and the default title stays when
            // notification_title is absent.
            if(notification!=null && notification.getTitle() !=null) {
                notificationTitle = notification.getTitle();
                notificationBody = notification.getBody();
            }else{
                if(data.containsKey("notification_title")) {
                    notificationTitle = data.get("notification_title");
                }

                if(data.containsKey("notification_body")) {
                    notificationBody = data.get("notification_body");
                }
            }

            // The collapse key is preferred as the id: "42" gives 42, a null key gives -1, and a
            // non-numeric key falls back to parsing the order_id data entry.
            try {
                orderId = groupKey != null ? Integer.parseInt(groupKey) : -1;
            } catch (NumberFormatException e) {
                orderId = Integer.parseInt(remoteMessage.getData().get("order_id"));
            }

            // In the foreground nothing is posted; the user only hears and feels the alert.
            if (!Utils.isAppOnForeground(AdapteeMessagingService.this, getPackageName())) {
                this.sendNotification(
                        ORDERS_CHANNEL_ID,
                        orderId,
                        notificationTitle,
                        notificationBody,
                        notificationIntent);
            } else {
                Utils.makeNotificationSound(getApplicationContext());
                Utils.vibrate(getApplicationContext());
            }


        }
    }


    /**
     * Creates notification in the system - status bar drop down list
     * @param channelId - channel which notification belongs to
     * @param notificationId - id of the notification and request code of its intent
     * @param title - title of the notification
     * @param text - text of the notification
     * @param intent - intent to show when notification is clicked
     */
    private void sendNotification(String channelId, int notificationId, String title, String text, Intent intent) {

        PendingIntent contentIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists only from API 23, hence the branch; FLAG_UPDATE_CURRENT
            // replaces the extras of an existing PendingIntent that has the same request code.
            contentIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }else{
            contentIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,channelId)
                .setSmallIcon(R.drawable.ic_drive_eta_white_18dp)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setLights(Color.WHITE,500,500)
                .setContentIntent(contentIntent);


        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            // Pattern in milliseconds: wait 0, vibrate 180, pause 200, vibrate 180, then 200 off;
            // the lights above blink 500 ms on and 500 ms off.
            builder.setVibrate(new long[]{0,180,200,180,200});

            builder.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notification_sound));
        }

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;

        mNotificationManager.notify(notificationId, notification);


    }

    /**
     * Creates intent to show on notification click
     * @param action setting new action to particular intent
     * @return new intent
     */
    private Intent createIntentForNotification(String action) {

        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setAction(action);
        // NEW_TASK is needed to start an activity from a service; CLEAR_TOP with SINGLE_TOP reuses
        // a running MainActivity and delivers the intent to onNewIntent instead of recreating it.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);

        return notificationIntent;

    }
}
