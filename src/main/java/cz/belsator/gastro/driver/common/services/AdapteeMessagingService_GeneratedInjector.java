/*
 * Exposes one method that assigns all injected fields of a given AdapteeMessagingService.
 */
package cz.belsator.gastro.driver.common.services;

public interface AdapteeMessagingService_GeneratedInjector {
  void injectAdapteeMessagingService(AdapteeMessagingService adapteeMessagingService);
}
