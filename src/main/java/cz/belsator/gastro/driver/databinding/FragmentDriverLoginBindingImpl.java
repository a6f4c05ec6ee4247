/*
 * Binds fragment_driver_login to a LoginViewModel: the licence LiveData feeds the licenceId and
 * licenceName texts, and the processing LiveData drives the visibility of indeterminateBarWrapper.
 * Changes are recorded as bits in mDirtyFlags (licence 0x1, processing 0x2, model 0x4,
 * invalidate-all 0x8). executeBindings applies them and tests two masks, so each group of views is
 * refreshed only when one of its inputs changed. Two observer slots are used, 0 for licence and 1
 * for processing, and each is registered again on every pass that reads it.
 */
package cz.belsator.gastro.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.belsator.gastro.driver.R;

public class FragmentDriverLoginBindingImpl extends FragmentDriverLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 hold views found by id; slots 0 to 3 (root, licenceName, licenceId,
        // indeterminateBarWrapper) are mapped without an entry here, eight slots in all.
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.loginElementsWrapper, 5);
        sViewsWithIds.put(R.id.pinEdt, 6);
        sViewsWithIds.put(R.id.loginBtn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDriverLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDriverLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the two observer slots that licence and processing use.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        // The tags of bound views are cleared once the views have been mapped.
        this.indeterminateBarWrapper.setTag(null);
        this.licenceId.setTag(null);
        this.licenceName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both 0xd and 0xe, so the first pass after construction fills the texts
                // and sets the visibility.
                mDirtyFlags = 0x8L;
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
        // 6 is the id of the viewModel binding variable
        if (6 == variableId) {
            setViewModel((cz.belsator.gastro.driver.presentation.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.belsator.gastro.driver.presentation.viewmodel.LoginViewModel ViewModel) {
        // Raising 0x4 touches both masks, so replacing the model recomputes both the licence texts
        // and the progress visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateLiveDataRegistration calls: 0 for licence and 1
                // for processing.
                return onChangeViewModelLicence((androidx.lifecycle.LiveData<cz.belsator.gastro.driver.model.domain.Licence>) object, fieldId);
            case 1 :
                return onChangeViewModelProcessing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole licence value raises 0x1 and asks for a rebind; other field ids
     * return false.
     */
    private boolean onChangeViewModelLicence(androidx.lifecycle.LiveData<cz.belsator.gastro.driver.model.domain.Licence> ViewModelLicence, int fieldId) {
        // field id 0 means the whole observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProcessing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProcessing, int fieldId) {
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
            // The bits are taken and reset under the lock, so updates that arrive during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLicenceIc = null;
        java.lang.String viewModelLicenceName = null;
        boolean viewModelProcessingGetValue = false;
        cz.belsator.gastro.driver.model.domain.Licence viewModelLicence = null;
        cz.belsator.gastro.driver.presentation.viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProcessing = null;
        androidx.lifecycle.LiveData<cz.belsator.gastro.driver.model.domain.Licence> viewModelLicence2 = null;

        // 0xf covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is licence, model and invalidate-all; a processing change alone (0x2) skips this
            // block and leaves the texts as they are.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.licence
                        viewModelLicence2 = viewModel.getLicence();
                    }
                    // With no model the LiveData is null, and slot 0 then watches nothing.
                    updateLiveDataRegistration(0, viewModelLicence2);


                    if (viewModelLicence2 != null) {
                        // read viewModel.licence.getValue()
                        viewModelLicence = viewModelLicence2.getValue();
                    }


                    // When the model, the LiveData or its value is missing, ic and name stay null
                    // and setText receives null.
                    if (viewModelLicence != null) {
                        // read viewModel.licence.getValue().ic
                        viewModelLicenceIc = viewModelLicence.getIc();
                        // read viewModel.licence.getValue().name
                        viewModelLicenceName = viewModelLicence.getName();
                    }
            }
            // 0xe is processing, model and invalidate-all, so a licence update alone (0x1) does
            // not recompute the visibility.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.processing
                        viewModelProcessing = viewModel.processing;
                    }
                    // safeUnbox in the next step turns a missing model or value into false.
                    updateLiveDataRegistration(1, viewModelProcessing);
                    // read viewModel.processing.getValue()
                    viewModelProcessingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelProcessing != null) ? viewModelProcessing.getValue() : null);
            }
        }
        // Example: processing posts true, and onChangeViewModelProcessing raises 0x2; 0x2 & 0xe is
        // 2, so changeVisibility receives true, while 0x2 & 0xd is 0 and the texts are skipped.
        if ((dirtyFlags & 0xeL) != 0) {

            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.indeterminateBarWrapper, viewModelProcessingGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // ic goes to licenceId and name goes to licenceName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenceId, viewModelLicenceIc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenceName, viewModelLicenceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.licence
        flag 1 (0x2L): viewModel.processing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag mapping end*/
}
