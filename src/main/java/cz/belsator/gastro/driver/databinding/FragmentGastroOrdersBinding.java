/*
 * Typed holder for the fragment_gastro_orders layout: the btnRouteStart button, the
 * createRouteHint and noOrdersNote TextViews, the orders RecyclerView, the indeterminateBarWrapper
 * and pulsateLogoWrapper containers, a ConstraintLayout named wrapper, and the OrdersViewModel
 * bound to the layout. The static inflate factories build the tree from
 * R.layout.fragment_gastro_orders through ViewDataBinding.inflateInternal, and bind attaches to a
 * tree that already exists. In both cases the object returned is a subclass that passes the views
 * to the protected constructor and implements setViewModel.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.presentation.viewmodel.OrdersViewModel;

public abstract class FragmentGastroOrdersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRouteStart;

  @NonNull
  public final TextView createRouteHint;

  @NonNull
  public final LinearLayout indeterminateBarWrapper;

  @NonNull
  public final TextView noOrdersNote;

  @NonNull
  public final RecyclerView ordersRecycleView;

  @NonNull
  public final LinearLayout pulsateLogoWrapper;

  @NonNull
  public final ConstraintLayout wrapper;

  @Bindable
  protected OrdersViewModel mViewModel;

  /**
   * Every view is handed over already looked up and stored once in its final field;
   * _localFieldCount sizes the base class's set of observable fields.
   */
  protected FragmentGastroOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRouteStart, TextView createRouteHint, LinearLayout indeterminateBarWrapper,
      TextView noOrdersNote, RecyclerView ordersRecycleView, LinearLayout pulsateLogoWrapper,
      ConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRouteStart = btnRouteStart;
    this.createRouteHint = createRouteHint;
    this.indeterminateBarWrapper = indeterminateBarWrapper;
    this.noOrdersNote = noOrdersNote;
    this.ordersRecycleView = ordersRecycleView;
    this.pulsateLogoWrapper = pulsateLogoWrapper;
    this.wrapper = wrapper;
  }

  /**
   * Implemented by the subclass; callers set the model here so that the layout's expressions can
   * read it.
   */
  public abstract void setViewModel(@Nullable OrdersViewModel viewModel);

  /**
   * Returns null until setViewModel has been given a model.
   */
  @Nullable
  public OrdersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(); attachToRoot decides whether the tree is added to
   * root.
   */
  @NonNull
  public static FragmentGastroOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes on untyped as Object to inflateInternal together with this layout's
   * resource id.
   */
  @NonNull
  @Deprecated
  public static FragmentGastroOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGastroOrdersBinding>inflateInternal(inflater, R.layout.fragment_gastro_orders, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place getRoot() into a
   * hierarchy.
   */
  @NonNull
  public static FragmentGastroOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGastroOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGastroOrdersBinding>inflateInternal(inflater, R.layout.fragment_gastro_orders, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_gastro_orders, because the base bind result is
   * cast to this type.
   */
  public static FragmentGastroOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGastroOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGastroOrdersBinding)bind(component, view, R.layout.fragment_gastro_orders);
  }
}
