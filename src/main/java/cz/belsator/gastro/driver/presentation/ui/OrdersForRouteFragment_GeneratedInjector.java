/*
 * Declares the injection method Hilt uses to populate OrdersForRouteFragment.
 */
package cz.belsator.gastro.driver.presentation.ui;

public interface OrdersForRouteFragment_GeneratedInjector {
  void injectOrdersForRouteFragment(OrdersForRouteFragment ordersForRouteFragment);
}
