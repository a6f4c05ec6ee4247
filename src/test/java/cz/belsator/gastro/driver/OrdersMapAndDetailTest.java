/*
 * Robolectric tests of the orders map and the order detail screen, driven by clicking views and
 * through the app's navigation controller. The map tests open the map from the orders list after
 * login, then open a bottom sheet for a given orderId and read it from the shown dialogs. In that
 * sheet they tick orders into the route and move their queue position. The detail tests tap rows
 * of the orders list and read each product row as a "name price" line, checking which discount
 * lines and which fee view appear for particular sample orders.
 */
package cz.belsator.gastro.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class OrdersMapAndDetailTest extends DriverAppTest {

    /** The order sheet on screen. */
    private View sheet() {
        // ShadowDialog lists every dialog ever shown, so the isShowing check skips sheets that
        // were already closed; only a showing dialog that holds infoOrder counts, and null means
        // no sheet is up yet.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.infoOrder) != null) return dialog.findViewById(R.id.infoOrder);
        }
        return null;
    }

    private void openSheet(String driveOrderId, String address) {
        Bundle args = new Bundle();
        args.putString("orderId", driveOrderId);
        nav().navigate(R.id.action_ordersMapFragment_to_orderDetailBottomSheet, args);
        // Waiting for the address and not only for the sheet makes sure the sheet shows the
        // requested order; for example, after popping 102 the second call waits for "Vodičkova 12,
        // Praha".
        waitUntil(() -> sheet() != null && text(sheet(), R.id.address).equals(address));
    }

    private void openMap() {
        startLoggedIn();
        waitUntil(() -> view(R.id.mapIcon) != null);
        // Closes the latest dialog left open after login so that the map icon is clicked on the
        // bare screen.
        ShadowDialog.getLatestDialog().dismiss();
        view(R.id.mapIcon).performClick();
        idle();
    }

    @Test
    public void mapIconOpensTheMapWithItsContainer() {
        openMap();

        assertEquals(R.id.ordersMapFragment, destination());
        assertNotNull(view(R.id.map_container));
        // The map sits two managers deep: the activity's primary navigation fragment, then its
        // primary child (the map screen), whose child manager holds map_container.
        Fragment map = controller.get().getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager()
                .findFragmentById(R.id.map_container);
        assertTrue(map instanceof SupportMapFragment);
    }

    @Test
    public void mapSheetChoosesTheOrderAndMovesItInTheQueue() {
        openMap();
        openSheet("102", "Žitná 40, Praha");
        // An order not yet chosen keeps its position controls hidden.
        assertEquals(View.GONE, sheet().findViewById(R.id.positionWrapper).getVisibility());

        sheet().findViewById(R.id.inRouteChck).performClick();
        // Order 102 is the first one chosen, so it takes position 1; 101 chosen next is appended
        // as position 2, making the count 2.
        waitUntil(() -> text(sheet(), R.id.position).equals("1"));
        nav().popBackStack();
        idle();
        openSheet("101", "Vodičkova 12, Praha");
        sheet().findViewById(R.id.inRouteChck).performClick();
        waitUntil(() -> text(sheet(), R.id.position).equals("2"));
        assertEquals("2", text(sheet(), R.id.chosenOrderCount));

        // Increasing at the last position (2 of 2) leaves it at 2, decreasing moves it to 1, and a
        // further decrease at 1 stays at 1, so the position is held within 1..count.
        sheet().findViewById(R.id.increasePosition).performClick();
        idle();
        assertEquals("2", text(sheet(), R.id.position));
        sheet().findViewById(R.id.decreasePosition).performClick();
        waitUntil(() -> text(sheet(), R.id.position).equals("1"));
        sheet().findViewById(R.id.decreasePosition).performClick();
        idle();
        assertEquals("1", text(sheet(), R.id.position));

        // Unticking removes the order from the route: the count drops to 1 and the position
        // controls hide again.
        sheet().findViewById(R.id.inRouteChck).performClick();
        waitUntil(() -> text(sheet(), R.id.chosenOrderCount).equals("1"));
        assertEquals(View.GONE, sheet().findViewById(R.id.positionWrapper).getVisibility());
    }

    private List<String> detailLines() {
        RecyclerView products = (RecyclerView) view(R.id.productsList);
        List<String> lines = new ArrayList<>();
        // Returns an empty list while productsList is absent, so the wait conditions can call this
        // before the detail is shown.
        if (products == null) return lines;
        // Joining name and price lets assertions match on a name prefix without depending on the
        // price format.
        for (View row : rows(products)) lines.add(text(row, R.id.nameTxt) + " " + text(row, R.id.priceTxt));
        return lines;
    }

    private void openDetail(int row) {
        startLoggedIn();
        ShadowDialog.getLatestDialog().dismiss();
        RecyclerView list = (RecyclerView) view(R.id.ordersRecycleView);
        // Rows are only clickable once the list has laid out its four children.
        waitUntil(() -> list.getChildCount() == 4);
        rows(list).get(row).performClick();
        // Requires at least one product row as well as the destination, so detailLines reads a
        // filled list.
        waitUntil(() -> destination() == R.id.orderDetailFragment && view(R.id.productsList) != null
                && ((RecyclerView) view(R.id.productsList)).getChildCount() > 0);
    }

    @Test
    public void rowTapOpensTheOrderDetail() {
        openDetail(0);

        // Row 0 is a plain order with one product and a delivery line, and its djServiceFee view
        // is hidden.
        assertEquals("Jan Dvořák", text(view(android.R.id.content), R.id.name));
        assertEquals(2, detailLines().size());
        assertTrue(detailLines().get(0).startsWith("Pizza Margherita"));
        assertTrue(detailLines().get(1).startsWith("Doprava"));
        assertEquals(View.GONE, view(R.id.djServiceFee).getVisibility());
    }

    @Test
    public void detailAddsVoucherAndCampaignLinesAndTheDameJidloFee() {
        openDetail(1);
        // Row 1's second line is its voucher discount.
        assertTrue(detailLines().get(1).startsWith("Sleva (voucher: LETO10)"));

        nav().popBackStack();
        idle();
        // After going back the list view is created anew, so it is looked up again and its rows
        // awaited before clicking.
        RecyclerView list = (RecyclerView) view(R.id.ordersRecycleView);
        waitUntil(() -> list.getChildCount() == 4);
        rows(list).get(2).performClick();
        // Demanding exactly two lines with a campaign line second ensures the wait ends only after
        // row 2's detail has replaced row 1's.
        waitUntil(() -> destination() == R.id.orderDetailFragment && detailLines().size() == 2
                && detailLines().get(1).startsWith("Jarní akce"));
        // Unlike row 0, this order shows the djServiceFee view.
        assertEquals(View.VISIBLE, view(R.id.djServiceFee).getVisibility());
    }
}
