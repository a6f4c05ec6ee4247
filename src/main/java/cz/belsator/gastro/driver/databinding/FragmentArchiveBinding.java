/*
 * Typed holder for the fragment_archive layout: a RecyclerView named list, a ShimmerFrameLayout,
 * and the ArchiveViewModel bound to the layout. The inflate and bind factories either build the
 * tree from R.layout.fragment_archive or attach to an existing one, and they return the concrete
 * subclass. That subclass implements setViewModel and keeps the views in step with mViewModel.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.presentation.viewmodel.ArchiveViewModel;

public abstract class FragmentArchiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @Bindable
  protected ArchiveViewModel mViewModel;

  protected FragmentArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  /**
   * The implementation stores the model, raises a dirty bit and requests a rebind, so the views
   * change later rather than during this call.
   */
  public abstract void setViewModel(@Nullable ArchiveViewModel viewModel);

  /**
   * Returns null until setViewModel has been given a model.
   */
  @Nullable
  public ArchiveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; the four-argument overload does the actual inflation.
   */
  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArchiveBinding>inflateInternal(inflater, R.layout.fragment_archive, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching; the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArchiveBinding>inflateInternal(inflater, R.layout.fragment_archive, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_archive, because the base result is cast to
   * this type.
   */
  public static FragmentArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArchiveBinding)bind(component, view, R.layout.fragment_archive);
  }
}
