/*
 * Implements ApplicationComponent by wiring one provider per exposed type inside initialize. Each
 * provider is wrapped in DoubleCheck, so the first get builds the object and later calls return
 * that same instance for the life of this component. Creation is lazy, so no module method runs
 * until a getter first asks for its value. The context provider feeds the shared preferences
 * provider, which feeds both Settings and LicenceStorage, and LicenceStorage in turn feeds
 * LicenceRepository. The notification manager comes from the module alone. Instances can only be
 * obtained through the Builder, which insists on an ApplicationModule.
 */
package cz.belsator.gastro.driver.common.di.component;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import cz.belsator.gastro.driver.DriverApplication;
import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.Settings_Factory;
import cz.belsator.gastro.driver.common.di.module.ApplicationModule;
import cz.belsator.gastro.driver.common.di.module.ApplicationModule_ProvideContextFactory;
import cz.belsator.gastro.driver.common.di.module.ApplicationModule_ProvidesNotificationManagerFactory;
import cz.belsator.gastro.driver.common.di.module.ApplicationModule_ProvidesSharedPreferencesFactory;
import cz.belsator.gastro.driver.licence.LicenceStorage;
import cz.belsator.gastro.driver.licence.LicenceStorage_Factory;
import cz.belsator.gastro.driver.model.repository.LicenceRepository;
import cz.belsator.gastro.driver.model.repository.LicenceRepository_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Settings> settingsProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<LicenceStorage> licenceStorageProvider;

  private Provider<LicenceRepository> licenceRepositoryProvider;

  private Provider<NotificationManager> providesNotificationManagerProvider;

  private final DaggerApplicationComponent applicationComponent = this;

  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {

    initialize(applicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider is assigned only after the providers it takes as arguments,
   * because the factories keep the field value passed at creation. Creating Settings before the
   * shared preferences provider would hand it a null provider.
   */
  private void initialize(final ApplicationModule applicationModuleParam) {

    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));

    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesSharedPreferencesFactory.create(
                applicationModuleParam, provideContextProvider));

    this.settingsProvider =
        DoubleCheck.provider(Settings_Factory.create(providesSharedPreferencesProvider));

    this.licenceStorageProvider =
        DoubleCheck.provider(LicenceStorage_Factory.create(providesSharedPreferencesProvider));

    this.licenceRepositoryProvider =
        DoubleCheck.provider(LicenceRepository_Factory.create(licenceStorageProvider));

    this.providesNotificationManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesNotificationManagerFactory.create(applicationModuleParam));
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public Settings settings() {
    return settingsProvider.get();
  }

  @Override
  public SharedPreferences provideSharedPreferences() {
    return providesSharedPreferencesProvider.get();
  }

  @Override
  public LicenceStorage provideLicenceStorage() {
    return licenceStorageProvider.get();
  }

  @Override
  public LicenceRepository provideLicenceRepository() {
    return licenceRepositoryProvider.get();
  }

  @Override
  public NotificationManager provideNotificationManager() {
    return providesNotificationManagerProvider.get();
  }

  /**
   * The body is empty, so calling this on the application sets nothing and obtains no objects.
   */
  @Override
  public void inject(DriverApplication driverApplication) {}

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Throws an IllegalStateException if applicationModule was never supplied, so the module must
     * be set before build.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null at once with a NullPointerException rather than failing later in build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
