/*
 * Abstract binding for the order_product_item layout. It exposes the product row's four text views
 * and the bindable OrderProduct they display, and its static inflate and bind methods create an
 * instance for that layout or attach one to an existing view. Subclasses implement setOrderProduct
 * and the writing of product fields into the views. The non-deprecated overloads pass the default
 * DataBindingComponent to the deprecated ones.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.model.domain.OrderProduct;

public abstract class OrderProductItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView ingredientsTxt;
    @NonNull
    public final TextView nameTxt;
    @NonNull
    public final TextView priceTxt;
    @NonNull
    public final TextView quantityTxt;
    /**
     * Read by getOrderProduct; set only through the subclass's setOrderProduct.
     */
    @Bindable
    protected OrderProduct mOrderProduct;

    /**
     * Views must be passed in this order; all four are TextViews, so a swapped argument would
     * still compile but fill the wrong field.
     */
    protected OrderProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ingredientsTxt, TextView nameTxt, TextView priceTxt, TextView quantityTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ingredientsTxt = ingredientsTxt;
        this.nameTxt = nameTxt;
        this.priceTxt = priceTxt;
        this.quantityTxt = quantityTxt;
    }

    public abstract void setOrderProduct(@Nullable OrderProduct orderProduct);

    @Nullable
    public OrderProduct getOrderProduct() {
        return mOrderProduct;
    }

    @NonNull
    public static OrderProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates order_product_item and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<OrderProductItemBinding>inflateInternal(inflater, R.layout.order_product_item, root, attachToRoot, component);
    }
    @NonNull
    public static OrderProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row is unattached and gets no parent layout params.
        return ViewDataBinding.<OrderProductItemBinding>inflateInternal(inflater, R.layout.order_product_item, null, false, component);
    }
    @NonNull
    public static OrderProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is order_product_item.
        return (OrderProductItemBinding)bind(component, view, R.layout.order_product_item);
    }
}
