/*
 * Binds a LaunchViewModel to the area-unsupported layout. The quit button takes its focus request
 * from an ObservableBoolean and its click handler from an ObservableField<DelegateCommand>, both
 * through ViewBindingAdapter. The image and text views have no expressions and are found by id
 * only. Changes arrive as bits in mDirtyFlags from setViewModel, invalidateAll or the two
 * observable callbacks. executeBindings takes and clears those bits under the lock, runs only the
 * adapters whose bits are set, and re-registers the observables it reads.
 */
package com.tencent.start.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.start.BR;
import com.tencent.start.R;

public class LayoutKtcpLaunchAreaUnsupportBindingImpl extends LayoutKtcpLaunchAreaUnsupportBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are located by resource id, and each number is the
        // view's slot in the bindings array: the image goes to index 2 and the text to index 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_area_unsupported, 2);
        sViewsWithIds.put(R.id.text_area_unsupported, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutKtcpLaunchAreaUnsupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root, 1 is the quit button found through its binding tag,
        // and 2 and 3 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchAreaUnsupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one slot per observable: slot 0 for the visibility
        // boolean and slot 1 for the quit-command field.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only views found through binding tags have their tags cleared; the id-only image and
        // text keep theirs.
        this.btnAreaUnsupportedQuit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial mDirtyFlags with the invalidate bit 0x8, which
        // matches both refresh masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only viewModel is a variable of this layout; any other id stores nothing and returns
        // false.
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
            // Bit 0x4 falls in both 0xd and 0xe, so a new or null view model re-reads both
            // observables and reruns both adapters.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutAreaUnsupportedVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCommonQuitCommand((androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutAreaUnsupportedVisible(androidx.databinding.ObservableBoolean ViewModelLayoutAreaUnsupportedVisible, int fieldId) {
        // Only BR._all, which these observables send on a value change, marks the binding dirty.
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
            // Copying and zeroing the flags under the lock means changes that land while the
            // adapters run are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLayoutAreaUnsupportedVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelLayoutAreaUnsupportedVisible = null;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        com.tencent.start.common.binding.DelegateCommand viewModelCommonQuitCommandGet = null;
        androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> viewModelCommonQuitCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1|0x4|0x8, covering a changed boolean, a replaced view model or a full
            // invalidation. For example, a new quit command sets only 0x2, so 0x2&0xd = 0 skips
            // this branch while 0x2&0xe = 0x2 runs the command branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutAreaUnsupportedVisible
                        viewModelLayoutAreaUnsupportedVisible = viewModel.getLayoutAreaUnsupportedVisible();
                    }
                    // Registering null, when there is no view model or no observable, removes the
                    // old listener from slot 0.
                    updateRegistration(0, viewModelLayoutAreaUnsupportedVisible);


                    if (viewModelLayoutAreaUnsupportedVisible != null) {
                        // read viewModel.layoutAreaUnsupportedVisible.get()
                        viewModelLayoutAreaUnsupportedVisibleGet = viewModelLayoutAreaUnsupportedVisible.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commonQuitCommand
                        viewModelCommonQuitCommand = viewModel.getCommonQuitCommand();
                    }
                    // Registering null in the same way clears slot 1's old listener.
                    updateRegistration(1, viewModelCommonQuitCommand);


                    if (viewModelCommonQuitCommand != null) {
                        // read viewModel.commonQuitCommand.get()
                        viewModelCommonQuitCommandGet = viewModelCommonQuitCommand.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The focus adapter receives the visibility boolean, which is false when the view
            // model or the observable is null.
            com.tencent.start.common.binding.ViewBindingAdapter.setRequestFocus(this.btnAreaUnsupportedQuit, viewModelLayoutAreaUnsupportedVisibleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter receives null when there is no view model or the field holds null.
            com.tencent.start.common.binding.ViewBindingAdapter.clickCommand(this.btnAreaUnsupportedQuit, viewModelCommonQuitCommandGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutAreaUnsupportedVisible
        flag 1 (0x2L): viewModel.commonQuitCommand
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
