/*
 * Assembles DriverApiService through the module's provider chain: an HTTP client over UserSession
 * and Settings, then Retrofit pointed at the domain URL from LicenceStorage, then the API service.
 * It checks that a login's session cookie is saved in Settings and sent with later calls. It also
 * checks that a call refused with a stale cookie logs in again with the saved PIN and is retried.
 */
package cz.belsator.gastro.driver.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import cz.belsator.gastro.driver.DriverAppTest;
import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.licence.LicenceStorage;
import cz.belsator.gastro.driver.utils.UserSession;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

/**
 * The driver-API client as the component builds it: cookies and re-login.
 */
public class NetworkModuleTest extends DriverAppTest {

    private final Settings settings = new Settings(prefs());
    private final UserSession session = new UserSession(prefs());

    /**
     * Each call builds a fresh chain over the same Settings and UserSession objects that the tests
     * change.
     */
    private DriverApiService service() {
        NetworkModule module = new NetworkModule();
        LicenceStorage licenceStorage = new LicenceStorage(prefs());
        return module.provideDriverApiService(module.provideRetrofit(
                module.provideHttpClient(session, settings), module.provideDomainUrl(licenceStorage)));
    }

    @Test
    public void loginCookieIsStoredAndSentWithLaterCalls() throws Exception {
        // The licence is stored before service() builds the chain, which takes its domain URL from
        // LicenceStorage.
        storeLicence();
        DriverApiService service = service();
        service.login(PIN).blockingGet();

        assertTrue(settings.getCookies().get(0).startsWith("driver_session="));
        assertEquals(200, service.loadCars().blockingFirst().code());
    }

    @Test
    public void refusedSessionLogsInAgainWithTheStoredPinOnce() throws Exception {
        storeLicence();
        settings.setCookies(new ArrayList<>(Collections.singletonList("driver_session=expired")));
        session.savePin(PIN);

        assertEquals(200, service().loadCars().blockingFirst().code());
        // The retried call succeeded, and the re-login replaced the expired cookie with a new one.
        assertNotEquals("driver_session=expired", settings.getCookies().get(0));

        settings.setCookies(new ArrayList<>(Collections.singletonList("driver_session=expired")));
        session.savePin("0000");
        // With a wrong saved PIN the re-login fails too, and the 401 reaches the caller instead of
        // further retries.
        assertEquals(401, service().loadCars().blockingFirst().code());
    }
}
