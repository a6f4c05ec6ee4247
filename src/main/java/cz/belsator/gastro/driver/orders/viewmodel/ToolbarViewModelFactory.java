/*
 * Creates ToolbarViewModel with the API service, car repository, session and settings it receives
 * through injection. The view model's constructor reads the current car and the session's driver,
 * so create must be called only once a driver is in the session.
 */
package cz.belsator.gastro.driver.orders.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.model.repository.CarRepository;
import cz.belsator.gastro.driver.utils.UserSession;

import javax.inject.Inject;

public class ToolbarViewModelFactory implements ViewModelProvider.Factory {
    private final DriverApiService mApiService;
    private final CarRepository mCarRepository;
    private final UserSession mUserSession;
    private final Settings mSettings;

    @Inject
    public ToolbarViewModelFactory(DriverApiService apiService, CarRepository carRepository,
                                   UserSession userSession, Settings settings) {
        mApiService = apiService;
        mCarRepository = carRepository;
        mUserSession = userSession;
        mSettings = settings;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Any class other than ToolbarViewModel or one of its supertypes throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(ToolbarViewModel.class)) {
            return (T) new ToolbarViewModel(mApiService, mCarRepository, mUserSession, mSettings);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
