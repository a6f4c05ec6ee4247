/*
 * Abstract binding for the layout_dialog_basic layout, which exposes a single note text view. The
 * static factories inflate that layout or bind an existing root, and overloads without a component
 * fall back to DataBindingUtil's default component.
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

import cz.belsator.gastro.driver.R;

public abstract class LayoutDialogBasicBinding extends ViewDataBinding {
  /**
   * Filled from the subclass's lookup of the note view and never reassigned.
   */
  @NonNull
  public final TextView note;

  /**
   * The local field count comes from the subclass, and the view is assigned only after the super
   * call.
   */
  protected LayoutDialogBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.note = note;
  }

  @NonNull
  public static LayoutDialogBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogBasicBinding>inflateInternal(inflater, R.layout.layout_dialog_basic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<LayoutDialogBasicBinding>inflateInternal(inflater, R.layout.layout_dialog_basic, null, false, component);
  }

  public static LayoutDialogBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_dialog_basic, and the result is cast to this type.
    return (LayoutDialogBasicBinding)bind(component, view, R.layout.layout_dialog_basic);
  }
}
