/*
 * Builds the licence verification screen from a licence module and an application component. A
 * chain of cached providers runs from settings and an API token to an HTTP client. That client and
 * a domain URL go into a Retrofit instance, which yields the master API service. The service and a
 * licence repository from the application component feed the view model factory and then the view
 * model. The fragment receives both the API service and the view model, and the view model's
 * factory holds that same API service. Each cached link is built lazily on first demand and then
 * reused for the life of the component.
 */
package cz.belsator.gastro.driver.common.di.component;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.di.module.LicenceModule;
import cz.belsator.gastro.driver.common.di.module.LicenceModule_ProvideApiTokenFactory;
import cz.belsator.gastro.driver.common.di.module.LicenceModule_ProvideDomainUrlFactory;
import cz.belsator.gastro.driver.common.di.module.LicenceModule_ProvideHttpClientFactory;
import cz.belsator.gastro.driver.common.di.module.LicenceModule_ProvideLicenceViewModelFactory;
import cz.belsator.gastro.driver.common.di.module.LicenceModule_ProvideMasterApiServiceFactory;
import cz.belsator.gastro.driver.common.di.module.LicenceModule_ProvideRetrofitFactory;
import cz.belsator.gastro.driver.licence.viewmodel.LicenceViewModel;
import cz.belsator.gastro.driver.licence.viewmodel.LicenceViewModelFactory;
import cz.belsator.gastro.driver.licence.viewmodel.LicenceViewModelFactory_Factory;
import cz.belsator.gastro.driver.login.MasterApiService;
import cz.belsator.gastro.driver.model.repository.LicenceRepository;
import cz.belsator.gastro.driver.presentation.ui.LicenceVerificationFragment;
import cz.belsator.gastro.driver.presentation.ui.LicenceVerificationFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerVerificationComponent implements VerificationComponent {
  private final DaggerVerificationComponent verificationComponent = this;

  private Provider<Settings> settingsProvider;

  /**
   * Two String providers exist, so they are told apart only by which field holds them; swapping
   * the token and domain URL fields would silently mix up the client and base URL.
   */
  private Provider<String> provideApiTokenProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<String> provideDomainUrlProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<MasterApiService> provideMasterApiServiceProvider;

  private Provider<LicenceRepository> provideLicenceRepositoryProvider;

  private Provider<LicenceViewModelFactory> licenceViewModelFactoryProvider;

  private Provider<LicenceViewModel> provideLicenceViewModelProvider;

  /**
   * The module is captured by the factories in initialize and is not kept as a field.
   */
  private DaggerVerificationComponent(LicenceModule licenceModuleParam,
      ApplicationComponent applicationComponentParam) {
    initialize(licenceModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order follows the dependency chain; every provider must be assigned before a later factory
   * receives it, or that factory would hold a null reference.
   */
  private void initialize(final LicenceModule licenceModuleParam,
      final ApplicationComponent applicationComponentParam) {

    // Uncached lookup, but read only when the HTTP client is first built, so settings are fetched
    // once per component.
    this.settingsProvider = new SettingsProvider(applicationComponentParam);

    this.provideApiTokenProvider = DoubleCheck.provider(LicenceModule_ProvideApiTokenFactory.create(licenceModuleParam));

    // The client is built from settings and the cached token, so the token is produced at most
    // once per component.
    this.provideHttpClientProvider = DoubleCheck.provider(LicenceModule_ProvideHttpClientFactory.create(licenceModuleParam, settingsProvider, provideApiTokenProvider));

    this.provideDomainUrlProvider = DoubleCheck.provider(LicenceModule_ProvideDomainUrlFactory.create(licenceModuleParam));

    // Needs both the client and the domain URL; the first get here pulls the whole chain above it
    // into existence.
    this.provideRetrofitProvider = DoubleCheck.provider(LicenceModule_ProvideRetrofitFactory.create(licenceModuleParam, provideHttpClientProvider, provideDomainUrlProvider));

    // Cached, so the fragment's field and the view model factory receive the same service object.
    this.provideMasterApiServiceProvider = DoubleCheck.provider(LicenceModule_ProvideMasterApiServiceFactory.create(licenceModuleParam, provideRetrofitProvider));

    // Uncached lookup on the application component, read only when the view model factory is first
    // built.
    this.provideLicenceRepositoryProvider = new ProvideLicenceRepositoryProvider(applicationComponentParam);

    this.licenceViewModelFactoryProvider = DoubleCheck.provider(LicenceViewModelFactory_Factory.create(provideMasterApiServiceProvider, provideLicenceRepositoryProvider));

    // The module turns the cached factory into a view model once; later gets return that view
    // model.
    this.provideLicenceViewModelProvider = DoubleCheck.provider(LicenceModule_ProvideLicenceViewModelFactory.create(licenceModuleParam, licenceViewModelFactoryProvider));

  }

  @Override
  public void inject(LicenceVerificationFragment licenceVerificationFragment) {
    injectLicenceVerificationFragment(licenceVerificationFragment);

  }

  /**
   * Injecting the service first creates the HTTP client and Retrofit chain. The view model step
   * then reuses that service and builds only the factory and view model.
   */
  private LicenceVerificationFragment injectLicenceVerificationFragment(
      LicenceVerificationFragment instance) {
    LicenceVerificationFragment_MembersInjector.injectApiService(instance, provideMasterApiServiceProvider.get());
    LicenceVerificationFragment_MembersInjector.injectLicenceViewModel(instance, provideLicenceViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private LicenceModule licenceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder licenceModule(LicenceModule licenceModule) {
      this.licenceModule = Preconditions.checkNotNull(licenceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when the module or the application component was never
     * supplied.
     */
    public VerificationComponent build() {
      Preconditions.checkBuilderRequirement(licenceModule, LicenceModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerVerificationComponent(licenceModule, applicationComponent);
    }
  }

  private static final class SettingsProvider implements Provider<Settings> {
    private final ApplicationComponent applicationComponent;

    SettingsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Settings get() {
      // A null settings object from the application component fails here with
      // NullPointerException, during the first HTTP client build.
      return Preconditions.checkNotNullFromComponent(applicationComponent.settings());
    }
  }

  private static final class ProvideLicenceRepositoryProvider implements Provider<LicenceRepository> {
    private final ApplicationComponent applicationComponent;

    ProvideLicenceRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LicenceRepository get() {
      // Same null check for the licence repository, applied when the view model factory is first
      // created.
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideLicenceRepository());
    }
  }
}
