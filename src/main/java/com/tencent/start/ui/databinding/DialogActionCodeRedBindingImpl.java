/*
 * Binds the action-code dialog to two variables. The UserCenterViewModel provides, through
 * getLoadingFlag, the ObservableBoolean that sets the visibility of frame mboundView1. The
 * InputPanelViewModel guideComponent is only forwarded to the included layout_corner_back binding
 * mboundView01. Each setter sets its own dirty bit, and executeBindings uses separate masks so
 * that changing one variable updates only the views that depend on it. The included binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package com.tencent.start.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.start.ui.BR;

import app.login2.InputPanelViewModel;
import app.viewmodel.UserCenterViewModel;

public class DialogActionCodeRedBindingImpl extends DialogActionCodeRedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five views are mapped. The root at index 0 includes layout_corner_back, and that
        // included binding is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_corner_back"},
            new int[] {2},
            new int[] {com.tencent.start.R.layout.layout_corner_back});
        // tv_tips1 and iv_cdkeyQrCode have no bound expressions, so they are located by id and
        // stored at indexes 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tencent.start.ui.R.id.tv_tips1, 3);
        sViewsWithIds.put(com.tencent.start.ui.R.id.iv_cdkeyQrCode, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final com.tencent.start.databinding.LayoutCornerBackBinding mboundView01;
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    /**
     * Bit 0x1 means the observed boolean changed, 0x2 means viewModel was set, 0x4 means
     * guideComponent was set and 0x8 means a full rebind.
     */
    public long mDirtyFlags = -1;

    public DialogActionCodeRedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogActionCodeRedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the ObservableBoolean taken from the view
        // model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.tencent.start.databinding.LayoutCornerBackBinding) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // A full rebind also invalidates the included layout, so both refresh together.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true even when this
        // binding's own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserCenterViewModel) variable);
        }
        else if (BR.guideComponent == variableId) {
            setGuideComponent((InputPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setGuideComponent(@Nullable InputPanelViewModel GuideComponent) {
        this.mGuideComponent = GuideComponent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.guideComponent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActiveCodeExpired((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all report from the boolean sets bit 0x1. Any other field id returns false, and
     * no rebind follows.
     */
    private boolean onChangeViewModelActiveCodeExpired(androidx.databinding.ObservableBoolean ViewModelActiveCodeExpired, int fieldId) {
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
        UserCenterViewModel viewModel = mViewModel;
        InputPanelViewModel guideComponent = mGuideComponent;
        androidx.databinding.ObservableBoolean viewModelActiveCodeExpired = null;
        boolean viewModelActiveCodeExpiredGet = false;

        // 0xb is 0x8 | 0x2 | 0x1. For example, setGuideComponent alone sets 0x4, and 0x4 & 0xb is
        // 0, so the view model is not read and mboundView1 keeps its current visibility.
        if ((dirtyFlags & 0xbL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.activeCodeExpired
                        viewModelActiveCodeExpired = viewModel.getLoadingFlag();
                    }
                    // This runs even when viewModel is null. The listener is moved to the new
                    // boolean, or dropped when there is no boolean.
                    updateRegistration(0, viewModelActiveCodeExpired);


                    // With no view model or no boolean, the flag stays false.
                    if (viewModelActiveCodeExpired != null) {
                        // read viewModel.activeCodeExpired.get()
                        viewModelActiveCodeExpiredGet = viewModelActiveCodeExpired.get();
                    }
        }
        // 0xc is 0x8 | 0x4, so only a full rebind or a new guideComponent reaches the included
        // binding.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setGuideComponent(guideComponent);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisible(this.mboundView1, viewModelActiveCodeExpiredGet);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(mboundView01);
    }
}
