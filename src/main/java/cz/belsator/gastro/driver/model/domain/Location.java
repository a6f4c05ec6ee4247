/*
 * Plain data holder for an address with latitude and longitude, filled either by Gson from JSON or
 * by Firebase Realtime Database from a snapshot, both using the same keys "address", "lat" and
 * "lng".
 */
package cz.belsator.gastro.driver.model.domain;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.PropertyName;
import com.google.gson.annotations.SerializedName;

/**
 * Unknown keys in a Firebase snapshot are skipped rather than failing the mapping of the object.
 */
@IgnoreExtraProperties
public class Location {

    @SerializedName("address")
    @PropertyName("address")
    public String address;

    @SerializedName("lat")
    @PropertyName("lat")
    public double mLatitude;

    @SerializedName("lng")
    @PropertyName("lng")
    public double mLongitude;

    @Exclude
    public String getAddress() {
        return address;
    }

    @Exclude
    public double getLatitude() {
        return mLatitude;
    }

    @Exclude
    public double getLongitude() {
        return mLongitude;
    }

    @Override
    public String toString() {
        return "Location{" +
                "address='" + address + '\'' +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                '}';
    }
}
