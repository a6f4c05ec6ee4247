/*
 * Keeps the logged-in driver and PIN in the given SharedPreferences. savePin also marks the user
 * logged in, updateDriver stores the driver as Gson JSON and caches it, and getDriver reads it
 * back. clearSession blanks all three keys, and isUserLogged reads only the flag.
 */
package cz.belsator.gastro.driver.utils;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import cz.belsator.gastro.driver.model.domain.Driver;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSession {

    private final SharedPreferences mPrefs;
    private final Gson gson;

    public final static String KEY_DRIVER = "user";
    public final static String KEY_PIN = "pin";
    public final static String KEY_IS_LOGGED = "is_logged";

    /**
     * Last driver stored or read. getDriver returns it unchanged when the stored JSON fails to
     * parse.
     */
    private Driver driver;

    @Inject
    public UserSession(SharedPreferences prefs) {
        mPrefs = prefs;

        gson = Utils.createGson();
    }

    /**
     * remove serialized user values from shared preferences
     */
    public void clearSession() {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(KEY_DRIVER, "");
        editor.putString(KEY_PIN, "");
        editor.putBoolean(KEY_IS_LOGGED, false);
        // apply updates the in-memory preferences at once and writes to disk later, so reads right
        // after this see the blank values.
        editor.apply();
        editor.clear();
    }

    public void savePin(String pin) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(KEY_PIN, pin);
        editor.putBoolean(KEY_IS_LOGGED, true);
        editor.apply();
    }

    public String getPin() {
        return mPrefs.getString(KEY_PIN, "");
    }

    public void updateDriver(Driver driver) {
        this.driver = driver;
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(KEY_DRIVER, gson.toJson(driver));
        editor.apply();
    }

    public boolean isUserLogged() {
        return mPrefs.getBoolean(KEY_IS_LOGGED, false);
    }

    @Nullable
    public Driver getDriver() {
        // An empty string, as clearSession leaves it, means no driver, so null is returned.
        if (mPrefs.getString(KEY_DRIVER, "").equals("")) return null;

        try {
            JSONObject driverObject = new JSONObject(mPrefs.getString(KEY_DRIVER, ""));
            driver = gson.fromJson(driverObject.toString(), Driver.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return driver;
    }
}
