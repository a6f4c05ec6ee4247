/*
 * Dagger members injector that fills the four @Inject fields of AdapteeMessagingService. Each
 * field has its own Provider, held from construction or from create. injectMembers calls get on
 * every provider at injection time, so whether instances are shared is decided by the providers.
 * The static inject methods each assign one field directly, which works because the service's
 * fields are package-private and this class is in the same package.
 */
package cz.belsator.gastro.driver.common.services;

import android.app.NotificationManager;
import android.content.SharedPreferences;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.network.DriverApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdapteeMessagingService_MembersInjector implements MembersInjector<AdapteeMessagingService> {
  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<DriverApiService> apiServiceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public AdapteeMessagingService_MembersInjector(
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<DriverApiService> apiServiceProvider, Provider<Settings> settingsProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.settingsProvider = settingsProvider;
    this.prefsProvider = prefsProvider;
  }

  // Factory equivalent to the constructor, with the same parameter order.
  public static MembersInjector<AdapteeMessagingService> create(
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<DriverApiService> apiServiceProvider, Provider<Settings> settingsProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new AdapteeMessagingService_MembersInjector(mNotificationManagerProvider, apiServiceProvider, settingsProvider, prefsProvider);
  }

  @Override
  public void injectMembers(AdapteeMessagingService instance) {
    // Each get runs here, once per injected instance, not when the injector is built; the four
    // assignments do not depend on one another.
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectMNotificationManager(AdapteeMessagingService instance,
      NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  public static void injectApiService(AdapteeMessagingService instance,
      DriverApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSettings(AdapteeMessagingService instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectPrefs(AdapteeMessagingService instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
