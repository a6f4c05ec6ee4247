/*
 * Supplies the toolbar with the driver's name, the current car and the list of selectable cars,
 * and handles car switching and logout. The name and car are read synchronously in the
 * constructor. setCar and logout then change the same repository and session, and setCar also
 * refreshes carLiveData.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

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

import javax.inject.Inject;

public class ToolbarViewModel extends ViewModel {

    private final DriverApiService mApiService;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final CarRepository mCarRepository;
    private final UserSession mUserSession;
    private final Settings mSettings;

    public final MutableLiveData<String> driverName = new MutableLiveData<>();
    public final MutableLiveData<Car> carLiveData = new MutableLiveData<>();

    @Inject
    public ToolbarViewModel(DriverApiService apiService, CarRepository carRepository, UserSession userSession, Settings settings) {
        mApiService = apiService;
        mCarRepository = carRepository;
        mUserSession = userSession;
        mSettings = settings;
        carLiveData.setValue(carRepository.getCurrentCar());
        // The name is the first and last name joined by one space, and getDriver is called once
        // for each part.
        driverName.setValue(userSession.getDriver().firstName + " " + userSession.getDriver().lastName);
    }

    public LiveData<List<Car>> getCars(){
        // Each call returns a new LiveData that subscribes to loadCars only while it is observed,
        // so every new LiveData fetches the list again. MISSING applies no buffering or dropping.
        return LiveDataReactiveStreams.fromPublisher(mCarRepository
                .loadCars()
                .toFlowable(BackpressureStrategy.MISSING));
    }

    public void setCar(Car car){
        // The choice is persisted before carLiveData is updated, so later getCurrentCar reads
        // agree with what the toolbar shows.
        mCarRepository.saveCurrentCar(car);
        carLiveData.setValue(car);
    }

    public void logout(){
        // The session and car are cleared locally before the request is sent, so they are gone
        // even if the server call fails.
        mUserSession.clearSession();
        mCarRepository.clearCurrentCar();
        compositeDisposable.add(mApiService
                .logout()
                .subscribeOn(Schedulers.io())
                .subscribe(res -> {
                   // Cookies are emptied once the server answers, or once the request fails.
                   mSettings.setCookies(new ArrayList<>());
                }, e-> mSettings.setCookies(new ArrayList<>()))
        );
    }
}
