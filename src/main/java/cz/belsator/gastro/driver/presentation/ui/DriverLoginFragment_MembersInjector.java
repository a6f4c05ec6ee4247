/*
 * Supplies a DriverLoginFragment with its login view model and layout binding through Dagger. The
 * two Providers are stored at construction and queried only when injectMembers runs, so one
 * injector can fill several fragments, each getting whatever the providers return at that moment.
 */
package cz.belsator.gastro.driver.presentation.ui;

import cz.belsator.gastro.driver.databinding.FragmentDriverLoginBinding;
import cz.belsator.gastro.driver.login.viewmodel.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverLoginFragment_MembersInjector implements MembersInjector<DriverLoginFragment> {
  private final Provider<LoginViewModel> loginViewModelProvider;

  private final Provider<FragmentDriverLoginBinding> bindingProvider;

  public DriverLoginFragment_MembersInjector(Provider<LoginViewModel> loginViewModelProvider,
      Provider<FragmentDriverLoginBinding> bindingProvider) {
    this.loginViewModelProvider = loginViewModelProvider;
    this.bindingProvider = bindingProvider;
  }

  public static MembersInjector<DriverLoginFragment> create(
      Provider<LoginViewModel> loginViewModelProvider,
      Provider<FragmentDriverLoginBinding> bindingProvider) {
    return new DriverLoginFragment_MembersInjector(loginViewModelProvider, bindingProvider);
  }

  /**
   * The view model is fetched and set before the binding; a null instance still triggers the first
   * get and then fails with a NullPointerException on the field write.
   */
  @Override
  public void injectMembers(DriverLoginFragment instance) {
    injectLoginViewModel(instance, loginViewModelProvider.get());
    injectBinding(instance, bindingProvider.get());
  }

  public static void injectLoginViewModel(DriverLoginFragment instance,
      LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }

  public static void injectBinding(DriverLoginFragment instance,
      FragmentDriverLoginBinding binding) {
    instance.binding = binding;
  }
}
