/*
 * Robolectric tests of the settings screen and of logout. openSettings logs in, closes the latest
 * dialog, picks Settings from the menu and returns the preference fragment found as the primary
 * child of the navigation host. The settings tests check the version summary, that the toolbar
 * serves as the action bar, how the display mode maps to AppCompat night modes, and that a stored
 * mode applies at the next start. The logout tests check that cookies, session data, the location
 * service and the server session are all dropped, with and without a connection.
 */
package cz.belsator.gastro.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import cz.belsator.gastro.driver.model.repository.CarRepository;
import cz.belsator.gastro.driver.route.LocationService;
import cz.belsator.gastro.driver.utils.UserSession;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SettingsAndLogoutTest extends DriverAppTest {

    private PreferenceFragmentCompat openSettings() {
        startLoggedIn();
        ShadowDialog.getLatestDialog().dismiss();
        view(R.id.menu_btn).performClick();
        idle();
        clickMenuItem(R.string.settings);
        waitUntil(() -> destination() == R.id.settingsFragment);
        // Same two-level walk as for the map: the activity's primary navigation fragment, then its
        // primary child, which is the settings screen.
        return (PreferenceFragmentCompat) controller.get().getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void settingsShowTheVersionUnderTheirOwnToolbarAndGoBack() {
        PreferenceFragmentCompat settings = openSettings();

        assertEquals("2.6.0", settings.findPreference("preference_version").getSummary().toString());
        Toolbar toolbar = (Toolbar) view(R.id.toolbar);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.settings), controller.get().getSupportActionBar().getTitle().toString());
        // Equal titles on the toolbar and the support action bar show that the toolbar is acting
        // as the action bar.
        assertEquals(toolbar.getTitle(), controller.get().getSupportActionBar().getTitle());

        // The up button is an ImageButton child of the toolbar; clicking each ImageButton found
        // triggers it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        idle();
        assertEquals(R.id.ordersListFragment, destination());
    }

    @Test
    public void displayModeSetsTheNightMode() {
        Preference displayMode = openSettings().findPreference("preference_display_mode");

        // callChangeListener runs the preference's listener without storing the value, so each
        // value's effect is read from the global default night mode.
        displayMode.callChangeListener("dark");
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        displayMode.callChangeListener("light");
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        displayMode.callChangeListener("system");
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void theStoredDisplayModeIsAppliedAtTheNextStart() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("preference_display_mode", "dark").commit();
        // Resetting to follow-system means only the stored preference can turn night mode on.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

        // Running the application's onCreate again repeats startup, which must read the stored
        // display mode.
        RuntimeEnvironment.getApplication().onCreate();
        MainActivity activity = start();

        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // The default night mode is static, so it is reset here to keep it from leaking into later
        // tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void logoutEndsTheSessionStopsTheServiceAndOpensThePinScreen() throws Exception {
        startLoggedIn();
        ShadowDialog.getLatestDialog().dismiss();
        // Keeps the name=value part of the first stored cookie so it can be replayed after logout.
        String cookie = new Settings(prefs()).getCookies().get(0).split(";")[0];
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(RuntimeEnvironment.getApplication(), LocationService.class);
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // Reporting LocationService as running to the shadow ActivityManager lets logout find it
        // and stop it.
        shadowOf(manager).setServices(Collections.singletonList(running));

        view(R.id.menu_btn).performClick();
        idle();
        clickMenuItem(R.string.menu_logout);
        // Also waits for the cookies to be cleared, which logout finishes after navigating.
        waitUntil(() -> destination() == R.id.driverLoginFragment && new Settings(prefs()).getCookies().isEmpty());

        assertNull(new UserSession(prefs()).getDriver());
        // Reads the stored current car back from prefs to check that it was cleared.
        assertNull(new CarRepository(null, prefs()).getCurrentCar());
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(LocationService.class.getName(), stopped.getComponent().getClassName());
        okhttp3.Response reply = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(backend.url() + "api/driver/v4/cars").header("Cookie", cookie).build()).execute();
        // Replaying the old cookie on the cars endpoint gets 401, so the session also ended on the
        // server.
        assertEquals(401, reply.code());
        // The login screen has no previous back stack entry, so Back cannot return to the
        // logged-in screens.
        assertNull(nav().getPreviousBackStackEntry());
    }

    @Test
    public void loggingOutWithoutAConnectionStillDropsTheCookies() {
        startLoggedIn();
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(new Settings(prefs()).getCookies().isEmpty());
        // With the backend stopped the logout request cannot succeed, yet the cookies must still
        // be cleared locally.
        backend.stop();

        view(R.id.menu_btn).performClick();
        idle();
        clickMenuItem(R.string.menu_logout);
        waitUntil(() -> destination() == R.id.driverLoginFragment && new Settings(prefs()).getCookies().isEmpty());
    }
}
