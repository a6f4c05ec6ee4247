/*
 * Builds the object graph that fills a LocationService's injected fields, drawing most
 * dependencies from a parent LicenceComponent and the Google Maps pieces from a
 * GoogleMapApiModule. The Builder collects both inputs, the private constructor stores the parent
 * and calls initialize once, and initialize wires a provider chain in dependency order. Providers
 * that only forward to LicenceComponent are rebuilt on every get(). The HTTP client, the Maps
 * service, the API key and the RouteManager are wrapped in DoubleCheck, so each is created once
 * per component instance. inject then pulls from these providers and from the parent directly.
 */
package cz.belsator.gastro.driver.common.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import cz.belsator.gastro.driver.common.di.module.GoogleMapApiModule;
import cz.belsator.gastro.driver.common.di.module.GoogleMapApiModule_ProvideGoogleMapApiKeyFactory;
import cz.belsator.gastro.driver.common.di.module.GoogleMapApiModule_ProvideGoogleMapsApiServiceFactory;
import cz.belsator.gastro.driver.common.di.module.GoogleMapApiModule_ProvideHttpClientFactory;
import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.googlemaps.network.GoogleMapsApiService;
import cz.belsator.gastro.driver.model.repository.BranchRepository;
import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.PositionRepository;
import cz.belsator.gastro.driver.model.repository.PositionRepository_Factory;
import cz.belsator.gastro.driver.model.repository.RouteRepository;
import cz.belsator.gastro.driver.model.repository.UserRepository;
import cz.belsator.gastro.driver.route.LocationService;
import cz.belsator.gastro.driver.route.LocationService_MembersInjector;
import cz.belsator.gastro.driver.route.model.RouteManager;
import cz.belsator.gastro.driver.route.model.RouteManager_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Instances come only from builder(), since the constructor is private, and all provider fields
 * are set before the constructor returns.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLocationComponent implements LocationComponent {
  // Held for the injection step, which reads the notification manager and branch repository
  // straight from the parent rather than through a provider field.
  private final LicenceComponent licenceComponent;

  private final DaggerLocationComponent locationComponent = this;

  private Provider<Context> provideContextProvider;

  // Wrapped in DoubleCheck, so the key is computed on the first get() and the same value is
  // returned by this component instance afterwards.
  private Provider<String> provideGoogleMapApiKeyProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<GoogleMapsApiService> provideGoogleMapsApiServiceProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<RouteRepository> provideRouteRepositoryProvider;

  private Provider<BranchRepository> provideBranchRepositoryProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<PositionRepository> positionRepositoryProvider;

  private Provider<OrderRepository> provideOrderRepositoryProvider;

  private Provider<DriverApiService> provideApiServiceProvider;

  // Memoized per component: every LocationService injected by the same component instance receives
  // the same RouteManager, while a newly built component creates a new one.
  private Provider<RouteManager> routeManagerProvider;

  private DaggerLocationComponent(GoogleMapApiModule googleMapApiModuleParam,
      LicenceComponent licenceComponentParam) {
    this.licenceComponent = licenceComponentParam;
    // Must follow the field assignment, and inject() relies on every provider field being
    // non-null, which only this call ensures.
    initialize(googleMapApiModuleParam, licenceComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final GoogleMapApiModule googleMapApiModuleParam,
      final LicenceComponent licenceComponentParam) {
    // Each of these forwarding providers asks LicenceComponent again on every get(), and a null
    // result throws NullPointerException from the null check.
    this.provideUserRepositoryProvider = new LicenceComponentProvideUserRepository(licenceComponentParam);
    this.provideRouteRepositoryProvider = new LicenceComponentProvideRouteRepository(licenceComponentParam);
    this.provideBranchRepositoryProvider = new LicenceComponentProvideBranchRepository(licenceComponentParam);
    this.sharedPreferencesProvider = new LicenceComponentSharedPreferences(licenceComponentParam);
    // Uses the preferences provider assigned on the line above; because the current field value is
    // what gets passed, moving this line earlier would pass null.
    this.positionRepositoryProvider = PositionRepository_Factory.create(sharedPreferencesProvider);
    this.provideOrderRepositoryProvider = new LicenceComponentProvideOrderRepository(licenceComponentParam);
    this.provideApiServiceProvider = new LicenceComponentProvideApiService(licenceComponentParam);
    // Assigned before the Maps service line because that line passes this field's current value;
    // the context provider and API key lines follow the same rule.
    this.provideHttpClientProvider = DoubleCheck.provider(GoogleMapApiModule_ProvideHttpClientFactory.create(googleMapApiModuleParam));
    this.provideGoogleMapsApiServiceProvider = DoubleCheck.provider(GoogleMapApiModule_ProvideGoogleMapsApiServiceFactory.create(googleMapApiModuleParam, provideHttpClientProvider));
    this.provideContextProvider = new LicenceComponentProvideContext(licenceComponentParam);
    this.provideGoogleMapApiKeyProvider = DoubleCheck.provider(GoogleMapApiModule_ProvideGoogleMapApiKeyFactory.create(googleMapApiModuleParam, provideContextProvider));
    // All eight providers passed here are assigned above, so this line must stay last in
    // initialize.
    this.routeManagerProvider = DoubleCheck.provider(RouteManager_Factory.create(provideUserRepositoryProvider, provideRouteRepositoryProvider, provideBranchRepositoryProvider, positionRepositoryProvider, provideOrderRepositoryProvider, provideApiServiceProvider, provideGoogleMapsApiServiceProvider, provideGoogleMapApiKeyProvider));
  }

  @Override
  public void inject(LocationService locationserviceParam) {
    injectLocationService(locationserviceParam);
  }

  private LocationService injectLocationService(LocationService instance) {
    // The first injection triggers RouteManager creation through DoubleCheck; every later
    // injection from this component reuses that instance.
    LocationService_MembersInjector.injectRouteManager(instance, routeManagerProvider.get());
    // Not cached in this component: the parent is asked on each injection, and a null from it
    // throws NullPointerException.
    LocationService_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNullFromComponent(licenceComponent.provideNotificationManager()));
    LocationService_MembersInjector.injectBranchRepository(instance, Preconditions.checkNotNullFromComponent(licenceComponent.provideBranchRepository()));
    return instance;
  }

  private static final class LicenceComponentProvideContext implements Provider<Context> {
    private final LicenceComponent licenceComponent;

    LicenceComponentProvideContext(LicenceComponent licenceComponent) {
      this.licenceComponent = licenceComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(licenceComponent.provideContext());
    }
  }

  private static final class LicenceComponentProvideApiService implements Provider<DriverApiService> {
    private final LicenceComponent licenceComponent;

    LicenceComponentProvideApiService(LicenceComponent licenceComponent) {
      this.licenceComponent = licenceComponent;
    }

    @Override
    public DriverApiService get() {
      return Preconditions.checkNotNullFromComponent(licenceComponent.provideApiService());
    }
  }

  private static final class LicenceComponentProvideOrderRepository implements Provider<OrderRepository> {
    private final LicenceComponent licenceComponent;

    LicenceComponentProvideOrderRepository(LicenceComponent licenceComponent) {
      this.licenceComponent = licenceComponent;
    }

    @Override
    public OrderRepository get() {
      return Preconditions.checkNotNullFromComponent(licenceComponent.provideOrderRepository());
    }
  }

  private static final class LicenceComponentSharedPreferences implements Provider<SharedPreferences> {
    private final LicenceComponent licenceComponent;

    LicenceComponentSharedPreferences(LicenceComponent licenceComponent) {
      this.licenceComponent = licenceComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNullFromComponent(licenceComponent.sharedPreferences());
    }
  }

  private static final class LicenceComponentProvideBranchRepository implements Provider<BranchRepository> {
    private final LicenceComponent licenceComponent;

    LicenceComponentProvideBranchRepository(LicenceComponent licenceComponent) {
      this.licenceComponent = licenceComponent;
    }

    @Override
    public BranchRepository get() {
      return Preconditions.checkNotNullFromComponent(licenceComponent.provideBranchRepository());
    }
  }

  private static final class LicenceComponentProvideRouteRepository implements Provider<RouteRepository> {
    private final LicenceComponent licenceComponent;

    LicenceComponentProvideRouteRepository(LicenceComponent licenceComponent) {
      this.licenceComponent = licenceComponent;
    }

    @Override
    public RouteRepository get() {
      return Preconditions.checkNotNullFromComponent(licenceComponent.provideRouteRepository());
    }
  }

  private static final class LicenceComponentProvideUserRepository implements Provider<UserRepository> {
    private final LicenceComponent licenceComponent;

    LicenceComponentProvideUserRepository(LicenceComponent licenceComponent) {
      this.licenceComponent = licenceComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNullFromComponent(licenceComponent.provideUserRepository());
    }
  }

  // Collects the Maps module and the parent component; the module is optional and the parent is
  // required.
  public static final class Builder {
    private GoogleMapApiModule googleMapApiModule;

    private LicenceComponent licenceComponent;

    private Builder() {
    }

    public Builder googleMapApiModule(GoogleMapApiModule googleMapApiModule) {
      // A null argument throws NullPointerException here, at the call, rather than later at
      // build().
      this.googleMapApiModule = Preconditions.checkNotNull(googleMapApiModule);
      return this;
    }

    public Builder licenceComponent(LicenceComponent licenceComponent) {
      this.licenceComponent = Preconditions.checkNotNull(licenceComponent);
      return this;
    }

    public LocationComponent build() {
      if (googleMapApiModule == null) {
        // Falls back to a fresh module, so builder().licenceComponent(c).build() works without a
        // Maps module having been set.
        this.googleMapApiModule = new GoogleMapApiModule();
      }
      // Throws IllegalStateException naming LicenceComponent when licenceComponent(...) was never
      // called.
      Preconditions.checkBuilderRequirement(licenceComponent, LicenceComponent.class);
      return new DaggerLocationComponent(googleMapApiModule, licenceComponent);
    }
  }
}
