/*
 * Keeps the header title in step with the header variable. setHeader stores the string, sets dirty
 * bit 0x1 and schedules a rebind, and executeBindings then writes the string into the title view.
 * The dirty mask, guarded by the binding's lock, is the only state besides the string. Because the
 * constructor calls invalidateAll, the first pass binds the title even before any header is set.
 */
package cz.belsator.gastro.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrdersQueueSectionHeaderBindingImpl extends OrdersQueueSectionHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts and no id-only views, so the title at index 0 is the only view
    // that mapBindings records.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The -1 start value never outlasts construction, because invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public OrdersQueueSectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private OrdersQueueSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields. The header is a plain String, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    // The tag that located the title during mapping is no longer needed, so it is cleared.
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is invalidate all and 0x1 is header set. Mask 0x3 rebinds the text on either.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from a setHeader or invalidateAll until executeBindings clears the mask.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the header variable id. Other ids return false.
    if (2 == variableId) {
      setHeader((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHeader(@Nullable java.lang.String Header) {
    this.mHeader = Header;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 2 is BR.header.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a header set during this pass marks the binding
      // dirty again and is bound on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String header = mHeader;

    if ((dirtyFlags & 0x3L) != 0) {

      // Runs on 0x1 or 0x2. The first pass after construction binds null, or the header if one was
      // set before that pass ran.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, header);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
