/*
 * Payment method with an id and a display name; equality and hashing use the id alone, so two
 * entries with the same id but different names are equal.
 */
package cz.belsator.gastro.driver.model.domain;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;
import com.google.gson.annotations.SerializedName;

public class PaymentType {

    /**
     * Private and Gson-only: Firebase sees neither the field nor, with getId excluded, a getter,
     * so it stays 0 when read from Firebase.
     */
    @SerializedName("type_id")
    private int mId;

    @SerializedName("name")
    @PropertyName("name")
    public String mName;

    @Exclude
    public int getId() {
        return mId;
    }

    @Exclude
    public String getName() {
        return mName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PaymentType paymentType = (PaymentType) o;

        return mId == paymentType.mId;
    }

    @Override
    public int hashCode() {
        return mId * 31;
    }

    @Override
    public String toString() {
        return "Ingredient{" +
                "mId=" + mId +
                ", mName='" + mName + '\'' +
                '}';
    }
}
