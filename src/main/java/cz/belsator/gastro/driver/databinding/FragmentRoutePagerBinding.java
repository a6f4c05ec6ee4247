/*
 * Abstract binding for the fragment_route_pager layout. It exposes the add-order button, tabs,
 * toolbar and view pager, and holds a bindable RouteViewModel. The subclass stores the view model
 * through setViewModel and reads it in its binding pass, and getViewModel returns the stored
 * reference. The static factories inflate fragment_route_pager or bind an existing root, and the
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModel;

public abstract class FragmentRoutePagerBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnAddOrder;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by the subclass's setViewModel and read during binding. It is null until a view
   * model is set.
   */
  @Bindable
  protected RouteViewModel mViewModel;

  /**
   * The four view fields are assigned once from the subclass's index-based lookup.
   */
  protected FragmentRoutePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnAddOrder, TabLayout tabs, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddOrder = btnAddOrder;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. A null value binds as if
   * no data were present.
   */
  public abstract void setViewModel(@Nullable RouteViewModel viewModel);

  @Nullable
  public RouteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRoutePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoutePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result always has this binding type.
    return ViewDataBinding.<FragmentRoutePagerBinding>inflateInternal(inflater, R.layout.fragment_route_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoutePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoutePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to any parent.
    return ViewDataBinding.<FragmentRoutePagerBinding>inflateInternal(inflater, R.layout.fragment_route_pager, null, false, component);
  }

  public static FragmentRoutePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoutePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_route_pager for the cast to succeed.
    return (FragmentRoutePagerBinding)bind(component, view, R.layout.fragment_route_pager);
  }
}
