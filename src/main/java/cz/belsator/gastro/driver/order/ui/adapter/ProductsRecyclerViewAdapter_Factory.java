/*
 * Supplies ProductsRecyclerViewAdapter instances for injection. The factory itself is a single
 * lazily created instance held in InstanceHolder, while get() builds a new adapter on every call.
 */
package cz.belsator.gastro.driver.order.ui.adapter;

import dagger.internal.Factory;

public final class ProductsRecyclerViewAdapter_Factory implements Factory<ProductsRecyclerViewAdapter> {
  @Override
  public ProductsRecyclerViewAdapter get() {
    return newInstance();
  }

  public static ProductsRecyclerViewAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductsRecyclerViewAdapter newInstance() {
    return new ProductsRecyclerViewAdapter();
  }

  private static final class InstanceHolder {
    private static final ProductsRecyclerViewAdapter_Factory INSTANCE = new ProductsRecyclerViewAdapter_Factory();
  }
}
