/*
 * Declares how the user session and the user repository are built. The session wraps
 * SharedPreferences, and the repository combines that session with the driver API service and the
 * Firebase reference.
 */
package cz.belsator.gastro.driver.di;

import android.content.SharedPreferences;

import com.google.firebase.database.DatabaseReference;

import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.model.repository.UserRepository;
import cz.belsator.gastro.driver.utils.UserSession;

import dagger.Provides;

@dagger.Module
public class UserModule {

    /**
     * There is no scope annotation on this method, so each request for a UserSession runs it
     * again.
     */
    @Provides
    UserSession provideUserSession(SharedPreferences sharedPreferences) {
        return new UserSession(sharedPreferences);
    }

    @Provides
    UserRepository provideUserRepository(UserSession userSession, DriverApiService driverApiService, DatabaseReference firebaseDatabase) {
        return new UserRepository(userSession, driverApiService, firebaseDatabase);
    }

}
