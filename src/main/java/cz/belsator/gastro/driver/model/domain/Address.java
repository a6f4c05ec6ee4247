/*
 * Address record read both from Firebase and by Gson under the same snake_case keys. The values
 * live in public fields so Firebase can fill them. The getters carry @Exclude, so Firebase ignores
 * them and maps each key only through its field.
 */
package cz.belsator.gastro.driver.model.domain;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;
import com.google.gson.annotations.SerializedName;

public class Address {
    @PropertyName("street")
    @SerializedName("street")
    public String mStreet;

    @PropertyName("town")
    @SerializedName("town")
    public String mTown;

    /**
     * Boxed Double, so a missing coordinate stays null instead of reading as 0.
     */
    @PropertyName("lat")
    @SerializedName("lat")
    public Double mLat;

    @PropertyName("lng")
    @SerializedName("lng")
    public Double mLng;

    @PropertyName("full_address")
    @SerializedName("full_address")
    public String mFullAddress;

    @PropertyName("name_on_bell")
    @SerializedName("name_on_bell")
    public String mNameOnBell;

    // required default constructor for firebase
    public Address() {
    }

    @Exclude
    public String getStreet() {
        return mStreet;
    }

    @Exclude
    public String getTown() {
        return mTown;
    }

    @Exclude
    public Double getLat() {
        return mLat;
    }

    @Exclude
    public Double getLng() {
        return mLng;
    }

    @Exclude
    public String getFullAddress() {
        return mFullAddress;
    }

    @Exclude
    public String getNameOnBell() {
        return mNameOnBell;
    }
}
