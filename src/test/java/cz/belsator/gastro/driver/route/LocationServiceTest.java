/*
 * Starts LocationService through Robolectric with "start" and "stop" intent actions, and feeds
 * positions straight to its routeManager. It then reads the results from the backend, the Firebase
 * tree and preferences. Tests that use onRoute first create a drive on the backend from a form of
 * car and order ids, save a PIN and start the service. The checks cover the foreground
 * notification's lifetime and the estimated delivery time and single nearby SMS for the current
 * order. They also cover a failing distance server, the choice of current order, finishing the
 * route near the branch, and the position written under the logged-in driver.
 */
package cz.belsator.gastro.driver.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import cz.belsator.gastro.driver.DriverAppTest;
import cz.belsator.gastro.driver.MainActivity;
import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.googlemaps.entity.Position;
import cz.belsator.gastro.driver.model.domain.Branch;
import cz.belsator.gastro.driver.utils.UserSession;
import cz.belsator.gastro.driver.utils.Utils;

import com.google.maps.android.PolyUtil;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The location service as the app starts it, and its route manager fed positions through its own
 * calls (Google's fused location delivers no fixes here).
 */
public class LocationServiceTest extends DriverAppTest {

    /**
     * Kept in a field so that a later command and destroy() reach the same service instance the
     * first command started.
     */
    private ServiceController<LocationService> service;

    /**
     * create() runs onCreate, then startCommand(0, 1) delivers the intent with no flags and start
     * id 1.
     */
    private LocationService start(String action) {
        service = Robolectric.buildService(LocationService.class, new Intent().setAction(action)).create().startCommand(0, 1);
        return service.get();
    }

    @Test
    public void startShowsTheOngoingNotificationAndStopEndsIt() {
        // The branch name is set before starting because it becomes the notification title checked
        // below.
        new Settings(prefs()).setBranch(Utils.createGson().fromJson("{\"name\":\"Pizzerie U Mostu\"}", Branch.class));
        LocationService running = start("start");
        idle();

        Notification notification = shadowOf(running).getLastForegroundNotification();
        // The id 101 is checked again after destroy, when this notification must be gone.
        assertEquals(101, shadowOf(running).getLastForegroundNotificationId());
        assertEquals("route_ongoing_channel2", notification.getChannelId());
        assertEquals("Pizzerie U Mostu", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ongoing_notification_active),
                notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // A second command with start id 2 on the same controller; the service must stop itself in
        // response.
        service.withIntent(new Intent().setAction("stop")).startCommand(0, 2);
        assertTrue(shadowOf(running).isStoppedBySelf());
        service.destroy();
        ShadowLooper looper = shadowOf(running.getMainLooper());
        // Advancing the main looper three seconds runs any delayed work posted during stop and
        // destroy; afterwards nothing may be queued and notification 101 must be removed.
        looper.idleFor(Duration.ofSeconds(3));
        assertTrue(looper.isIdle());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(notifications).getNotification(101));
    }

    /**
     * Creates a drive on the backend from the form, whose order ids are sent as drive_order_id[]
     * in percent-encoded form, then saves a PIN and starts the service.
     */
    private LocationService onRoute(String form) throws Exception {
        storeLicence();
        callBackend("POST", "drives", form);
        new UserSession(prefs()).savePin(PIN);
        return start("start");
    }

    private static Position near(double lat, double lng) {
        // Adds 0.0001° to both coordinates, about 11 m north and 7 m east at this latitude, so the
        // fix lies close to but not on the given point, stamped with the current time.
        return new Position(lat + 0.0001, lng + 0.0001, System.currentTimeMillis());
    }

    @Test
    public void nearTheCurrentOrderItsEtaIsWrittenAndTheSmsSentOnce() throws Exception {
        LocationService running = onRoute("car_id=1&drive_order_id%5B%5D=101&drive_order_id%5B%5D=103");
        running.routeManager.processNewLocation("1", near(50.0800, 14.4250));
        // The SMS and the ETA are written asynchronously, so the test waits for both before
        // reading.
        waitUntil(() -> !backend.sentSms().isEmpty() && treeValue("drive_orders/t1/estimated_delivery_time", Long.class) != null);

        long eta = treeValue("drive_orders/t1/estimated_delivery_time", Long.class);
        long now = System.currentTimeMillis() / 1000;
        // The ETA is in epoch seconds, like now. For now = 1,700,000,000 it must lie in
        // [1,700,000,000, 1,700,000,060), a delivery due within a minute.
        assertTrue(eta >= now && eta < now + 60);
        assertEquals(Boolean.TRUE, treeValue("drive_orders/t1/sms_when_nearby_sent", Boolean.class));

        running.routeManager.processNewLocation("1", near(50.0800, 14.4250));
        // A polyline of two points shows the second fix was processed; the extra second gives any
        // SMS it would trigger time to arrive, and the count must still be one.
        waitUntil(() -> recordedPositions() == 2);
        runFor(Duration.ofSeconds(1));
        assertEquals(1, backend.sentSms().size());
    }

    @Test
    public void aDistanceReplyWithoutADurationIsDroppedWithoutAnUnhandledError() throws Exception {
        // A loopback server on a free port (0) that counts requests and answers each with status
        // 500 and no body (length -1).
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AtomicInteger asked = new AtomicInteger();
        failing.createContext("/", exchange -> {
            asked.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            // Points the maps API at the failing server before onRoute starts the service.
            System.setProperty("driver.mapsApiUrl", "http://127.0.0.1:" + failing.getAddress().getPort() + "/");
            LocationService running = onRoute("car_id=1&drive_order_id%5B%5D=101");
            running.routeManager.processNewLocation("1", near(50.0800, 14.4250));
            // Exactly one distance request is awaited; the following second lets its failure
            // surface, which must neither reach unhandledErrors nor write an ETA.
            waitUntil(() -> asked.get() == 1);
            runFor(Duration.ofSeconds(1));
            assertTrue(unhandledErrors.isEmpty());
            assertNull(treeValue("drive_orders/t1/estimated_delivery_time", Long.class));
        } finally {
            // stop(0) closes the server without waiting for open exchanges, and sits in finally so
            // that a failed assertion does not leave it listening.
            failing.stop(0);
        }
    }

    /** The positions that the route manager has added to the route's polyline. */
    private static int recordedPositions() {
        // With no stored polyline the default "" decodes to an empty list, so the count starts at
        // 0.
        return PolyUtil.decode(prefs().getString("route_polyline", "")).size();
    }

    @Test
    public void theCurrentOrderIsTheLowestRankNotTheFirstKey() throws Exception {
        // Order 103 is listed before 101. The SMS and ETA go to 103 only, the order the test name
        // calls the lowest rank, and not to 101, the lower key.
        LocationService running = onRoute("car_id=1&drive_order_id%5B%5D=103&drive_order_id%5B%5D=101");
        running.routeManager.processNewLocation("1", near(50.0815, 14.4150));
        waitUntil(() -> backend.sentSms().contains(103) && treeValue("drive_orders/t3/estimated_delivery_time", Long.class) != null);

        assertEquals(List.of(103), backend.sentSms());
        assertNull(treeValue("drive_orders/t1/estimated_delivery_time", Long.class));
    }

    @Test
    public void aCustomerWhoDidNotAskGetsNoSms() throws Exception {
        LocationService running = onRoute("car_id=1&drive_order_id%5B%5D=102");
        // The count of recorded positions tells when this fix was handled, since there is no SMS
        // or ETA to wait for.
        running.routeManager.processNewLocation("1", near(50.0760, 14.4230));
        waitUntil(() -> recordedPositions() == 1);
        runFor(Duration.ofSeconds(1));

        assertTrue(backend.sentSms().isEmpty());
        // Besides sending no SMS, the service writes no ETA for this order either.
        assertNull(treeValue("drive_orders/t2/estimated_delivery_time", Long.class));
    }

    @Test
    public void withNoOpenOrderTheRouteFinishesNearTheBranch() throws Exception {
        LocationService running = onRoute("car_id=1&drive_order_id%5B%5D=104");
        // Marking order 104 delivered leaves the drive with no open order; the branch is then
        // given a location to finish near.
        callBackend("PUT", "drive-orders/104", "state=delivered");
        new Settings(prefs()).setBranch(Utils.createGson().fromJson(
                "{\"name\":\"Pizzerie U Mostu\",\"location\":{\"lat\":50.0865,\"lng\":14.4114}}", Branch.class));
        idle();

        // 50.0870 is 0.0005° north of the branch at 50.0865, about 56 m, and must not finish the
        // route; 50.0866, about 11 m away, must finish it.
        running.routeManager.processNewLocation("1", new Position(50.0870, 14.4114, System.currentTimeMillis()));
        runFor(Duration.ofSeconds(1));
        assertFalse(backend.isRouteFinished(1));

        running.routeManager.processNewLocation("1", new Position(50.0866, 14.4114, System.currentTimeMillis()));
        waitUntil(() -> backend.isRouteFinished(1));
    }

    @Test
    public void aPositionIsWrittenUnderTheLoggedInDriver() throws Exception {
        storeLicence();
        new UserSession(prefs()).updateDriver(Utils.createGson().fromJson("{\"driver_id\":5}", cz.belsator.gastro.driver.model.domain.Driver.class));
        LocationService running = start("start");
        // The position is read back under drivers/5, the driver_id saved in the session, right
        // after start and with no wait.
        running.userRepository.updatePosition(new Position(50.08, 14.42, 1700000000000L));

        Map<?, ?> location = treeValue("drivers/5/location", Map.class);
        // Only lat and time are compared; lat is a non-whole number and so compared within 1e-9.
        assertEquals(50.08, ((Number) location.get("lat")).doubleValue(), 1e-9);
        assertEquals(1700000000000L, ((Number) location.get("time")).longValue());
    }
}
