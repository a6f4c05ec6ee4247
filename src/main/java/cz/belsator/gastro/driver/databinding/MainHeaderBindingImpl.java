/*
 * Keeps the header's driver and car name texts in step with a ToolbarViewModel. Two LiveData
 * fields are observed: driverName in local slot 0, which sets dirty bit 0x1, and carLiveData in
 * slot 1, which sets 0x2. setViewModel adds 0x4 and invalidateAll adds 0x8. executeBindings
 * snapshots and clears the bits, then reads and re-registers only the LiveData whose mask matches,
 * 0xd for the driver name and 0xe for the car, and writes the matching text view.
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

public class MainHeaderBindingImpl extends MainHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The logo, map icon and menu button carry ids but no bound expressions, so they are found by
    // id into slots 3 to 5.
    sViewsWithIds.put(R.id.logo, 3);
    sViewsWithIds.put(R.id.mapIcon, 4);
    sViewsWithIds.put(R.id.menu_btn, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public MainHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root layout, 1 the driver name, 2 the car name, and 3 to 5 the image
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MainHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Mind the order: slot 2 goes to carNameTxt and slot 1 to driverNameTxt, following the
    // superclass parameter order.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        );
    this.carNameTxt.setTag(null);
    this.driverNameTxt.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every mask used below, so the first pass fills both names.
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
    // 6 is the viewModel variable id here; any other id returns false.
    if (6 == variableId) {
      setViewModel((cz.belsator.gastro.driver.presentation.viewmodel.ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable cz.belsator.gastro.driver.presentation.viewmodel.ToolbarViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in both 0xd and 0xe, so a new model refreshes and re-observes both names.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDriverName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelCarLiveData((androidx.lifecycle.MutableLiveData<cz.belsator.gastro.driver.model.domain.Car>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDriverName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverName, int fieldId) {
    // Only field id 0 marks the driver name dirty; any other id reports no change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCarLiveData(androidx.lifecycle.MutableLiveData<cz.belsator.gastro.driver.model.domain.Car> ViewModelCarLiveData, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a change that arrives during this pass schedule another pass.
      mDirtyFlags = 0;
    }
    cz.belsator.gastro.driver.model.domain.Car viewModelCarLiveDataGetValue = null;
    androidx.lifecycle.MutableLiveData<cz.belsator.gastro.driver.model.domain.Car> viewModelCarLiveData = null;
    java.lang.String viewModelCarLiveDataGetValueName = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriverName = null;
    java.lang.String viewModelDriverNameGetValue = null;
    cz.belsator.gastro.driver.presentation.viewmodel.ToolbarViewModel viewModel = mViewModel;

    // 0xf is the union of the two inner masks, so a pass with no relevant bits skips every read.
    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
              // read viewModel.driverName
              viewModelDriverName = viewModel.driverName;
            }
            // Slot 0 now observes this model's driverName; with a null model, nothing is observed
            // in that slot.
            updateLiveDataRegistration(0, viewModelDriverName);


            if (viewModelDriverName != null) {
              // read viewModel.driverName.getValue()
              viewModelDriverNameGetValue = viewModelDriverName.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
              // read viewModel.carLiveData
              viewModelCarLiveData = viewModel.carLiveData;
            }
            // Slot 1 follows the current carLiveData in the same way.
            updateLiveDataRegistration(1, viewModelCarLiveData);


            if (viewModelCarLiveData != null) {
              // read viewModel.carLiveData.getValue()
              viewModelCarLiveDataGetValue = viewModelCarLiveData.getValue();
            }


            // A null model, a null LiveData or a null Car each leave the name null, so carNameTxt
            // receives null text.
            if (viewModelCarLiveDataGetValue != null) {
              // read viewModel.carLiveData.getValue().getName()
              viewModelCarLiveDataGetValueName = viewModelCarLiveDataGetValue.getName();
            }
        }
    }

    // A change to driverName alone (0x1) skips this block and leaves the car text as it was.
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNameTxt, viewModelCarLiveDataGetValueName);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNameTxt, viewModelDriverNameGetValue);
    }
  }
}
