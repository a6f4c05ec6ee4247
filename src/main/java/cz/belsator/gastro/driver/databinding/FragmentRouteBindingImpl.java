/*
 * Connects the route fragment's views to a RouteViewModel. Three Boolean LiveData values
 * (isFinishRouteEnabled, dataLoadingInProcess, mProcessing) set the finish button's enabled state
 * and what changeVisibility receives for the finish layout, the orders list, the progress wrapper
 * and the shimmer container. A click on the finish button calls finishRoute on the current view
 * model. Changes are recorded as bits in mDirtyFlags: 0x1, 0x2 and 0x4 for the three LiveData
 * values, 0x8 for a new view model and 0x10 for a full invalidate. setViewModel, invalidateAll and
 * the onChange handlers set bits and request a rebind. executeBindings then takes and clears the
 * bits and updates only the views whose masks match.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRouteBindingImpl extends FragmentRouteBinding implements cz.belsator.gastro.driver.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so all seven slots of the bindings array
     * come from the layout's binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots hold the root at index 0 and the six bound views at indices 1 to 6,
        // which the private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per LiveData registration slot 0 to 2.
        // The bindings are taken by index: 3 is the button, 2 the finish layout, 6 the progress
        // wrapper, 1 the list and 4 the shimmer container.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            );
        // Each bound view's marker tag is cleared once the view is found, so view tags are left
        // free for other use.
        this.finishRouteBtn.setTag(null);
        this.finishRouteLayout.setTag(null);
        this.indeterminateBarWrapper.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.ordersQueue.setTag(null);
        this.shimmerViewContainer.setTag(null);
        // Links the root view to this binding object so the binding can be looked up later from
        // the view.
        setRootTag(root);
        // listeners
        mCallback1 = new cz.belsator.gastro.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because every mask tested in executeBindings
                // (0x1f, 0x19, 0x1a, 0x1c, 0x10) contains 0x10, so one full pass rebinds
                // everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((cz.belsator.gastro.driver.route.viewmodel.RouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.belsator.gastro.driver.route.viewmodel.RouteViewModel ViewModel) {
        // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model causes all three
        // LiveData values to be read again and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 for isFinishRouteEnabled, 1 for dataLoadingInProcess and 2 for mProcessing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFinishRouteEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDataLoadingInProcess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMProcessing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFinishRouteEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFinishRouteEnabled, int fieldId) {
        // Only fieldId 0, a change of the LiveData value as a whole, marks the binding dirty. Any
        // other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDataLoadingInProcess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDataLoadingInProcess, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMProcessing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMProcessing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A change that
        // arrives during the pass therefore sets fresh bits and leads to another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The false defaults mean a null view model, a null LiveData or a null value all bind as
        // false.
        java.lang.Boolean viewModelMProcessingGetValue = false;
        java.lang.Boolean viewModelIsFinishRouteEnabledGetValue = false;
        java.lang.Boolean viewModelIsFinishRouteEnabledInverse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFinishRouteEnabled = null;
        cz.belsator.gastro.driver.route.viewmodel.RouteViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDataLoadingInProcess = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMProcessing = null;
        java.lang.Boolean viewModelDataLoadingInProcessGetValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a change to isFinishRouteEnabled alone sets only 0x1. Then 0x1 & 0x19
            // is nonzero, while 0x1 & 0x1a and 0x1 & 0x1c are both zero, so only this branch runs.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isFinishRouteEnabled
                        viewModelIsFinishRouteEnabled = viewModel.isFinishRouteEnabled();
                    }
                    // This runs even when the LiveData is null, so slot 0 is re-registered each
                    // time the view model is replaced or cleared.
                    updateLiveDataRegistration(0, viewModelIsFinishRouteEnabled);


                    if (viewModelIsFinishRouteEnabled != null) {
                        // read ViewModel.isFinishRouteEnabled.getValue()
                        viewModelIsFinishRouteEnabledGetValue = viewModelIsFinishRouteEnabled.getValue();
                    }


                    // read safeUnbox(ViewModel.isFinishRouteEnabled.getValue())
                    viewModelIsFinishRouteEnabledInverse = !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFinishRouteEnabledGetValue));
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.dataLoadingInProcess
                        viewModelDataLoadingInProcess = viewModel.dataLoadingInProcess;
                    }
                    // Slot 1 must match case 1 in onFieldChange so that later value changes set
                    // bit 0x2.
                    updateLiveDataRegistration(1, viewModelDataLoadingInProcess);


                    if (viewModelDataLoadingInProcess != null) {
                        // read ViewModel.dataLoadingInProcess.getValue()
                        viewModelDataLoadingInProcessGetValue = viewModelDataLoadingInProcess.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.mProcessing
                        viewModelMProcessing = viewModel.mProcessing;
                    }
                    // Slot 2 must match case 2 in onFieldChange so that later value changes set
                    // bit 0x4.
                    updateLiveDataRegistration(2, viewModelMProcessing);


                    if (viewModelMProcessing != null) {
                        // read ViewModel.mProcessing.getValue()
                        viewModelMProcessingGetValue = viewModelMProcessing.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The finish layout gets the flag and the orders list gets its inverse. For example,
            // true gives the layout true and ordersQueue false, and a null value gives the layout
            // false and ordersQueue true.
            this.finishRouteBtn.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFinishRouteEnabledGetValue));
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.finishRouteLayout, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFinishRouteEnabledGetValue));
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.ordersQueue, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFinishRouteEnabledInverse));
        }
        // mCallback1 never changes, so the listener is set only on a full invalidate, never on a
        // data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.finishRouteBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs for 0x4, 0x8 or 0x10. A null mProcessing value is passed as false.
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.indeterminateBarWrapper, androidx.databinding.ViewDataBinding.safeUnbox(viewModelMProcessingGetValue));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for 0x2, 0x8 or 0x10. A null dataLoadingInProcess value is passed as false.
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.shimmerViewContainer, androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataLoadingInProcessGetValue));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.belsator.gastro.driver.route.viewmodel.RouteViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The view model is read once into a local. A click that arrives while it is null does
        // nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.finishRoute();
        }
    }
}
