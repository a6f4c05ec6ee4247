/*
 * Creates MainViewModel for a ViewModelProvider. Dagger builds this factory through its @Inject
 * constructor, and the factory holds the repository, the route memory service and the preferences
 * it receives. create() then hands those three objects to the view model's constructor, which
 * carries no injection annotation of its own.
 */
package cz.belsator.gastro.driver.model;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cz.belsator.gastro.driver.common.di.scope.MainActivityScope;
import cz.belsator.gastro.driver.model.repository.LicenceRepository;
import cz.belsator.gastro.driver.route.RouteMemoryService;

import javax.inject.Inject;

@MainActivityScope
public class MainViewModelFactory implements ViewModelProvider.Factory {

    private final LicenceRepository licenceRepository;
    private final RouteMemoryService routeMemoryService;
    private final SharedPreferences mPrefs;

    @Inject
    public MainViewModelFactory(final LicenceRepository licenceRepository,
                                final RouteMemoryService routeMemoryService,
                                final SharedPreferences prefs) {

        this.licenceRepository = licenceRepository;
        this.routeMemoryService = routeMemoryService;
        mPrefs = prefs;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {

        // isAssignableFrom accepts MainViewModel or any of its supertypes, such as ViewModel
        // itself. An unrelated ViewModel subclass fails the check and reaches the exception below.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(licenceRepository, routeMemoryService, mPrefs);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
