/*
 * Declares the method through which a RouteQueueFragment receives its injected dependencies.
 */
package cz.belsator.gastro.driver.presentation.ui;

public interface RouteQueueFragment_GeneratedInjector {
  void injectRouteQueueFragment(RouteQueueFragment routeQueueFragment);
}
