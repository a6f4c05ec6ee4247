/*
 * Holds the views of one row of the current-orders list and the DriveOrder shown in it, and offers
 * the ways to obtain such an object. The inflate overloads build R.layout.orders_current_item and
 * return its binding, while bind wraps a view already inflated from that layout. setDriveOrder is
 * abstract, so a subclass decides how a new order reaches the views, and getDriveOrder only hands
 * back the stored mDriveOrder. Views are public final fields assigned once in the constructor, so
 * callers reach them directly.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.model.domain.DriveOrder;

public abstract class OrdersCurrentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionsPanel;

  @NonNull
  public final View actionsPanelSeparator;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView bullet;

  @NonNull
  public final LinearLayout callWrapper;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final Barrier customerBarrierBottom;

  @NonNull
  public final LinearLayout deliverWrapper;

  @NonNull
  public final TextView djServiceFee;

  @NonNull
  public final TextView djServiceFeeLabel;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout navigateWrapper;

  @NonNull
  public final ConstraintLayout orderDayNumber;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextView source;

  @NonNull
  public final ConstraintLayout time;

  @NonNull
  public final View topLine;

  @Bindable
  protected DriveOrder mDriveOrder;

  protected OrdersCurrentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionsPanel, View actionsPanelSeparator, TextView address, TextView bullet,
      LinearLayout callWrapper, TextView countdown, Barrier customerBarrierBottom,
      LinearLayout deliverWrapper, TextView djServiceFee, TextView djServiceFeeLabel,
      ImageView menuBtn, TextView name, LinearLayout navigateWrapper,
      ConstraintLayout orderDayNumber, TextView paymentType, TextView price,
      ConstraintLayout progressBar, TextView source, ConstraintLayout time, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsPanel = actionsPanel;
    this.actionsPanelSeparator = actionsPanelSeparator;
    this.address = address;
    this.bullet = bullet;
    this.callWrapper = callWrapper;
    this.countdown = countdown;
    this.customerBarrierBottom = customerBarrierBottom;
    this.deliverWrapper = deliverWrapper;
    this.djServiceFee = djServiceFee;
    this.djServiceFeeLabel = djServiceFeeLabel;
    this.menuBtn = menuBtn;
    this.name = name;
    this.navigateWrapper = navigateWrapper;
    this.orderDayNumber = orderDayNumber;
    this.paymentType = paymentType;
    this.price = price;
    this.progressBar = progressBar;
    this.source = source;
    this.time = time;
    this.topLine = topLine;
  }

  public abstract void setDriveOrder(@Nullable DriveOrder driveOrder);

  @Nullable
  public DriveOrder getDriveOrder() {
    // Null until an order has been set, or after null was set.
    return mDriveOrder;
  }

  @NonNull
  public static OrdersCurrentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersCurrentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it.
    return ViewDataBinding.<OrdersCurrentItemBinding>inflateInternal(inflater, R.layout.orders_current_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrdersCurrentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a parent and is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersCurrentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrdersCurrentItemBinding>inflateInternal(inflater, R.layout.orders_current_item, null, false, component);
  }

  public static OrdersCurrentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdersCurrentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an orders_current_item layout; the generic result is cast to
    // this type.
    return (OrdersCurrentItemBinding)bind(component, view, R.layout.orders_current_item);
  }
}
