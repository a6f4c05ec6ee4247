/*
 * Gives a RoutePagerFragment its RouteViewModel through Dagger by storing one Provider and, on
 * injectMembers, passing its current value to the static setter.
 */
package cz.belsator.gastro.driver.presentation.ui;

import cz.belsator.gastro.driver.route.viewmodel.RouteViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoutePagerFragment_MembersInjector implements MembersInjector<RoutePagerFragment> {
  private final Provider<RouteViewModel> routeViewModelProvider;

  public RoutePagerFragment_MembersInjector(Provider<RouteViewModel> routeViewModelProvider) {
    this.routeViewModelProvider = routeViewModelProvider;
  }

  public static MembersInjector<RoutePagerFragment> create(
      Provider<RouteViewModel> routeViewModelProvider) {
    return new RoutePagerFragment_MembersInjector(routeViewModelProvider);
  }

  /**
   * Each call queries the provider again, so injecting the same fragment twice replaces the field
   * with the second result.
   */
  @Override
  public void injectMembers(RoutePagerFragment instance) {
    injectRouteViewModel(instance, routeViewModelProvider.get());
  }

  public static void injectRouteViewModel(RoutePagerFragment instance,
      RouteViewModel routeViewModel) {
    instance.routeViewModel = routeViewModel;
  }
}
