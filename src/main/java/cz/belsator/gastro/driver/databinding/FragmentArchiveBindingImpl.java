/*
 * Binds fragment_archive to an ArchiveViewModel so that the shimmer container's visibility follows
 * the model's processing LiveData. setViewModel and LiveData changes only raise bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads viewModel.processing, registers that LiveData in observer slot 0 and passes the
 * unboxed Boolean to DefaultBindingAdapter.changeVisibility. The flag map at the end of the class
 * names each bit.
 */
package cz.belsator.gastro.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.belsator.gastro.driver.R;

public class FragmentArchiveBindingImpl extends FragmentArchiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only list needs an id entry; the root, the shimmer container and the inner LinearLayout
        // fill slots 0 to 2, and list lands in slot 3 of the four-slot array.
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentArchiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentArchiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that executeBindings uses for
        // viewModel.processing.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            );
        // Tags on the bound views are cleared once the views have been mapped.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.shimmerViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; because 0x7 in executeBindings includes it, the
                // next pass reruns every expression.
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
        // 6 is the id of the viewModel binding variable
        if (6 == variableId) {
            setViewModel((cz.belsator.gastro.driver.presentation.viewmodel.ArchiveViewModel) variable);
        }
        else {
            // Any id other than 6 is reported as not belonging to this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.belsator.gastro.driver.presentation.viewmodel.ArchiveViewModel ViewModel) {
        // Only bit 0x2 is raised here; notifyPropertyChanged(6) tells listeners that the viewModel
        // property changed, and requestRebind schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one that executeBindings registers for viewModel.processing.
                return onChangeViewModelProcessing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a change to the whole value, which raises bit 0x1 and tells the base
     * class to rebind; other field ids are ignored.
     */
    private boolean onChangeViewModelProcessing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProcessing, int fieldId) {
        // field id 0 means the whole observed object changed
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
            // The bits are copied and reset in one locked step, so a change that arrives during
            // the pass sets new bits and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelProcessingGetValue = false;
        cz.belsator.gastro.driver.presentation.viewmodel.ArchiveViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProcessing = null;

        // 0x7 covers all three bits, so a model change, a processing change or an invalidate-all
        // each reach this block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.processing
                    viewModelProcessing = viewModel.processing;
                }
                // With no model the LiveData is null, so slot 0 ends up watching nothing.
                // safeUnbox then turns a null model, a null LiveData or a null value into false.
                updateLiveDataRegistration(0, viewModelProcessing);
                // read viewModel.processing.getValue()
                viewModelProcessingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelProcessing != null) ? viewModelProcessing.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setViewModel(null) sets dirty to 0x2, 0x2 & 0x7 is 2, processing stays
            // null, the value becomes false, and changeVisibility(shimmerViewContainer, false)
            // runs.
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.shimmerViewContainer, viewModelProcessingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.processing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag mapping end*/
}
