/*
 * Declares the singleton-scoped Dagger graph built from ApplicationModule and exposes its Context,
 * Settings, SharedPreferences, LicenceStorage, LicenceRepository and NotificationManager so that
 * dependent components can read them. The generated implementation of inject has an empty body, so
 * it assigns no fields on the application.
 */
package cz.belsator.gastro.driver.common.di.component;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import cz.belsator.gastro.driver.DriverApplication;
import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.di.module.ApplicationModule;
import cz.belsator.gastro.driver.licence.LicenceStorage;
import cz.belsator.gastro.driver.model.repository.LicenceRepository;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    Context context();

    Settings settings();

    SharedPreferences provideSharedPreferences();

    LicenceStorage provideLicenceStorage();

    LicenceRepository provideLicenceRepository();

    NotificationManager provideNotificationManager();

    void inject(DriverApplication driverApplication);

}
