/*
 * Checks a licence code against the master API, saves the returned licence to the repository and
 * shows failures to the view as message LiveData. It can also fetch a Firebase custom token for a
 * licence's ic and publish it. The licence itself is read back from the repository as a stream, so
 * a licence saved by validateLicence reaches observers of getLicence. All requests are held in one
 * composite that is cleared in onCleared.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cz.belsator.gastro.driver.common.di.scope.FragmentScope;
import cz.belsator.gastro.driver.common.network.exception.ApiRequestException;
import cz.belsator.gastro.driver.common.network.response.BaseResponse;
import cz.belsator.gastro.driver.login.MasterApiService;
import cz.belsator.gastro.driver.model.domain.FirebaseToken;
import cz.belsator.gastro.driver.model.domain.Licence;
import cz.belsator.gastro.driver.model.repository.LicenceRepository;
import cz.belsator.gastro.driver.utils.Utils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;

@FragmentScope
public class LicenceViewModel extends ViewModel {
    private final CompositeDisposable     composites;
    private final LicenceRepository       mLicenceRepository;
    private final MasterApiService        apiService;
    /**
     * Holds the message from the last failed validation; a success does not clear it.
     */
    private final MutableLiveData<String> mLicenceError;
    /**
     * Holds the token string from the last successful loadFirebaseCustomToken call.
     */
    private final MutableLiveData<String> mFirebaseCustomToken;

    public LicenceViewModel(MasterApiService apiService, LicenceRepository licenceRepository) {
        composites = new CompositeDisposable();
        mLicenceError = new MutableLiveData<>();
        mFirebaseCustomToken = new MutableLiveData<>();
        mLicenceRepository = licenceRepository;
        this.apiService = apiService;
    }

    /**
     * Each call creates a new LiveData from the repository stream; LATEST drops intermediate
     * licences when the observer lags.
     */
    public LiveData<Licence> getLicence() {
        return LiveDataReactiveStreams.fromPublisher(mLicenceRepository.getLicence().toFlowable(BackpressureStrategy.LATEST));
    }

    public LiveData<String> getLicenceError() {
        return mLicenceError;
    }

    public LiveData<String> getFirebaseCustomToken() {
        return mFirebaseCustomToken;
    }

    /**
     * The request and the mapping run on the IO scheduler, and saving and error handling run on
     * the main thread.
     */
    public void validateLicence(String code) {
        composites.add(
                apiService.validateLicence(code)
                        .map(response -> {
                            // A non-null errorBody means the server returned an unsuccessful
                            // response. Its JSON is parsed as BaseResponse, and the thrown
                            // ApiRequestException carries the server message to the error handler.
                            if (response.errorBody() != null) {
                                BaseResponse e = Utils.createGson().fromJson(response.errorBody().string(), BaseResponse.class);
                                throw new ApiRequestException(e.getMessage());
                            }

                            // For a successful response, the body's object is what gets passed to
                            // saveLicence.
                            return response.body().getObject();
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                mLicenceRepository::saveLicence,
                                throwable -> {
                                    // A timeout maps to a fixed connection message, an
                                    // ApiRequestException shows the server's own message, and
                                    // anything else shows a fixed generic message.
                                    if (throwable instanceof SocketTimeoutException) {
                                        mLicenceError.postValue("Nepodařilo se spojit se serverem. Zkontrolujte připojení k internetu");
                                    } else if (throwable instanceof ApiRequestException) {
                                        mLicenceError.postValue(throwable.getMessage());
                                    } else {
                                        mLicenceError.postValue("Vyskytla se neočekávaná chyba");
                                    }
                                }
                        )
        );
    }

    /**
     * Sends the licence's ic together with two fixed arguments. The response object must be a
     * FirebaseToken; if the cast fails, the error is only printed and no token is posted.
     * postValue is used because this chain sets no scheduler.
     */
    public void loadFirebaseCustomToken(Licence licence) {
        composites.add(
                apiService.loadFirebaseCustomToken(licence.getIc(), "YOUR_API_SECRET", "1")
                        .map(response -> ((FirebaseToken) response.body().getObject()).getToken())
                        .subscribe(s -> mFirebaseCustomToken.postValue(s), Throwable::printStackTrace)
        );
    }

    /**
     * Delegates straight to the repository.
     */
    public String getCompanyId() {
        return mLicenceRepository.getCompanyId();
    }

    /**
     * clear disposes all pending requests but, unlike dispose, leaves the composite able to accept
     * new ones.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        composites.clear();
    }
}
