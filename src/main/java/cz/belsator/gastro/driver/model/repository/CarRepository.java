/*
 * Loads the list of cars from the API and keeps the car chosen as current in shared preferences as
 * a Gson JSON string. saveCurrentCar writes that string, getCurrentCar reads it back, and
 * clearCurrentCar resets it to the empty value that getCurrentCar maps to null.
 */
package cz.belsator.gastro.driver.model.repository;

import android.content.SharedPreferences;
import android.util.Log;

import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.model.domain.Car;
import cz.belsator.gastro.driver.utils.Utils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CarRepository {
    private final DriverApiService mApiService;
    private final SharedPreferences mPrefs;

    /**
     * Key of the single preferences entry that holds the current car as JSON.
     */
    private final String CURRENT_CAR_KEY = "current_car";

    @Inject
    public CarRepository(DriverApiService api, SharedPreferences prefs) {
        mApiService = api;
        mPrefs = prefs;
    }

    /**
     * A missing body or list is logged with the HTTP message, and an empty list is returned
     * (RxJava does not allow a null item).
     */
    public Observable<List<Car>> loadCars() {
        return mApiService.loadCars()
                .map(response -> {
                    if(response.body() == null || response.body().getList() == null) {
                        Log.e("Chyba", response.message());
                        return new ArrayList<Car>();
                    }
                    else return response.body().getList();
                });
    }

    public void clearCurrentCar() {
        SharedPreferences.Editor editor = mPrefs.edit();
        // Writes an empty string instead of removing the key; getCurrentCar treats both a missing
        // key and this value as no car.
        editor.putString(CURRENT_CAR_KEY, "");
        editor.apply();
    }

    public void saveCurrentCar(Car car) {
        SharedPreferences.Editor editor = mPrefs.edit();

        // Read back by getCurrentCar with the same Utils.createGson setup, so the stored fields
        // map back onto Car.
        String carJson = Utils.createGson().toJson(car);

        editor.putString(CURRENT_CAR_KEY, carJson);
        editor.apply();
    }

    public Car getCurrentCar() {
        String carJson = mPrefs.getString(CURRENT_CAR_KEY, "");

        if(carJson.equals(""))
            return null;
        return Utils.createGson().fromJson(carJson, Car.class);
    }
}
