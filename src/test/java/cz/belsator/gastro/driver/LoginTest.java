/*
 * Tests of the PIN login screen, run behind a stored licence against the driver backend that
 * DriverAppTest starts. A right PIN must store the driver, start the location service, send the
 * saved FCM token to the backend and open the orders list. A wrong PIN shows a snackbar, and the
 * screen must still log in after it is recreated. Opening the screen asks for location and loads
 * the branch unless one is stored. Ten logo taps drop the licence and branch. Results are read
 * from shared preferences through Settings, UserSession or LicenceStorage.
 */
package cz.belsator.gastro.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import cz.belsator.gastro.driver.licence.LicenceStorage;
import cz.belsator.gastro.driver.model.domain.Branch;
import cz.belsator.gastro.driver.route.LocationService;
import cz.belsator.gastro.driver.utils.UserSession;
import cz.belsator.gastro.driver.utils.Utils;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends DriverAppTest {

    private Settings settings() {
        return new Settings(prefs());
    }

    @Test
    public void rightPinStoresDriverStartsLocationServicePairsTokenAndOpensOrders() {
        // The token is saved before start so the login has one to send. The backend then holds it
        // for driver 5, the ID stored by the login.
        settings().saveFCMToken("fcm-token-1");
        startLoggedIn();

        assertEquals(5, new UserSession(prefs()).getDriver().getDriverId());
        // Robolectric records started services; the first one after login is the location service
        // with the "start" action.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        assertEquals("start", service.getAction());
        // The pairing may reach the backend after the orders list shows, so it is polled.
        waitUntil(() -> "fcm-token-1".equals(backend.fcmToken(5)));
    }

    @Test
    public void wrongPinShowsSnackbarAndTheFormAgain() {
        startOnPinScreen();
        login("0000");
        waitUntil(() -> snackbarText() != null);

        assertEquals(controller.get().getString(R.string.invalid_authentication), snackbarText());
        assertEquals(View.VISIBLE, view(R.id.loginElementsWrapper).getVisibility());
        assertEquals(R.id.driverLoginFragment, destination());
        // A failed login must leave no driver in the session.
        assertNull(new UserSession(prefs()).getDriver());

        // The screen rebuilt (a rotation) after the failure still logs in.
        controller.recreate();
        // Idling lets the recreated activity rebuild its fragments before the form is used again.
        idle();
        login(PIN);
        waitUntil(() -> destination() == R.id.ordersListFragment);
    }

    @Test
    public void openingThePinScreenAsksForLocationAndLoadsAndStoresTheBranch() {
        startOnPinScreen();
        // Polls until the branch has been loaded from the backend and stored.
        waitUntil(() -> settings().getBranch() != null);

        // Fine and coarse location are requested in one request, in this order.
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                List.of(shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions));
        assertEquals("Pizzerie U Mostu", settings().getBranch().getName());
    }

    @Test
    public void storedBranchIsNotLoadedAgain() {
        // A stored branch named unlike the backend's: if the screen loaded the branch again, this
        // name would be replaced.
        settings().setBranch(Utils.createGson().fromJson("{\"name\":\"Stored branch\"}", Branch.class));
        startOnPinScreen();
        // A wrong PIN keeps the test on this screen, and the snackbar marks that the app has
        // reacted, giving any reload time to happen.
        login("0000");
        waitUntil(() -> snackbarText() != null);

        assertEquals("Stored branch", settings().getBranch().getName());
    }

    @Test
    public void tenLogoTapsClearLicenceAndBranchAndOpenTheLicenceScreen() {
        startOnPinScreen();
        // Tapping waits for the branch load to finish, since the test then checks that the branch
        // was cleared.
        waitUntil(() -> settings().getBranch() != null && view(R.id.loginElementsWrapper).getVisibility() == View.VISIBLE);
        // Nine taps must not leave the PIN screen; the tenth does.
        for (int tap = 0; tap < 9; tap++) view(R.id.logo).performClick();
        idle();
        assertEquals(R.id.driverLoginFragment, destination());

        view(R.id.logo).performClick();
        idle();
        assertEquals(R.id.licenceFragment, destination());
        // Clearing leaves no company ID and no branch in preferences.
        assertEquals("", new LicenceStorage(prefs()).getCompanyId());
        assertNull(settings().getBranch());
    }
}
