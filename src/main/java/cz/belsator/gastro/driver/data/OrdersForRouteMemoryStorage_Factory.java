/*
 * Factory whose create() returns one shared instance held in a lazily loaded holder class, while
 * each get() call constructs a new OrdersForRouteMemoryStorage.
 */
package cz.belsator.gastro.driver.data;

import dagger.internal.Factory;

public final class OrdersForRouteMemoryStorage_Factory implements Factory<OrdersForRouteMemoryStorage> {
  @Override
  public OrdersForRouteMemoryStorage get() {
    return newInstance();
  }

  public static OrdersForRouteMemoryStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersForRouteMemoryStorage newInstance() {
    return new OrdersForRouteMemoryStorage();
  }

  private static final class InstanceHolder {
    private static final OrdersForRouteMemoryStorage_Factory INSTANCE = new OrdersForRouteMemoryStorage_Factory();
  }
}
