package cz.belsator.gastro.driver.presentation.ui;

/**
 * Generated entry point for Hilt components.
 */
public interface OrdersListFragment_GeneratedInjector {
  /**
   * Entry point through which the Hilt component injects the fields of an OrdersListFragment.
   */
  void injectOrdersListFragment(OrdersListFragment ordersListFragment);
}
