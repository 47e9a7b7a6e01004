/*
 * Binds a dialog layout to two variables: a GameDetailViewModel and an InputPanelViewModel. The
 * layout has a ConstraintLayout root, a TextView and an included corner-back layout. Setters store
 * the variable, raise a bit in mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits and updates only the views whose bits are set. The TextView shows the
 * string inside viewModel.getTagLine(), watched through registration slot 0, and the
 * InputPanelViewModel is handed to the included binding, which runs in the same pass.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.login2.InputPanelViewModel;
import app.viewmodel.GameDetailViewModel;

public class DialogGameDescBindingImpl extends DialogGameDescBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 the root, 1 the TextView, 2 the include tagged layout_corner_back
        // found inside slot 0 and inflated from R.layout.layout_corner_back.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_corner_back"},
            new int[] {2},
            new int[] {R.layout.layout_corner_back});
        // No view is looked up by id alone; every bound view comes from a binding tag or the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final com.tencent.start.databinding.LayoutCornerBackBinding mboundView01;
    @NonNull
    public final android.widget.TextView mboundView1;

    public DialogGameDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogGameDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots; only slot 0, the tag-line field,
        // is used.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, so the view's tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.tencent.start.databinding.LayoutCornerBackBinding) bindings[2];
        // Registers the included binding as a child so invalidation, pending checks and the
        // lifecycle owner reach it.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first full bind, so the views get values before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone gives a full bind because both masks tested in executeBindings
                // contain it: 0x8 & 0xb = 0x8 and 0x8 & 0xc = 0x8.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own dirty flags, so it must be invalidated separately.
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
        // Pending work in the include counts too, since executeBindings runs it through
        // executeBindingsOn.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GameDetailViewModel) variable);
        }
        else if (BR.guideComponent == variableId) {
            setGuideComponent((InputPanelViewModel) variable);
        }
        else {
            // Unknown ids change nothing and report false, so the caller knows this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xb only, so a new view model rebinds the text but does not
            // push the guide component again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setGuideComponent(@Nullable InputPanelViewModel GuideComponent) {
        this.mGuideComponent = GuideComponent;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xc only, so the text is not re-read when just the guide
            // component changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.guideComponent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the ObservableField from viewModel.getTagLine(), which is what
                // makes this cast hold.
                return onChangeViewModelGameDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGameDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelGameDesc, int fieldId) {
        // Only a whole-value notification (BR._all) marks the text dirty; any other field id
        // returns false and schedules no rebind.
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
            // Snapshot and clear under the lock, so a change that arrives while binding runs sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGameDescGet = null;
        GameDetailViewModel viewModel = mViewModel;
        InputPanelViewModel guideComponent = mGuideComponent;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameDesc = null;

        // 0xb means the tag-line field changed (0x1), the view model was replaced (0x2) or
        // everything was invalidated (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.gameDesc
                    viewModelGameDesc = viewModel.getTagLine();
                }
                // Moves the slot 0 listener to the current field; a null view model registers null
                // and stops listening.
                updateRegistration(0, viewModelGameDesc);


                // With a null view model or field the text stays null, and setText is still called
                // with null.
                if (viewModelGameDesc != null) {
                    // read viewModel.gameDesc.get()
                    viewModelGameDescGet = viewModelGameDesc.get();
                }
        }
        // 0xc means the guide component was replaced (0x4) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setGuideComponent(guideComponent);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGameDescGet);
        }
        // Runs after the guide component is pushed, so the child binds the new value in this same
        // pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameDesc
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): guideComponent
        flag 3 (0x8L): null
    flag mapping end*/
}
