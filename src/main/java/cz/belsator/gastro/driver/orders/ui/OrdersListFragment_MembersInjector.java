/*
 * Fills the four injected fields of OrdersListFragment from providers kept since construction.
 * injectMembers asks each provider once and passes the value to the matching static setter, and
 * each setter can also be called alone to set one field. The setters assign the fields directly,
 * so those fields must stay visible to this package.
 */
package cz.belsator.gastro.driver.orders.ui;

import androidx.recyclerview.widget.ItemTouchHelper;

import cz.belsator.gastro.driver.databinding.FragmentGastroOrdersBinding;
import cz.belsator.gastro.driver.orders.viewmodel.OrdersViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersListFragment_MembersInjector
    implements MembersInjector<OrdersListFragment> {
  private final Provider<ItemTouchHelper> itemTouchHelperProvider;

  private final Provider<FragmentGastroOrdersBinding> bindingProvider;

  private final Provider<OrdersListAdapter> adapterProvider;

  private final Provider<OrdersViewModelFactory> viewModelFactoryProvider;

  public OrdersListFragment_MembersInjector(
      Provider<ItemTouchHelper> itemTouchHelperProvider,
      Provider<FragmentGastroOrdersBinding> bindingProvider,
      Provider<OrdersListAdapter> adapterProvider,
      Provider<OrdersViewModelFactory> viewModelFactoryProvider) {
    this.itemTouchHelperProvider = itemTouchHelperProvider;
    this.bindingProvider = bindingProvider;
    this.adapterProvider = adapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<OrdersListFragment> create(
      Provider<ItemTouchHelper> itemTouchHelperProvider,
      Provider<FragmentGastroOrdersBinding> bindingProvider,
      Provider<OrdersListAdapter> adapterProvider,
      Provider<OrdersViewModelFactory> viewModelFactoryProvider) {
    return new OrdersListFragment_MembersInjector(
        itemTouchHelperProvider, bindingProvider, adapterProvider, viewModelFactoryProvider);
  }

  /**
   * Fields are set in a fixed order: touch helper, binding, adapter, then factory. No setter reads
   * another field, so this order does not change the result.
   */
  @Override
  public void injectMembers(OrdersListFragment instance) {
    injectItemTouchHelper(instance, itemTouchHelperProvider.get());
    injectBinding(instance, bindingProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectItemTouchHelper(
      OrdersListFragment instance, ItemTouchHelper itemTouchHelper) {
    instance.itemTouchHelper = itemTouchHelper;
  }

  public static void injectBinding(
      OrdersListFragment instance, FragmentGastroOrdersBinding binding) {
    instance.binding = binding;
  }

  public static void injectAdapter(
      OrdersListFragment instance, OrdersListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModelFactory(
      OrdersListFragment instance, OrdersViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
