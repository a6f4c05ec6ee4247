/*
 * Declares the view fields for the route layout and a RouteViewModel slot, plus static inflate and
 * bind helpers. The overloads without a component pass DataBindingUtil's default one. The forms
 * that take a component call ViewDataBinding with R.layout.fragment_route and cast the result to
 * this type. The views are assigned once in the constructor; after that only the view model
 * changes, through setViewModel, which a subclass implements.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModel;

public abstract class FragmentRouteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton finishRouteBtn;

  @NonNull
  public final LinearLayout finishRouteLayout;

  @NonNull
  public final LinearLayout indeterminateBarWrapper;

  @NonNull
  public final RecyclerView ordersQueue;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Stored by the subclass's setViewModel; getViewModel returns the last value stored, possibly
   * null.
   */
  @Bindable
  protected RouteViewModel mViewModel;

  /**
   * Receives the views the subclass found in the inflated layout, including the shimmer container
   * and the orders queue list.
   */
  protected FragmentRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton finishRouteBtn, LinearLayout finishRouteLayout,
      LinearLayout indeterminateBarWrapper, RecyclerView ordersQueue,
      ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishRouteBtn = finishRouteBtn;
    this.finishRouteLayout = finishRouteLayout;
    this.indeterminateBarWrapper = indeterminateBarWrapper;
    this.ordersQueue = ordersQueue;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  public abstract void setViewModel(@Nullable RouteViewModel viewModel);

  @Nullable
  public RouteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRouteBinding>inflateInternal(inflater, R.layout.fragment_route, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere.
    return ViewDataBinding.<FragmentRouteBinding>inflateInternal(inflater, R.layout.fragment_route, null, false, component);
  }

  @NonNull
  public static FragmentRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_route; the cast fails for a binding of any other
    // layout.
    return (FragmentRouteBinding)bind(component, view, R.layout.fragment_route);
  }
}
