package cz.belsator.gastro.driver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import cz.belsator.gastro.driver.common.services.AdapteeMessagingService;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public class DriverApplication extends Hilt_DriverApplication {

    /** The channel of the location service's ongoing notification. */
    public static final String ROUTE_ONGOING_CHANNEL_ID = "route_ongoing_channel2";

    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationChannels();
    }

    private void createNotificationChannels() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = getSystemService(NotificationManager.class);

        NotificationChannel orders = new NotificationChannel(AdapteeMessagingService.ORDERS_CHANNEL_ID,
                getString(R.string.notification_channel_orders), NotificationManager.IMPORTANCE_HIGH);
        orders.enableVibration(true);
        orders.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notification_sound),
                new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        manager.createNotificationChannel(orders);

        manager.createNotificationChannel(new NotificationChannel(ROUTE_ONGOING_CHANNEL_ID,
                getString(R.string.notification_channel_route), NotificationManager.IMPORTANCE_LOW));
    }
}
