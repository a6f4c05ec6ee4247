package cz.belsator.gastro.driver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import cz.belsator.gastro.driver.licence.LicenceStorage;
import cz.belsator.gastro.driver.model.domain.Licence;
import cz.belsator.gastro.driver.utils.Utils;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.DistanceMatrixServer;
import standin.DriverBackend;
import standin.LicenceServer;

/**
 * Runs the app with its stand-ins: the refusing licence server, the driver backend seeded with
 * the sample data, and the distance matrix. Tests of later jobs begin behind the licence check:
 * they store a licence whose api_url points at the backend themselves.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class DriverAppTest {
    protected static final String COMPANY_ID = "12345678";
    protected static final String FIREBASE_ROOT = "sample-company";
    protected static final String PIN = "1234";

    protected DriverBackend backend;
    protected LicenceServer licenceServer;
    protected DistanceMatrixServer distanceMatrix;
    protected ActivityController<MainActivity> controller;

    @Before
    public void startStandIns() throws IOException {
        licenceServer = new LicenceServer(0);
        System.setProperty("driver.licenceServerUrl", licenceServer.url());
        distanceMatrix = new DistanceMatrixServer(0);
        System.setProperty("driver.mapsApiUrl", distanceMatrix.url());
        backend = new DriverBackend(0, tree(), DriverBackend.sampleData());
    }

    @After
    public void stopStandIns() {
        if (controller != null) controller.pause().stop().destroy();
        idle();
        backend.stop();
        licenceServer.stop();
        distanceMatrix.stop();
    }

    protected static DatabaseReference tree() {
        return FirebaseDatabase.getInstance().getReference(FIREBASE_ROOT);
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** What a successful licence check would have stored. */
    protected void storeLicence() {
        Licence licence = Utils.createGson().fromJson("{\"licence_name\":\"Pizzerie U Mostu\",\"licence_ic\":\""
                + COMPANY_ID + "\",\"app_login\":\"" + COMPANY_ID + "\",\"api_url\":\"" + backend.url()
                + "\",\"active\":true,\"type\":\"gastro\",\"fbrd_token\":\"" + FIREBASE_ROOT + "\"}", Licence.class);
        new LicenceStorage(prefs()).saveLicence(licence);
    }

    protected MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    /** Behind the licence check: a stored licence, then the PIN screen. */
    protected MainActivity startOnPinScreen() {
        storeLicence();
        MainActivity activity = start();
        nav().navigate(R.id.driverLoginFragment, null,
                new NavOptions.Builder().setPopUpTo(R.id.licenceFragment, true).build());
        idle();
        return activity;
    }

    /** Logs in with the sample driver's PIN and waits for the orders list. */
    protected MainActivity startLoggedIn() {
        MainActivity activity = startOnPinScreen();
        login(PIN);
        waitUntil(() -> destination() == R.id.ordersListFragment);
        return activity;
    }

    protected void login(String pin) {
        waitUntil(() -> view(R.id.loginElementsWrapper).getVisibility() == View.VISIBLE);
        ((TextView) view(R.id.pinEdt)).setText(pin);
        view(R.id.loginBtn).performClick();
    }

    protected NavController nav() {
        return Navigation.findNavController(controller.get(), R.id.nav_host_fragment);
    }

    protected int destination() {
        return nav().getCurrentDestination().getId();
    }

    protected View view(int id) {
        return controller.get().findViewById(id);
    }

    /** The text of the snackbar on screen, or null. */
    protected String snackbarText() {
        TextView text = controller.get().getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, with its clock, until the condition holds (10 s at most). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
