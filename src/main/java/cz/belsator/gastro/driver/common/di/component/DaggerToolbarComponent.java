/*
 * Supplies a toolbar fragment with its view model and its header binding, taking every underlying
 * service from a licence component. Four lookups, for the API service, car repository, user
 * session and settings, feed the module's view model method. A context lookup feeds the module's
 * binding method. Both results are cached, so the module builds each at most once per component
 * and every fragment injected by it shares them. Nothing is requested from the licence component
 * until the first injection asks for a value.
 */
package cz.belsator.gastro.driver.common.di.component;

import android.content.Context;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.di.module.ToolbarModule;
import cz.belsator.gastro.driver.common.di.module.ToolbarModule_ProvideMainHeaderBindingFactory;
import cz.belsator.gastro.driver.common.di.module.ToolbarModule_ProvideToolbarViewModelFactory;
import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.databinding.MainHeaderBinding;
import cz.belsator.gastro.driver.model.repository.CarRepository;
import cz.belsator.gastro.driver.orders.viewmodel.ToolbarViewModel;
import cz.belsator.gastro.driver.presentation.ui.ToolbarFragment;
import cz.belsator.gastro.driver.presentation.ui.ToolbarFragment_MembersInjector;
import cz.belsator.gastro.driver.utils.UserSession;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerToolbarComponent implements ToolbarComponent {
  private final DaggerToolbarComponent toolbarComponent = this;

  /**
   * Lookup providers without caching: each get calls the licence component, but their only readers
   * are the cached providers below, so each is read at most once.
   */
  private Provider<DriverApiService> provideApiServiceProvider;

  private Provider<CarRepository> provideCarRepositoryProvider;

  private Provider<UserSession> provideUserSessionProvider;

  private Provider<Settings> provideSettingsProvider;

  private Provider<ToolbarViewModel> provideToolbarViewModelProvider;

  private Provider<Context> provideContextProvider;

  private Provider<MainHeaderBinding> provideMainHeaderBindingProvider;

  /**
   * The module is not stored; it is captured inside the two module factories built in initialize,
   * which is all that needs it later.
   */
  private DaggerToolbarComponent(ToolbarModule toolbarModuleParam,
      LicenceComponent licenceComponentParam) {
    initialize(toolbarModuleParam, licenceComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The four lookup providers must exist before the view model line, and the context provider
   * before the binding line, since factories keep the references they are passed.
   */
  private void initialize(final ToolbarModule toolbarModuleParam,
      final LicenceComponent licenceComponentParam) {

    this.provideApiServiceProvider = new ProvideApiServiceProvider(licenceComponentParam);

    this.provideCarRepositoryProvider = new ProvideCarRepositoryProvider(licenceComponentParam);

    this.provideUserSessionProvider = new ProvideUserSessionProvider(licenceComponentParam);

    this.provideSettingsProvider = new ProvideSettingsProvider(licenceComponentParam);

    // On the first get the module receives all four dependencies and builds the view model; later
    // gets return that instance without calling the module again.
    this.provideToolbarViewModelProvider = DoubleCheck.provider(ToolbarModule_ProvideToolbarViewModelFactory.create(toolbarModuleParam, provideApiServiceProvider, provideCarRepositoryProvider, provideUserSessionProvider, provideSettingsProvider));

    // Set after the view model line because only the binding below needs the context; moving it
    // later than that line would pass a null provider.
    this.provideContextProvider = new ProvideContextProvider(licenceComponentParam);

    // Cached, so a second fragment injected by this component gets the same binding object as the
    // first rather than a new one.
    this.provideMainHeaderBindingProvider = DoubleCheck.provider(ToolbarModule_ProvideMainHeaderBindingFactory.create(toolbarModuleParam, provideContextProvider));

  }

  @Override
  public void inject(ToolbarFragment toolbarFragment) {
    injectToolbarFragment(toolbarFragment);

  }

  /**
   * The first injection triggers both module calls and every licence component lookup; later
   * injections only read the cached values.
   */
  private ToolbarFragment injectToolbarFragment(ToolbarFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarViewModel(instance, provideToolbarViewModelProvider.get());
    ToolbarFragment_MembersInjector.injectBinding(instance, provideMainHeaderBindingProvider.get());
    return instance;
  }

  public static final class Builder {
    private ToolbarModule toolbarModule;

    private LicenceComponent licenceComponent;

    private Builder() {
    }

    public Builder toolbarModule(ToolbarModule toolbarModule) {
      this.toolbarModule = Preconditions.checkNotNull(toolbarModule);
      return this;
    }

    public Builder licenceComponent(LicenceComponent licenceComponent) {
      this.licenceComponent = Preconditions.checkNotNull(licenceComponent);
      return this;
    }

    /**
     * Throws IllegalStateException unless both the module and the licence component were supplied.
     */
    public ToolbarComponent build() {
      Preconditions.checkBuilderRequirement(toolbarModule, ToolbarModule.class);
      Preconditions.checkBuilderRequirement(licenceComponent, LicenceComponent.class);
      return new DaggerToolbarComponent(toolbarModule, licenceComponent);
    }
  }

  private static final class ProvideContextProvider implements Provider<Context> {
    private final LicenceComponent licenceComponent;

    ProvideContextProvider(LicenceComponent licenceComponent) {
      this.licenceComponent = licenceComponent;
    }

    @Override
    public Context get() {
      // Throws NullPointerException if the licence component returns no context, at the moment the
      // binding is first built.
      return Preconditions.checkNotNullFromComponent(licenceComponent.provideContext());
    }
  }

  private static final class ProvideSettingsProvider implements Provider<Settings> {
    private final LicenceComponent licenceComponent;

    ProvideSettingsProvider(LicenceComponent licenceComponent) {
      this.licenceComponent = licenceComponent;
    }

    @Override
    public Settings get() {
      // Reached only through the cached view model, so settings are read once, when the view model
      // is first built.
      return Preconditions.checkNotNullFromComponent(licenceComponent.provideSettings());
    }
  }

  private static final class ProvideUserSessionProvider implements Provider<UserSession> {
    private final LicenceComponent licenceComponent;

    ProvideUserSessionProvider(LicenceComponent licenceComponent) {
      this.licenceComponent = licenceComponent;
    }

    @Override
    public UserSession get() {
      return Preconditions.checkNotNullFromComponent(licenceComponent.provideUserSession());
    }
  }

  private static final class ProvideCarRepositoryProvider implements Provider<CarRepository> {
    private final LicenceComponent licenceComponent;

    ProvideCarRepositoryProvider(LicenceComponent licenceComponent) {
      this.licenceComponent = licenceComponent;
    }

    @Override
    public CarRepository get() {
      return Preconditions.checkNotNullFromComponent(licenceComponent.provideCarRepository());
    }
  }

  private static final class ProvideApiServiceProvider implements Provider<DriverApiService> {
    private final LicenceComponent licenceComponent;

    ProvideApiServiceProvider(LicenceComponent licenceComponent) {
      this.licenceComponent = licenceComponent;
    }

    @Override
    public DriverApiService get() {
      // Like the other lookups, a null service from the licence component fails here rather than
      // inside the module.
      return Preconditions.checkNotNullFromComponent(licenceComponent.provideApiService());
    }
  }
}
