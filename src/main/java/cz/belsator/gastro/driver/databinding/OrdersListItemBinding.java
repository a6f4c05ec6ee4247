/*
 * Declares the binding for the orders_list_item row. It holds final references to the row's views
 * and the DriveOrder being shown, plus static factories that inflate or bind that layout. Callers
 * get a binding from inflate or bind and then call setDriveOrder, which a concrete subclass
 * implements to refresh the views on the next binding pass. The view references are fixed once the
 * constructor runs; only mDriveOrder changes over the row's life.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import cz.belsator.gastro.driver.model.domain.DriveOrder;

public abstract class OrdersListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView bullet;
    /**
     * Checkbox whose checked state a subclass sets from the order's chosenForRoute flag.
     */
    @NonNull
    public final MaterialCheckBox chckChosenForRoute;
    @NonNull
    public final TextView countdown;
    @NonNull
    public final TextView djServiceFee;
    @NonNull
    public final TextView djServiceFeeLabel;
    @NonNull
    public final ImageView dragIcon;
    @NonNull
    public final TextView name;
    @NonNull
    public final ConstraintLayout orderDayNumber;
    @NonNull
    public final TextView orderState;
    @NonNull
    public final TextView paymentType;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView source;
    @NonNull
    public final ConstraintLayout time;
    @NonNull
    public final View topLine;

    /**
     * The order currently shown, which may be null. It is returned by getDriveOrder and assigned
     * through setDriveOrder.
     */
    @Bindable
    protected DriveOrder mDriveOrder;

    /**
     * Each view is stored in the field of the same name, so a subclass must pass its views in
     * exactly this parameter order.
     */
    protected OrdersListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView address, TextView bullet, MaterialCheckBox chckChosenForRoute,
            TextView countdown, TextView djServiceFee, TextView djServiceFeeLabel,
            ImageView dragIcon, TextView name, ConstraintLayout orderDayNumber,
            TextView orderState, TextView paymentType, TextView price, TextView source,
            ConstraintLayout time, View topLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.bullet = bullet;
        this.chckChosenForRoute = chckChosenForRoute;
        this.countdown = countdown;
        this.djServiceFee = djServiceFee;
        this.djServiceFeeLabel = djServiceFeeLabel;
        this.dragIcon = dragIcon;
        this.name = name;
        this.orderDayNumber = orderDayNumber;
        this.orderState = orderState;
        this.paymentType = paymentType;
        this.price = price;
        this.source = source;
        this.time = time;
        this.topLine = topLine;
    }
    /**
     * Implementations store the order and schedule a rebind; the views change on the next binding
     * pass, not during this call.
     */
    public abstract void setDriveOrder(@Nullable DriveOrder driveOrder);
    @Nullable
    public DriveOrder getDriveOrder() {
        return mDriveOrder;
    }
    @NonNull
    public static OrdersListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrdersListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the orders_list_item layout id, which decides the
        // binding type returned.
        return ViewDataBinding.<OrdersListItemBinding>inflateInternal(inflater, cz.belsator.gastro.driver.R.layout.orders_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static OrdersListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrdersListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrdersListItemBinding>inflateInternal(inflater, cz.belsator.gastro.driver.R.layout.orders_list_item, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from orders_list_item, using the default component.
     */
    public static OrdersListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrdersListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from the orders_list_item layout.
        return (OrdersListItemBinding)bind(component, view, cz.belsator.gastro.driver.R.layout.orders_list_item);
    }
}
