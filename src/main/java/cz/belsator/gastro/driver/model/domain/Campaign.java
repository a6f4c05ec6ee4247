/*
 * Campaign name and discount, mapped by Firebase and Gson through public fields. The discount is a
 * primitive double, so an absent value reads as 0.
 */
package cz.belsator.gastro.driver.model.domain;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;
import com.google.gson.annotations.SerializedName;

public class Campaign {
    @PropertyName("name")
    @SerializedName("name")
    public String mName;

    @PropertyName("discount")
    @SerializedName("discount")
    public double discount;

    // required default constructor for firebase
    public Campaign() {
    }

    @Exclude
    public String getName() {
        return mName;
    }

    @Exclude
    public double getDiscount() {
        return discount;
    }
}
