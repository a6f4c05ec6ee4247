/*
 * Timestamped coordinate pair mapped from the keys "time", "lat" and "lng" by Gson and Firebase;
 * unknown Firebase keys are ignored, and the getters are excluded so only the fields are mapped.
 */
package cz.belsator.gastro.driver.model.domain;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.PropertyName;
import com.google.gson.annotations.SerializedName;

@IgnoreExtraProperties
public class Position {

    @SerializedName("time")
    @PropertyName("time")
    public long time;

    @SerializedName("lat")
    @PropertyName("lat")
    public double mLatitude;

    @SerializedName("lng")
    @PropertyName("lng")
    public double mLongitude;

    @Exclude
    public long getTime() {
        return time;
    }

    @Exclude
    public double getLatitude() {
        return mLatitude;
    }

    @Exclude
    public double getLongitude() {
        return mLongitude;
    }

    /**
     * Puts the numeric time inside quotes, so the output shows it like a string.
     */
    @Override
    public String toString() {
        return "Position{" +
                "time='" + time + '\'' +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                '}';
    }
}
