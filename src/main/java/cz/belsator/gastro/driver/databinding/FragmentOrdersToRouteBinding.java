/*
 * Declares the view fields and the view model slot for the orders-to-route layout, plus the static
 * ways to get a binding for it. Each inflate and bind overload without a component argument
 * forwards to its counterpart with DataBindingUtil's default component. Those counterparts call
 * into ViewDataBinding with R.layout.fragment_orders_to_route and cast the result to this type.
 * The views are fixed once the constructor runs; only the view model can change later, through
 * setViewModel.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderAdditionViewModel;

public abstract class FragmentOrdersToRouteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indeterminateBarWrapper;

  @NonNull
  public final TextView noOrdersNote;

  @NonNull
  public final RecyclerView ordersRecycleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Read by the subclass when it binds and set only through setViewModel; getViewModel returns
   * whatever was last stored, possibly null.
   */
  @Bindable
  protected OrderAdditionViewModel mViewModel;

  /**
   * Called by the subclass with the views already looked up. The local field count tells the base
   * class how many observable fields it tracks.
   */
  protected FragmentOrdersToRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indeterminateBarWrapper, TextView noOrdersNote, RecyclerView ordersRecycleView,
      Toolbar toolbar, ConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indeterminateBarWrapper = indeterminateBarWrapper;
    this.noOrdersNote = noOrdersNote;
    this.ordersRecycleView = ordersRecycleView;
    this.toolbar = toolbar;
    this.wrapper = wrapper;
  }

  public abstract void setViewModel(@Nullable OrderAdditionViewModel viewModel);

  @Nullable
  public OrderAdditionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrdersToRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersToRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true; root may be
    // null.
    return ViewDataBinding.<FragmentOrdersToRouteBinding>inflateInternal(inflater, R.layout.fragment_orders_to_route, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrdersToRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersToRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching the result anywhere.
    return ViewDataBinding.<FragmentOrdersToRouteBinding>inflateInternal(inflater, R.layout.fragment_orders_to_route, null, false, component);
  }

  @NonNull
  public static FragmentOrdersToRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersToRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_orders_to_route.
    return (FragmentOrdersToRouteBinding)bind(component, view, R.layout.fragment_orders_to_route);
  }
}
