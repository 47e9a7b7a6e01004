/*
 * Binds a GameDetailModel to an error-tips layout: a ConstraintLayout root holding tvErrorTips and
 * a second text view. The view model supplies two observables, an ObservableField<String> from
 * getRating() and an ObservableBoolean from getRefreshEnabled(). The field sets the text of
 * tvErrorTips, and the boolean is passed to ViewBindingAdapter.isVisibleOrGone for both text
 * views. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, refreshes only the views whose
 * bits are set, and re-registers the observables it reads.
 */
package com.tencent.start.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.start.BR;

public class KtcpLayoutEnterErrorBindingImpl extends KtcpLayoutEnterErrorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public KtcpLayoutEnterErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root, slot 1 is tvErrorTips and slot
        // 2 is the other text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public KtcpLayoutEnterErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one slot per observed value: 0 for the text field and 1
        // for the visibility boolean.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvErrorTips.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so the all-ones start value is replaced by
        // the single invalidate bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough because it lies inside both masks, 0xd and 0xe, so every
                // branch of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidation, a new view model or an observable change,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is known here; any other id stores nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.GameDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.GameDetailModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both 0xd and 0xe, so a new or null view model refreshes both text
            // and visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorTipsContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorTipsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorTipsContent(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorTipsContent, int fieldId) {
        // These observables report a new value with BR._all, so only that id marks the binding
        // dirty; returning true lets the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorTipsVisible(androidx.databinding.ObservableBoolean ViewModelErrorTipsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // view updates sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorTipsContentGet = null;
        com.tencent.start.viewmodel.GameDetailModel viewModel = mViewModel;
        boolean viewModelErrorTipsVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorTipsContent = null;
        androidx.databinding.ObservableBoolean viewModelErrorTipsVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1|0x4|0x8, covering a changed text field, a replaced view model or a
            // full invalidation. For example, flags 0x1 give 0x1&0xd = 0x1, so this branch runs,
            // while 0x1&0xe = 0 skips the visibility branch.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorTipsContent
                        viewModelErrorTipsContent = viewModel.getRating();
                    }
                    // Registering even a null value drops the listener from the previous
                    // observable in slot 0.
                    updateRegistration(0, viewModelErrorTipsContent);


                    if (viewModelErrorTipsContent != null) {
                        // read viewModel.errorTipsContent.get()
                        viewModelErrorTipsContentGet = viewModelErrorTipsContent.get();
                    }
            }
            // Mask 0xe is 0x2|0x4|0x8, the visibility counterpart of the text branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorTipsVisible
                        viewModelErrorTipsVisible = viewModel.getRefreshEnabled();
                    }
                    updateRegistration(1, viewModelErrorTipsVisible);


                    if (viewModelErrorTipsVisible != null) {
                        // read viewModel.errorTipsVisible.get()
                        viewModelErrorTipsVisibleGet = viewModelErrorTipsVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The value passed stays false when the view model or the boolean is null.
            com.tencent.start.common.binding.ViewBindingAdapter.isVisibleOrGone(this.mboundView2, viewModelErrorTipsVisibleGet);
            com.tencent.start.common.binding.ViewBindingAdapter.isVisibleOrGone(this.tvErrorTips, viewModelErrorTipsVisibleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Text is null when the view model or the field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorTips, viewModelErrorTipsContentGet);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorTipsContent
        flag 1 (0x2L): viewModel.errorTipsVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
