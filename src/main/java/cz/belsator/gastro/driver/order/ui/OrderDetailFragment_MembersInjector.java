/*
 * Sets the three injected fields of OrderDetailFragment from providers. injectMembers asks each
 * provider for an instance in a fixed order (factory, then view model, then adapter) and assigns
 * it through a static setter. The static create method and setters let a component build the
 * injector or set a single field without holding an injector. The fragment's fields are
 * package-private, which is why the setters can write them directly from this package.
 */
package cz.belsator.gastro.driver.order.ui;

import cz.belsator.gastro.driver.order.ui.adapter.ProductsRecyclerViewAdapter;
import cz.belsator.gastro.driver.order.viewmodel.OrderDetailViewModel;
import cz.belsator.gastro.driver.order.viewmodel.OrderDetailViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
  private final Provider<OrderDetailViewModelFactory> viewModelFactoryProvider;

  private final Provider<OrderDetailViewModel> viewModelProvider;

  private final Provider<ProductsRecyclerViewAdapter> adapterProvider;

  public OrderDetailFragment_MembersInjector(
      Provider<OrderDetailViewModelFactory> viewModelFactoryProvider,
      Provider<OrderDetailViewModel> viewModelProvider,
      Provider<ProductsRecyclerViewAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OrderDetailFragment> create(
      Provider<OrderDetailViewModelFactory> viewModelFactoryProvider,
      Provider<OrderDetailViewModel> viewModelProvider,
      Provider<ProductsRecyclerViewAdapter> adapterProvider) {
    return new OrderDetailFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    // Every injectMembers call invokes get() on each provider, so whether the same view model or
    // adapter comes back is decided by the provider's scoping, not here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectViewModelFactory(OrderDetailFragment instance,
      OrderDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewModel(OrderDetailFragment instance,
      OrderDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(OrderDetailFragment instance,
      ProductsRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }
}
