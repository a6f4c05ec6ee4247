/*
 * Robolectric tests of the route screen: delivering, marking orders undelivered, calling,
 * navigating, reordering by drag, postponing, adding orders and finishing the route. startOnRoute
 * posts a drive with the given order ids in order, logs in and waits until the queue shows that
 * many codes. list() finds the queue and the finished list inside the view pager by their shared
 * id. The queue interleaves header rows with order rows, so the current order is row 1. Assertions
 * read the visible codes and the values under drive_orders/tN, where t1..t4 belong to orders
 * 101..104.
 */
package cz.belsator.gastro.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cz.belsator.gastro.driver.route.ui.adapter.ItemTouchHelperCallback;
import cz.belsator.gastro.driver.route.ui.adapter.OrdersQueueAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class RouteTest extends DriverAppTest {

    /** A route with these drive orders, in this order, then the route screen after login. */
    private void startOnRoute(int... driveOrderIds) throws Exception {
        storeLicence();
        StringBuilder form = new StringBuilder("car_id=1");
        // Each id adds one drive_order_id[] pair (brackets percent-encoded), and their order
        // becomes the queue order.
        for (int id : driveOrderIds) form.append("&drive_order_id%5B%5D=").append(id);
        callBackend("POST", "drives", form.toString());
        startOnPinScreen();
        login(PIN);
        // Waiting for the number of codes, not just the destination, ensures the order rows are
        // bound before tests index into them.
        waitUntil(() -> destination() == R.id.routePagerFragment && queueCodes().size() == driveOrderIds.length);
    }

    /** The two lists of the route screen: the queue, then the finished orders. */
    private RecyclerView list(int page) {
        List<View> found = new ArrayList<>();
        // Both pages use the id ordersQueue, so a depth-first walk collects them in layout order:
        // index 0 the queue, index 1 the finished list, and null while that page does not exist
        // yet.
        collect(view(R.id.viewPager), R.id.ordersQueue, found);
        return found.size() > page ? (RecyclerView) found.get(page) : null;
    }

    private static void collect(View view, int id, List<View> found) {
        // Tolerates null so list() can be called before the view pager is present.
        if (view == null) return;
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /** Codes of the queue: the current order first. */
    private List<String> queueCodes() {
        return codesOf(list(0));
    }

    private List<String> codesOf(RecyclerView list) {
        List<String> codes = new ArrayList<>();
        // A missing or hidden list counts as empty, so waiting for an empty queue works whether
        // the list is cleared or hidden.
        if (list == null || list.getVisibility() != View.VISIBLE) return codes;
        // Only rows holding orderDayNumber are orders; header rows are skipped.
        for (View row : rows(list)) if (row.findViewById(R.id.orderDayNumber) != null) codes.add(code(row));
        return codes;
    }

    private View current() {
        // Row 0 is a header, so row 1 is the current order.
        return rows(list(0)).get(1);
    }

    private void deliverCurrent() {
        current().findViewById(R.id.deliverWrapper).performClick();
    }

    private Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null unless the latest dialog is still on screen.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void deliveringTheCurrentOrderMovesItToTheFinishedTab() throws Exception {
        startOnRoute(101, 102, 103);
        assertEquals(List.of("101", "102", "103"), queueCodes());
        // Three orders make five adapter items.
        assertEquals(4 + 1, list(0).getAdapter().getItemCount());

        deliverCurrent();
        waitUntil(() -> queueCodes().equals(List.of("102", "103")));
        assertEquals("delivered", treeValue("drive_orders/t1/state", String.class));
        // Delivering moves 101 off the queue, writes state delivered to t1, and puts it on the
        // finished list with the delivered label.
        waitUntil(() -> codesOf(list(1)).equals(List.of("101")));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.delivered),
                text(rows(list(1)).get(0), R.id.deliveryState));
    }

    @Test
    public void notDeliveredAsksFirstForADameJidloOrder() throws Exception {
        // Starting with 103 makes it the current order; marking it undelivered first brings up a
        // warning, and its state stays queue while the warning is open.
        startOnRoute(103, 101);
        current().findViewById(R.id.menuBtn).performClick();
        idle();
        clickMenuItem(R.string.not_delivered);
        Dialog warning = showingDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.damejidlo_undelivered_warning_text),
                ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        assertEquals("queue", treeValue("drive_orders/t3/state", String.class));

        ((android.app.AlertDialog) warning).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Only confirming with the positive button marks t3 undelivered and removes it, leaving
        // 101 current.
        waitUntil(() -> queueCodes().equals(List.of("101")));
        assertEquals("undelivered", treeValue("drive_orders/t3/state", String.class));

        current().findViewById(R.id.menuBtn).performClick();
        idle();
        clickMenuItem(R.string.not_delivered);
        // For 101 the same menu item takes effect without a warning and empties the queue.
        waitUntil(() -> queueCodes().isEmpty());
        assertEquals("undelivered", treeValue("drive_orders/t1/state", String.class));
    }

    @Test
    public void callAndNavigateOpenTheDiallerAndAGeoIntent() throws Exception {
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "handler";
        handler.activityInfo.name = "Handler";
        // Registers an activity for exactly this dial intent, so the package manager reports a
        // handler for it; the tel string must match what the app builds from the sample phone.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+420 601 111 222")), handler);
        // The address is written before login so the route loads it, and its '#' checks that the
        // geo query is encoded.
        tree().child("drive_orders/t1/customer/location/address").setValue("Vodičkova 12 #3, Praha");
        startOnRoute(101);
        // Uri.encode turns '#' into an escape, so it is not taken as the start of a URI fragment;
        // the expected intent gets the same handler.
        Intent geo = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:50.08,14.425?q=" + Uri.encode("Vodičkova 12 #3, Praha")));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(geo, handler);

        current().findViewById(R.id.callWrapper).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+420 601 111 222", dial.getDataString());

        current().findViewById(R.id.navigateWrapper).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With no navigation app stored, the click offers a chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        // Storing "default" makes the next click start the geo ACTION_VIEW intent directly.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("preference_navigation_app", "default").commit();
        current().findViewById(R.id.navigateWrapper).performClick();
        Intent direct = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, direct.getAction());
        // getSchemeSpecificPart decodes the query, so the raw address with '#' returns whole,
        // which holds only if it was encoded.
        assertEquals("50.08,14.425?q=Vodičkova 12 #3, Praha", direct.getData().getSchemeSpecificPart());
    }

    private void drag(int fromRow, int toRow) {
        RecyclerView queue = list(0);
        // The callback is built over the queue's own adapter, so onMove reorders the live list as
        // a real drag would.
        ItemTouchHelperCallback drag = new ItemTouchHelperCallback((OrdersQueueAdapter) queue.getAdapter());
        int step = toRow > fromRow ? 1 : -1;
        // Moves one neighbour at a time, as a drag reports it; for example, drag(5, 3) calls
        // onMove for rows 5→4, then 4→3.
        for (int row = fromRow; row != toRow; row += step) {
            drag.onMove(queue, queue.findViewHolderForAdapterPosition(row), queue.findViewHolderForAdapterPosition(row + step));
        }
        // Ending in the idle state follows the moves the way a real drop does, and ranks are
        // checked only after it.
        drag.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
    }

    private List<Long> ranks() {
        List<Long> ranks = new ArrayList<>();
        // Ranks of t1..t4, that is, of orders 101..104, in that order.
        for (String token : List.of("t1", "t2", "t3", "t4")) ranks.add(treeValue("drive_orders/" + token + "/rank", Long.class));
        return ranks;
    }

    @Test
    public void draggingUpAndDownWritesTheNewRanks() throws Exception {
        startOnRoute(101, 102, 103, 104);
        // rows: header, 101, header, 102, 103, 104
        drag(5, 3);
        waitUntil(() -> queueCodes().equals(List.of("101", "104", "102", "103")));
        assertEquals(List.of(0L, 2L, 3L, 1L), ranks());

        // Dragging from row 3 back to row 5 restores ranks 0, 1, 2, 3.
        drag(3, 5);
        waitUntil(() -> queueCodes().equals(List.of("101", "102", "103", "104")));
        assertEquals(List.of(0L, 1L, 2L, 3L), ranks());
    }

    @Test
    public void postponingTheCurrentOrderSwapsItWithTheNext() throws Exception {
        startOnRoute(101, 102, 103);
        current().findViewById(R.id.menuBtn).performClick();
        idle();
        clickMenuItem(R.string.menu_postpone_order);

        // Postponing swaps only the current order with the next one: 102 gets rank 0, 101 gets
        // rank 1, and 103 keeps its place.
        waitUntil(() -> queueCodes().equals(List.of("102", "101", "103")));
        assertEquals(Long.valueOf(0), treeValue("drive_orders/t2/rank", Long.class));
        assertEquals(Long.valueOf(1), treeValue("drive_orders/t1/rank", Long.class));
    }

    @Test
    public void addingAnOrderToTheRunningRoute() throws Exception {
        startOnRoute(101);
        view(R.id.btnAddOrder).performClick();
        // The route holds 101, and three other orders are offered for addition.
        waitUntil(() -> destination() == R.id.ordersForAdditionFragment && view(R.id.ordersRecycleView) != null
                && ((RecyclerView) view(R.id.ordersRecycleView)).getChildCount() == 3);

        RecyclerView free = (RecyclerView) view(R.id.ordersRecycleView);
        rows(free).get(0).findViewById(R.id.addToRouteBtn).performClick();
        waitUntil(() -> free.getChildCount() == 2);
        assertEquals("1", treeValue("drive_orders/t2/drive_id", String.class));
        // Adding the first free order assigns t2 to drive "1" with rank 1, after 101.
        assertEquals(Long.valueOf(1), treeValue("drive_orders/t2/rank", Long.class));

        // Order 103 is assigned on the backend while the list is not refreshed, so the next add
        // from the list fails with the error snackbar.
        callBackend("POST", "add-order-to-drive", "{\"drive_id\": 1, \"order_id\": 103}");
        rows(free).get(0).findViewById(R.id.addToRouteBtn).performClick();
        waitUntil(() -> snackbarText() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_add_order_to_route), snackbarText());
    }

    @Test
    public void finishingIsOfferedOnlyWithoutOpenOrdersAndReturnsToTheList() throws Exception {
        startOnRoute(101);
        // The finish option stays hidden while an order is open.
        assertEquals(View.GONE, view(R.id.finishRouteLayout).getVisibility());

        deliverCurrent();
        waitUntil(() -> view(R.id.finishRouteLayout).getVisibility() == View.VISIBLE);
        assertTrue(view(R.id.finishRouteBtn).isEnabled());
        view(R.id.finishRouteBtn).performClick();
        waitUntil(() -> destination() == R.id.ordersListFragment);

        assertTrue(backend.isRouteFinished(1));
        // The orders list is entered with lookUpForRoute false after the backend marks route 1
        // finished.
        assertFalse(nav().getCurrentBackStackEntry().getArguments().getBoolean("lookUpForRoute"));
    }

    @Test
    public void aFailedFinishEndsTheProcessingAndOffersFinishingAgain() throws Exception {
        startOnRoute(101);
        deliverCurrent();
        waitUntil(() -> view(R.id.finishRouteLayout).getVisibility() == View.VISIBLE);
        // The backend is stopped only once the finish option is shown, so only the finish request
        // fails.
        backend.stop();
        assertTrue(view(R.id.finishRouteBtn).isEnabled());
        view(R.id.finishRouteBtn).performClick();
        idle();
        // After the failure the progress bar is hidden, finishing is offered again, and the screen
        // stays on the route.
        waitUntil(() -> view(R.id.indeterminateBarWrapper).getVisibility() == View.GONE
                && view(R.id.finishRouteLayout).getVisibility() == View.VISIBLE);
        assertTrue(view(R.id.finishRouteBtn).isEnabled());
        assertEquals(R.id.routePagerFragment, destination());
    }
}
