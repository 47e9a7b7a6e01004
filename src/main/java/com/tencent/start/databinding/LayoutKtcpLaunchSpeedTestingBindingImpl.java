/*
 * Binding that mirrors an integer observable from the LaunchViewModel into the progress bar. Three
 * dirty bits feed it: 0x1 when that ObservableInt changes, 0x2 when setViewModel runs, 0x4 from
 * invalidateAll, and mask 0x7 accepts any of them. executeBindings snapshots and clears the bits,
 * re-reads the observable and moves the slot-0 listener to it, then calls setProgress. For
 * example, a change from 30 to 55 reaches onFieldChange, sets 0x1 and requests a rebind, and the
 * next pass sets the bar to 55.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public class LayoutKtcpLaunchSpeedTestingBindingImpl extends LayoutKtcpLaunchSpeedTestingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the text view is looked up by id; the progress bar sits in slot 1 and is found by
        // its binding tag.
        sViewsWithIds.put(R.id.text_loading, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutKtcpLaunchSpeedTestingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchSpeedTestingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the single ObservableInt is registered in slot 0.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag used to locate the progress bar in mapBindings.
        this.progressLoading.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initializer with just the
                // invalidate bit 0x4.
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
        if (BR.viewModel == variableId) {
            setViewModel((LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flags the model as changed so the next pass re-reads the observable from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // setProgress is not called here; the update waits for the scheduled pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id falls through to false.
                return onChangeViewModelProgressValue((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressValue(ObservableInt ViewModelProgressValue, int fieldId) {
        // Only a change reported as BR._all marks the value dirty and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a change arriving during this pass sets a fresh bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelProgressValue = null;
        int viewModelProgressValueGet = 0;
        LaunchViewModel viewModel = mViewModel;

        // Every bit lies inside 0x7, so any pending flag leads to a full re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progressValue
                    viewModelProgressValue = viewModel.R1();
                }
                // With a null model this registers null, dropping any listener on the old
                // observable.
                updateRegistration(0, viewModelProgressValue);


                if (viewModelProgressValue != null) {
                    // read viewModel.progressValue.get()
                    viewModelProgressValueGet = viewModelProgressValue.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gets 0 whenever the model or its observable is null, so a cleared model empties the
            // bar.
            this.progressLoading.setProgress(viewModelProgressValueGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressValue
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
