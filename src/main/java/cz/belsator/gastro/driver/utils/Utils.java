/*
 * Static helpers used across the app: network and foreground checks through system services,
 * stream reading, date and price formatting, pixel conversion and screen sizes, and a Gson preset
 * with the app's date-time pattern. Others handle vibration, a shared notification ringtone and a
 * device description ending in an ID that is generated once and kept in default preferences. The
 * ringtone is the only state any method sets: initRingtone creates it once and
 * makeNotificationSound reuses it.
 */
package cz.belsator.gastro.driver.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import cz.belsator.gastro.driver.R;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class Utils {

    public static String TAG = "ADAPTEE DRIVER LOG";
    public static String SHARED_PREFERENCES_NAME = "AdapteeDriver";

    /**
     * dateTimeFormat also sets how createGson reads and writes dates; HH is the 24-hour clock.
     */
    public static final String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";
    public static final String dateFormat = "yyyy-MM-dd";
    /**
     * The human formats use d, M and H, so single-digit days, months and hours print without a
     * leading zero.
     */
    public static final String dateHumanFormat = "d. M. yyyy";
    public static final String dateTimeHumanFormat = "d.M.yyyy H:mm";
    public static final String timeHumanFormat = "H:mm";
    /**
     * Created on first use and then reused for every notification sound.
     */
    private static Ringtone ringtoneInstance;

    /**
     * Check if internet connection is established
     * @param context application context
     * @return true if connection established; otherwise false
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as not
        // connected.
        NetworkInfo ni = cm.getActiveNetworkInfo();

        return ni != null && ni.isConnected();
    }

    /**
     * readLine drops line breaks, so "a\nb" becomes "ab". On a read error, null is returned.
     */
    public static String convertStreamToString(InputStream stream) {
        StringBuilder sb = new StringBuilder();
        String line;
        // InputStreamReader without a charset decodes with the platform default charset.
        BufferedReader bReader = new BufferedReader(new InputStreamReader(stream));
        try {
            while ((line = bReader.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            return null;
        }

        return sb.toString();
    }


    /**
     * Translate date from string type to date type.
     */
    public static Date stringToDate(String value, String format) throws ParseException {
        // A null value gives null instead of a ParseException; an unparsable string still throws.
        if (value == null) return null;

        SimpleDateFormat locFormat = new SimpleDateFormat(format);
        return locFormat.parse(value);
    }

    /**
     * <p>Translate date into string by given format.</p>
     */
    public static String dateToString(Date date, String format) {
        // A null date gives an empty string.
        String dateString = "";

        if (date != null) {
            SimpleDateFormat locFormat = new SimpleDateFormat(format);
            dateString = locFormat.format(date);
        }

        return dateString;
    }

    public static String priceFormat(double price) {
        String priceStr;

        // Whole values drop the decimal part: 12.0 gives "12", while 12.5 goes through %s and
        // gives "12.5".
        if (price == (long)price) {
            priceStr = String.format("%d",(long)price);
        }
        else {
            priceStr = String.format("%s", price);
        }

        return priceStr;
    }

    public static String priceFormatByCurrency(Double price, String currency) {
        // Uses the device's default locale; the currency code sets only the symbol and the
        // fraction digits.
        NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.getDefault());

        try {
            // An unknown code throws IllegalArgumentException and falls back to priceFormat
            // without a symbol.
            Currency c = Currency.getInstance(currency);
            formatter.setMaximumFractionDigits(c.getDefaultFractionDigits());
            // A minimum of zero drops zero decimals: with two default digits, 12.0 shows no
            // decimals and 12.5 shows one.
            formatter.setMinimumFractionDigits(0);
            formatter.setCurrency(c);
        }
        catch (IllegalArgumentException e) {
            // if currency is not specified, format double price as standard number of digits
            return priceFormat(price);
        }

        return formatter.format(price);
    }

    /**
     * Convert dpi units to px units for set layout in code
     */
    public static int convertDpiToPx(Context context, int dpi) {
        // applyDimension multiplies by display density: 16 dp at density 2.0 gives 32 px, and 15
        // dp at 1.5 gives 22.5, which the cast cuts to 22.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpi, context.getResources().getDisplayMetrics());
    }

    public static int getDeviceWidthInPx(Activity activity) {
        android.util.DisplayMetrics displaymetrics = new android.util.DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        return displaymetrics.widthPixels;
    }

    public static int getDeviceHeightInPxStatusBarExcluded(Activity activity) {
        int statusBarHeight = 0;
        // Looks up the platform dimension status_bar_height by name. If it is missing, the id is 0
        // and nothing is subtracted. Example: a height of 2000 px and a 72 px bar give 1928.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }

        return getDeviceHeightInPx(activity) - statusBarHeight;
    }

    public static int getDeviceHeightInPx(Activity activity) {
        android.util.DisplayMetrics displaymetrics = new android.util.DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        return displaymetrics.heightPixels;
    }

    public static boolean isAppOnForeground(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

        // getRunningAppProcesses can return null, which counts as not in the foreground.
        if (appProcesses == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only a process whose name equals packageName and whose importance is exactly
            // IMPORTANCE_FOREGROUND counts.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * create Gson instance with specific date settings
     */
    public static Gson createGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat(Utils.dateTimeFormat);

        return gsonBuilder.create();
    }

    /**
     * generate vibrate
     */
    public static void vibrate(Context context) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Without a vibrator service nothing happens.
        if (v == null) return;

        // Android O and later take a VibrationEffect; older versions use the older pattern
        // overload with the same timings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Entries alternate off and on times in milliseconds, starting with the delay: no
            // delay, buzz 180, pause 200, buzz 180, pause 200. An index of -1 plays it once
            // without repeating.
            final long[] pattern = new long[] { 0, 180, 200, 180, 200 };
            v.vibrate(VibrationEffect.createWaveform(pattern, -1));
        } else {
            final long[] pattern = new long[] { 0, 180, 200, 180, 200 };
            v.vibrate(pattern,-1);
        }
    }

    public static Ringtone initRingtone(Context context, Uri ringtoneUri) {
        // The first URI wins; later calls with another URI return the existing ringtone.
        if (ringtoneInstance == null) {
            ringtoneInstance = RingtoneManager.getRingtone(context, ringtoneUri);
        }

        return ringtoneInstance;
    }

    public static void makeNotificationSound(Context context) {
       try {
            if (ringtoneInstance == null) {
                // Builds an android.resource URI for the bundled raw sound from the package name
                // and resource id.
                Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notification_sound);

                initRingtone(context, soundUri);
            }

            // Any exception here, including a null ringtone from RingtoneManager, is caught and
            // printed, so the caller never sees it.
            ringtoneInstance.play();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * provide readable information about device
     */
    public static String getDeviceInfo(Context context) {
        // Gives the model, the device code in parentheses, the SDK level with the release in
        // parentheses, and then the stored device ID.
        return Build.MODEL + " (" + Build.DEVICE + ") " + "SDK: " + Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ") " +
                getUniqueDeviceId(context);
    }

    public static String getUniqueDeviceId(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        UUID uuid;

        String uniqueId = prefs.getString("PREFERENCE_DEVICE_UUID", "");
        // The first call stores a random UUID; later calls parse and return the same one, so the
        // ID lasts as long as these preferences.
        if (uniqueId.equals("")) { // generate unique UUID only once and restore from preferences
            uuid = UUID.randomUUID();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("PREFERENCE_DEVICE_UUID", uuid.toString());
            editor.apply();
        } else {
            uuid = UUID.fromString(uniqueId);
        }

        return uuid.toString();
    }

    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service the platform reports; matching uses the
        // full class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }

        return false;
    }
}
