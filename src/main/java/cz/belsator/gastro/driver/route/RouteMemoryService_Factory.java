/*
 * Dagger binding for RouteMemoryService with no dependencies, so create returns one shared factory
 * held lazily in InstanceHolder, while get and newInstance build a new service on every call.
 */
package cz.belsator.gastro.driver.route;

import dagger.internal.Factory;

public final class RouteMemoryService_Factory implements Factory<RouteMemoryService> {
  @Override
  public RouteMemoryService get() {
    return newInstance();
  }

  public static RouteMemoryService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RouteMemoryService newInstance() {
    return new RouteMemoryService();
  }

  private static final class InstanceHolder {
    private static final RouteMemoryService_Factory INSTANCE = new RouteMemoryService_Factory();
  }
}
