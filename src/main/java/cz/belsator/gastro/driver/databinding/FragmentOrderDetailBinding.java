/*
 * Declares the binding for the order detail layout. It holds final references to the layout's
 * views, set once in the constructor, plus the Order being shown. setOrder is left to the concrete
 * subclass, while getOrder returns the stored mOrder. The static inflate and bind overloads build
 * or attach the binding for R.layout.fragment_order_detail. The overloads that take no component
 * supply DataBindingUtil's default one and delegate to the four-argument inflate or the
 * two-argument bind, which do the work.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.model.domain.Order;

/**
 * Inflated binding for {@code fragment_order_detail} layout resource.
 */
public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  /**
   * Text view containing the address of the order.
   */
  @NonNull
  public final TextView address;

  /**
   * Back arrow navigation.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout bottomRow;

  @NonNull
  public final TextView bullet;

  /**
   * Service fee cost.
   */
  @NonNull
  public final TextView djServiceFee;

  /**
   * Service fee label.
   */
  @NonNull
  public final TextView djServiceFeeLabel;

  /**
   * A wrapper for an indeterminate progress bar.
   */
  @NonNull
  public final LinearLayout indeterminateBarWrapper;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Text view containing the name of the order.
   */
  @NonNull
  public final TextView name;

  /**
   * Note to the order
   */
  @NonNull
  public final TextView noticeTxt;

  /**
   * DayNumber of the order
   */
  @NonNull
  public final ConstraintLayout orderDayNumber;

  /**
   * Order number
   */
  @NonNull
  public final TextView orderNumber;

  /**
   * Order state
   */
  @NonNull
  public final TextView orderState;

  /**
   * Payment type
   */
  @NonNull
  public final TextView paymentType;

  /**
   * Price of the order.
   */
  @NonNull
  public final TextView price;

  /**
   * Recycler view containing the products of the order.
   */
  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final NestedScrollView scrollable;

  @NonNull
  public final TextView source;

  /**
   * Order time section
   */
  @NonNull
  public final ConstraintLayout time;

  /**
   * Total price label.
   */
  @NonNull
  public final TextView totalPriceLabelTxt;

  /**
   * Total price of the order.
   */
  @NonNull
  public final TextView totalPriceTxt;

  @Bindable
  protected Order mOrder;

  /**
   * Each view parameter is stored in the field of the same name. The base constructor receives the
   * component, the root view and the number of observed slots.
   */
  protected FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView backImg, ConstraintLayout bottomRow, TextView bullet,
      TextView djServiceFee, TextView djServiceFeeLabel, LinearLayout indeterminateBarWrapper,
      View line1, View line2, TextView name, TextView noticeTxt, ConstraintLayout orderDayNumber,
      TextView orderNumber, TextView orderState, TextView paymentType, TextView price,
      RecyclerView productsList, NestedScrollView scrollable, TextView source, ConstraintLayout time,
      TextView totalPriceLabelTxt, TextView totalPriceTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.backImg = backImg;
    this.bottomRow = bottomRow;
    this.bullet = bullet;
    this.djServiceFee = djServiceFee;
    this.djServiceFeeLabel = djServiceFeeLabel;
    this.indeterminateBarWrapper = indeterminateBarWrapper;
    this.line1 = line1;
    this.line2 = line2;
    this.name = name;
    this.noticeTxt = noticeTxt;
    this.orderDayNumber = orderDayNumber;
    this.orderNumber = orderNumber;
    this.orderState = orderState;
    this.paymentType = paymentType;
    this.price = price;
    this.productsList = productsList;
    this.scrollable = scrollable;
    this.source = source;
    this.time = time;
    this.totalPriceLabelTxt = totalPriceLabelTxt;
    this.totalPriceTxt = totalPriceTxt;
  }

  /**
   * Declared abstract so callers can set the order through this base type, while the concrete
   * binding supplies the body.
   */
  public abstract void setOrder(@Nullable Order order);

  /**
   * Returns null when no order has been set.
   */
  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With a null root it stays
    // unattached.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the new view is not attached anywhere.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast requires that view to come from the order
    // detail layout.
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
