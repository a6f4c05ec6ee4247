/*
 * Adapts OrderAdditionModule's view-model method to Dagger's Factory interface. It holds the
 * module and a provider of the view-model factory, and each get() fetches that factory and passes
 * it to the module through the static helper. The helper wraps the result in
 * checkNotNullFromProvides, so a null from the module throws at once instead of flowing on to
 * consumers.
 */
package cz.belsator.gastro.driver.common.di.module;

import cz.belsator.gastro.driver.presentation.viewmodel.OrderAdditionViewModel;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderAdditionViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderAdditionModule_ProvideOrderAdditionViewModelFactory implements Factory<OrderAdditionViewModel> {
  private final OrderAdditionModule module;

  private final Provider<OrderAdditionViewModelFactory> factoryProvider;

  public OrderAdditionModule_ProvideOrderAdditionViewModelFactory(OrderAdditionModule module,
      Provider<OrderAdditionViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OrderAdditionViewModel get() {
    // factoryProvider is asked anew on every call, so the view-model factory is fetched even when
    // the owner's store already holds a model.
    return provideOrderAdditionViewModel(module, factoryProvider.get());
  }

  public static OrderAdditionModule_ProvideOrderAdditionViewModelFactory create(
      OrderAdditionModule module, Provider<OrderAdditionViewModelFactory> factoryProvider) {
    return new OrderAdditionModule_ProvideOrderAdditionViewModelFactory(module, factoryProvider);
  }

  public static OrderAdditionViewModel provideOrderAdditionViewModel(OrderAdditionModule instance,
      OrderAdditionViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderAdditionViewModel(factory));
  }
}
