/*
 * Holds the views of one finished-orders row and the DriveOrder it shows, and builds or attaches
 * such a binding for R.layout.orders_finished_item. The inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view of it. The
 * overloads without a component use DataBindingUtil's default one. setDriveOrder is abstract, so
 * putting an order on screen is up to a concrete subclass, while getDriveOrder returns whatever
 * was last stored in mDriveOrder.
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

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.model.domain.DriveOrder;

public abstract class OrdersFinishedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView bullet;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView deliveryState;

  @NonNull
  public final TextView djServiceFee;

  @NonNull
  public final TextView djServiceFeeLabel;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout orderDayNumber;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView source;

  /**
   * Here time is a plain TextView, whereas the current-orders row holds a ConstraintLayout under
   * the same name.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final View topLine;

  @Bindable
  protected DriveOrder mDriveOrder;

  /**
   * The views arrive already found and cast by a subclass and are kept in final fields for the
   * binding's whole life. _localFieldCount is passed on to ViewDataBinding.
   */
  protected OrdersFinishedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView bullet, TextView countdown, TextView deliveryState,
      TextView djServiceFee, TextView djServiceFeeLabel, ImageView menuBtn, TextView name,
      ConstraintLayout orderDayNumber, TextView paymentType, TextView price, TextView source,
      TextView time, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bullet = bullet;
    this.countdown = countdown;
    this.deliveryState = deliveryState;
    this.djServiceFee = djServiceFee;
    this.djServiceFeeLabel = djServiceFeeLabel;
    this.menuBtn = menuBtn;
    this.name = name;
    this.orderDayNumber = orderDayNumber;
    this.paymentType = paymentType;
    this.price = price;
    this.source = source;
    this.time = time;
    this.topLine = topLine;
  }

  public abstract void setDriveOrder(@Nullable DriveOrder driveOrder);

  @Nullable
  public DriveOrder getDriveOrder() {
    // Null until an order has been set.
    return mDriveOrder;
  }

  @NonNull
  public static OrdersFinishedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersFinishedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrdersFinishedItemBinding>inflateInternal(inflater, R.layout.orders_finished_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrdersFinishedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersFinishedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrdersFinishedItemBinding>inflateInternal(inflater, R.layout.orders_finished_item, null, false, component);
  }

  public static OrdersFinishedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdersFinishedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an orders_finished_item layout.
    return (OrdersFinishedItemBinding)bind(component, view, R.layout.orders_finished_item);
  }
}
