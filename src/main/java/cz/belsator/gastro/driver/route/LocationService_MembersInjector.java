/*
 * Sets the five @Inject fields of a LocationService. It keeps one Provider per dependency;
 * injectMembers asks each provider for an instance in field order and passes it to a static setter
 * that writes the field directly. That works because the fields are package-private and this class
 * shares their package. The static setters can also be used alone to set a single field.
 */
package cz.belsator.gastro.driver.route;

import android.app.NotificationManager;

import cz.belsator.gastro.driver.model.repository.BranchRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository;
import cz.belsator.gastro.driver.model.repository.UserRepository;
import cz.belsator.gastro.driver.route.model.RouteManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  // Providers are kept instead of instances, so each injectMembers call asks them for values
  // again.
  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<BranchRepository> branchRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  // Only stores the providers; nothing is obtained from them until injectMembers runs.
  public LocationService_MembersInjector(Provider<RouteManager> routeManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    this.routeManagerProvider = routeManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.branchRepositoryProvider = branchRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
  }

  // Static factory equivalent to the constructor.
  public static MembersInjector<LocationService> create(
      Provider<RouteManager> routeManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    return new LocationService_MembersInjector(routeManagerProvider, notificationManagerProvider, branchRepositoryProvider, userRepositoryProvider, routeRepositoryProvider);
  }

  // Fields are set in declaration order; if a provider's get() throws, the fields before it are
  // already set and the ones after it are left as they were.
  @Override
  public void injectMembers(LocationService instance) {
    injectRouteManager(instance, routeManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectBranchRepository(instance, branchRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectRouteRepository(instance, routeRepositoryProvider.get());
  }

  // The annotation names the field this setter writes; the setter does no null check, so a null
  // argument is stored as is.
  @InjectedFieldSignature("cz.belsator.gastro.driver.route.LocationService.routeManager")
  public static void injectRouteManager(LocationService instance, RouteManager routeManager) {
    instance.routeManager = routeManager;
  }

  // Same pattern as injectRouteManager, for the NotificationManager that onDestroy uses to cancel
  // the ongoing notification.
  @InjectedFieldSignature("cz.belsator.gastro.driver.route.LocationService.notificationManager")
  public static void injectNotificationManager(LocationService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("cz.belsator.gastro.driver.route.LocationService.branchRepository")
  public static void injectBranchRepository(LocationService instance,
      BranchRepository branchRepository) {
    instance.branchRepository = branchRepository;
  }

  @InjectedFieldSignature("cz.belsator.gastro.driver.route.LocationService.userRepository")
  public static void injectUserRepository(LocationService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("cz.belsator.gastro.driver.route.LocationService.routeRepository")
  public static void injectRouteRepository(LocationService instance,
      RouteRepository routeRepository) {
    instance.routeRepository = routeRepository;
  }
}
