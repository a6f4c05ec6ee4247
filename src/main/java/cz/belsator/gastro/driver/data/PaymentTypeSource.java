/*
 * Fetches the payment types offered for an order through the API service, and unwraps each
 * response to the list in its body.
 */
package cz.belsator.gastro.driver.data;

import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.model.domain.PaymentType;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentTypeSource {
    private final DriverApiService mApiService;

    @Inject
    public PaymentTypeSource(DriverApiService apiService) {
        this.mApiService = apiService;
    }

    public Observable<List<PaymentType>> getPaymentTypes(String orderToken) {
        return mApiService.loadPossiblePaymentTypes(orderToken)
                .map(resp -> resp.body().getList());
    }

}
