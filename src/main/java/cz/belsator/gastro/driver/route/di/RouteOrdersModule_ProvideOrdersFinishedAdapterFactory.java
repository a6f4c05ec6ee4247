/*
 * Supplies the finished-orders adapter by fetching the FinishedOrderListener from its provider and
 * handing it to RouteOrdersModule.provideOrdersFinishedAdapter. Building the adapter therefore
 * first builds or reuses the listener, which in turn needs the RouteViewModel.
 */
package cz.belsator.gastro.driver.route.di;

import cz.belsator.gastro.driver.route.ui.adapter.OrdersFinishedAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteOrdersModule_ProvideOrdersFinishedAdapterFactory implements Factory<OrdersFinishedAdapter> {
  private final RouteOrdersModule module;

  private final Provider<OrdersFinishedAdapter.FinishedOrderListener> finishedOrderListenerProvider;

  public RouteOrdersModule_ProvideOrdersFinishedAdapterFactory(RouteOrdersModule module,
      Provider<OrdersFinishedAdapter.FinishedOrderListener> finishedOrderListenerProvider) {
    this.module = module;
    this.finishedOrderListenerProvider = finishedOrderListenerProvider;
  }

  @Override
  public OrdersFinishedAdapter get() {
    // The listener is resolved before the module call. A null adapter from the module is rejected
    // by Dagger's precondition check rather than injected.
    return provideOrdersFinishedAdapter(module, finishedOrderListenerProvider.get());
  }

  public static RouteOrdersModule_ProvideOrdersFinishedAdapterFactory create(
      RouteOrdersModule module,
      Provider<OrdersFinishedAdapter.FinishedOrderListener> finishedOrderListenerProvider) {
    return new RouteOrdersModule_ProvideOrdersFinishedAdapterFactory(module, finishedOrderListenerProvider);
  }

  /**
   * Entry point for callers that already have a listener.
   */
  public static OrdersFinishedAdapter provideOrdersFinishedAdapter(RouteOrdersModule instance,
      OrdersFinishedAdapter.FinishedOrderListener finishedOrderListener) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersFinishedAdapter(finishedOrderListener));
  }
}
