/*
 * Produces PaymentTypeRepository instances, resolving the PaymentTypeSource provider on each get()
 * call or taking a ready source in newInstance.
 */
package cz.belsator.gastro.driver.model.repository;

import cz.belsator.gastro.driver.data.PaymentTypeSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentTypeRepository_Factory implements Factory<PaymentTypeRepository> {
  private final Provider<PaymentTypeSource> sourceProvider;

  public PaymentTypeRepository_Factory(Provider<PaymentTypeSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  /**
   * A new repository is built per call; the factory retains no instance.
   */
  @Override
  public PaymentTypeRepository get() {
    return new PaymentTypeRepository(sourceProvider.get());
  }

  /**
   * Keeps the provider only.
   */
  public static PaymentTypeRepository_Factory create(Provider<PaymentTypeSource> sourceProvider) {
    return new PaymentTypeRepository_Factory(sourceProvider);
  }

  public static PaymentTypeRepository newInstance(PaymentTypeSource source) {
    return new PaymentTypeRepository(source);
  }
}
