/*
 * Drives AdapteeMessagingService under Robolectric, checking how it reacts to a data-only order
 * message and to a new messaging token. The app's foreground state is faked through the
 * ActivityManager shadow's process list, and a driver's presence is faked by saving a PIN in
 * UserSession. In the background an order message becomes a notification on the "order" channel
 * that opens MainActivity. In the foreground it vibrates instead, and only once a PIN is saved. A
 * new token is saved in Settings even without a PIN but reaches the backend only once one exists,
 * and a failed upload must raise no unhandled error.
 */
package cz.belsator.gastro.driver.common.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;

import com.google.firebase.messaging.RemoteMessage;

import cz.belsator.gastro.driver.DriverAppTest;
import cz.belsator.gastro.driver.MainActivity;
import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.utils.UserSession;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MessagingServiceTest extends DriverAppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each call builds and creates a new service instance, so nothing carries over in the service
     * object between the calls of one test.
     */
    private AdapteeMessagingService service() {
        return Robolectric.buildService(AdapteeMessagingService.class).create().get();
    }

    /**
     * The order travels as plain data keys rather than as a notification payload; this title is
     * what the background test expects as EXTRA_TITLE.
     */
    private static RemoteMessage orderMessage() {
        Bundle data = new Bundle();
        data.putString("order_id", "501");
        data.putString("notification_title", "Nová objednávka A0101");
        data.putString("notification_body", "Vodičkova 12");
        return new RemoteMessage(data);
    }

    private NotificationManager notifications() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Leaves a single process entry for this package, marked FOREGROUND or CACHED, which is how
     * the tests switch the service between its two behaviours.
     */
    private void setForeground(boolean foreground) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = context.getPackageName();
        process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    @Test
    public void inTheBackgroundAnOrderMessageBecomesANotification() {
        new UserSession(prefs()).savePin(PIN);
        setForeground(false);
        service().onMessageReceived(orderMessage());

        // get(0) throws when nothing was posted, so a missing notification fails here.
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("order", notification.getChannelId());
        assertEquals("Nová objednávka A0101", notification.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent unwraps the PendingIntent, so this checks that tapping the notification
        // opens MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void inTheForegroundItVibratesInsteadAndWithoutADriverNothingHappens() {
        setForeground(true);
        service().onMessageReceived(orderMessage());
        // Without a saved PIN even the foreground path stays silent.
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        assertFalse(shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        new UserSession(prefs()).savePin(PIN);
        service().onMessageReceived(orderMessage());
        // The same message once a PIN exists still posts nothing in the foreground, but now
        // vibrates.
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        assertTrue(shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void aNewTokenIsStoredAndPairedOnlyForALoggedInDriver() throws Exception {
        storeLicence();
        new Settings(prefs()).setCookies(new ArrayList<>(Collections.singletonList(loginCookie())));
        service().onNewToken("token-1");
        assertEquals("token-1", new Settings(prefs()).getFirebaseToken());
        // The second of running gives any asynchronous upload time to happen, so the null shows it
        // was skipped, not merely late.
        runFor(Duration.ofSeconds(1));
        assertNull(backend.fcmToken(5));

        new UserSession(prefs()).savePin(PIN);
        service().onNewToken("token-2");
        // The upload is asynchronous, so the test polls until the backend holds token-2.
        waitUntil(() -> "token-2".equals(backend.fcmToken(5)));
    }

    @Test
    public void aPairingThatFailsLeavesNoUnhandledError() {
        storeLicence();
        new UserSession(prefs()).savePin(PIN);
        // With the backend down the upload fails; the failure must be handled inside the service
        // rather than reach unhandledErrors.
        backend.stop();
        service().onNewToken("token-3");
        runFor(Duration.ofSeconds(1));
        assertTrue(unhandledErrors.isEmpty());
    }
}
