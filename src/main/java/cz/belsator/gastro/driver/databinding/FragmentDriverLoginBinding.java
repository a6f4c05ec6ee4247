/*
 * Typed holder for the fragment_driver_login layout: the licenceId and licenceName TextViews, the
 * PIN input, the login button, a logo, the loginElementsWrapper and indeterminateBarWrapper
 * containers, and the LoginViewModel bound to the layout. The static inflate factories build the
 * tree from R.layout.fragment_driver_login, and bind attaches to a tree that is already inflated.
 * The concrete subclass sets the final view fields through the protected constructor and
 * implements setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.presentation.viewmodel.LoginViewModel;

public abstract class FragmentDriverLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indeterminateBarWrapper;

  @NonNull
  public final TextView licenceId;

  @NonNull
  public final TextView licenceName;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final LinearLayout loginElementsWrapper;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputEditText pinEdt;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views arrive already looked up by the subclass, and _localFieldCount sets how many
   * observable fields the base class can watch.
   */
  protected FragmentDriverLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indeterminateBarWrapper, TextView licenceId, TextView licenceName,
      MaterialButton loginBtn, LinearLayout loginElementsWrapper, ImageView logo,
      TextInputEditText pinEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indeterminateBarWrapper = indeterminateBarWrapper;
    this.licenceId = licenceId;
    this.licenceName = licenceName;
    this.loginBtn = loginBtn;
    this.loginElementsWrapper = loginElementsWrapper;
    this.logo = logo;
    this.pinEdt = pinEdt;
  }

  /**
   * The implementation marks the model as changed and requests a rebind, so the texts and
   * visibility update in the next binding pass.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default component; the four-argument overload does the inflation.
   */
  @NonNull
  public static FragmentDriverLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverLoginBinding>inflateInternal(inflater, R.layout.fragment_driver_login, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; getRoot() must be added to a hierarchy by the caller.
   */
  @NonNull
  public static FragmentDriverLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverLoginBinding>inflateInternal(inflater, R.layout.fragment_driver_login, null, false, component);
  }

  /**
   * The view must come from fragment_driver_login, because the result is cast to this type.
   */
  public static FragmentDriverLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDriverLoginBinding)bind(component, view, R.layout.fragment_driver_login);
  }
}
