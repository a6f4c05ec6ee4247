package cz.belsator.gastro.driver.orders.ui;

/**
 * Injection entry for MapOrderDetailBottomSheet; its one method receives the sheet instance.
 */
public interface MapOrderDetailBottomSheet_GeneratedInjector {
  void injectMapOrderDetailBottomSheet(MapOrderDetailBottomSheet mapOrderDetailBottomSheet);
}
