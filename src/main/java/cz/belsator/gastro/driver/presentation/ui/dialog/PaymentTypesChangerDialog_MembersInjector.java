/*
 * Sets the view-model factory on a PaymentTypesChangerDialog. injectMembers asks the stored
 * provider for a factory on every call, so whether dialogs share one factory depends on how that
 * provider was built. The static helper assigns a given factory with no provider involved.
 */
package cz.belsator.gastro.driver.presentation.ui.dialog;

import cz.belsator.gastro.driver.presentation.viewmodel.PaymentTypesViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentTypesChangerDialog_MembersInjector implements MembersInjector<PaymentTypesChangerDialog> {
  private final Provider<PaymentTypesViewModelFactory> viewModelFactoryProvider;

  public PaymentTypesChangerDialog_MembersInjector(
      Provider<PaymentTypesViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentTypesChangerDialog> create(
      Provider<PaymentTypesViewModelFactory> viewModelFactoryProvider) {
    return new PaymentTypesChangerDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentTypesChangerDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentTypesChangerDialog instance,
      PaymentTypesViewModelFactory viewModelFactory) {
    // Direct field assignment, so the dialog's field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
