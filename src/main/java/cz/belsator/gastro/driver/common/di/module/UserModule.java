/*
 * Supplies the user session, built on the injected shared preferences, and the user repository,
 * built on that session plus the API service and a Firebase database reference. Both are
 * FragmentScope, so a fragment-scoped component reuses one session, and its repository receives
 * that same session.
 */
package cz.belsator.gastro.driver.common.di.module;

import android.content.SharedPreferences;

import com.google.firebase.database.DatabaseReference;

import cz.belsator.gastro.driver.common.di.scope.FragmentScope;
import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.model.repository.UserRepository;
import cz.belsator.gastro.driver.utils.UserSession;

import dagger.Provides;

@dagger.Module
public class UserModule {

    @FragmentScope
    @Provides
    UserSession provideUserSession(SharedPreferences prefs) {
        return new UserSession(prefs);
    }

    @FragmentScope
    @Provides
    UserRepository provideUserRepository(UserSession userSession, DriverApiService driverApiService, DatabaseReference firebaseDatabaseReference) {
        return new UserRepository(userSession, driverApiService, firebaseDatabaseReference);
    }
}
