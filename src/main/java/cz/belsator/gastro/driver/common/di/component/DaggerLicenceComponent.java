/*
 * Implements LicenceComponent by building the network and data layer on top of an
 * ApplicationComponent. It forwards that component's Context, Settings, SharedPreferences,
 * LicenceStorage, LicenceRepository and NotificationManager after a null check. The chain runs
 * from shared preferences to a UserSession, then with Settings and the module's API token to an
 * OkHttpClient. Next, with a domain string derived from LicenceStorage, it builds Retrofit and a
 * DriverApiService, and from there the repositories. Only the order, car, route and branch
 * repositories are wrapped in DoubleCheck. Every other object this class constructs, including the
 * client, Retrofit, the API service and any UserRepository, is rebuilt on each request. The
 * Builder needs an ApplicationComponent and creates a default NetworkModule when none is given.
 */
package cz.belsator.gastro.driver.common.di.component;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.database.DatabaseReference;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.di.module.NetworkModule;
import cz.belsator.gastro.driver.common.di.module.NetworkModule_ProvideApiTokenFactory;
import cz.belsator.gastro.driver.common.di.module.NetworkModule_ProvideDomainUrlFactory;
import cz.belsator.gastro.driver.common.di.module.NetworkModule_ProvideDriverApiServiceFactory;
import cz.belsator.gastro.driver.common.di.module.NetworkModule_ProvideFirebaseDatabaseFactory;
import cz.belsator.gastro.driver.common.di.module.NetworkModule_ProvideHttpClientFactory;
import cz.belsator.gastro.driver.common.di.module.NetworkModule_ProvideRetrofitFactory;
import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.licence.LicenceStorage;
import cz.belsator.gastro.driver.model.repository.BranchRepository;
import cz.belsator.gastro.driver.model.repository.BranchRepository_Factory;
import cz.belsator.gastro.driver.model.repository.CarRepository;
import cz.belsator.gastro.driver.model.repository.CarRepository_Factory;
import cz.belsator.gastro.driver.model.repository.LicenceRepository;
import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.OrderRepository_Factory;
import cz.belsator.gastro.driver.model.repository.RouteRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository_Factory;
import cz.belsator.gastro.driver.model.repository.UserRepository;
import cz.belsator.gastro.driver.presentation.ui.dialog.PaymentTypesChangerDialog;
import cz.belsator.gastro.driver.presentation.ui.dialog.PaymentTypesChangerDialog_MembersInjector;
import cz.belsator.gastro.driver.presentation.viewmodel.PaymentTypesViewModelFactory;
import cz.belsator.gastro.driver.utils.UserSession;
import cz.belsator.gastro.driver.utils.UserSession_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerLicenceComponent implements LicenceComponent {
  /**
   * Unscoped, so each get calls the module again with the licence storage; the repositories that
   * use it each receive their own reference.
   */
  private Provider<DatabaseReference> provideFirebaseDatabaseProvider;

  private Provider<LicenceStorage> provideLicenceStorageProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<String> provideApiTokenProvider;

  private Provider<Settings> settingsProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<String> provideDomainUrlProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<DriverApiService> provideDriverApiServiceProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<CarRepository> carRepositoryProvider;

  private Provider<RouteRepository> routeRepositoryProvider;

  private Provider<BranchRepository> branchRepositoryProvider;

  private final DaggerLicenceComponent licenceComponent = this;

  /**
   * Kept for the direct provision methods below, which call it on every request instead of going
   * through the providers built in initialize.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Used by the private helpers and provision methods that call the module's factory methods
   * directly.
   */
  private final NetworkModule networkModule;

  private DaggerLicenceComponent(
      NetworkModule networkModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.networkModule = networkModuleParam;
    initialize(networkModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new factory on each call, but it wraps the single cached order repository, so every
   * injected dialog shares that repository.
   */
  private PaymentTypesViewModelFactory paymentTypesViewModelFactory() {
    return new PaymentTypesViewModelFactory(orderRepositoryProvider.get());
  }

  /**
   * Calls the module method anew on every call, passing a newly constructed UserSession; nothing
   * here caches the result.
   */
  private OkHttpClient okHttpClient() {
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(
        networkModule,
        provideUserSession(),
        Preconditions.checkNotNullFromComponent(applicationComponent.settings()),
        NetworkModule_ProvideApiTokenFactory.provideApiToken(networkModule));
  }

  /**
   * Produces the domain string handed to provideRetrofit, derived by the module from
   * LicenceStorage on each call.
   */
  private String namedString() {
    return NetworkModule_ProvideDomainUrlFactory.provideDomainUrl(
        networkModule,
        Preconditions.checkNotNullFromComponent(applicationComponent.provideLicenceStorage()));
  }

  /**
   * Assembled from a fresh okHttpClient and domain string, so provideApiService triggers this
   * whole chain on each call.
   */
  private Retrofit retrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(
        networkModule, okHttpClient(), namedString());
  }

  /**
   * Each provider is assigned before any provider that takes it, because the factories keep the
   * field value passed at creation. Reordering these would pass nulls into the chain.
   */
  private void initialize(
      NetworkModule networkModuleParam, final ApplicationComponent applicationComponentParam) {

    // The anonymous providers defer to the application component at get time and reject a null
    // result with a NullPointerException.
    this.provideLicenceStorageProvider =
        new Provider<LicenceStorage>() {
          @Override
          public LicenceStorage get() {
            return Preconditions.checkNotNullFromComponent(
                applicationComponentParam.provideLicenceStorage());
          }
        };

    this.provideFirebaseDatabaseProvider =
        NetworkModule_ProvideFirebaseDatabaseFactory.create(
            networkModuleParam, provideLicenceStorageProvider);

    this.provideSharedPreferencesProvider =
        new Provider<SharedPreferences>() {
          @Override
          public SharedPreferences get() {
            return Preconditions.checkNotNullFromComponent(
                applicationComponentParam.provideSharedPreferences());
          }
        };

    // Unscoped, so each client or repository that depends on it gets its own UserSession over the
    // preferences the application component supplies.
    this.userSessionProvider = UserSession_Factory.create(provideSharedPreferencesProvider);

    this.settingsProvider =
        new Provider<Settings>() {
          @Override
          public Settings get() {
            return Preconditions.checkNotNullFromComponent(applicationComponentParam.settings());
          }
        };

    this.provideApiTokenProvider = NetworkModule_ProvideApiTokenFactory.create(networkModuleParam);

    // None of the network providers is cached, so each repository below that pulls a
    // DriverApiService triggers its own client and Retrofit.
    this.provideHttpClientProvider =
        NetworkModule_ProvideHttpClientFactory.create(
            networkModuleParam, userSessionProvider, settingsProvider, provideApiTokenProvider);

    this.provideDomainUrlProvider =
        NetworkModule_ProvideDomainUrlFactory.create(
            networkModuleParam, provideLicenceStorageProvider);

    this.provideRetrofitProvider =
        NetworkModule_ProvideRetrofitFactory.create(
            networkModuleParam, provideHttpClientProvider, provideDomainUrlProvider);

    this.provideDriverApiServiceProvider =
        NetworkModule_ProvideDriverApiServiceFactory.create(
            networkModuleParam, provideRetrofitProvider);

    // DoubleCheck makes the order repository a single instance for this component.
    // provideOrderRepository and the payment types view model factory both hand out that instance.
    this.orderRepositoryProvider =
        DoubleCheck.provider(
            OrderRepository_Factory.create(
                provideFirebaseDatabaseProvider,
                provideDriverApiServiceProvider,
                userSessionProvider));

    this.carRepositoryProvider =
        DoubleCheck.provider(
            CarRepository_Factory.create(
                provideDriverApiServiceProvider,
                provideSharedPreferencesProvider));

    this.routeRepositoryProvider =
        DoubleCheck.provider(
            RouteRepository_Factory.create(
                provideDriverApiServiceProvider,
                provideFirebaseDatabaseProvider,
                provideSharedPreferencesProvider));

    // The branch repository takes its Settings from the application component through the
    // delegating provider above.
    this.branchRepositoryProvider =
        DoubleCheck.provider(
            BranchRepository_Factory.create(
                provideDriverApiServiceProvider,
                settingsProvider));
  }

  @Override
  public void inject(PaymentTypesChangerDialog dialog) {
    injectPaymentTypesChangerDialog(dialog);
  }

  @Override
  public Context provideContext() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.context());
  }

  @Override
  public Settings provideSettings() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.settings());
  }

  /**
   * Builds a new UserSession on each call, bypassing userSessionProvider; callers share only the
   * SharedPreferences passed in.
   */
  @Override
  public UserSession provideUserSession() {
    UserSession instance =
        new UserSession(
            Preconditions.checkNotNullFromComponent(applicationComponent.provideSharedPreferences()));
    return instance;
  }

  /**
   * Runs the full chain on every call, building a new UserSession, OkHttpClient, domain string and
   * Retrofit before the service is created.
   */
  @Override
  public DriverApiService provideApiService() {
    return NetworkModule_ProvideDriverApiServiceFactory.provideDriverApiService(
        networkModule, retrofit());
  }

  @Override
  public DatabaseReference provideDatabaseReference() {
    return NetworkModule_ProvideFirebaseDatabaseFactory.provideFirebaseDatabase(
        networkModule,
        Preconditions.checkNotNullFromComponent(applicationComponent.provideLicenceStorage()));
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideSharedPreferences());
  }

  @Override
  public OrderRepository provideOrderRepository() {
    return orderRepositoryProvider.get();
  }

  @Override
  public UserRepository provideUserRepository() {
    // Not cached: each call builds a UserRepository with its own session, API service chain and
    // database reference.
    return new UserRepository(provideUserSession(), provideApiService(), provideDatabaseReference());
  }

  @Override
  public CarRepository provideCarRepository() {
    return carRepositoryProvider.get();
  }

  @Override
  public RouteRepository provideRouteRepository() {
    return routeRepositoryProvider.get();
  }

  @Override
  public BranchRepository provideBranchRepository() {
    return branchRepositoryProvider.get();
  }

  @Override
  public LicenceRepository provideLicenceRepository() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideLicenceRepository());
  }

  @Override
  public NotificationManager provideNotificationManager() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideNotificationManager());
  }

  private PaymentTypesChangerDialog injectPaymentTypesChangerDialog(
      PaymentTypesChangerDialog instance) {
    PaymentTypesChangerDialog_MembersInjector.injectViewModelFactory(
        instance, paymentTypesViewModelFactory());
    return instance;
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public LicenceComponent build() {
      // A missing NetworkModule is replaced by a default one, whereas a missing
      // ApplicationComponent throws IllegalStateException.
      if (this.networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerLicenceComponent(networkModule, applicationComponent);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Null is rejected at once with a NullPointerException, so the default module in build
      // applies only when this setter is never called.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
