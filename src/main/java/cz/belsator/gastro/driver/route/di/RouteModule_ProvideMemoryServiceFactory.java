/*
 * Supplies RouteMemoryService by calling provideMemoryService on the RouteModule given at
 * construction. Every get() calls the module method again.
 */
package cz.belsator.gastro.driver.route.di;

import cz.belsator.gastro.driver.route.RouteMemoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteModule_ProvideMemoryServiceFactory implements Factory<RouteMemoryService> {
  private final RouteModule module;

  public RouteModule_ProvideMemoryServiceFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public RouteMemoryService get() {
    return provideMemoryService(module);
  }

  public static RouteModule_ProvideMemoryServiceFactory create(RouteModule module) {
    return new RouteModule_ProvideMemoryServiceFactory(module);
  }

  public static RouteMemoryService provideMemoryService(RouteModule instance) {
    // A null return from the module method is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideMemoryService());
  }
}
