/*
 * Backs the login screen: it publishes the authentication state and a busy flag as LiveData, and
 * it starts the login, branch and licence calls. login runs the user repository on an IO thread,
 * then posts AUTHENTICATED and pairs the Firebase token, or posts INVALID_AUTHENTICATION if it
 * fails. Branch and licence calls pass through to their repositories. The field composite holds
 * the login and branch subscriptions until onCleared disposes them.
 */
package cz.belsator.gastro.driver.login.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.di.scope.FragmentScope;
import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.model.domain.Licence;
import cz.belsator.gastro.driver.model.repository.BranchRepository;
import cz.belsator.gastro.driver.model.repository.LicenceRepository;
import cz.belsator.gastro.driver.model.repository.UserRepository;

import io.reactivex.BackpressureStrategy;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

@FragmentScope
public class LoginViewModel extends ViewModel {

    /**
     * The view moves between these values: the constructor sets UNAUTHENTICATED or AUTHENTICATED,
     * login sets AUTHENTICATED or INVALID_AUTHENTICATION, and refuseAuthentication resets the
     * value to UNAUTHENTICATED.
     */
    public enum AuthenticationState {
        UNAUTHENTICATED,
        AUTHENTICATED,
        INVALID_AUTHENTICATION,
    }

    /**
     * Public and mutable, so the view may also write it directly; login callbacks update it with
     * postValue from the IO thread.
     */
    public final MutableLiveData<AuthenticationState> authenticationState;
    /**
     * True from the moment login starts until either of its callbacks posts false; it has no value
     * before the first login.
     */
    public final MutableLiveData<Boolean>             processing;
    private final UserRepository                      mUserRepository;
    private final BranchRepository                    mBranchRepository;
    private final LicenceRepository                   licenceRepository;
    private final DriverApiService                    apiService;
    private final Settings                            settings;
    /**
     * Holds the login and branch subscriptions so that onCleared can cancel them together.
     */
    private final CompositeDisposable                 composites = new CompositeDisposable();

    /**
     * The initial state is set synchronously with setValue, so the constructor must run on the
     * main thread. A stored driver that is neither null nor empty counts as already logged in.
     */
    public LoginViewModel(DriverApiService apiService, BranchRepository branchRepository, UserRepository userRepository, LicenceRepository licenceRepository, Settings settings) {
        authenticationState = new MutableLiveData<>();
        processing = new MutableLiveData<>();
        mUserRepository = userRepository;
        mBranchRepository = branchRepository;
        this.licenceRepository = licenceRepository;
        this.apiService = apiService;
        this.settings = settings;

        // at first check if user is logged in
        authenticationState.setValue((mUserRepository.getDriver() != null && !mUserRepository.getDriver().equals(""))
                                     ? AuthenticationState.AUTHENTICATED
                                     : AuthenticationState.UNAUTHENTICATED);
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void refuseAuthentication() {
        authenticationState.setValue(AuthenticationState.UNAUTHENTICATED);
    }

    /**
     * Marks the login as busy with setValue, so this must be called on the main thread, before the
     * background request starts.
     */
    public void login(String code) {
        processing.setValue(true);
        // Cookies are cleared synchronously, before the login request is subscribed.
        settings.clearCookies();

        // There is no observeOn, so both callbacks run on the IO scheduler; this is why they use
        // postValue instead of setValue.
        composites.add(
                mUserRepository.login(code)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                driver -> {
                                    // The state is posted before token pairing starts, and the
                                    // busy flag is released last. Pairing runs on its own, so a
                                    // pairing failure never changes the login result.
                                    authenticationState.postValue(AuthenticationState.AUTHENTICATED);
                                    sendFirebaseTokenToServer();
                                    processing.postValue(false);
                                },
                                throwable -> {
                                    // Every error, network failures included, is reported as
                                    // INVALID_AUTHENTICATION.
                                    authenticationState.postValue(AuthenticationState.INVALID_AUTHENTICATION);
                                    processing.postValue(false);
                                    throwable.printStackTrace();
                                }
                        )
        );
    }

    /**
     * The emitted branch is discarded here, and errors are only printed. isBranchLoaded checks the
     * repository's getBranch rather than anything this method keeps.
     */
    public void loadBranch() {
        composites.add(
                mBranchRepository.loadBranch()
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                branch -> { },
                                Throwable::printStackTrace
                        )
        );
    }

    /**
     * Reads the repository directly, so it reports false while loadBranch is still running.
     */
    public boolean isBranchLoaded() {
        return mBranchRepository.getBranch() != null;
    }

    /**
     * Each call wraps the repository stream in a new LiveData. LATEST keeps only the newest
     * licence when the observer falls behind.
     */
    public LiveData<Licence> getLicence() {
        return LiveDataReactiveStreams.fromPublisher(licenceRepository.getLicence().toFlowable(BackpressureStrategy.LATEST));
    }

    public void clearLicence() {
        licenceRepository.clear();
    }

    /**
     * Disposing the composite cancels a pending login or branch load, so their callbacks cannot
     * post after the view model is gone.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        composites.dispose();
    }

    private void sendFirebaseTokenToServer() {
        final String firebaseToken = settings.getFirebaseToken();
        // An empty token is not sent. getFirebaseToken must not return null, because equals is
        // called on the result. The pairing has its own composite, so clearing the view model
        // does not cancel it.
        if (!firebaseToken.equals("")) {
            CompositeDisposable composites = new CompositeDisposable();

            composites.add(
                    apiService.pairFCMToken(firebaseToken)
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    () -> { },
                                    Throwable::printStackTrace
                            )
            );
        }
    }
}
