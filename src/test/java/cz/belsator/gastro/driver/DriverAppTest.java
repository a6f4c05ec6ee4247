package cz.belsator.gastro.driver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.FirebaseDatabase;

import cz.belsator.gastro.driver.licence.LicenceStorage;
import cz.belsator.gastro.driver.model.domain.Licence;
import cz.belsator.gastro.driver.utils.Utils;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.DistanceMatrixServer;
import standin.DriverBackend;
import standin.LicenceServer;

/**
 * Runs the app with its stand-ins: the refusing licence server, the driver backend seeded with
 * the sample data, and the distance matrix. Tests of later jobs begin behind the licence check:
 * they store a licence whose api_url points at the backend themselves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public abstract class DriverAppTest {
    protected static final String COMPANY_ID = "12345678";
    protected static final String FIREBASE_ROOT = "sample-company";
    protected static final String PIN = "1234";

    protected DriverBackend backend;
    protected LicenceServer licenceServer;
    protected DistanceMatrixServer distanceMatrix;
    protected ActivityController<MainActivity> controller;
    /** Errors that no subscriber handled: each would crash the app on its thread. */
    protected final List<Throwable> unhandledErrors = new CopyOnWriteArrayList<>();

    @Before
    public void startStandIns() throws IOException {
        licenceServer = new LicenceServer(0);
        System.setProperty("driver.licenceServerUrl", licenceServer.url());
        distanceMatrix = new DistanceMatrixServer(0);
        System.setProperty("driver.mapsApiUrl", distanceMatrix.url());
        backend = new DriverBackend(0, tree(), DriverBackend.sampleData());
        RxJavaPlugins.setErrorHandler(unhandledErrors::add);
    }

    @After
    public void stopStandIns() {
        idle();
        if (controller != null) controller.pause().stop().destroy();
        idle();
        backend.stop();
        licenceServer.stop();
        distanceMatrix.stop();
        RxJavaPlugins.reset();
    }

    protected static DatabaseReference tree() {
        return FirebaseDatabase.getInstance().getReference().child(FIREBASE_ROOT);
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

    /** The rows a RecyclerView shows now. */
    protected static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The order code an order row shows (its last three characters). */
    protected static String code(View row) {
        ViewGroup box = (ViewGroup) ((ViewGroup) row.findViewById(R.id.orderDayNumber)).getChildAt(0);
        return ((TextView) box.getChildAt(0)).getText().toString();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Calls the driver backend as the sample driver would, outside the app. */
    protected String callBackend(String method, String path, String form) throws IOException {
        RequestBody body = form == null ? null : RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), form);
        try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "api/driver/v4/" + path)
                .header("Cookie", loginCookie()).method(method, body).build()).execute()) {
            return reply.body().string();
        }
    }

    /** A new login session of the sample driver at the backend: its cookie, as "name=value". */
    protected String loginCookie() throws IOException {
        FormBody.Builder login = new FormBody.Builder().add("pin", PIN);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "api/driver/v4/drivers-login").post(login.build()).build()).execute()) {
            return response.header("Set-Cookie").split(";")[0];
        }
    }

    /** Picks the item with this title in the popup menu on screen. */
    protected static void clickMenuItem(int title) {
        String wanted = RuntimeEnvironment.getApplication().getString(title);
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            ListView menu = findListView(windows.getRootView(name));
            if (menu == null) continue;
            for (int i = 0; i < menu.getAdapter().getCount(); i++) {
                if (wanted.equals(String.valueOf(((MenuItem) menu.getAdapter().getItem(i)).getTitle()))) {
                    menu.performItemClick(menu.getChildAt(i), i, menu.getAdapter().getItemId(i));
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("No menu item " + wanted);
    }

    private static ListView findListView(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findListView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The value at a path of the app's Firebase tree, read as the app reads it. */
    protected static <T> T treeValue(String path, Class<T> type) {
        AtomicReference<T> value = new AtomicReference<>();
        tree().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(snapshot.getValue(type));
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return value.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, with its clock, until the condition holds (20 s at most). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            step();
        }
    }

    /**
     * Runs the main looper, with its clock, for this long: time enough for requests that the app
     * must not send to have arrived if it sent them.
     */
    protected static void runFor(Duration duration) {
        long end = System.currentTimeMillis() + duration.toMillis();
        while (System.currentTimeMillis() < end) step();
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
