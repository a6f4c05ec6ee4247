/*
 * Binds OrderAdditionViewModel to the orders-to-route layout, where the only bound value is
 * whether the no-orders note is shown. The view model's viewModelList LiveData is observed as
 * local field 0. A new list value sets bit 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4,
 * and any of these makes executeBindings read the list again. executeBindings also re-registers
 * the observer on every pass, so replacing the view model moves observation to the new LiveData.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.belsator.gastro.driver.R;

public class FragmentOrdersToRouteBindingImpl extends FragmentOrdersToRouteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar, the list and the progress wrapper are found by id into slots 2 to 4; the note
     * and the root wrapper take slots 1 and 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ordersRecycleView, 3);
        sViewsWithIds.put(R.id.indeterminateBarWrapper, 4);
    }

    public FragmentOrdersToRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrdersToRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed on is the number of observed fields, which matches the single LiveData
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.noOrdersNote.setTag(null);
        this.wrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the pending bits with 0x4, which the 0x7 mask in executeBindings
                // accepts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6, the id that setViewModel reports, is accepted; any other id returns false.
        if (6 == variableId) {
            setViewModel((cz.belsator.gastro.driver.presentation.viewmodel.OrderAdditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.belsator.gastro.driver.presentation.viewmodel.OrderAdditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model's list; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewModelList((androidx.lifecycle.MutableLiveData<java.util.List<cz.belsator.gastro.driver.presentation.viewmodel.DriveOrderViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewModelList(androidx.lifecycle.MutableLiveData<java.util.List<cz.belsator.gastro.driver.presentation.viewmodel.DriveOrderViewModel>> ViewModelViewModelList, int fieldId) {
        // Field id 0 means the LiveData value itself changed, and returning true tells the base
        // class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        java.util.List<cz.belsator.gastro.driver.presentation.viewmodel.DriveOrderViewModel> viewModelViewModelListValue = null;
        boolean ViewModelViewModelListEmpty = false;
        cz.belsator.gastro.driver.presentation.viewmodel.OrderAdditionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<cz.belsator.gastro.driver.presentation.viewmodel.DriveOrderViewModel>> viewModelViewModelList = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewModelList
                    viewModelViewModelList = viewModel.viewModelList;
                }
                // Passing null when the view model or its list is missing clears the registration
                // for slot 0. After that, an old view model's list no longer triggers this
                // binding.
                updateLiveDataRegistration(0, viewModelViewModelList);

                if (viewModelViewModelList != null) {
                    // read viewModel.viewModelList.getValue()
                    viewModelViewModelListValue = viewModelViewModelList.getValue();
                }

                // The empty flag stays false when the view model, the LiveData or its value is
                // null. Only a present, empty list gives true; a list with one order gives false.
                if (viewModelViewModelListValue != null) {
                    // read viewModel.viewModelList.getValue().isEmpty()
                    ViewModelViewModelListEmpty = viewModelViewModelListValue.isEmpty();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The note's visibility follows only that flag.
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.noOrdersNote, ViewModelViewModelListEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
