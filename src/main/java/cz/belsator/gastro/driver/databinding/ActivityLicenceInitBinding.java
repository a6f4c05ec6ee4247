/*
 * Gives typed access to the views of the activity_licence_init layout: a logo, the licence login
 * field, the validation button, the loginElementsWrapper and indeterminateBarWrapper containers,
 * and the root ConstraintLayout held in layout. The static inflate methods build the view tree
 * from R.layout.activity_licence_init through ViewDataBinding.inflateInternal, and bind attaches
 * to a tree that already exists. In both cases the object returned is a concrete subclass, which
 * looks the views up and hands them to the protected constructor, where each final field is set
 * once.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import cz.belsator.gastro.driver.R;

public abstract class ActivityLicenceInitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indeterminateBarWrapper;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextInputEditText licenceLoginEdt;

  @NonNull
  public final MaterialButton licenceValidationBtn;

  @NonNull
  public final LinearLayout loginElementsWrapper;

  @NonNull
  public final ImageView logo;

  /**
   * The subclass passes the views already looked up; _localFieldCount tells the base class how
   * many observable fields the binding may watch.
   */
  protected ActivityLicenceInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indeterminateBarWrapper, ConstraintLayout layout,
      TextInputEditText licenceLoginEdt, MaterialButton licenceValidationBtn,
      LinearLayout loginElementsWrapper, ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indeterminateBarWrapper = indeterminateBarWrapper;
    this.layout = layout;
    this.licenceLoginEdt = licenceLoginEdt;
    this.licenceValidationBtn = licenceValidationBtn;
    this.loginElementsWrapper = loginElementsWrapper;
    this.logo = logo;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(); with attachToRoot true the inflated tree is added
   * to root, otherwise root only supplies the parent context.
   */
  @NonNull
  public static ActivityLicenceInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component arrives untyped as Object and goes straight to inflateInternal together with
   * this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static ActivityLicenceInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLicenceInitBinding>inflateInternal(inflater, R.layout.activity_licence_init, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityLicenceInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLicenceInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLicenceInitBinding>inflateInternal(inflater, R.layout.activity_licence_init, null, false, component);
  }

  /**
   * The view has to come from activity_licence_init, because the result of the base bind call is
   * cast to this type.
   */
  public static ActivityLicenceInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLicenceInitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLicenceInitBinding)bind(component, view, R.layout.activity_licence_init);
  }
}
