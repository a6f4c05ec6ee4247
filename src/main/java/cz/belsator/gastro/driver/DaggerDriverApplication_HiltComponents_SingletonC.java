/*
 * Builds and holds the app's dependency graph: one root object made through Builder, plus child
 * components for retained activity state, activities, fragments, views, services and ViewModels,
 * each made by a small builder that passes its parent instances down. Shared objects such as
 * SharedPreferences, Settings, LicenceStorage, the repositories and the licence and Google Maps
 * HTTP stacks sit behind DoubleCheck-wrapped SwitchingProviders on the root, so each is created on
 * its first get() and reused after that. Anything reached through the private helper methods, such
 * as driverApiService(), userSession() or userRepository(), is built again on every call. Child
 * components read the root's fields through their singletonC reference, so the root must finish
 * its constructor before any child is built. Android entry points get their fields through the
 * inject methods, and ViewModels are created on demand from a map keyed by class name.
 */
package cz.belsator.gastro.driver;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.database.DatabaseReference;

import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.common.services.AdapteeMessagingService;
import cz.belsator.gastro.driver.common.services.AdapteeMessagingService_MembersInjector;
import cz.belsator.gastro.driver.data.OrdersFirebaseSource;
import cz.belsator.gastro.driver.data.OrdersForRouteMemoryStorage;
import cz.belsator.gastro.driver.data.PaymentTypeSource;
import cz.belsator.gastro.driver.di.ApplicationModule;
import cz.belsator.gastro.driver.di.ApplicationModule_ProvideContextFactory;
import cz.belsator.gastro.driver.di.ApplicationModule_ProvidesNotificationManagerFactory;
import cz.belsator.gastro.driver.di.ApplicationModule_ProvidesSharedPreferencesFactory;
import cz.belsator.gastro.driver.di.BranchModule;
import cz.belsator.gastro.driver.di.BranchModule_ProvideBranchFactory;
import cz.belsator.gastro.driver.di.BranchModule_ProvideLocationFactory;
import cz.belsator.gastro.driver.di.GoogleMapApiModule;
import cz.belsator.gastro.driver.di.GoogleMapApiModule_ProvideGoogleMapApiKeyFactory;
import cz.belsator.gastro.driver.di.GoogleMapApiModule_ProvideGoogleMapsApiServiceFactory;
import cz.belsator.gastro.driver.di.GoogleMapApiModule_ProvideHttpClientFactory;
import cz.belsator.gastro.driver.di.LicenceModule;
import cz.belsator.gastro.driver.di.LicenceModule_ProvideHttpClientFactory;
import cz.belsator.gastro.driver.di.LicenceModule_ProvideMasterApiServiceFactory;
import cz.belsator.gastro.driver.di.LicenceModule_ProvideRetrofitFactory;
import cz.belsator.gastro.driver.di.MapOrderDetailModule;
import cz.belsator.gastro.driver.di.NetworkModule;
import cz.belsator.gastro.driver.di.NetworkModule_ProvideDomainUrlFactory;
import cz.belsator.gastro.driver.di.NetworkModule_ProvideDriverApiServiceFactory;
import cz.belsator.gastro.driver.di.NetworkModule_ProvideFirebaseDatabaseFactory;
import cz.belsator.gastro.driver.di.NetworkModule_ProvideHttpClientFactory;
import cz.belsator.gastro.driver.di.NetworkModule_ProvideRetrofitFactory;
import cz.belsator.gastro.driver.di.UserModule;
import cz.belsator.gastro.driver.di.UserModule_ProvideUserRepositoryFactory;
import cz.belsator.gastro.driver.di.UserModule_ProvideUserSessionFactory;
import cz.belsator.gastro.driver.googlemaps.network.GoogleMapsApiService;
import cz.belsator.gastro.driver.licence.LicenceStorage;
import cz.belsator.gastro.driver.login.MasterApiService;
import cz.belsator.gastro.driver.model.domain.Branch;
import cz.belsator.gastro.driver.model.repository.BranchRepository;
import cz.belsator.gastro.driver.model.repository.CarRepository;
import cz.belsator.gastro.driver.model.repository.LicenceRepository;
import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.PaymentTypeRepository;
import cz.belsator.gastro.driver.model.repository.PositionRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository;
import cz.belsator.gastro.driver.model.repository.UserRepository;
import cz.belsator.gastro.driver.orders.ui.MapOrderDetailBottomSheet;
import cz.belsator.gastro.driver.presentation.ui.ArchiveFragment;
import cz.belsator.gastro.driver.presentation.ui.DriverLoginFragment;
import cz.belsator.gastro.driver.presentation.ui.LicenceVerificationFragment;
import cz.belsator.gastro.driver.presentation.ui.LicenceVerificationFragment_MembersInjector;
import cz.belsator.gastro.driver.presentation.ui.OrderDetailFragment;
import cz.belsator.gastro.driver.presentation.ui.OrdersForRouteFragment;
import cz.belsator.gastro.driver.presentation.ui.OrdersListFragment;
import cz.belsator.gastro.driver.presentation.ui.OrdersMapFragment;
import cz.belsator.gastro.driver.presentation.ui.OrdersMapFragment_MembersInjector;
import cz.belsator.gastro.driver.presentation.ui.RoutePagerFragment;
import cz.belsator.gastro.driver.presentation.ui.RouteQueueFragment;
import cz.belsator.gastro.driver.presentation.ui.SettingsFragment;
import cz.belsator.gastro.driver.presentation.ui.ToolbarFragment;
import cz.belsator.gastro.driver.presentation.ui.dialog.PaymentTypesChangerDialog;
import cz.belsator.gastro.driver.presentation.viewmodel.ArchiveViewModel;
import cz.belsator.gastro.driver.presentation.viewmodel.ArchiveViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.belsator.gastro.driver.presentation.viewmodel.LicenceViewModel;
import cz.belsator.gastro.driver.presentation.viewmodel.LicenceViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.belsator.gastro.driver.presentation.viewmodel.LoginViewModel;
import cz.belsator.gastro.driver.presentation.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderAdditionViewModel;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderAdditionViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderDetailViewModel;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderViewModel;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.belsator.gastro.driver.presentation.viewmodel.OrdersViewModel;
import cz.belsator.gastro.driver.presentation.viewmodel.OrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.belsator.gastro.driver.presentation.viewmodel.PaymentTypesViewModel;
import cz.belsator.gastro.driver.presentation.viewmodel.PaymentTypesViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.belsator.gastro.driver.presentation.viewmodel.ToolbarViewModel;
import cz.belsator.gastro.driver.presentation.viewmodel.ToolbarViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.belsator.gastro.driver.route.LocationService;
import cz.belsator.gastro.driver.route.LocationService_MembersInjector;
import cz.belsator.gastro.driver.route.RouteStatusMemoryStorage;
import cz.belsator.gastro.driver.route.model.RouteManager;
import cz.belsator.gastro.driver.route.ui.RouteFinishedOrdersFragment;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModel;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.belsator.gastro.driver.utils.UserSession;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root of the graph; its Provider fields are the cache for every shared object, and the nested
 * components and builders keep a reference back to this instance instead of copying those objects.
 */
public final class DaggerDriverApplication_HiltComponents_SingletonC extends DriverApplication_HiltComponents.SingletonC {
  /**
   * Self-reference handed to SwitchingProvider and to the child builders so they can reach the
   * root's providers and module fields when get() runs, not when they are constructed.
   */
  private final DaggerDriverApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Module instances are kept because SwitchingProvider.get() and the helper methods pass them to
   * the static factory methods on every call; the constructor assigns them before initialize(), so
   * no provider can run against a null module.
   */
  private final LicenceModule licenceModule;

  private final ApplicationModule applicationModule;

  private final ApplicationContextModule applicationContextModule;

  private final BranchModule branchModule;

  private final NetworkModule networkModule;

  private final UserModule userModule;

  private final GoogleMapApiModule googleMapApiModule;

  /**
   * Each Provider field below is set once in initialize() to a DoubleCheck wrapper, so it returns
   * the same object on every get() for the life of this root instance.
   */
  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<Settings> settingsProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<MasterApiService> provideMasterApiServiceProvider;

  private Provider<LicenceStorage> licenceStorageProvider;

  private Provider<OrdersFirebaseSource> ordersFirebaseSourceProvider;

  private Provider<OrdersForRouteMemoryStorage> ordersForRouteMemoryStorageProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<LicenceRepository> licenceRepositoryProvider;

  private Provider<RouteStatusMemoryStorage> routeStatusMemoryStorageProvider;

  private Provider<RouteRepository> routeRepositoryProvider;

  private Provider<PaymentTypeSource> paymentTypeSourceProvider;

  private Provider<PaymentTypeRepository> paymentTypeRepositoryProvider;

  private Provider<NotificationManager> providesNotificationManagerProvider;

  private Provider<GoogleMapsApiService> provideGoogleMapsApiServiceProvider;

  /**
   * Second OkHttpClient binding, read only by the Google Maps service (id 16); it is separate from
   * provideHttpClientProvider, which only the licence Retrofit (id 1) reads, and from
   * namedOkHttpClient(), which serves the driver API, so the app holds three independent client
   * sources.
   */
  private Provider<OkHttpClient> provideHttpClientProvider2;

  /**
   * Google Maps API key, produced by GoogleMapApiModule from the shared Context on first use and
   * then cached; every RouteManager built in ServiceCImpl receives this same String.
   */
  private Provider<String> provideGoogleMapApiKeyProvider;

  /**
   * Stores the modules first and runs initialize() last, so every module field is set before any
   * provider could be asked for a value; nothing calls get() during construction, so no binding
   * has been built when the constructor returns.
   */
  private DaggerDriverApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      ApplicationModule applicationModuleParam, BranchModule branchModuleParam,
      GoogleMapApiModule googleMapApiModuleParam, LicenceModule licenceModuleParam,
      NetworkModule networkModuleParam, UserModule userModuleParam) {
    this.licenceModule = licenceModuleParam;
    this.applicationModule = applicationModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.branchModule = branchModuleParam;
    this.networkModule = networkModuleParam;
    this.userModule = userModuleParam;
    this.googleMapApiModule = googleMapApiModuleParam;
    initialize(applicationContextModuleParam, applicationModuleParam, branchModuleParam, googleMapApiModuleParam, licenceModuleParam, networkModuleParam, userModuleParam);

  }

  /**
   * Entry point for creating the root; only ApplicationContextModule must be supplied, and
   * Builder.build() fills every other module with a default instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call asks BranchModule for a Branch built from the shared SharedPreferences,
   * so nothing is kept between calls and each caller gets the result of its own factory call.
   */
  private Branch branch() {
    return BranchModule_ProvideBranchFactory.provideBranch(branchModule, providesSharedPreferencesProvider.get());
  }

  /**
   * Derives the location from a Branch built on the spot, so every call repeats the preferences
   * read in branch(); only the OrdersMapFragment injection uses it.
   */
  private LatLng namedLatLng() {
    return BranchModule_ProvideLocationFactory.provideLocation(branchModule, branch());
  }

  /**
   * Each call runs the NetworkModule factory again against the cached LicenceStorage, so
   * OrderRepository, OrdersFirebaseSource, RouteRepository and every UserRepository each receive
   * the result of a separate factory call rather than one shared reference.
   */
  private DatabaseReference databaseReference() {
    return NetworkModule_ProvideFirebaseDatabaseFactory.provideFirebaseDatabase(networkModule, licenceStorageProvider.get());
  }

  /**
   * Not cached here; namedOkHttpClient(), userRepository() and ToolbarViewModel each trigger their
   * own UserModule call, so one object graph can hold several UserSession results.
   */
  private UserSession userSession() {
    return UserModule_ProvideUserSessionFactory.provideUserSession(userModule, providesSharedPreferencesProvider.get());
  }

  /**
   * Driver API HTTP client, rebuilt on every call from a new UserSession and the shared Settings;
   * it is distinct from both cached OkHttpClient providers.
   */
  private OkHttpClient namedOkHttpClient() {
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(networkModule, userSession(), settingsProvider.get());
  }

  /**
   * Base URL for the driver API, derived from LicenceStorage at call time; because it is
   * recomputed rather than cached, whatever LicenceStorage holds at that moment is what the next
   * Retrofit is built with.
   */
  private String namedString() {
    return NetworkModule_ProvideDomainUrlFactory.provideDomainUrl(networkModule, licenceStorageProvider.get());
  }

  /**
   * Combines a new client and the current domain URL into a new Retrofit on every call; nothing in
   * this class keeps it.
   */
  private Retrofit namedRetrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, namedOkHttpClient(), namedString());
  }

  /**
   * Each call runs the whole chain userSession(), namedOkHttpClient(), namedString(),
   * namedRetrofit() and then the service factory, so every repository, ViewModel or service holds
   * a driver API service built at the moment it was itself built; only cached consumers such as
   * OrderRepository keep theirs for the life of the root.
   */
  private DriverApiService driverApiService() {
    return NetworkModule_ProvideDriverApiServiceFactory.provideDriverApiService(networkModule, namedRetrofit());
  }

  /**
   * Not cached: combines a new UserSession, a new DriverApiService and a new DatabaseReference, so
   * LocationService and LoginViewModel, the two consumers, never share a UserRepository object.
   */
  private UserRepository userRepository() {
    return UserModule_ProvideUserRepositoryFactory.provideUserRepository(userModule, userSession(), driverApiService(), databaseReference());
  }

  // Scoped bindings; each id is resolved once by SwitchingProvider.get().
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final ApplicationModule applicationModuleParam, final BranchModule branchModuleParam,
      final GoogleMapApiModule googleMapApiModuleParam, final LicenceModule licenceModuleParam,
      final NetworkModule networkModuleParam, final UserModule userModuleParam) {
    // Only wrapper objects are created here and no SwitchingProvider.get() runs yet, so the order
    // of these assignments does not matter as long as all of them finish before the first get().
    // The id ties a field to its case; for example asking provideMasterApiServiceProvider (id 0)
    // for a value pulls ids 1, 2, 3, 4 and 5 in turn: Retrofit, HTTP client, Settings,
    // SharedPreferences and finally Context.
    this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonC, 5));
    this.providesSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonC, 4));
    this.settingsProvider = DoubleCheck.provider(new SwitchingProvider<Settings>(singletonC, 3));
    this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 2));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 1));
    this.provideMasterApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MasterApiService>(singletonC, 0));
    this.licenceStorageProvider = DoubleCheck.provider(new SwitchingProvider<LicenceStorage>(singletonC, 8));
    this.ordersFirebaseSourceProvider = DoubleCheck.provider(new SwitchingProvider<OrdersFirebaseSource>(singletonC, 7));
    this.ordersForRouteMemoryStorageProvider = DoubleCheck.provider(new SwitchingProvider<OrdersForRouteMemoryStorage>(singletonC, 9));
    this.orderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderRepository>(singletonC, 6));
    this.licenceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LicenceRepository>(singletonC, 10));
    this.routeStatusMemoryStorageProvider = DoubleCheck.provider(new SwitchingProvider<RouteStatusMemoryStorage>(singletonC, 12));
    this.routeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RouteRepository>(singletonC, 11));
    this.paymentTypeSourceProvider = DoubleCheck.provider(new SwitchingProvider<PaymentTypeSource>(singletonC, 14));
    this.paymentTypeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentTypeRepository>(singletonC, 13));
    this.providesNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManager>(singletonC, 15));
    this.provideHttpClientProvider2 = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 17));
    // The Maps service (id 16) reads provideHttpClientProvider2 only inside get(), which is why it
    // works even though that field is filled in on the line before it.
    this.provideGoogleMapsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<GoogleMapsApiService>(singletonC, 16));
    this.provideGoogleMapApiKeyProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonC, 18));
  }

  /**
   * Empty: the application instance receives no fields from this graph.
   */
  @Override
  public void injectDriverApplication(DriverApplication driverApplication) {
  }

  /**
   * Returns a new builder on every call; each retained component it builds shares this root's
   * cached objects but gets its own lifecycle provider.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return  new ActivityRetainedCBuilder(singletonC);

  }

  /**
   * Returns a new builder on every call; the caller must pass a non-null Service to it before
   * build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return  new ServiceCBuilder(singletonC);

  }

  /**
   * Maps an integer id to one binding of the root. It holds no result itself; caching comes only
   * from the DoubleCheck wrapper applied in initialize(), so get() on a bare instance would build
   * a new object every time.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerDriverApplication_HiltComponents_SingletonC singletonC;

    /**
     * Fixed at construction; the valid ids are 0 through 18, and any other value makes get() throw
     * AssertionError.
     */
    private final int id;

    SwitchingProvider(DaggerDriverApplication_HiltComponents_SingletonC singletonC,
        int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case fetches its own inputs from other root providers or helper methods at the moment
      // it runs, so a dependency is first built by whichever binding needs it first.
      switch (id) {
        case 0:
          // Licence master API built on the licence Retrofit from id 1, not on namedRetrofit(), so
          // it depends neither on LicenceStorage nor on UserSession.
          return (T) LicenceModule_ProvideMasterApiServiceFactory.provideMasterApiService(singletonC.licenceModule, singletonC.provideRetrofitProvider.get());

        case 1:
          // Licence Retrofit on the Settings-based client from id 2; the driver API uses a
          // different Retrofit built in namedRetrofit().
          return (T) LicenceModule_ProvideRetrofitFactory.provideRetrofit(singletonC.licenceModule, singletonC.provideHttpClientProvider.get());

        case 2:
          return (T) LicenceModule_ProvideHttpClientFactory.provideHttpClient(singletonC.licenceModule, singletonC.settingsProvider.get());

        case 3:
          // Settings wraps the SharedPreferences from id 4, so Settings and every direct
          // preferences user work against one preferences object.
          return (T) new Settings(singletonC.providesSharedPreferencesProvider.get());

        case 4:
          // SharedPreferences come from the Context of id 5; Settings, LicenceStorage,
          // RouteRepository, the services and several repositories depend on this binding, so it
          // is among the first values created.
          return (T) ApplicationModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(singletonC.applicationModule, singletonC.provideContextProvider.get());

        case 5:
          // The application context from ApplicationContextModule is passed through
          // ApplicationModule, and the result becomes the one Context used for SharedPreferences,
          // NotificationManager and the Maps key.
          return (T) ApplicationModule_ProvideContextFactory.provideContext(singletonC.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 6:
          // Reuses the cached OrdersFirebaseSource and OrdersForRouteMemoryStorage but takes a
          // fresh DatabaseReference and DriverApiService; since this binding is cached, those are
          // created once for it. Every ViewModel that needs orders and every RouteManager share
          // this one repository.
          return (T) new OrderRepository(singletonC.ordersFirebaseSourceProvider.get(), singletonC.databaseReference(), singletonC.driverApiService(), singletonC.ordersForRouteMemoryStorageProvider.get());

        case 7:
          // OrdersFirebaseSource gets its own databaseReference() call, separate from the one
          // OrderRepository receives.
          return (T) new OrdersFirebaseSource(singletonC.databaseReference());

        case 8:
          // Cached, so databaseReference(), namedString() and LicenceRepository all read the same
          // LicenceStorage object.
          return (T) new LicenceStorage(singletonC.providesSharedPreferencesProvider.get());

        case 9:
          // No dependencies; being cached, one instance lives as long as the root, and only
          // OrderRepository receives it.
          return (T) new OrdersForRouteMemoryStorage();

        case 10:
          // LicenceRepository wraps the same cached LicenceStorage that the network helpers read.
          return (T) new LicenceRepository(singletonC.licenceStorageProvider.get());

        case 11:
          // RouteRepository takes raw SharedPreferences and the cached RouteStatusMemoryStorage
          // from id 12; this one instance reaches the ViewModels, every RouteManager and
          // LocationService.
          return (T) new RouteRepository(singletonC.driverApiService(), singletonC.databaseReference(), singletonC.providesSharedPreferencesProvider.get(), singletonC.routeStatusMemoryStorageProvider.get());

        case 12:
          // No dependencies; only RouteRepository receives it.
          return (T) new RouteStatusMemoryStorage();

        case 13:
          // PaymentTypeRepository wraps the cached source from id 14.
          return (T) new PaymentTypeRepository(singletonC.paymentTypeSourceProvider.get());

        case 14:
          // Receives one DriverApiService when it is first built; because id 14 is cached, later
          // calls to driverApiService() never reach it.
          return (T) new PaymentTypeSource(singletonC.driverApiService());

        case 15:
          // System NotificationManager from the shared Context, cached and handed to both injected
          // services.
          return (T) ApplicationModule_ProvidesNotificationManagerFactory.providesNotificationManager(singletonC.applicationModule, singletonC.provideContextProvider.get());

        case 16:
          // The Maps service sits on its own client from id 17, which takes no Settings or
          // session, so it does not depend on the driver or licence stacks.
          return (T) GoogleMapApiModule_ProvideGoogleMapsApiServiceFactory.provideGoogleMapsApiService(singletonC.googleMapApiModule, singletonC.provideHttpClientProvider2.get());

        case 17:
          return (T) GoogleMapApiModule_ProvideHttpClientFactory.provideHttpClient(singletonC.googleMapApiModule);

        case 18:
          // The key lookup needs the Context; caching the String means the lookup runs once.
          return (T) GoogleMapApiModule_ProvideGoogleMapApiKeyFactory.provideGoogleMapApiKey(singletonC.googleMapApiModule, singletonC.provideContextProvider.get());

        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Service-level component that caches nothing of its own; every injection builds new
   * BranchRepository, PositionRepository and RouteManager objects while reusing the root's cached
   * ones.
   */
  private static final class ServiceCImpl extends DriverApplication_HiltComponents.ServiceC {
    private final DaggerDriverApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerDriverApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    /**
     * New on each call; routeManager() and injectLocationService2 each call it, so one
     * LocationService ends up with two separate BranchRepository objects, one inside its
     * RouteManager and one in its own field.
     */
    private BranchRepository branchRepository() {
      return new BranchRepository(singletonC.driverApiService(), singletonC.settingsProvider.get());
    }

    /**
     * Depends only on SharedPreferences and is rebuilt on each call; routeManager() is its only
     * user.
     */
    private PositionRepository positionRepository() {
      return new PositionRepository(singletonC.providesSharedPreferencesProvider.get());
    }

    /**
     * Assembles RouteManager from the cached route and order repositories, the cached Maps service
     * and key, and newly built branch, position and driver API objects; the RouteRepository it
     * gets is the same object injectLocationService2 later sets directly.
     */
    private RouteManager routeManager() {
      return new RouteManager(singletonC.routeRepositoryProvider.get(), branchRepository(), positionRepository(), singletonC.orderRepositoryProvider.get(), singletonC.driverApiService(), singletonC.provideGoogleMapsApiServiceProvider.get(), singletonC.provideGoogleMapApiKeyProvider.get());
    }

    @Override
    public void injectAdapteeMessagingService(AdapteeMessagingService adapteeMessagingService) {
      injectAdapteeMessagingService2(adapteeMessagingService);
    }

    @Override
    public void injectLocationService(LocationService locationService) {
      injectLocationService2(locationService);
    }

    private AdapteeMessagingService injectAdapteeMessagingService2(
        AdapteeMessagingService instance) {
      // Each setter receives a value fetched or built at this moment: the cached notification
      // manager, a new DriverApiService, the shared Settings and the shared SharedPreferences.
      AdapteeMessagingService_MembersInjector.injectMNotificationManager(instance, singletonC.providesNotificationManagerProvider.get());
      AdapteeMessagingService_MembersInjector.injectApiService(instance, singletonC.driverApiService());
      AdapteeMessagingService_MembersInjector.injectSettings(instance, singletonC.settingsProvider.get());
      AdapteeMessagingService_MembersInjector.injectPrefs(instance, singletonC.providesSharedPreferencesProvider.get());
      return instance;
    }

    private LocationService injectLocationService2(LocationService instance) {
      // The RouteManager is built first; the user repository further down brings another new
      // DriverApiService, UserSession and DatabaseReference, while the notification manager and
      // route repository are the root's cached instances.
      LocationService_MembersInjector.injectRouteManager(instance, routeManager());
      LocationService_MembersInjector.injectNotificationManager(instance, singletonC.providesNotificationManagerProvider.get());
      LocationService_MembersInjector.injectBranchRepository(instance, branchRepository());
      LocationService_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      LocationService_MembersInjector.injectRouteRepository(instance, singletonC.routeRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Retained component; it adds only a lifecycle object and passes itself to the activity and
   * ViewModel builders below it.
   */
  private static final class ActivityRetainedCImpl extends DriverApplication_HiltComponents.ActivityRetainedC {
    private final DaggerDriverApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerDriverApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached per retained component, so getActivityRetainedLifecycle() returns one lifecycle
      // object to every caller of this instance, and a different one for each
      // ActivityRetainedCImpl.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built here shares this retained component and the root.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);

    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Same id switch as the root's, with id 0 as the only valid value; any other id throws
     * AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerDriverApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerDriverApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per SavedStateHandle; every ViewModel created through it receives that same
   * handle.
   */
  private static final class ViewModelCImpl extends DriverApplication_HiltComponents.ViewModelC {
    private final DaggerDriverApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private final SavedStateHandle savedStateHandle;

    /**
     * These providers are not wrapped in DoubleCheck, so each get() constructs a new ViewModel;
     * this component does not reuse them.
     */
    private Provider<ArchiveViewModel> archiveViewModelProvider;

    private Provider<LicenceViewModel> licenceViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<OrderAdditionViewModel> orderAdditionViewModelProvider;

    private Provider<OrderDetailViewModel> orderDetailViewModelProvider;

    private Provider<OrderViewModel> orderViewModelProvider;

    private Provider<OrdersViewModel> ordersViewModelProvider;

    private Provider<PaymentTypesViewModel> paymentTypesViewModelProvider;

    private Provider<RouteViewModel> routeViewModelProvider;

    private Provider<ToolbarViewModel> toolbarViewModelProvider;

    private ViewModelCImpl(DaggerDriverApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);

    }

    /**
     * New on each call and used only by LoginViewModel.
     */
    private BranchRepository branchRepository() {
      return new BranchRepository(singletonC.driverApiService(), singletonC.settingsProvider.get());
    }

    /**
     * New on each call; OrdersViewModel and ToolbarViewModel each get their own CarRepository even
     * within one component.
     */
    private CarRepository carRepository() {
      return new CarRepository(singletonC.driverApiService(), singletonC.providesSharedPreferencesProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // The id passed here must match the case in SwitchingProvider.get(); adding a ViewModel
      // needs a field, an id here, a case there, a map entry below and a key in
      // ActivityCImpl.getViewModelKeys().
      this.archiveViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.licenceViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.orderAdditionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.orderDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.orderViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.ordersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.paymentTypesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.routeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.toolbarViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new ten-entry map on each call, keyed by the ViewModels' fully qualified class
      // names; RouteViewModel's key lies under the route.viewmodel package, unlike the
      // presentation.viewmodel names around it.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(10).put("cz.belsator.gastro.driver.presentation.viewmodel.ArchiveViewModel", ((Provider) archiveViewModelProvider)).put("cz.belsator.gastro.driver.presentation.viewmodel.LicenceViewModel", ((Provider) licenceViewModelProvider)).put("cz.belsator.gastro.driver.presentation.viewmodel.LoginViewModel", ((Provider) loginViewModelProvider)).put("cz.belsator.gastro.driver.presentation.viewmodel.OrderAdditionViewModel", ((Provider) orderAdditionViewModelProvider)).put("cz.belsator.gastro.driver.presentation.viewmodel.OrderDetailViewModel", ((Provider) orderDetailViewModelProvider)).put("cz.belsator.gastro.driver.presentation.viewmodel.OrderViewModel", ((Provider) orderViewModelProvider)).put("cz.belsator.gastro.driver.presentation.viewmodel.OrdersViewModel", ((Provider) ordersViewModelProvider)).put("cz.belsator.gastro.driver.presentation.viewmodel.PaymentTypesViewModel", ((Provider) paymentTypesViewModelProvider)).put("cz.belsator.gastro.driver.route.viewmodel.RouteViewModel", ((Provider) routeViewModelProvider)).put("cz.belsator.gastro.driver.presentation.viewmodel.ToolbarViewModel", ((Provider) toolbarViewModelProvider)).build();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerDriverApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerDriverApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a new ViewModel from the root's cached repositories and this
        // component's SavedStateHandle; nothing is reused between calls.
        switch (id) {
          case 0: // cz.belsator.gastro.driver.presentation.viewmodel.ArchiveViewModel
          return (T) new ArchiveViewModel(singletonC.orderRepositoryProvider.get());

          case 1: // cz.belsator.gastro.driver.presentation.viewmodel.LicenceViewModel
          return (T) new LicenceViewModel(singletonC.provideMasterApiServiceProvider.get(), singletonC.licenceRepositoryProvider.get());

          case 2: // cz.belsator.gastro.driver.presentation.viewmodel.LoginViewModel
          // LoginViewModel triggers three independent driver API chains: the direct
          // driverApiService() call plus the ones inside branchRepository() and userRepository().
          return (T) new LoginViewModel(singletonC.driverApiService(), viewModelCImpl.branchRepository(), singletonC.userRepository(), singletonC.licenceRepositoryProvider.get(), singletonC.settingsProvider.get());

          case 3: // cz.belsator.gastro.driver.presentation.viewmodel.OrderAdditionViewModel
          // Ids 0, 3, 4, 5, 6, 7 and 8 all receive the cached OrderRepository, so those ViewModels
          // share one repository object and its state.
          return (T) new OrderAdditionViewModel(viewModelCImpl.savedStateHandle, singletonC.orderRepositoryProvider.get(), singletonC.routeRepositoryProvider.get());

          case 4: // cz.belsator.gastro.driver.presentation.viewmodel.OrderDetailViewModel
          return (T) new OrderDetailViewModel(viewModelCImpl.savedStateHandle, singletonC.orderRepositoryProvider.get());

          case 5: // cz.belsator.gastro.driver.presentation.viewmodel.OrderViewModel
          return (T) new OrderViewModel(viewModelCImpl.savedStateHandle, singletonC.orderRepositoryProvider.get());

          case 6: // cz.belsator.gastro.driver.presentation.viewmodel.OrdersViewModel
          return (T) new OrdersViewModel(singletonC.orderRepositoryProvider.get(), singletonC.routeRepositoryProvider.get(), viewModelCImpl.carRepository(), viewModelCImpl.savedStateHandle);

          case 7: // cz.belsator.gastro.driver.presentation.viewmodel.PaymentTypesViewModel
          return (T) new PaymentTypesViewModel(viewModelCImpl.savedStateHandle, singletonC.orderRepositoryProvider.get(), singletonC.paymentTypeRepositoryProvider.get());

          case 8: // cz.belsator.gastro.driver.route.viewmodel.RouteViewModel
          return (T) new RouteViewModel(viewModelCImpl.savedStateHandle, singletonC.routeRepositoryProvider.get(), singletonC.orderRepositoryProvider.get());

          case 9: // cz.belsator.gastro.driver.presentation.viewmodel.ToolbarViewModel
          // ToolbarViewModel gets a UserSession separate from the one inside its own
          // driverApiService() chain, because userSession() runs once for each.
          return (T) new ToolbarViewModel(singletonC.driverApiService(), viewModelCImpl.carRepository(), singletonC.userSession(), singletonC.settingsProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity component; it injects nothing into MainActivity and mainly supplies the ViewModel
   * factory pieces and the fragment and view builders.
   */
  private static final class ActivityCImpl extends DriverApplication_HiltComponents.ActivityC {
    private final DaggerDriverApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerDriverApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new object on each call, combining the Application, the key set and a new
      // ViewModelCBuilder bound to this activity's retained component, so ViewModels made through
      // it hang off the retained component rather than the activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Rebuilt on every call; lists the same ten ViewModels as the map in ViewModelCImpl, in the
      // same order.
      return SetBuilder.<String>newSetBuilder(10).add(ArchiveViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LicenceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderAdditionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentTypesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RouteViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ToolbarViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A builder separate from the one inside getHiltInternalFactoryFactory(), though both are
      // bound to the same retained component.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment and view components receive this activity component so their own builders can
      // pass it further down.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Fragment component; only LicenceVerificationFragment and OrdersMapFragment receive fields, and
   * every other inject method here is empty.
   */
  private static final class FragmentCImpl extends DriverApplication_HiltComponents.FragmentC {
    private final DaggerDriverApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerDriverApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectArchiveFragment(ArchiveFragment archiveFragment) {
    }

    @Override
    public void injectDriverLoginFragment(DriverLoginFragment driverLoginFragment) {
    }

    @Override
    public void injectLicenceVerificationFragment(LicenceVerificationFragment licenceVerificationFragment) {
      injectLicenceVerificationFragment2(licenceVerificationFragment);
    }

    @Override
    public void injectMapOrderDetailBottomSheet(MapOrderDetailBottomSheet mapOrderDetailBottomSheet) {
    }

    @Override
    public void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment) {
    }

    @Override
    public void injectOrdersForRouteFragment(OrdersForRouteFragment ordersForRouteFragment) {
    }

    @Override
    public void injectOrdersListFragment(OrdersListFragment ordersListFragment) {
    }

    @Override
    public void injectOrdersMapFragment(OrdersMapFragment ordersMapFragment) {
      injectOrdersMapFragment2(ordersMapFragment);
    }

    @Override
    public void injectPaymentTypesChangerDialog(PaymentTypesChangerDialog paymentTypesChangerDialog) {
    }

    @Override
    public void injectRouteFinishedOrdersFragment(
        RouteFinishedOrdersFragment routeFinishedOrdersFragment) {
    }

    @Override
    public void injectRoutePagerFragment(RoutePagerFragment routePagerFragment) {
    }

    @Override
    public void injectRouteQueueFragment(RouteQueueFragment routeQueueFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectToolbarFragment(ToolbarFragment toolbarFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's factory path, so their ViewModel components are built
      // against the same retained component as the activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private LicenceVerificationFragment injectLicenceVerificationFragment2(
        LicenceVerificationFragment instance) {
      // Receives the root's cached licence MasterApiService, the same object LicenceViewModel
      // gets.
      LicenceVerificationFragment_MembersInjector.injectApiService(instance, singletonC.provideMasterApiServiceProvider.get());
      return instance;
    }

    private OrdersMapFragment injectOrdersMapFragment2(OrdersMapFragment instance) {
      // The company location is computed once, when the fragment is injected, from the branch read
      // from preferences at that moment; this component does not update it later.
      OrdersMapFragment_MembersInjector.injectCompanyLatLng(instance, singletonC.namedLatLng());
      OrdersMapFragment_MembersInjector.injectSettings(instance, singletonC.settingsProvider.get());
      return instance;
    }
  }

  /**
   * Holds its parent references but declares no injections or bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends DriverApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerDriverApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerDriverApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Like ViewWithFragmentCImpl, it keeps parent references and declares no injections or bindings.
   */
  private static final class ViewCImpl extends DriverApplication_HiltComponents.ViewC {
    private final DaggerDriverApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerDriverApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * The service must be set before build(); a null argument fails at once in service(), and a
   * missing one fails in build().
   */
  private static final class ServiceCBuilder implements DriverApplication_HiltComponents.ServiceC.Builder {
    private final DaggerDriverApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerDriverApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // checkNotNull throws NullPointerException, so a null never reaches build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DriverApplication_HiltComponents.ServiceC build() {
      // checkBuilderRequirement throws IllegalStateException when service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  private static final class ActivityCBuilder implements DriverApplication_HiltComponents.ActivityC.Builder {
    private final DaggerDriverApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerDriverApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DriverApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build() creates a new ActivityCImpl; the builder keeps the last activity set, so
      // calling build() again yields another component for that same activity.
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  private static final class ViewCBuilder implements DriverApplication_HiltComponents.ViewC.Builder {
    private final DaggerDriverApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerDriverApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DriverApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Same pattern as the other builders: view() rejects null and build() throws if no view was
      // set.
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class FragmentCBuilder implements DriverApplication_HiltComponents.FragmentC.Builder {
    private final DaggerDriverApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerDriverApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DriverApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each fragment component links to the activity component that created this builder.
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewWithFragmentCBuilder implements DriverApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerDriverApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(
        DaggerDriverApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DriverApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Carries the full parent chain down to the view level, even though the built component
      // declares no bindings.
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements DriverApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerDriverApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerDriverApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public DriverApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // The handle is required because several ViewModels take it in their constructors; build()
      // throws IllegalStateException when it was never set.
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Takes no inputs, so build() always succeeds and yields a new retained component with its own
   * lifecycle.
   */
  private static final class ActivityRetainedCBuilder implements DriverApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerDriverApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerDriverApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public DriverApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Setters reject null with NullPointerException, and the last value set for a module is the one
   * used.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private ApplicationModule applicationModule;

    private BranchModule branchModule;

    private GoogleMapApiModule googleMapApiModule;

    private LicenceModule licenceModule;

    private NetworkModule networkModule;

    private UserModule userModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder branchModule(BranchModule branchModule) {
      this.branchModule = Preconditions.checkNotNull(branchModule);
      return this;
    }

    public Builder googleMapApiModule(GoogleMapApiModule googleMapApiModule) {
      this.googleMapApiModule = Preconditions.checkNotNull(googleMapApiModule);
      return this;
    }

    public Builder licenceModule(LicenceModule licenceModule) {
      this.licenceModule = Preconditions.checkNotNull(licenceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder mapOrderDetailModule(MapOrderDetailModule mapOrderDetailModule) {
      // Although the module is dropped, a null argument still throws NullPointerException here.
      Preconditions.checkNotNull(mapOrderDetailModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * Only ApplicationContextModule is mandatory; if it was never set this throws
     * IllegalStateException before anything else happens. Each other missing module is replaced by
     * a default from its no-argument constructor; for example, a Builder with only
     * applicationContextModule set ends up with six default modules.
     */
    public DriverApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (branchModule == null) {
        this.branchModule = new BranchModule();
      }
      if (googleMapApiModule == null) {
        this.googleMapApiModule = new GoogleMapApiModule();
      }
      if (licenceModule == null) {
        this.licenceModule = new LicenceModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      // The constructor runs initialize() but builds no bindings yet; the first get() on any
      // provider does that.
      return new DaggerDriverApplication_HiltComponents_SingletonC(applicationContextModule, applicationModule, branchModule, googleMapApiModule, licenceModule, networkModule, userModule);
    }
  }
}
