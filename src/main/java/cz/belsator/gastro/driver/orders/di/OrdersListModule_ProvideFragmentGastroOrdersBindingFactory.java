/*
 * Lets Dagger obtain the orders list binding from OrdersListModule, with get() delegating to the
 * static method. Each call asks the module again, so repeated calls inflate new bindings unless
 * the caller caches them, as DaggerOrdersListComponent does with DoubleCheck.
 */
package cz.belsator.gastro.driver.orders.di;

import cz.belsator.gastro.driver.databinding.FragmentGastroOrdersBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersListModule_ProvideFragmentGastroOrdersBindingFactory implements Factory<FragmentGastroOrdersBinding> {
  private final OrdersListModule module;

  public OrdersListModule_ProvideFragmentGastroOrdersBindingFactory(OrdersListModule module) {
    this.module = module;
  }

  @Override
  public FragmentGastroOrdersBinding get() {
    return provideFragmentGastroOrdersBinding(module);
  }

  public static OrdersListModule_ProvideFragmentGastroOrdersBindingFactory create(
      OrdersListModule module) {
    return new OrdersListModule_ProvideFragmentGastroOrdersBindingFactory(module);
  }

  /**
   * Converts a null binding from the module into a NullPointerException.
   */
  public static FragmentGastroOrdersBinding provideFragmentGastroOrdersBinding(
      OrdersListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentGastroOrdersBinding());
  }
}
