/*
 * Keeps the payment-types dialog's note and progress bar in step with a PaymentTypesViewModel
 * through a long of dirty bits. setViewModel sets 0x4, a change in the observed
 * possiblePaymentTypes LiveData sets 0x1 through onFieldChange, the paymentTypeChangeProcessing
 * LiveData sets 0x2, and invalidateAll sets 0x8. executeBindings takes and clears those bits under
 * the object's lock. It then reruns only the blocks whose mask overlaps them: 0xd (bits 0x1, 0x4,
 * 0x8) for the note's text and visibility, and 0xe (bits 0x2, 0x4, 0x8) for the progress bar. Each
 * rerun also renews the LiveData observation for its slot.
 */
package cz.belsator.gastro.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.belsator.gastro.driver.R;

public class LayoutDialogPaymentTypesBindingImpl extends LayoutDialogPaymentTypesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the list has an id without a bound expression, so it alone is found by id; it lands in
    // slot 3 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1, with all bits set, until invalidateAll narrows it to 0x8; hasPendingBindings
   * treats any non-zero value as work left.
   */
  private long mDirtyFlags = -1;

  public LayoutDialogPaymentTypesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root layout, 1 the note, 2 the progress bar and 3 the list, matching
    // the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutDialogPaymentTypesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are observed: 0 for possiblePaymentTypes and 1 for
    // paymentTypeChangeProcessing, as dispatched in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // These views are now held in fields, so the layout tags that mapBindings read to place them
    // are cleared.
    this.mboundView0.setTag(null);
    this.note.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // The first pass therefore fills both the note and the progress bar, even before any view
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is the id this binding uses for the viewModel variable; any other id is refused with
    // false, so the caller can tell the value was not applied.
    if (6 == variableId) {
      setViewModel((cz.belsator.gastro.driver.presentation.viewmodel.PaymentTypesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable cz.belsator.gastro.driver.presentation.viewmodel.PaymentTypesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in both masks 0xd and 0xe, so a new model reruns the note and progress-bar blocks
      // and re-registers both LiveData slots.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPossiblePaymentTypes((androidx.lifecycle.LiveData<java.util.List<cz.belsator.gastro.driver.model.domain.PaymentType>>) object, fieldId);
      case 1 :
        return onChangeViewModelPaymentTypeChangeProcessing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPossiblePaymentTypes(androidx.lifecycle.LiveData<java.util.List<cz.belsator.gastro.driver.model.domain.PaymentType>> ViewModelPossiblePaymentTypes, int fieldId) {
    // Only field id 0 marks bit 0x1; any other id reports no change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPaymentTypeChangeProcessing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPaymentTypeChangeProcessing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen in one locked step, so a change that arrives during this pass
      // sets fresh bits and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPossiblePaymentTypesEmptyViewNoPaymentTypesViewModelPossiblePaymentTypesEmptyViewLoadingViewRes = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPaymentTypeChangeProcessing = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentTypeChangeProcessing = false;
    cz.belsator.gastro.driver.presentation.viewmodel.PaymentTypesViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.util.List<cz.belsator.gastro.driver.model.domain.PaymentType>> viewModelPossiblePaymentTypes = null;
    java.util.List<cz.belsator.gastro.driver.model.domain.PaymentType> viewModelPossiblePaymentTypesGetValue = null;
    boolean viewModelPossiblePaymentTypesGetValueNull = false;
    boolean viewModelPossiblePaymentTypesGetValueEmpty = false;
    boolean viewModelPossiblePaymentTypesEmptyBoolean = false;

    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.possiblePaymentTypes()
          viewModelPossiblePaymentTypes = viewModel.possiblePaymentTypes();
        }
        // Observation for slot 0 moves to the current LiveData; when the model or its LiveData is
        // null, nothing is observed in that slot.
        updateLiveDataRegistration(0, viewModelPossiblePaymentTypes);


        if (viewModelPossiblePaymentTypes != null) {
          // read viewModel.possiblePaymentTypes().getValue()
          viewModelPossiblePaymentTypesGetValue = viewModelPossiblePaymentTypes.getValue();
        }


        // read viewModel.possiblePaymentTypes().getValue() == null
        viewModelPossiblePaymentTypesGetValueNull = viewModelPossiblePaymentTypesGetValue == null;
        // The branch bits set here live only in the local copy and steer the isEmpty read below.
        if((dirtyFlags & 0xdL) != 0) {
          if(viewModelPossiblePaymentTypesGetValueNull) {
                // A null value marks the loading branch, so 0x40 stays clear and isEmpty is never
                // called on null.
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
          }
          else {
                // A non-null value sets 0x40, which lets the block below call isEmpty.
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
          }
        }


        // read viewModel.possiblePaymentTypes().getValue() == null ? @string/loading : @string/no_payment_types
        viewModelPossiblePaymentTypesEmptyViewNoPaymentTypesViewModelPossiblePaymentTypesEmptyViewLoadingViewRes = viewModelPossiblePaymentTypesGetValueNull ? note.getResources().getString(R.string.loading) : note.getResources().getString(R.string.no_payment_types);
    }
    // Runs on bits 0x2, 0x4 or 0x8; a null model, a null LiveData or a null value all end as false
    // through safeUnbox.
    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.paymentTypeChangeProcessing
          viewModelPaymentTypeChangeProcessing = viewModel.paymentTypeChangeProcessing;
        }
        updateLiveDataRegistration(1, viewModelPaymentTypeChangeProcessing);


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paymentTypeChangeProcessing)
        androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentTypeChangeProcessing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentTypeChangeProcessing != null ? viewModelPaymentTypeChangeProcessing.getValue() : null);
    }
    // Reached only when the list value was non-null in this pass; otherwise the empty flag stays
    // false and the null check below decides.
    if ((dirtyFlags & 0x40L) != 0) {

        if (viewModelPossiblePaymentTypesGetValue != null) {
          // read viewModel.possiblePaymentTypes().getValue().isEmpty()
          viewModelPossiblePaymentTypesGetValueEmpty = viewModelPossiblePaymentTypesGetValue.isEmpty();
        }
    }
    // Worked cases: a null value gives true with the loading text; an empty list gives true with
    // the no_payment_types text; a list of three items gives false, while the text is still
    // no_payment_types.
    if ((dirtyFlags & 0xdL) != 0) {

        // the note is shown while the list is loading and when it is empty
        viewModelPossiblePaymentTypesEmptyBoolean = viewModelPossiblePaymentTypesGetValueNull ? true : viewModelPossiblePaymentTypesGetValueEmpty;
    }

    if ((dirtyFlags & 0xdL) != 0) {

      // Visibility and text are written together, since both derive from the same list value.
      cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.note, viewModelPossiblePaymentTypesEmptyBoolean);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, viewModelPossiblePaymentTypesEmptyViewNoPaymentTypesViewModelPossiblePaymentTypesEmptyViewLoadingViewRes);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The progress bar follows paymentTypeChangeProcessing: true passes true, and false or null
      // passes false.
      cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentTypeChangeProcessing);
    }
  }
}
