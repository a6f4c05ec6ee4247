/*
 * Fills one row of an order's product list from an OrderProduct. setOrderProduct stores the item
 * and marks it dirty, and requestRebind leads to executeBindings, which copies the name, quantity,
 * price and ingredients text into the four text views. The ingredients line is set to View.GONE
 * when its text is empty. mDirtyFlags is shared between the setters and executeBindings and is
 * only read or written inside synchronized(this), so a change that arrives during a bind is kept
 * for the next pass.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OrderProductItemBindingImpl extends OrderProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into an array: slot 0 is the root LinearLayout and slots 1
        // to 4 are the text views. This layout has no included layouts and no views found only by
        // id, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tag that mapBindings used to find each view frees that view's tag once the
        // view has been located.
        this.ingredientsTxt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTxt.setTag(null);
        this.priceTxt.setTag(null);
        this.quantityTxt.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up again from that
        // view.
        setRootTag(root);
        // Forces a first full bind even before any OrderProduct is set. In that case every text is
        // null and the ingredients line stays visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". It replaces whatever was pending, including
                // the all-ones starting value, and executeBindings treats it like a changed item
                // through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether 0x1 from a new item or 0x2 from invalidateAll, means
            // executeBindings has not yet consumed the change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the data-binding id of the orderProduct variable, the same one passed to
        // notifyPropertyChanged. Any other id returns false, and a non-null value of another type
        // fails the cast with ClassCastException.
        if (4 == variableId) {
            setOrderProduct((cz.belsator.gastro.driver.model.domain.OrderProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderProduct(@Nullable cz.belsator.gastro.driver.model.domain.OrderProduct OrderProduct) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mOrderProduct = OrderProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this bind sets its bit again, and the next pass picks it up instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderProductPriceHumanReadable = null;
        java.lang.String orderProductName = null;
        java.lang.String orderProductQuantityFormatted = null;
        int ingredientsTxtVisibleIngredientsTxtString0EmptyBoolean01OrderProductIngredientsFormattedUnderneathString0EmptyBoolean01VISIBLEIngredientsTxtString0EmptyBoolean01OrderProductIngredientsFormattedUnderneathString0EmptyBoolean01GONE = 0;
        java.lang.String orderProductIngredientsFormattedUnderneath = null;
        cz.belsator.gastro.driver.model.domain.OrderProduct orderProduct = mOrderProduct;
        boolean ingredientsTxtOrderProductIngredientsFormattedUnderneathIsEmpty = false;
        java.lang.String orderProductIngredientsFormattedUnderneathString0EmptyBoolean01OrderProductIngredientsFormattedUnderneathString0EmptyBoolean011 = null;

        // 0x3 covers either a new item (0x1) or a full invalidation (0x2); with neither set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (orderProduct != null) {
                    // read orderProduct.priceHumanReadable()
                    orderProductPriceHumanReadable = orderProduct.priceHumanReadable();
                    // read orderProduct.name
                    orderProductName = orderProduct.getName();
                    // read orderProduct.quantityFormatted()
                    orderProductQuantityFormatted = orderProduct.quantityFormatted();
                    // read orderProduct.ingredientsFormattedUnderneath
                    orderProductIngredientsFormattedUnderneath = orderProduct.getIngredientsFormattedUnderneath();

                    // read orderProduct.ingredientsFormattedUnderneath
                    orderProductIngredientsFormattedUnderneathString0EmptyBoolean01OrderProductIngredientsFormattedUnderneathString0EmptyBoolean011 = orderProduct.getIngredientsFormattedUnderneath();
                }


                // Null ingredients do not count as empty, so with no item or no ingredients
                // isEmpty stays false and the row shows View.VISIBLE with null text.
                if (orderProductIngredientsFormattedUnderneathString0EmptyBoolean01OrderProductIngredientsFormattedUnderneathString0EmptyBoolean011 != null) {
                    // read orderProduct.ingredientsFormattedUnderneath.empty
                    ingredientsTxtOrderProductIngredientsFormattedUnderneathIsEmpty = orderProductIngredientsFormattedUnderneathString0EmptyBoolean01OrderProductIngredientsFormattedUnderneathString0EmptyBoolean011.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ingredientsTxtOrderProductIngredientsFormattedUnderneathIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read orderProduct.ingredientsFormattedUnderneath.empty ? View.GONE : View.VISIBLE
                ingredientsTxtVisibleIngredientsTxtString0EmptyBoolean01OrderProductIngredientsFormattedUnderneathString0EmptyBoolean01VISIBLEIngredientsTxtString0EmptyBoolean01OrderProductIngredientsFormattedUnderneathString0EmptyBoolean01GONE = ingredientsTxtOrderProductIngredientsFormattedUnderneathIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: ingredients "" give isEmpty true and View.GONE, while "cheese, ham" gives
            // View.VISIBLE with that text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ingredientsTxt, orderProductIngredientsFormattedUnderneath);
            this.ingredientsTxt.setVisibility(ingredientsTxtVisibleIngredientsTxtString0EmptyBoolean01OrderProductIngredientsFormattedUnderneathString0EmptyBoolean01VISIBLEIngredientsTxtString0EmptyBoolean01OrderProductIngredientsFormattedUnderneathString0EmptyBoolean01GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, orderProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTxt, orderProductPriceHumanReadable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityTxt, orderProductQuantityFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderProduct
        flag 1 (0x2L): null
        flag 2 (0x4L): orderProduct.ingredientsFormattedUnderneath.empty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): orderProduct.ingredientsFormattedUnderneath.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
