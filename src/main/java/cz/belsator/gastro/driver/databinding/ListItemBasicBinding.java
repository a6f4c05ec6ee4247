/*
 * Declares the typed binding for a list-item layout that holds a single text view and one bindable
 * String value. The inflate overloads build the item's views and the binding in one step. The
 * shorter overloads fill in a null parent, no attaching or the default component, and bind wraps a
 * view already inflated from the same layout. setValue is abstract, leaving the implementing class
 * to store the value and schedule the text update.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.belsator.gastro.driver.R;

public abstract class ListItemBasicBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Read back by getValue; it may be null, and a null value is then written to the text view as
   * is.
   */
  @Bindable
  protected String mValue;

  protected ListItemBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static ListItemBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout params and the caller adds the item
    // root itself, which is the usual form for list rows.
    return ViewDataBinding.<ListItemBasicBinding>inflateInternal(inflater, R.layout.list_item_basic, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBasicBinding>inflateInternal(inflater, R.layout.list_item_basic, null, false, component);
  }

  @NonNull
  public static ListItemBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the same list-item layout for the cast to this type to hold.
    return (ListItemBasicBinding)bind(component, view, R.layout.list_item_basic);
  }
}
