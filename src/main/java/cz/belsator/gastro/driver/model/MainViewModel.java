/*
 * Exposes the driving licence and the stored user to the main screen as LiveData. The licence
 * comes from the repository's reactive source, which is turned into a Flowable and bridged into
 * LiveData. The user is read from SharedPreferences under the key "user". Instances are built by
 * MainViewModelFactory, which passes in the repository, the route memory service and the
 * preferences.
 */
package cz.belsator.gastro.driver.model;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.ViewModel;

import cz.belsator.gastro.driver.common.di.scope.MainActivityScope;
import cz.belsator.gastro.driver.common.livedata.SharedPreferencesStringLiveData;
import cz.belsator.gastro.driver.model.domain.Licence;
import cz.belsator.gastro.driver.model.repository.LicenceRepository;
import cz.belsator.gastro.driver.route.RouteMemoryService;

import io.reactivex.BackpressureStrategy;

@MainActivityScope
public class MainViewModel extends ViewModel {

    private final SharedPreferencesStringLiveData mUserLiveData;
    private final LicenceRepository mLicenceRepository;
    private final RouteMemoryService mRouteMemoryService;

    public MainViewModel(final LicenceRepository licenceRepository,
                         final RouteMemoryService routeMemoryService,
                         final SharedPreferences preferences) {

        mLicenceRepository = licenceRepository;
        mRouteMemoryService = routeMemoryService;
        // The "" passed here is the value the getUser contract relies on for the case when no
        // driver is logged in.
        mUserLiveData = new SharedPreferencesStringLiveData(preferences, "user", "");
    }

    public LiveData<Licence> getLicence() {
        // Each call builds a separate LiveData with its own subscription. LATEST keeps only the
        // newest licence when emissions outpace delivery, and LiveDataReactiveStreams subscribes
        // only while the LiveData has active observers.
        return LiveDataReactiveStreams.fromPublisher(mLicenceRepository.getLicence().toFlowable(BackpressureStrategy.LATEST));
    }

    /**
     * The stored user string; it is empty while no driver is logged in.
     */
    public LiveData<String> getUser() {
        return mUserLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
