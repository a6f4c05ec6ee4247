/*
 * Application class that, after the base class has run injection, applies the stored day or night
 * display setting and registers the app's notification channels.
 */
package cz.belsator.gastro.driver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import cz.belsator.gastro.driver.common.services.AdapteeMessagingService;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public class DriverApplication extends Hilt_DriverApplication {

    /** The channel of the location service's ongoing notification. */
    public static final String ROUTE_ONGOING_CHANNEL_ID = "route_ongoing_channel2";

    @Override
    public void onCreate() {
        // super.onCreate runs the base class first, which injects this object before the two steps
        // below.
        super.onCreate();
        applyDisplayMode();
        createNotificationChannels();
    }

    /** The display mode stored in settings, mapped as SettingsFragment's listener maps it. */
    private void applyDisplayMode() {
        // Any value other than light or dark follows the system setting. That includes "system",
        // which is returned when the key is unset.
        String displayMode = PreferenceManager.getDefaultSharedPreferences(this).getString("preference_display_mode", "system");
        if ("light".equals(displayMode))
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        else if ("dark".equals(displayMode))
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private void createNotificationChannels() {
        // Notification channels exist only from Android O onward, so on older versions the method
        // returns before creating any.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = getSystemService(NotificationManager.class);

        NotificationChannel orders = new NotificationChannel(AdapteeMessagingService.ORDERS_CHANNEL_ID,
                getString(R.string.notification_channel_orders), NotificationManager.IMPORTANCE_HIGH);
        orders.enableVibration(true);
        // The sound URI is built from the package name and the raw resource id, and the sound is
        // tagged with notification usage.
        orders.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notification_sound),
                new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        manager.createNotificationChannel(orders);

        // Created with no sound settings. Low importance keeps this ongoing notification silent.
        manager.createNotificationChannel(new NotificationChannel(ROUTE_ONGOING_CHANNEL_ID,
                getString(R.string.notification_channel_route), NotificationManager.IMPORTANCE_LOW));
    }
}
