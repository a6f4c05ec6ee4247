/*
 * Adapts OrderDetailModule's view-model method to Dagger's Factory interface. Each get() fetches
 * an OrderDetailViewModelFactory from its provider and passes it with the module to the static
 * helper, which calls the module and checks the result.
 */
package cz.belsator.gastro.driver.common.di.module;

import cz.belsator.gastro.driver.order.viewmodel.OrderDetailViewModel;
import cz.belsator.gastro.driver.order.viewmodel.OrderDetailViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideOrderDetailViewModelFactory implements Factory<OrderDetailViewModel> {
  private final OrderDetailModule module;

  private final Provider<OrderDetailViewModelFactory> factoryProvider;

  public OrderDetailModule_ProvideOrderDetailViewModelFactory(OrderDetailModule module,
      Provider<OrderDetailViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    return provideOrderDetailViewModel(module, factoryProvider.get());
  }

  public static OrderDetailModule_ProvideOrderDetailViewModelFactory create(
      OrderDetailModule module, Provider<OrderDetailViewModelFactory> factoryProvider) {
    return new OrderDetailModule_ProvideOrderDetailViewModelFactory(module, factoryProvider);
  }

  public static OrderDetailViewModel provideOrderDetailViewModel(OrderDetailModule instance,
      OrderDetailViewModelFactory factory) {
    // checkNotNullFromProvides throws if the module returns null, so callers of this helper never
    // receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDetailViewModel(factory));
  }
}
