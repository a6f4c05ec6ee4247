package cz.belsator.gastro.driver.model.repository;

import com.google.firebase.database.DatabaseReference;

import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.googlemaps.entity.Position;
import cz.belsator.gastro.driver.login.LoginException;
import cz.belsator.gastro.driver.model.domain.Driver;
import cz.belsator.gastro.driver.utils.UserSession;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

/**
 * The logged-in driver: PIN login through the driver API, kept in the UserSession, and the
 * driver's position in Firebase.
 */
public class UserRepository {
    private final UserSession userSession;
    private final DriverApiService apiService;
    private final DatabaseReference firebaseDatabase;

    public UserRepository(UserSession userSession, DriverApiService apiService, DatabaseReference firebaseDatabase) {
        this.userSession = userSession;
        this.apiService = apiService;
        this.firebaseDatabase = firebaseDatabase;
    }

    /**
     * Null when no driver is logged in.
     */
    public Driver getDriver() {
        return userSession.getDriver();
    }

    /**
     * On success the PIN (for re-login) and the driver are stored; a refused PIN arrives as an
     * error.
     */
    public Single<Driver> login(String pin) {
        return apiService.login(pin)
                .flatMap(response -> {
                    Driver driver = response.getObject();
                    if (driver == null) {
                        return Single.<Driver>error(new LoginException("No driver in the login reply"));
                    }
                    userSession.savePin(pin);
                    userSession.updateDriver(driver);
                    return Single.just(driver);
                });
    }

    /**
     * Writes the position under the logged-in driver in Firebase.
     */
    public void updatePosition(Position position) {
        Driver driver = getDriver();
        if (driver == null) return;
        Map<String, Object> location = new HashMap<>();
        location.put("lat", position.getLatitude());
        location.put("lng", position.getLongitude());
        location.put("time", position.getTime());
        firebaseDatabase.child("drivers/" + driver.getDriverId() + "/location").setValue(location);
    }
}
