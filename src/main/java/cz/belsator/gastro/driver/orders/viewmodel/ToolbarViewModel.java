/*
 * Backs the toolbar: it shows the driver's full name and the current car, lets the user pick
 * another car, and logs out. Both LiveData fields are filled once in the constructor from the
 * session and the car repository. setCar keeps the repository and carLiveData in step. Logout
 * clears the local session and car first, then calls the server and empties the stored cookies
 * whether the call succeeds or fails.
 */
package cz.belsator.gastro.driver.orders.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.model.domain.Car;
import cz.belsator.gastro.driver.model.repository.CarRepository;
import cz.belsator.gastro.driver.utils.UserSession;

import io.reactivex.BackpressureStrategy;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ToolbarViewModel extends ViewModel {
    private final DriverApiService mApiService;
    private final CarRepository mCarRepository;
    private final UserSession mUserSession;
    private final Settings mSettings;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<String> driverName = new MutableLiveData<>();
    public final MutableLiveData<Car> carLiveData = new MutableLiveData<>();

    public ToolbarViewModel(DriverApiService apiService, CarRepository carRepository,
                            UserSession userSession, Settings settings) {
        mApiService = apiService;
        mCarRepository = carRepository;
        mUserSession = userSession;
        mSettings = settings;
        carLiveData.setValue(mCarRepository.getCurrentCar());
        // The name is the first and last name joined by one space, read from the session once at
        // construction. A driver must be present in the session at this point.
        driverName.setValue(mUserSession.getDriver().firstName + " " + mUserSession.getDriver().lastName);
    }

    public LiveData<List<Car>> getCars() {
        // Each call builds a new LiveData over a fresh load, and the load starts when that
        // LiveData gets an active observer.
        return LiveDataReactiveStreams.fromPublisher(
                mCarRepository.loadCars().toFlowable(BackpressureStrategy.MISSING));
    }

    public void setCar(Car car) {
        // The car is saved to the repository before the LiveData is updated, so later readers of
        // getCurrentCar see the same car.
        mCarRepository.saveCurrentCar(car);
        carLiveData.setValue(car);
    }

    public void logout() {
        mUserSession.clearSession();
        mCarRepository.clearCurrentCar();
        // Local state is cleared before the request, so the user is logged out locally even if the
        // server call fails. Both callbacks reset the cookies to an empty list. There is no
        // observeOn, so the callbacks run on the I/O scheduler.
        compositeDisposable.add(mApiService.logout()
                .subscribeOn(Schedulers.io())
                .subscribe(res -> mSettings.setCookies(new ArrayList<>()), e -> mSettings.setCookies(new ArrayList<>())));
    }
}
