package cz.belsator.gastro.driver.model.domain;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.PropertyName;
import com.google.gson.annotations.SerializedName;

/**
 * Only the annotated fields are mapped, and unknown Firebase keys are ignored.
 */
@IgnoreExtraProperties
public class Customer {
    @PropertyName("name")
    @SerializedName("name")
    public String mName;

    @PropertyName("first_name")
    @SerializedName("first_name")
    public String mFirstName;

    @PropertyName("last_name")
    @SerializedName("last_name")
    public String mLastName;

    @PropertyName("name_on_bell")
    @SerializedName("name_on_bell")
    public String mNameOnBell;

    @PropertyName("phone")
    @SerializedName("phone")
    public String mPhone;

    @PropertyName("location")
    @SerializedName("location")
    public Location mLocation;

    @PropertyName("address")
    @SerializedName("address")
    public Address mAddress;

    // required default constructor for firebase
    public Customer() {
    }

    public void setName(String name) {
        mName = name;
    }

    /**
     * Falls back to first and last name joined by a space when name is null or empty, so
     * setName("") also triggers the fallback. Example: first "Ann" and last "Lee" give "Ann Lee"; a
     * missing part is left out.
     */
    @Exclude
    public String getName() {
        if (mName == null || mName.equals("")) {
            return ((getFirstName() == null ? "" : getFirstName()) + " " + (getLastName() == null ? "" : getLastName())).trim();
        }
        return mName;
    }

    @Exclude
    public String getFirstName() {
        return mFirstName;
    }

    @Exclude
    public String getLastName() {
        return mLastName;
    }

    @Exclude
    public String getNameOnBell() {
        return mNameOnBell;
    }

    @Exclude
    public String getPhone() {
        return mPhone;
    }

    @Exclude
    public Location getLocation() {
        return mLocation;
    }

    @Exclude
    public Address getAddress() {
        return mAddress;
    }
}
