/*
 * Declares the typed binding for the payment-types dialog layout. It exposes the list, note and
 * progress-bar views as final fields and holds the bound PaymentTypesViewModel. The static inflate
 * overloads create the view hierarchy and the binding together, while bind wraps a view that
 * already exists. Each overload ends in the ViewDataBinding base class with the same layout id,
 * and the overloads without a component argument fill in the default binding component.
 * setViewModel is left abstract, so the implementing class decides how a new model marks views for
 * rebinding.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.presentation.viewmodel.PaymentTypesViewModel;

public abstract class LayoutDialogPaymentTypesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView note;

  @NonNull
  public final ConstraintLayout progressBar;

  /**
   * Stored only by the implementing setViewModel; getViewModel returns whatever was last stored,
   * which is null before any model is set.
   */
  @Bindable
  protected PaymentTypesViewModel mViewModel;

  protected LayoutDialogPaymentTypesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, TextView note, ConstraintLayout progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.note = note;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable PaymentTypesViewModel viewModel);

  @Nullable
  public PaymentTypesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDialogPaymentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogPaymentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent at once; with false
    // the parent only supplies layout params and the caller adds the root itself.
    return ViewDataBinding.<LayoutDialogPaymentTypesBinding>inflateInternal(inflater, R.layout.layout_dialog_payment_types, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogPaymentTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogPaymentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogPaymentTypesBinding>inflateInternal(inflater, R.layout.layout_dialog_payment_types, null, false, component);
  }

  @NonNull
  public static LayoutDialogPaymentTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogPaymentTypesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this same layout; the base class looks up its binding,
    // and the result is cast to this type.
    return (LayoutDialogPaymentTypesBinding)bind(component, view, R.layout.layout_dialog_payment_types);
  }
}
