/*
 * Abstract binding for the fragment_route_finished_order layout, holding its noOrdersNote text and
 * ordersQueue list. The static factories either inflate that layout or bind a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads that take one.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.belsator.gastro.driver.R;

public abstract class FragmentRouteFinishedOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView noOrdersNote;

  @NonNull
  public final RecyclerView ordersQueue;

  /**
   * Set once from the view lookup done by the subclass and never reassigned.
   */
  protected FragmentRouteFinishedOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noOrdersNote, RecyclerView ordersQueue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noOrdersNote = noOrdersNote;
    this.ordersQueue = ordersQueue;
  }

  @NonNull
  public static FragmentRouteFinishedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root is only used
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRouteFinishedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRouteFinishedOrderBinding>inflateInternal(inflater, R.layout.fragment_route_finished_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRouteFinishedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRouteFinishedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<FragmentRouteFinishedOrderBinding>inflateInternal(inflater, R.layout.fragment_route_finished_order, null, false, component);
  }

  public static FragmentRouteFinishedOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRouteFinishedOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of fragment_route_finished_order. The result is cast to
    // this type.
    return (FragmentRouteFinishedOrderBinding)bind(component, view, R.layout.fragment_route_finished_order);
  }
}
