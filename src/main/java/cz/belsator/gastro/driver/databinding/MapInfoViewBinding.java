/*
 * Declares the typed binding for the map info view layout and holds the bound OrderViewModel. It
 * exposes eleven of the layout's views as final fields, among them text views, two buttons, a
 * checkbox and several containers. inflate builds the layout and the binding in one step, bind
 * wraps an existing view, and the overloads without a component pass the default one. setViewModel
 * is abstract, leaving the implementing class to store the model and schedule rebinding.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderViewModel;

public abstract class MapInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView chosenOrderCount;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatButton decreasePosition;

  @NonNull
  public final CheckBox inRouteChck;

  @NonNull
  public final AppCompatButton increasePosition;

  @NonNull
  public final ConstraintLayout infoOrder;

  @NonNull
  public final ConstraintLayout orderDayNumber;

  @NonNull
  public final TextView position;

  @NonNull
  public final LinearLayout positionWrapper;

  @NonNull
  public final ConstraintLayout time;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected OrderViewModel mViewModel;

  protected MapInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView chosenOrderCount, ConstraintLayout container,
      AppCompatButton decreasePosition, CheckBox inRouteChck, AppCompatButton increasePosition,
      ConstraintLayout infoOrder, ConstraintLayout orderDayNumber, TextView position,
      LinearLayout positionWrapper, ConstraintLayout time) {
    // The constructor only stores the views, so every field is set once and never changes after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.chosenOrderCount = chosenOrderCount;
    this.container = container;
    this.decreasePosition = decreasePosition;
    this.inRouteChck = inRouteChck;
    this.increasePosition = increasePosition;
    this.infoOrder = infoOrder;
    this.orderDayNumber = orderDayNumber;
    this.position = position;
    this.positionWrapper = positionWrapper;
    this.time = time;
  }

  /**
   * Left abstract, so the implementing class decides which views a new model updates.
   */
  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MapInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller must add the returned
    // root view itself.
    return ViewDataBinding.<MapInfoViewBinding>inflateInternal(inflater, R.layout.map_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static MapInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapInfoViewBinding>inflateInternal(inflater, R.layout.map_info_view, null, false, component);
  }

  @NonNull
  public static MapInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be inflated from the map info layout for the cast to this type to hold.
    return (MapInfoViewBinding)bind(component, view, R.layout.map_info_view);
  }
}
