/*
 * Concrete restart-dialog binding that shows the view model's restart count as the text of the
 * circular progress view. Setting the view model, or a change in the count's ObservableField, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits,
 * moves the listener to the current count holder and writes its string to progressExiting.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.start.BR;
import com.tencent.start.common.view.CircleProgressbar;
import com.tencent.start.viewmodel.PlayViewModel;

public class DialogPlayRestartBindingImpl extends DialogPlayRestartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so every slot comes from the layout's bound views.
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogPlayRestartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in 0 and the progress view in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DialogPlayRestartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, used for the restart count.
        super(bindingComponent, root, 1
            , (CircleProgressbar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressExiting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so this bit alone refreshes the text.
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
        // Any variable other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((PlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the count holder from the new view model. With a
            // null view model the text becomes null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRestartCount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRestartCount(ObservableField<String> ViewModelRestartCount, int fieldId) {
        // Only a whole-value change marks the count dirty; other field ids return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelRestartCount = null;
        ObservableField<String> viewModelRestartCount1 = null;
        PlayViewModel viewModel = mViewModel;

        // 0x7 spans all three bits, so any change re-reads the count. For example, a count update
        // gives 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.restartCount
                        viewModelRestartCount1 = viewModel.getRestartCount();
                    }
                    // Moves the listener to the current holder, or drops it when there is no view
                    // model.
                    updateRegistration(0, viewModelRestartCount1);

                    if (viewModelRestartCount1 != null) {
                        viewModelRestartCount = viewModelRestartCount1.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // progressExiting is a CircleProgressbar passed to the TextView text adapter, so the
            // type must extend TextView.
            TextViewBindingAdapter.setText(this.progressExiting, viewModelRestartCount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.restartCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
