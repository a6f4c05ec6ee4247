/*
 * Delivery method with a name, price and currency, mapped by Gson and Firebase through the public
 * fields. The price is a boxed Double, so a missing key leaves it null rather than 0.
 */
package cz.belsator.gastro.driver.model.domain;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;
import com.google.gson.annotations.SerializedName;

public class Transportation {

    @SerializedName("name")
    @PropertyName("name")
    public String mName;

    @SerializedName("price")
    @PropertyName("price")
    public Double mPrice;

    @SerializedName("currency")
    @PropertyName("currency")
    public String mCurrency;

    @Exclude
    public String getName() {
        return mName;
    }

    @Exclude
    public Double getPrice() {
        return mPrice;
    }

    @Exclude
    public String getCurrency() {
        return mCurrency;
    }
}
