/*
 * Ingredient of an order item, with name, quantity, unit and total price, type and rank. The id
 * and group id are private and carry only Gson names. Together with the name, they are the fields
 * that equals and hashCode use.
 */
package cz.belsator.gastro.driver.model.domain;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;
import com.google.gson.annotations.SerializedName;

public class Ingredient {
    @SerializedName("ingredient_id")
    private int mId;
    @SerializedName("ingredient_group_id")
    private int mIngredientGroupId;

    @PropertyName("name")
    @SerializedName("name")
    public String mName;

    @PropertyName("quantity")
    @SerializedName("quantity")
    public int mQuantity;

    /**
     * Boxed Double, so a missing price stays null rather than reading as 0.
     */
    @PropertyName("price")
    @SerializedName("price")
    public Double mPrice;

    @PropertyName("price_total")
    @SerializedName("price_total")
    public Double mPriceTotal;

    @PropertyName("type")
    @SerializedName("type")
    public String mType;

    @PropertyName("rank")
    @SerializedName("rank")
    public int mRank;

    // required default constructor for firebase
    public Ingredient() {
    }

    @Exclude
    public int getId() {
        return mId;
    }

    @Exclude
    public String getName() {
        return mName;
    }

    @Exclude
    public Double getPrice() {
        return mPrice;
    }

    @Exclude
    public int getQuantity() {
        return mQuantity;
    }

    @Exclude
    public Double getPriceTotal() {
        return mPriceTotal;
    }

    @Exclude
    public int getRank() {
        return mRank;
    }

    @Exclude
    public String getType() {
        return mType;
    }

    /**
     * Ingredients are equal when id, group id and name all match; two null names count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Ingredient that = (Ingredient) o;

        if (mId != that.mId) return false;
        if (mIngredientGroupId != that.mIngredientGroupId) return false;
        return mName != null ? mName.equals(that.mName) : that.mName == null;
    }

    /**
     * Combines the same three fields with the factor 31, so id 2, group 3 and a null name give
     * 31*(31*2+3)+0 = 2015.
     */
    @Override
    public int hashCode() {
        int result = mId;
        result = 31 * result + mIngredientGroupId;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        return result;
    }

    /**
     * Debug text limited to the three fields that equals uses.
     */
    @Override
    public String toString() {
        return "Ingredient{" +
                "mId=" + mId +
                ", mIngredientGroupId=" + mIngredientGroupId +
                ", mName='" + mName + '\'' +
                '}';
    }
}
