/*
 * Declares one method that injects dependencies into a RouteFinishedOrdersFragment.
 */
package cz.belsator.gastro.driver.route.ui;

public interface RouteFinishedOrdersFragment_GeneratedInjector {
  void injectRouteFinishedOrdersFragment(RouteFinishedOrdersFragment routeFinishedOrdersFragment);
}
