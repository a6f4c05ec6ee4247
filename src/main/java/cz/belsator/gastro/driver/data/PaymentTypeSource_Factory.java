/*
 * Provider-backed factory for PaymentTypeSource. get() takes a DriverApiService from the provider
 * on each call and constructs a new source, and newInstance does the same with a service passed in
 * directly.
 */
package cz.belsator.gastro.driver.data;

import cz.belsator.gastro.driver.common.network.DriverApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentTypeSource_Factory implements Factory<PaymentTypeSource> {
  private final Provider<DriverApiService> apiServiceProvider;

  public PaymentTypeSource_Factory(Provider<DriverApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PaymentTypeSource get() {
    return newInstance(apiServiceProvider.get());
  }

  public static PaymentTypeSource_Factory create(Provider<DriverApiService> apiServiceProvider) {
    return new PaymentTypeSource_Factory(apiServiceProvider);
  }

  public static PaymentTypeSource newInstance(DriverApiService apiService) {
    return new PaymentTypeSource(apiService);
  }
}
