/*
 * Line item of an order, mapped by Gson and Firebase through its annotated public fields, with
 * helpers that turn the item into display text. The added and removed ingredient lists are
 * rendered as one line per ingredient, and getIngredientsFormattedUnderneath joins the two blocks.
 */
package cz.belsator.gastro.driver.model.domain;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;
import com.google.gson.annotations.SerializedName;

import cz.belsator.gastro.driver.utils.Utils;

import java.util.List;

public class OrderProduct {

    @PropertyName("name")
    @SerializedName("name")
    public String mName;
    @PropertyName("price_total")
    @SerializedName("price_total")
    public Double mPriceTotal;
    @SerializedName("price")
    @PropertyName("price")
    public Double mPrice;
    @SerializedName("quantity")
    @PropertyName("quantity")
    public int mQuantity;
    @SerializedName("product_id")
    @PropertyName("product_id")
    public String mProductId;

    @SerializedName("added_ingredients")
    @PropertyName("added_ingredients")
    public List<Ingredient> mAddedIngredients;

    @SerializedName("removed_ingredients")
    @PropertyName("removed_ingredients")
    public List<Ingredient> mRemovedIngredients;

    /**
     * No-argument constructor that Firebase needs to instantiate the class when reading a
     * snapshot.
     */
    public OrderProduct() {
    }

    /**
     * Leaves mPrice, mProductId and both ingredient lists null.
     */
    public OrderProduct(String name, Double priceTotal, int quantity) {
        this.mName = name;
        this.mPriceTotal = priceTotal;
        this.mQuantity = quantity;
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
    public Double getPriceTotal() {
        return mPriceTotal;
    }

    @Exclude
    public int getQuantity() {
        return mQuantity;
    }

    @Exclude
    public List<Ingredient> getAddedIngredients() {
        return mAddedIngredients;
    }

    @Exclude
    public List<Ingredient> getRemovedIngredients() {
        return mRemovedIngredients;
    }

    /**
     * Uses the line total, not the unit price, formatted as CZK.
     */
    public String priceHumanReadable() {
        return Utils.priceFormatByCurrency(getPriceTotal(), "CZK");
    }

    /**
     * Builds one line per added ingredient, with a newline between lines but none after the last;
     * a quantity of zero or less drops the count prefix. Cheese with quantity 2 then ham with
     * quantity 0 give " + 2x cheese\n + ham". A null list gives an empty string.
     */
    public String getAddedIngredientsFormattedUnderneath() {
        StringBuilder sb = new StringBuilder();
        int counter = 0;
        if (getAddedIngredients() != null) {
            int ings = getAddedIngredients().size();
            for (Ingredient ing : getAddedIngredients()) {
                sb.append(" + ");
                if (ing.getQuantity() > 0) sb.append(ing.getQuantity() + "x ");
                sb.append(ing.getName());
                if (++counter < ings) {
                    sb.append("\n");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Same layout with a " - " prefix and no quantity; a null or empty list gives an empty string.
     */
    public String getRemovedIngredientsFormattedUnderneath() {
        StringBuilder sb = new StringBuilder();
        int counter = 0;
        if (getRemovedIngredients() != null) {
            int ings = getRemovedIngredients().size();
            for (Ingredient ing : getRemovedIngredients()) {
                sb.append(" - ");
                sb.append(ing.getName());
                if (++counter < ings) {
                    sb.append("\n");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Adds the separating newline only when both blocks are non-empty, so a product with only
     * removals starts directly with " - ". Each formatter is run again for the length checks.
     */
    public String getIngredientsFormattedUnderneath() {
        StringBuilder sb = new StringBuilder();
        sb.append(getAddedIngredientsFormattedUnderneath());
        if (getAddedIngredientsFormattedUnderneath().length() > 0 && getRemovedIngredientsFormattedUnderneath().length() > 0) {
            sb.append("\n");
        }
        sb.append(getRemovedIngredientsFormattedUnderneath());

        return sb.toString();
    }

    public String quantityFormatted() {
        return getQuantity() + "x";
    }
}
