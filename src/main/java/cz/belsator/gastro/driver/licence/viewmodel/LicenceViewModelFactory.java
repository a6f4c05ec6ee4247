/*
 * Supplies ViewModelProvider with LicenceViewModel instances, handing each one the master API
 * service and licence repository that Dagger injected into this factory, so every view model it
 * builds shares those two objects.
 */
package cz.belsator.gastro.driver.licence.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cz.belsator.gastro.driver.common.di.scope.FragmentScope;
import cz.belsator.gastro.driver.login.MasterApiService;
import cz.belsator.gastro.driver.model.repository.LicenceRepository;
import cz.belsator.gastro.driver.presentation.viewmodel.LicenceViewModel;

import javax.inject.Inject;

@FragmentScope
public class LicenceViewModelFactory implements ViewModelProvider.Factory {
    private final MasterApiService   masterApiService;
    private final LicenceRepository mLicenceRepository;

    @Inject
    public LicenceViewModelFactory(MasterApiService apiService, LicenceRepository licenceRepository) {
        masterApiService = apiService;
        this.mLicenceRepository = licenceRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true for LicenceViewModel itself and for any supertype, so a request
        // for ViewModel.class also gets a LicenceViewModel.
        if (modelClass.isAssignableFrom(LicenceViewModel.class)) {
            // The cast is unchecked but holds, because modelClass was just shown to accept a
            // LicenceViewModel.
            return (T) new LicenceViewModel(masterApiService, mLicenceRepository);
        } else {
            // Any other requested class, including a subclass of LicenceViewModel, fails at once
            // instead of returning null.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
