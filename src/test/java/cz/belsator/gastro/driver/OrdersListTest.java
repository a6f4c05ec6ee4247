/*
 * Tests of the orders list after login, run against the driver backend and the app's Firebase
 * tree, whose four orders show codes 101 to 104. Helpers store a car in preferences, tick rows and
 * read the codes the rows show. Each test logs in, drives the screen by clicks, tree writes or
 * broadcasts, and polls the looper until the list matches. The tests cover the queue order of
 * chosen rows and dragging within it, and starting a route with its GPS, order and car checks.
 * They also cover resuming a running route, the header and car dialog, an empty car list, the
 * minute tick, the age limit, and how a short code and an empty state show.
 */
package cz.belsator.gastro.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cz.belsator.gastro.driver.model.domain.Car;
import cz.belsator.gastro.driver.model.repository.CarRepository;
import cz.belsator.gastro.driver.presentation.ui.adapter.OrdersListAdapter;
import cz.belsator.gastro.driver.utils.ItemTouchHelperCallback;
import cz.belsator.gastro.driver.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.DriverBackend;

public class OrdersListTest extends DriverAppTest {

    private RecyclerView list() {
        return (RecyclerView) view(R.id.ordersRecycleView);
    }

    private List<String> codes() {
        List<String> codes = new ArrayList<>();
        for (View row : rows(list())) codes.add(code(row));
        return codes;
    }

    private void chooseCar() {
        // The repository is built with null as its first argument and used here only to save the
        // current car, which gets route starts past the car check.
        new CarRepository(null, prefs()).saveCurrentCar(Utils.createGson().fromJson("{\"car_id\":1,\"name\":\"Škoda Fabia 1AB 2345\"}", Car.class));
    }

    private void waitForRows(int count) {
        // Right after login the list or its adapter may not exist yet, so both are checked before
        // the row count.
        waitUntil(() -> list() != null && list().getAdapter() != null && list().getChildCount() == count);
    }

    /** Ticks the row's box and waits for the list to show the codes in the given order. */
    private void choose(int row, String... codesAfter) {
        // Clicks the checkbox of the row shown at this position now, which can be a different
        // order after earlier reordering.
        rows(list()).get(row).findViewById(R.id.chckChosenForRoute).performClick();
        // The list reorders asynchronously. If the codes never reach the given order, the
        // 20-second timeout fails the test.
        waitUntil(() -> codes().equals(List.of(codesAfter)));
    }

    private void setGps(boolean enabled) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Switches the GPS provider through Robolectric's LocationManager shadow; the app checks
        // it before starting a route.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, enabled);
    }

    @Test
    public void freeOrdersAreListedAndChosenOnesComeFirst() {
        chooseCar();
        startLoggedIn();
        waitForRows(4);
        assertEquals(List.of("101", "102", "103", "104"), codes());

        // Ticking the third row (103) moves it to the front. Ticking the third row again, now 102,
        // puts 102 right after 103. Chosen orders lead in the order chosen, and the rest keep
        // theirs.
        choose(2, "103", "101", "102", "104");
        choose(2, "103", "102", "101", "104");
    }

    @Test
    public void draggingAChosenOrderChangesTheQueue() {
        chooseCar();
        startLoggedIn();
        waitForRows(4);
        // Ticking 101 and then 102 changes nothing, as they already lead in that order.
        choose(0, "101", "102", "103", "104");
        choose(1, "101", "102", "103", "104");

        // The drag callback is called directly, moving the second row's holder onto the first's,
        // instead of simulating touch.
        ItemTouchHelperCallback drag = new ItemTouchHelperCallback((OrdersListAdapter) list().getAdapter());
        drag.onMove(list(), list().getChildViewHolder(rows(list()).get(1)), list().getChildViewHolder(rows(list()).get(0)));
        // Rows bound again before the drop (a scroll) show the moved order where it was dropped.
        list().getAdapter().notifyDataSetChanged();
        idle();
        assertEquals(List.of("102", "101", "103", "104"), codes());
        // Ending the drag (idle state) commits the queue, and the test waits for 102 to stay first
        // with 101 behind it.
        drag.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        waitUntil(() -> codes().get(0).equals("102"));
        assertEquals(List.of("102", "101", "103", "104"), codes());
    }

    @Test
    public void startingARouteCreatesItWithTheQueueAndOpensTheRouteScreen() {
        chooseCar();
        setGps(true);
        startLoggedIn();
        waitForRows(4);
        // Ticking the second row (102), then the second row again (now 101), gives the queue 102,
        // 101.
        choose(1, "102", "101", "103", "104");
        choose(1, "102", "101", "103", "104");
        view(R.id.btnRouteStart).performClick();
        waitUntil(() -> destination() == R.id.routePagerFragment);

        // The new route has ID 1, which is passed as the routeId argument and written as drive_id
        // of order t2. Rank follows queue position: 0 for t2 (102) and 1 for t1 (101).
        assertEquals("1", nav().getCurrentBackStackEntry().getArguments().getString("routeId"));
        assertEquals("1", treeValue("drive_orders/t2/drive_id", String.class));
        assertEquals(Long.valueOf(0), treeValue("drive_orders/t2/rank", Long.class));
        assertEquals(Long.valueOf(1), treeValue("drive_orders/t1/rank", Long.class));
    }

    @Test
    public void startRouteChecksGpsThenOrdersThenCar() {
        // No car is stored and GPS is off, so each check can be met in turn.
        setGps(false);
        startLoggedIn();
        waitForRows(4);
        idle();
        // A dialog is showing once the list loads; it is closed so the start button can be
        // clicked.
        ShadowDialog.getLatestDialog().dismiss();
        view(R.id.btnRouteStart).performClick();
        // The GPS check answers at once with a toast, ahead of the order and car checks.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.start_route_gps_attention), ShadowToast.getTextOfLatestToast());

        setGps(true);
        view(R.id.btnRouteStart).performClick();
        waitUntil(() -> RuntimeEnvironment.getApplication().getString(R.string.one_order_required).equals(snackbarText()));

        // One ticked order clears the order check, leaving only the missing car.
        choose(0, "101", "102", "103", "104");
        view(R.id.btnRouteStart).performClick();
        waitUntil(() -> RuntimeEnvironment.getApplication().getString(R.string.start_route_car_attention).equals(snackbarText()));
        assertEquals(R.id.ordersListFragment, destination());
    }

    @Test
    public void loginWithARunningRouteResumesIt() throws Exception {
        storeLicence();
        // Creates a route for car 2 with order 103 at the backend, outside the app, before logging
        // in.
        callBackend("POST", "drives", "car_id=2&drive_order_id%5B%5D=103");
        startOnPinScreen();
        login(PIN);
        // With that route running, login opens the route screen instead of the list.
        waitUntil(() -> destination() == R.id.routePagerFragment);

        assertEquals("1", nav().getCurrentBackStackEntry().getArguments().getString("routeId"));
    }

    @Test
    public void headerShowsDriverAndTheChosenCar() {
        startLoggedIn();
        // With no car stored, a car dialog opens after login.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Petr Novák", text(view(R.id.header_container), R.id.driverNameTxt));

        RecyclerView cars = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        // The dialog lists two cars. Tapping the second stores car ID 2, closes the dialog and
        // shows that car in the header.
        waitUntil(() -> cars.getChildCount() == 2);
        cars.getChildAt(1).performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, new CarRepository(null, prefs()).getCurrentCar().getCarId());
        assertEquals("VW Caddy 3CD 6789", text(view(R.id.header_container), R.id.carNameTxt));

        // The header menu's change-car item must open the dialog again.
        view(R.id.menu_btn).performClick();
        idle();
        clickMenuItem(R.string.menu_change_car);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void emptyCarListShowsTheLoadError() throws Exception {
        backend.stop();
        // The backend is restarted with sample data whose cars array is emptied by a regular
        // expression over the JSON text.
        backend = new DriverBackend(0, tree(), DriverBackend.sampleData().replaceFirst("\"cars\": \\[[^\\]]*\\]", "\"cars\": []"));
        startLoggedIn();
        // An empty car list is reported as a load error in a toast.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_load_cars), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void minuteTickRedrawsTheTimeBadges() {
        chooseCar();
        startLoggedIn();
        waitForRows(4);
        TextView countdown = rows(list()).get(0).findViewById(R.id.countdown);
        String shown = countdown.getText().toString();
        // Overwriting the badge shows whether the tick redraws it; the redrawn text must equal
        // what it showed before.
        countdown.setText("stale");

        // ACTION_TIME_TICK is the system's once-a-minute broadcast, sent by hand here.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        waitUntil(() -> !((TextView) rows(list()).get(0).findViewById(R.id.countdown)).getText().toString().equals("stale"));
        assertEquals(shown, ((TextView) rows(list()).get(0).findViewById(R.id.countdown)).getText().toString());
    }

    @Test
    public void ordersOlderThanTenHoursAreLeftOut() {
        chooseCar();
        String format = "yyyy-MM-dd HH:mm:ss";
        // Writes two more orders with delivery times 11 and 9 hours back, formatted as the app
        // parses them.
        long now = System.currentTimeMillis();
        Map<String, Object> old = new HashMap<>();
        old.put("drive_order_id", 110);
        old.put("code", "A0110");
        old.put("delivery_time", Utils.dateToString(new Date(now - 11 * 3600_000L), format));
        tree().child("drive_orders/t10").setValue(old);
        Map<String, Object> recent = new HashMap<>(old);
        recent.put("drive_order_id", 111);
        recent.put("code", "A0111");
        recent.put("delivery_time", Utils.dateToString(new Date(now - 9 * 3600_000L), format));
        tree().child("drive_orders/t11").setValue(recent);
        startLoggedIn();
        // Five rows means the four orders plus A0111, shown as "111" (its last three characters).
        // A0110 is older than ten hours and left out.
        waitForRows(5);

        assertTrue(codes().contains("111"));
        assertFalse(codes().contains("110"));
    }

    @Test
    public void aShortCodeIsShownWholeAndAnEmptiedStateLeavesNoStaleBadge() {
        chooseCar();
        startLoggedIn();
        waitForRows(4);
        // The first row (order t1) starts in the cooked state.
        assertEquals(controller.get().getString(R.string.order_state_cooked), text(rows(list()).get(0), R.id.orderState));

        // A one-character code has no last three characters to cut, so it must show as "7". The
        // emptied state must clear the badge instead of leaving the cooked text.
        tree().child("drive_orders/t2/code").setValue("7");
        tree().child("orders/t1/state").setValue("");
        waitUntil(() -> codes().contains("7") && text(rows(list()).get(0), R.id.orderState).isEmpty());
    }
}
