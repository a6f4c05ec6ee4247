package cz.belsator.gastro.driver.presentation.ui;

/**
 * Generated entry point for Hilt components.
 */
public interface OrdersMapFragment_GeneratedInjector {
  /**
   * Entry point through which the Hilt component injects the fields of an OrdersMapFragment.
   */
  void injectOrdersMapFragment(OrdersMapFragment ordersMapFragment);
}
