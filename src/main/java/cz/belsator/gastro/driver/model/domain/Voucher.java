/*
 * Voucher applied to an order, carrying its code, type string and discount; discount is a
 * primitive double, so a missing key reads as 0.0.
 */
package cz.belsator.gastro.driver.model.domain;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;
import com.google.gson.annotations.SerializedName;

public class Voucher {

    @PropertyName("code")
    @SerializedName("code")
    public String code;

    @PropertyName("type")
    @SerializedName("type")
    public String type;

    @PropertyName("discount")
    @SerializedName("discount")
    public double discount;

    @Exclude
    public String getCode() {
        return code;
    }

    @Exclude
    public String getType() {
        return type;
    }

    @Exclude
    public double getDiscount() {
        return discount;
    }

}
