/*
 * Binds a launch-screen layout's quit button to a LaunchViewModel. The button requests focus when
 * the view model's area-unsupported visibility flag is true, and it runs the view model's quit
 * command when clicked. Setting the view model, or a change in either observable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock, re-reads only the observables whose bits are set, re-registers listeners on them and
 * pushes the values to the button through ViewBindingAdapter. The constructor ends with
 * invalidateAll so that the first pass refreshes everything.
 */
package com.tencent.start.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.start.BR;
import com.tencent.start.R;

public class LayoutLaunchAreaUnsupportBindingImpl extends LayoutLaunchAreaUnsupportBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array so that mapBindings can place views that carry
     * no binding expression: the image goes to slot 2 and the text to slot 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_area_unsupported, 2);
        sViewsWithIds.put(R.id.text_area_unsupported, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLaunchAreaUnsupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: slot 0 is the root layout, slot 1 is the quit button and
        // slots 2 and 3 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutLaunchAreaUnsupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: layoutAreaUnsupportedVisible uses id 0 and
        // commonQuitCommand uses id 1, matching the cases in onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the view's tag once the view has been mapped into its slot.
        this.btnAreaUnsupportedQuit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll bit, and both refresh masks contain it (0xd =
                // 0x8|0x4|0x1, 0xe = 0x8|0x4|0x2), so the next pass re-reads both the focus flag
                // and the quit command.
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
        // Returns false for any other variable id, so the caller can tell that the variable does
        // not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both refresh masks, so swapping the view model re-reads both
            // observables from the new instance and moves the listeners to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; an unknown
        // index returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutAreaUnsupportedVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCommonQuitCommand((androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutAreaUnsupportedVisible(androidx.databinding.ObservableBoolean ViewModelLayoutAreaUnsupportedVisible, int fieldId) {
        // Observable wrappers report a value change with BR._all, so only that id marks the field
        // dirty; any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommonQuitCommand(androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> ViewModelCommonQuitCommand, int fieldId) {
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
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // the pass sets a fresh bit for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLayoutAreaUnsupportedVisible = null;
        androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> viewModelCommonQuitCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutAreaUnsupportedVisible = false;
        com.tencent.start.common.binding.DelegateCommand viewModelCommonQuitCommandGet = null;

        // 0xf covers all four flags; when it is zero nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only the quit command changed, dirtyFlags is 0x2; 0x2 & 0xd is 0, so
            // this block is skipped, while 0x2 & 0xe is nonzero and the command block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutAreaUnsupportedVisible
                        viewModelLayoutAreaUnsupportedVisible = viewModel.getLayoutAreaUnsupportedVisible();
                    }
                    // Re-registers slot 0 on the current observable, which may be null, so a
                    // replaced observable stops notifying this binding.
                    updateRegistration(0, viewModelLayoutAreaUnsupportedVisible);


                    // A null view model or observable leaves the focus flag at its default of
                    // false.
                    if (viewModelLayoutAreaUnsupportedVisible != null) {
                        // read viewModel.layoutAreaUnsupportedVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutAreaUnsupportedVisible = viewModelLayoutAreaUnsupportedVisible.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commonQuitCommand
                        viewModelCommonQuitCommand = viewModel.getCommonQuitCommand();
                    }
                    updateRegistration(1, viewModelCommonQuitCommand);


                    if (viewModelCommonQuitCommand != null) {
                        // read viewModel.commonQuitCommand.get()
                        viewModelCommonQuitCommandGet = viewModelCommonQuitCommand.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.tencent.start.common.binding.ViewBindingAdapter.setRequestFocus(this.btnAreaUnsupportedQuit, androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutAreaUnsupportedVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // When the view model or its command field is null, a null command is passed to the
            // button.
            com.tencent.start.common.binding.ViewBindingAdapter.clickCommand(this.btnAreaUnsupportedQuit, viewModelCommonQuitCommandGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutAreaUnsupportedVisible
        flag 1 (0x2L): viewModel.commonQuitCommand
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
