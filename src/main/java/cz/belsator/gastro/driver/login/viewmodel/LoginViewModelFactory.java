/*
 * Supplies ViewModelProvider with LoginViewModel instances. It passes along the API service, the
 * branch, user and licence repositories and the settings that Dagger injects through its
 * constructor, so each view model it creates shares those objects.
 */
package cz.belsator.gastro.driver.login.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.di.scope.FragmentScope;
import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.model.repository.BranchRepository;
import cz.belsator.gastro.driver.model.repository.LicenceRepository;
import cz.belsator.gastro.driver.model.repository.UserRepository;

import javax.inject.Inject;

@FragmentScope
public class LoginViewModelFactory implements ViewModelProvider.Factory {

    private final DriverApiService  apiService;
    private final BranchRepository  mBranchRepository;
    private final UserRepository    userRepository;
    private final LicenceRepository licenceRepository;
    private final Settings          settings;

    /**
     * Dagger calls this constructor with all five dependencies; they are stored unchanged and
     * forwarded on each create call.
     */
    @Inject
    public LoginViewModelFactory(DriverApiService apiService, BranchRepository branchRepository, UserRepository userRepository, LicenceRepository licenceRepository, Settings settings) {
        this.apiService = apiService;
        mBranchRepository = branchRepository;
        this.userRepository = userRepository;
        this.licenceRepository = licenceRepository;
        this.settings = settings;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts LoginViewModel or any supertype of it, such as ViewModel.class; each call builds
        // a new LoginViewModel.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(apiService, mBranchRepository, userRepository, licenceRepository, settings);
        } else {
            // Unrelated classes and subclasses of LoginViewModel are rejected with an exception
            // instead of returning null.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
