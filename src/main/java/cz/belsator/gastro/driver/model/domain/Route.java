/*
 * Drive assignment holding a drive id, a car and a finished flag; equality and hashing use the
 * drive id only, so a route read again after it finished still matches the earlier instance in
 * sets and maps.
 */
package cz.belsator.gastro.driver.model.domain;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;
import com.google.gson.annotations.SerializedName;

public class Route {

    @SerializedName("drive_id")
    @PropertyName("drive_id")
    public int mRouteId;

    @SerializedName("car_id")
    @PropertyName("car_id")
    public int carId;

    @SerializedName("car")
    @PropertyName("car")
    public String carName;

    @SerializedName("finished")
    @PropertyName("finished")
    public boolean finished;

    @Exclude
    public int getRouteId() {
        return mRouteId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Route route = (Route) o;

        return mRouteId == route.mRouteId;

    }

    @Override
    public int hashCode() {
        return mRouteId;
    }

    /**
     * Not excluded: Firebase derives the property "finished" from this getter and setter pair,
     * matching the annotated field.
     */
    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
