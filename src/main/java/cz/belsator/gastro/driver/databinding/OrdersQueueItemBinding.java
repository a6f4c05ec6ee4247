/*
 * Declares the binding for the orders_queue_item row. It holds final references to its views,
 * including the more and removeIcon image views, along with the DriveOrder being shown and static
 * factories that inflate or bind that layout. Callers obtain a binding from inflate or bind and
 * then call setDriveOrder, which a concrete subclass implements to refresh the views on its next
 * binding pass. The view references never change after construction; only mDriveOrder does.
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

import cz.belsator.gastro.driver.model.domain.DriveOrder;

public abstract class OrdersQueueItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView bullet;
    @NonNull
    public final TextView countdown;
    @NonNull
    public final TextView djServiceFee;
    @NonNull
    public final TextView djServiceFeeLabel;
    @NonNull
    public final ImageView dragIcon;
    @NonNull
    public final ImageView more;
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
    public final ImageView removeIcon;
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
    protected OrdersQueueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView address, TextView bullet, TextView countdown, TextView djServiceFee,
            TextView djServiceFeeLabel, ImageView dragIcon, ImageView more, TextView name,
            ConstraintLayout orderDayNumber, TextView orderState, TextView paymentType,
            TextView price, ImageView removeIcon, TextView source, ConstraintLayout time,
            View topLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.bullet = bullet;
        this.countdown = countdown;
        this.djServiceFee = djServiceFee;
        this.djServiceFeeLabel = djServiceFeeLabel;
        this.dragIcon = dragIcon;
        this.more = more;
        this.name = name;
        this.orderDayNumber = orderDayNumber;
        this.orderState = orderState;
        this.paymentType = paymentType;
        this.price = price;
        this.removeIcon = removeIcon;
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
    public static OrdersQueueItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrdersQueueItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the orders_queue_item layout id, which decides the
        // binding type returned.
        return ViewDataBinding.<OrdersQueueItemBinding>inflateInternal(inflater, cz.belsator.gastro.driver.R.layout.orders_queue_item, root, attachToRoot, component);
    }
    @NonNull
    public static OrdersQueueItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrdersQueueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrdersQueueItemBinding>inflateInternal(inflater, cz.belsator.gastro.driver.R.layout.orders_queue_item, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from orders_queue_item, using the default component.
     */
    public static OrdersQueueItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrdersQueueItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from the orders_queue_item layout.
        return (OrdersQueueItemBinding)bind(component, view, cz.belsator.gastro.driver.R.layout.orders_queue_item);
    }
}
