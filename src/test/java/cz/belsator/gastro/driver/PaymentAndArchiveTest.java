/*
 * Robolectric tests of changing an order's payment type and of the archive of finished orders.
 * Each test stores the licence, posts a drive to the backend with a form-encoded list of drive
 * order ids, logs in with the PIN and waits for the route screen. The payment dialog is then
 * reached from the current order's menu, by navigating with an orderId argument, or from an
 * archive row's menu. Results are read from the tree the backend was built over, from toasts and
 * from row texts.
 */
package cz.belsator.gastro.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.DriverBackend;

public class PaymentAndArchiveTest extends DriverAppTest {

    private Dialog paymentDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The payment dialog is recognised by holding both a progressBar and a note view;
            // isShowing skips closed dialogs that ShadowDialog still lists.
            if (dialog.isShowing() && dialog.findViewById(R.id.progressBar) != null && dialog.findViewById(R.id.note) != null) return dialog;
        }
        return null;
    }

    private List<String> paymentTypes() {
        List<String> names = new ArrayList<>();
        // Each row of the dialog's list is a TextView whose text is the type name; a showing
        // payment dialog is needed, so callers first wait for paymentDialog() to be non-null.
        for (View row : rows(paymentDialog().findViewById(R.id.list))) names.add(((TextView) row).getText().toString());
        return names;
    }

    /** Logs in with a route of these orders and waits for the route screen. */
    private void startOnRoute(String form) throws Exception {
        storeLicence();
        // The form repeats drive_order_id%5B%5D, which is the percent-encoded drive_order_id[],
        // once per order.
        callBackend("POST", "drives", form);
        startOnPinScreen();
        login(PIN);
        // Also waits for menuBtn because the tests click it right after.
        waitUntil(() -> destination() == R.id.routePagerFragment && view(R.id.menuBtn) != null);
    }

    private void openPaymentDialog(String orderId) {
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        nav().navigate(R.id.action_routeFragment_to_paymentTypesChangerDialog, args);
        waitUntil(() -> paymentDialog() != null);
    }

    @Test
    public void paymentTypeIsChangedFromTheCurrentOrderMenu() throws Exception {
        startOnRoute("car_id=1&drive_order_id%5B%5D=101");
        view(R.id.menuBtn).performClick();
        idle();
        clickMenuItem(R.string.menu_change_payment_type);
        waitUntil(() -> paymentDialog() != null && paymentTypes().size() == 2);
        // For order 101 two types are offered, and the note stays hidden because there are types
        // to list.
        assertEquals(List.of("Kartou", "Online"), paymentTypes());
        assertEquals(View.GONE, paymentDialog().findViewById(R.id.note).getVisibility());

        Dialog dialog = paymentDialog();
        rows(dialog.findViewById(R.id.list)).get(0).performClick();
        // Picking "Kartou" closes the dialog, and the change is written both to drive order t1 and
        // to the order it belongs to.
        waitUntil(() -> !dialog.isShowing());
        assertEquals("Kartou", treeValue("drive_orders/t1/payment_type", String.class));
        assertEquals("Kartou", treeValue("orders/t1/payment_name", String.class));
    }

    @Test
    public void unknownOrderShowsNoPaymentTypesAndAFailedChangeShowsTheError() throws Exception {
        startOnRoute("car_id=1&drive_order_id%5B%5D=101");
        openPaymentDialog("999");
        // The unknown id 999 yields the no_payment_types note and an empty list.
        waitUntil(() -> ((TextView) paymentDialog().findViewById(R.id.note)).getText().toString()
                .equals(RuntimeEnvironment.getApplication().getString(R.string.no_payment_types)));
        assertEquals(0, paymentTypes().size());
        nav().popBackStack();
        idle();

        openPaymentDialog("501");
        waitUntil(() -> paymentTypes().size() == 2);
        // Stopping the backend after the types are loaded makes only the change request fail,
        // which must surface as the error toast.
        backend.stop();
        rows(paymentDialog().findViewById(R.id.list)).get(1).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Nepodařilo se změnit typ platby", ShadowToast.getTextOfLatestToast());
        // Replaces the stopped backend with a new DriverBackend over the same tree and the sample
        // data.
        backend = new DriverBackend(0, tree(), DriverBackend.sampleData());
    }

    private RecyclerView archive() {
        return (RecyclerView) view(R.id.list);
    }

    @Test
    public void archiveListsFinishedOrdersAndMarksAnUndeliveredOneDelivered() throws Exception {
        startOnRoute("car_id=1&drive_order_id%5B%5D=101&drive_order_id%5B%5D=102&drive_order_id%5B%5D=103");
        // Order 101 becomes delivered and 102 undelivered, while 103 stays on the route, so the
        // archive holds two rows: delivered first, then not delivered.
        callBackend("PUT", "drive-orders/101", "state=delivered");
        callBackend("PUT", "drive-orders/102", "state=undelivered");
        nav().navigate(R.id.archiveFragment);
        waitUntil(() -> archive() != null && archive().getChildCount() == 2);
        // The shimmer placeholder is hidden once the archive has loaded.
        assertEquals(View.GONE, view(R.id.shimmerViewContainer).getVisibility());
        String delivered = RuntimeEnvironment.getApplication().getString(R.string.delivered);
        assertEquals(delivered, text(rows(archive()).get(0), R.id.deliveryState));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.not_delivered), text(rows(archive()).get(1), R.id.deliveryState));

        rows(archive()).get(1).findViewById(R.id.menuBtn).performClick();
        idle();
        clickMenuItem(R.string.delivered);
        // Marking the undelivered row delivered through its menu updates that row's state text in
        // place.
        waitUntil(() -> text(rows(archive()).get(1), R.id.deliveryState).equals(delivered));

        rows(archive()).get(0).findViewById(R.id.menuBtn).performClick();
        idle();
        clickMenuItem(R.string.menu_change_payment_type);
        waitUntil(() -> paymentDialog() != null && paymentTypes().size() == 2);
        // The dialog opened from the delivered archive row offers two types, and "Hotově" is not
        // among them.
        assertFalse(paymentTypes().contains("Hotově"));
    }
}
