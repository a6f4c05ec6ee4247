/*
 * Drives the login screen: it exposes authentication state, a busy flag and the current licence as
 * LiveData over the user, branch and licence repositories. The constructor seeds the state from
 * whether a driver is already stored and starts observing the licence. login runs the repository
 * call on the io scheduler and, on success, pairs the push token with the server. Subscriptions
 * kept in composites are cancelled in onCleared.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.model.domain.Licence;
import cz.belsator.gastro.driver.model.repository.BranchRepository;
import cz.belsator.gastro.driver.model.repository.LicenceRepository;
import cz.belsator.gastro.driver.model.repository.UserRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoginViewModel extends ViewModel {

    /**
     * Holds the login, branch and licence subscriptions; once disposed in onCleared, anything
     * added later is disposed at once.
     */
    private final CompositeDisposable composites = new CompositeDisposable();

    public final MutableLiveData<AuthenticationState> authenticationState = new MutableLiveData<>();
    /**
     * True while a login request is in flight: set synchronously before the request, then posted
     * back to false on both outcomes.
     */
    public final MutableLiveData<Boolean> processing = new MutableLiveData<>();
    public final MutableLiveData<Licence> licenceLive = new MutableLiveData<>();

    private final UserRepository mUserRepository;
    private final BranchRepository mBranchRepository;
    private final LicenceRepository licenceRepository;
    private final DriverApiService apiService;
    private final Settings settings;

    @Inject
    public LoginViewModel(DriverApiService apiService, BranchRepository branchRepository, UserRepository userRepository, LicenceRepository licenceRepository, Settings settings) {
        mUserRepository = userRepository;
        mBranchRepository = branchRepository;
        this.licenceRepository = licenceRepository;
        this.apiService = apiService;

        this.settings = settings;

        // A non-null, non-empty driver counts as already logged in, so a stored driver starts at
        // AUTHENTICATED. setValue makes the value readable before any observer attaches.
        authenticationState.setValue(mUserRepository.getDriver() != null && !mUserRepository.getDriver().equals("") ?
                AuthenticationState.AUTHENTICATED : AuthenticationState.UNAUTHENTICATED);

        observeLicence();
    }

    public void refuseAuthentication() {
        authenticationState.setValue(AuthenticationState.UNAUTHENTICATED);
    }

    /**
     * settings.clearCookies runs before the request is built, so it applies to this login.
     * Callbacks may run on the io thread, so results are posted rather than set. processing is
     * reset in both branches so the screen does not stay busy.
     */
    public void login(String code) {
        processing.setValue(true);

        settings.clearCookies();
        composites.add(
                mUserRepository.login(code)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                driver -> {
                                    authenticationState.postValue(AuthenticationState.AUTHENTICATED);
                                    sendFirebaseTokenToServer();
                                    processing.postValue(false);
                                },
                                e -> {
                                    authenticationState.postValue(AuthenticationState.INVALID_AUTHENTICATION);
                                    processing.postValue(false);
                                    e.printStackTrace();
                                }
                        )
        );
    }

    /**
     * The emitted branch is discarded here, and isBranchLoaded asks the repository's getBranch
     * instead; failures are only printed.
     */
    public void loadBranch() {
        composites.add(
                mBranchRepository.loadBranch()
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                branch -> {},
                                e -> e.printStackTrace()
                        )
        );
    }

    public boolean isBranchLoaded() {
        return mBranchRepository.getBranch() != null;
    }

    public LiveData<Licence> getLicence() {
        return licenceLive;
    }

    /**
     * Clears the branch, then the licence, in the repositories. licenceLive is not reset here and
     * changes only if the observed licence stream emits.
     */
    public void clearLicence() {
        mBranchRepository.clearBranch();
        licenceRepository.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        composites.dispose();
    }

    private void sendFirebaseTokenToServer() {
        // An empty token means there is nothing to pair, so no request is made. This subscription
        // is not added to composites, so clearing the view model does not cancel it. A failed
        // pairing is only printed.
        if(!settings.getFirebaseToken().equals("")){
            apiService.pairFCMToken(settings.getFirebaseToken())
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> { }, Throwable::printStackTrace);
        }
    }

    /**
     * Forwards each licence the repository emits into licenceLive; postValue is needed because
     * emissions may arrive on an io thread.
     */
    private void observeLicence() {
        composites.add(
                licenceRepository.getLicence()
                        .subscribeOn(Schedulers.io())
                        .subscribe(licenceLive::postValue)
        );
    }

    public enum AuthenticationState {
        UNAUTHENTICATED,        // Initial state, the user needs to authenticate
        AUTHENTICATED,          // The user has authenticated successfully
        INVALID_AUTHENTICATION  // Authentication failed
    }
}
