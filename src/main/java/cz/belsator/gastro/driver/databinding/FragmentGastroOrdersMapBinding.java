/*
 * Declares the binding for the orders map layout, whose only exposed view is the root
 * CoordinatorLayout wrapper. Each inflate and bind overload ends in a call that passes
 * R.layout.fragment_gastro_orders_map, and the result is cast to this type. The overloads that
 * take no component supply DataBindingUtil's default one.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.belsator.gastro.driver.R;

public abstract class FragmentGastroOrdersMapBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout wrapper;

  /**
   * Stores the root wrapper handed over by the subclass. _localFieldCount is the number of
   * observed slots the subclass uses.
   */
  protected FragmentGastroOrdersMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrapper = wrapper;
  }

  @NonNull
  public static FragmentGastroOrdersMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGastroOrdersMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGastroOrdersMapBinding>inflateInternal(inflater, R.layout.fragment_gastro_orders_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGastroOrdersMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGastroOrdersMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the new view is returned unattached.
    return ViewDataBinding.<FragmentGastroOrdersMapBinding>inflateInternal(inflater, R.layout.fragment_gastro_orders_map, null, false, component);
  }

  public static FragmentGastroOrdersMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGastroOrdersMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast requires that view to come from the orders
    // map layout.
    return (FragmentGastroOrdersMapBinding)bind(component, view, R.layout.fragment_gastro_orders_map);
  }
}
