/*
 * Tests of the licence screen against the licence server started in DriverAppTest, which refuses
 * licences. Each test starts MainActivity and runs the looper until the app has answered. A
 * refusal shows as a dialog whose message the tests read. A stored active licence makes the app
 * report itself, and the test inspects that report among the server's recorded requests. The cases
 * are an ID typed into the form, an ID found in preferences at start, and a stored licence.
 */
package cz.belsator.gastro.driver;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import cz.belsator.gastro.driver.utils.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.LicenceServer;

public class LicenceTest extends DriverAppTest {

    /**
     * Returns null when no dialog was shown or the latest one is closed, so waitUntil can poll
     * this until the refusal appears.
     */
    private String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                ? ((TextView) dialog.findViewById(android.R.id.message)).getText().toString() : null;
    }

    private void submit(String companyId) {
        // Waits for the form to be visible before typing, then waits for the answer dialog.
        waitUntil(() -> view(R.id.loginElementsWrapper).getVisibility() == View.VISIBLE);
        ((TextView) view(R.id.licenceLoginEdt)).setText(companyId);
        view(R.id.licenceValidationBtn).performClick();
        waitUntil(() -> dialogMessage() != null);
    }

    @Test
    public void typedCompanyIdIsRefusedWithTheServersMessageAndTheFormAgain() {
        start();
        assertEquals(R.id.licenceFragment, destination());
        submit(COMPANY_ID);

        // The refusal message contains the submitted ID. Afterwards the progress bar is gone and
        // the form is shown again on the licence screen.
        assertEquals("Licence for company ID " + COMPANY_ID + " is not active", dialogMessage());
        assertEquals(View.GONE, view(R.id.indeterminateBarWrapper).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.loginElementsWrapper).getVisibility());
        assertEquals(R.id.licenceFragment, destination());
    }

    @Test
    public void storedCompanyIdIsCheckedAtStart() {
        // A company ID left in preferences, different from COMPANY_ID, is checked at start with no
        // typing. The message proves the stored value was the one sent.
        prefs().edit().putString("company_id", "87654321").commit();
        start();
        waitUntil(() -> dialogMessage() != null);

        assertEquals("Licence for company ID 87654321 is not active", dialogMessage());
        assertEquals(R.id.licenceFragment, destination());
    }

    @Test
    public void aStoredActiveLicenceReportsTheAppVersion() {
        storeLicence();
        start();
        // The report path continues past the company ID and a slash, so only its start is matched.
        waitUntil(() -> licenceServer.requests().stream().anyMatch(request -> request.path.startsWith("/add-app-to-licence/" + COMPANY_ID + "/")));

        LicenceServer.Request report = licenceServer.requests().stream()
                .filter(request -> request.path.startsWith("/add-app-to-licence/")).findFirst().get();
        // The report is a POST form with a fixed app name, a version text, and the same device
        // string that Utils.getDeviceInfo gives the test.
        assertEquals("POST", report.method);
        assertEquals("Adaptee Driver", report.field("app"));
        assertEquals("140 (2.6.0)", report.field("version"));
        assertEquals(Utils.getDeviceInfo(RuntimeEnvironment.getApplication()), report.field("device_id"));
    }
}
