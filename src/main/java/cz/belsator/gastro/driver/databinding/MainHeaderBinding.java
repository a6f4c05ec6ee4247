/*
 * Declares the typed binding for the main header layout. It holds two text views for the driver
 * and car names, three image views and the bound ToolbarViewModel. inflate builds the header and
 * its binding together, and bind wraps an existing header view; both go through ViewDataBinding
 * with the same layout id. The overloads without a component use the default one, and setViewModel
 * is abstract so the implementing class can mark the name texts for update.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.presentation.viewmodel.ToolbarViewModel;

public abstract class MainHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView carNameTxt;

  @NonNull
  public final TextView driverNameTxt;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final ImageView menuBtn;

  /**
   * Holds the last model given to setViewModel; getViewModel returns null before one is set.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  protected MainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carNameTxt, TextView driverNameTxt, ImageView logo, ImageView mapIcon,
      ImageView menuBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNameTxt = carNameTxt;
    this.driverNameTxt = driverNameTxt;
    this.logo = logo;
    this.mapIcon = mapIcon;
    this.menuBtn = menuBtn;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header is added to root at once; with false root only supplies
    // layout params.
    return ViewDataBinding.<MainHeaderBinding>inflateInternal(inflater, R.layout.main_header, root, attachToRoot, component);
  }

  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainHeaderBinding>inflateInternal(inflater, R.layout.main_header, null, false, component);
  }

  @NonNull
  public static MainHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from the header layout; the base class returns its binding,
    // cast to this type.
    return (MainHeaderBinding)bind(component, view, R.layout.main_header);
  }
}
