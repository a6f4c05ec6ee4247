/*
 * Base binding for the section header layout. It holds the single title view and the header
 * string. Its static methods either inflate the layout or bind an existing view, and return the
 * binding that the data binding library builds for that layout. setHeader is left to the subclass,
 * which stores the value and schedules the text update.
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

/**
 * Binding for orders_queue_section_header: one TextView whose text comes from the header variable.
 */
public abstract class OrdersQueueSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass's setHeader, so getHeader returns null until a header is set.
   */
  @Bindable
  protected String mHeader;

  protected OrdersQueueSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    // _localFieldCount is the number of observable fields the subclass watches. The title view
    // comes from the subclass's scan of the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  @NonNull
  public static OrdersQueueSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The overloads that take a component argument are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersQueueSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrdersQueueSectionHeaderBinding>inflateInternal(inflater, R.layout.orders_queue_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static OrdersQueueSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersQueueSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so the caller has to add it to a hierarchy
    // itself.
    return ViewDataBinding.<OrdersQueueSectionHeaderBinding>inflateInternal(inflater, R.layout.orders_queue_section_header, null, false, component);
  }

  @NonNull
  public static OrdersQueueSectionHeaderBinding bind(@NonNull View view) {
    // view must be the root of an inflated orders_queue_section_header layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersQueueSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from orders_queue_section_header.
    return (OrdersQueueSectionHeaderBinding)bind(component, view, R.layout.orders_queue_section_header);
  }
}
