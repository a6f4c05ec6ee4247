/*
 * Forwards payment-type lookups for a delivery to PaymentTypeSource and returns the source's
 * Observable of lists unchanged.
 */
package cz.belsator.gastro.driver.model.repository;

import cz.belsator.gastro.driver.data.PaymentTypeSource;
import cz.belsator.gastro.driver.model.domain.PaymentType;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentTypeRepository {

    private final PaymentTypeSource mSource;

    @Inject
    public PaymentTypeRepository(PaymentTypeSource source) {
        mSource = source;
    }

    /**
     * deliveryId is handed to the source as it is; emissions, errors and completion all come from
     * PaymentTypeSource.
     */
    public Observable<List<PaymentType>> loadPossiblePaymentTypes(String deliveryId){
        return mSource.getPaymentTypes(deliveryId);
    }
}
