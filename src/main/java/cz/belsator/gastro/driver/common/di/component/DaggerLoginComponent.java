/*
 * Supplies a DriverLoginFragment with its login view model and view binding, using a
 * LoginViewModule for both and a parent LicenceComponent for the repositories, API service and
 * settings. The Builder requires both inputs and the constructor calls initialize, which wraps
 * five parent lookups in providers and feeds them to one DoubleCheck-cached LoginViewModelFactory.
 * The view model and the binding are not cached: each is produced anew through the module whenever
 * the private helpers are called.
 */
package cz.belsator.gastro.driver.common.di.component;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.di.module.LoginViewModule;
import cz.belsator.gastro.driver.common.di.module.LoginViewModule_ProvideFragmentDriverLoginBindingFactory;
import cz.belsator.gastro.driver.common.di.module.LoginViewModule_ProvideLoginViewModelFactory;
import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.databinding.FragmentDriverLoginBinding;
import cz.belsator.gastro.driver.login.viewmodel.LoginViewModel;
import cz.belsator.gastro.driver.login.viewmodel.LoginViewModelFactory;
import cz.belsator.gastro.driver.login.viewmodel.LoginViewModelFactory_Factory;
import cz.belsator.gastro.driver.model.repository.BranchRepository;
import cz.belsator.gastro.driver.model.repository.LicenceRepository;
import cz.belsator.gastro.driver.model.repository.UserRepository;
import cz.belsator.gastro.driver.presentation.ui.DriverLoginFragment;
import cz.belsator.gastro.driver.presentation.ui.DriverLoginFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoginComponent implements LoginComponent {
  // Kept as a field because loginViewModel() and fragmentDriverLoginBinding() call into it on
  // every use, long after the constructor has run.
  private final LoginViewModule loginViewModule;

  private final DaggerLoginComponent loginComponent = this;

  private Provider<LicenceRepository> provideLicenceRepositoryProvider;

  private Provider<DriverApiService> provideApiServiceProvider;

  private Provider<BranchRepository> provideBranchRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<Settings> provideSettingsProvider;

  // Wrapped in DoubleCheck, so one LoginViewModelFactory is shared by every view model this
  // component asks the module for.
  private Provider<LoginViewModelFactory> loginViewModelFactoryProvider;

  private DaggerLoginComponent(LoginViewModule loginViewModuleParam,
      LicenceComponent licenceComponent) {
    this.loginViewModule = loginViewModuleParam;
    initialize(loginViewModuleParam, licenceComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Not cached: each call asks the module again, always passing the one memoized factory from the
  // provider.
  private LoginViewModel loginViewModel() {
    return LoginViewModule_ProvideLoginViewModelFactory.provideLoginViewModel(loginViewModule, loginViewModelFactoryProvider.get());
  }

  private FragmentDriverLoginBinding fragmentDriverLoginBinding() {
    // Gets its view model through a fresh loginViewModel() call rather than a stored one.
    return LoginViewModule_ProvideFragmentDriverLoginBindingFactory.provideFragmentDriverLoginBinding(loginViewModule, loginViewModel());
  }

  private void initialize(final LoginViewModule loginViewModuleParam,
      final LicenceComponent licenceComponent) {
    this.provideApiServiceProvider = new LicenceComponentProvideApiService(licenceComponent);
    this.provideBranchRepositoryProvider = new LicenceComponentProvideBranchRepository(licenceComponent);
    this.provideUserRepositoryProvider = new LicenceComponentProvideUserRepository(licenceComponent);
    this.provideLicenceRepositoryProvider = new LicenceComponentProvideLicenceRepository(licenceComponent);
    this.provideSettingsProvider = new LicenceComponentProvideSettings(licenceComponent);
    // Must stay after the five forwarding providers, since each field's current value is what gets
    // passed; an earlier position would pass nulls.
    this.loginViewModelFactoryProvider = DoubleCheck.provider(LoginViewModelFactory_Factory.create(provideApiServiceProvider, provideBranchRepositoryProvider, provideUserRepositoryProvider, provideLicenceRepositoryProvider, provideSettingsProvider));
  }

  @Override
  public void inject(DriverLoginFragment driverloginfragmentParam) {
    injectDriverLoginFragment(driverloginfragmentParam);
  }

  private DriverLoginFragment injectDriverLoginFragment(DriverLoginFragment instance) {
    // Order is kept so the view model field is set before the binding.
    DriverLoginFragment_MembersInjector.injectLoginViewModel(instance, loginViewModel());
    // The binding comes from its own loginViewModel() call, so one injection invokes the module's
    // view model method twice, once on each of these two lines.
    DriverLoginFragment_MembersInjector.injectBinding(instance, fragmentDriverLoginBinding());
    return instance;
  }

  // Like the other forwarding providers below, asks the parent on each get() and throws
  // NullPointerException on a null result.
  private static final class LicenceComponentProvideSettings implements Provider<Settings> {
    private final LicenceComponent licenceComponent;

    LicenceComponentProvideSettings(LicenceComponent licenceComponent) {
      this.licenceComponent = licenceComponent;
    }

    @Override
    public Settings get() {
      return Preconditions.checkNotNullFromComponent(licenceComponent.provideSettings());
    }
  }

  private static final class LicenceComponentProvideLicenceRepository implements Provider<LicenceRepository> {
    private final LicenceComponent licenceComponent;

    LicenceComponentProvideLicenceRepository(LicenceComponent licenceComponent) {
      this.licenceComponent = licenceComponent;
    }

    @Override
    public LicenceRepository get() {
      return Preconditions.checkNotNullFromComponent(licenceComponent.provideLicenceRepository());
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

  public static final class Builder {
    private LoginViewModule loginViewModule;

    private LicenceComponent licenceComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException.
     */
    public Builder loginViewModule(LoginViewModule loginViewModule) {
      this.loginViewModule = Preconditions.checkNotNull(loginViewModule);
      return this;
    }

    public Builder licenceComponent(LicenceComponent licenceComponent) {
      this.licenceComponent = Preconditions.checkNotNull(licenceComponent);
      return this;
    }

    /**
     * Unlike the location builder, there is no default module: a missing module or parent
     * component throws IllegalStateException here.
     */
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(loginViewModule, LoginViewModule.class);
      Preconditions.checkBuilderRequirement(licenceComponent, LicenceComponent.class);
      return new DaggerLoginComponent(loginViewModule, licenceComponent);
    }
  }
}
