/*
 * Abstract binding for the order_for_route_item layout. It holds the layout's views as final
 * public fields plus the bindable DriveOrderViewModel, and its static inflate and bind methods
 * create an instance for that layout or attach one to an existing view. A subclass supplies
 * setViewModel and the code that writes values into the views. The non-deprecated overloads pass
 * the default DataBindingComponent to the deprecated ones, which do the work.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.presentation.viewmodel.DriveOrderViewModel;

public abstract class OrderForRouteItemBinding extends ViewDataBinding {
    @NonNull
    public final Button addToRouteBtn;
    @NonNull
    public final TextView address;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomRow;
    @NonNull
    public final TextView bullet;
    @NonNull
    public final android.widget.LinearLayout indeterminateBarWrapper;
    @NonNull
    public final TextView name;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout orderDayNumber;
    @NonNull
    public final TextView orderState;
    @NonNull
    public final TextView paymentType;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView source;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout time;
    @NonNull
    public final View topLine;
    /**
     * Read back by getViewModel; it changes only through the subclass's setViewModel.
     */
    @Bindable
    protected DriveOrderViewModel mViewModel;

    /**
     * Subclasses must pass the views in this exact order, because several share a type and a swap
     * would still compile; _localFieldCount sets how many LiveData slots the base class can
     * observe.
     */
    protected OrderForRouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button addToRouteBtn, TextView address, ConstraintLayout bottomRow, TextView bullet,
        LinearLayout indeterminateBarWrapper, TextView name, ConstraintLayout orderDayNumber,
        TextView orderState, TextView paymentType, TextView price, TextView source,
        ConstraintLayout time, View topLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToRouteBtn = addToRouteBtn;
        this.address = address;
        this.bottomRow = bottomRow;
        this.bullet = bullet;
        this.indeterminateBarWrapper = indeterminateBarWrapper;
        this.name = name;
        this.orderDayNumber = orderDayNumber;
        this.orderState = orderState;
        this.paymentType = paymentType;
        this.price = price;
        this.source = source;
        this.time = time;
        this.topLine = topLine;
    }

    public abstract void setViewModel(@Nullable DriveOrderViewModel viewModel);

    @Nullable
    public DriveOrderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrderForRouteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderForRouteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates order_for_route_item and, when attachToRoot is true, adds the result to root.
        return ViewDataBinding.<OrderForRouteItemBinding>inflateInternal(inflater, R.layout.order_for_route_item, root, attachToRoot, component);
    }
    @NonNull
    public static OrderForRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderForRouteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is inflated unattached and gets no layout params from a parent.
        return ViewDataBinding.<OrderForRouteItemBinding>inflateInternal(inflater, R.layout.order_for_route_item, null, false, component);
    }
    @NonNull
    public static OrderForRouteItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderForRouteItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is order_for_route_item.
        return (OrderForRouteItemBinding)bind(component, view, R.layout.order_for_route_item);
    }
}
