/*
 * Fills an AdapteeMessagingService's fields with a notification manager, settings, shared
 * preferences and a DriverApiService taken from a parent ApplicationComponent and a NetworkModule.
 * No provider or cache is kept, so every injection rebuilds the whole network chain: a UserSession
 * and API token feed an OkHttpClient, a domain URL from the licence storage joins it in a
 * Retrofit, and the Retrofit yields the API service.
 */
package cz.belsator.gastro.driver.common.di.component;

import cz.belsator.gastro.driver.common.di.module.NetworkModule;
import cz.belsator.gastro.driver.common.di.module.NetworkModule_ProvideApiTokenFactory;
import cz.belsator.gastro.driver.common.di.module.NetworkModule_ProvideDomainUrlFactory;
import cz.belsator.gastro.driver.common.di.module.NetworkModule_ProvideDriverApiServiceFactory;
import cz.belsator.gastro.driver.common.di.module.NetworkModule_ProvideHttpClientFactory;
import cz.belsator.gastro.driver.common.di.module.NetworkModule_ProvideRetrofitFactory;
import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.common.services.AdapteeMessagingService;
import cz.belsator.gastro.driver.common.services.AdapteeMessagingService_MembersInjector;
import cz.belsator.gastro.driver.utils.UserSession;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMessagingServiceComponent implements MessagingServiceComponent {
  private final ApplicationComponent applicationComponent;

  private final NetworkModule networkModule;

  private final DaggerMessagingServiceComponent messagingServiceComponent = this;

  // Only stores its inputs; every object is created later, at injection time.
  private DaggerMessagingServiceComponent(NetworkModule networkModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.networkModule = networkModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Returns a new UserSession wrapping the parent's shared preferences on every call.
  private UserSession userSession() {
    return new UserSession(Preconditions.checkNotNullFromComponent(applicationComponent.provideSharedPreferences()));
  }

  private OkHttpClient okHttpClient() {
    // Builds a new client per call, from a fresh UserSession, the parent's settings and the
    // module's API token.
    return NetworkModule_ProvideHttpClientFactory.provideHttpClient(networkModule, userSession(), Preconditions.checkNotNullFromComponent(applicationComponent.settings()), NetworkModule_ProvideApiTokenFactory.provideApiToken(networkModule));
  }

  private String namedString() {
    // The domain URL is read from the licence storage each time, so a change there shows up in the
    // next injected service.
    return NetworkModule_ProvideDomainUrlFactory.provideDomainUrl(networkModule, Preconditions.checkNotNullFromComponent(applicationComponent.provideLicenceStorage()));
  }

  private Retrofit retrofit() {
    // Combines a fresh client with the domain URL; neither is reused across calls.
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, okHttpClient(), namedString());
  }

  private DriverApiService driverApiService() {
    return NetworkModule_ProvideDriverApiServiceFactory.provideDriverApiService(networkModule, retrofit());
  }

  @Override
  public void inject(AdapteeMessagingService adapteemessagingserviceParam) {
    injectAdapteeMessagingService(adapteemessagingserviceParam);
  }

  private AdapteeMessagingService injectAdapteeMessagingService(
      AdapteeMessagingService instance) {
    AdapteeMessagingService_MembersInjector.injectMNotificationManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNotificationManager()));
    // Builds the full client, Retrofit and service chain once for this injection; another service
    // instance gets its own chain.
    AdapteeMessagingService_MembersInjector.injectApiService(instance, driverApiService());
    AdapteeMessagingService_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(applicationComponent.settings()));
    // Fetched from the parent again rather than reused from userSession(), and a null result
    // throws NullPointerException.
    AdapteeMessagingService_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideSharedPreferences()));
    return instance;
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public MessagingServiceComponent build() {
      if (networkModule == null) {
        // Defaults to a new NetworkModule when none was set.
        this.networkModule = new NetworkModule();
      }
      // Throws IllegalStateException when applicationComponent(...) was never called.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMessagingServiceComponent(networkModule, applicationComponent);
    }
  }
}
