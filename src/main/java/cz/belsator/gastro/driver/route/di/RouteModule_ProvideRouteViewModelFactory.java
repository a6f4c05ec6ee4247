/*
 * Supplies RouteViewModel by resolving a RouteViewModelFactory from its provider and handing it to
 * RouteModule.provideRouteViewModel. The static provideRouteViewModel serves callers that already
 * hold a factory, and both paths reject a null result through Dagger's precondition check.
 */
package cz.belsator.gastro.driver.route.di;

import cz.belsator.gastro.driver.route.viewmodel.RouteViewModel;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteModule_ProvideRouteViewModelFactory implements Factory<RouteViewModel> {
  private final RouteModule module;

  private final Provider<RouteViewModelFactory> factoryProvider;

  public RouteModule_ProvideRouteViewModelFactory(RouteModule module,
      Provider<RouteViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RouteViewModel get() {
    // The factory is fetched here rather than in the constructor, so it is resolved only when a
    // view model is requested.
    return provideRouteViewModel(module, factoryProvider.get());
  }

  public static RouteModule_ProvideRouteViewModelFactory create(RouteModule module,
      Provider<RouteViewModelFactory> factoryProvider) {
    return new RouteModule_ProvideRouteViewModelFactory(module, factoryProvider);
  }

  public static RouteViewModel provideRouteViewModel(RouteModule instance,
      RouteViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouteViewModel(factory));
  }
}
