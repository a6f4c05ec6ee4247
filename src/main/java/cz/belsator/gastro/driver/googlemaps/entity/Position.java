package cz.belsator.gastro.driver.googlemaps.entity;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.database.Exclude;

/**
 * A location fix: the domain Position built from coordinates and a time, with its maps form.
 */
public class Position extends cz.belsator.gastro.driver.model.domain.Position {

    public Position(double latitude, double longitude, long time) {
        this.mLatitude = latitude;
        this.mLongitude = longitude;
        this.time = time;
    }

    @Exclude
    public LatLng getLatLng() {
        return new LatLng(mLatitude, mLongitude);
    }
}
