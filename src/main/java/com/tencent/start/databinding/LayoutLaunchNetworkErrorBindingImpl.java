/*
 * Concrete binding for the network-error launch layout that keeps three view-model observables in
 * sync with its views. Views are located once through mapBindings, and every change source then
 * sets a bit in mDirtyFlags: setViewModel sets bit 3, invalidateAll sets bit 4, and onFieldChange
 * sets bits 0 to 2 for the observables registered during executeBindings. requestRebind schedules
 * executeBindings, which takes and clears the flags under the instance lock and updates only the
 * views whose masks intersect the bits it took.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.start.BR;
import com.tencent.start.R;

public class LayoutLaunchNetworkErrorBindingImpl extends LayoutLaunchNetworkErrorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views reached only by id to slots 3 and 4 of the bindings array; the other
        // slots come from the root and the tagged views, so these numbers must match the casts in
        // the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_network_error, 3);
        sViewsWithIds.put(R.id.text_network_error1, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutLaunchNetworkErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a five-entry array, one entry per view this layout exposes,
        // including the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchNetworkErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots registered in executeBindings; bindings[1] feeds
        // textNetworkError2 and bindings[2] the OK button, while slots 3 and 4 come from
        // sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the captured views, then tags the root so bind can find this
        // binding again, and finally marks everything dirty so a first full pass runs.
        this.btnOkNetworkError.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNetworkError2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 4 alone is enough because every update mask in
                // executeBindings includes it, so a full pass follows.
                mDirtyFlags = 0x10L;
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

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNetworkAlertCancelCommand((androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutNetworkErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNetworkAlertCancelCommand(androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> ViewModelNetworkAlertCancelCommand, int fieldId) {
        // Only the whole-object id BR._all, which ObservableField.set sends, marks the slot dirty;
        // any other property id is ignored and returns false. The two handlers below follow the
        // same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelNetworkErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutNetworkErrorVisible(androidx.databinding.ObservableBoolean ViewModelLayoutNetworkErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change that arrives during this pass sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNetworkErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNetworkErrorMessage = null;
        androidx.databinding.ObservableField<com.tencent.start.common.binding.DelegateCommand> viewModelNetworkAlertCancelCommand = null;
        com.tencent.start.common.binding.DelegateCommand viewModelNetworkAlertCancelCommandGet = null;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        boolean viewModelLayoutNetworkErrorVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelLayoutNetworkErrorVisible = null;

        // 0x19 is bits 4, 3 and 0; 0x1a is bits 4, 3 and 1; 0x1c is bits 4, 3 and 2. A new view
        // model or invalidateAll therefore refreshes all three views, while a change to the error
        // message alone (flags 0x2) runs only the 0x1a branches.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.networkAlertCancelCommand
                        viewModelNetworkAlertCancelCommand = viewModel.y1();
                    }
                    // Registers the field in slot 0 so its changes come back through
                    // onFieldChange. With a null viewModel the local stays null, the slot's
                    // previous registration is dropped and the button receives a null command.
                    updateRegistration(0, viewModelNetworkAlertCancelCommand);


                    if (viewModelNetworkAlertCancelCommand != null) {
                        // read ViewModel.networkAlertCancelCommand.get()
                        viewModelNetworkAlertCancelCommandGet = viewModelNetworkAlertCancelCommand.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.networkErrorMessage
                        viewModelNetworkErrorMessage = viewModel.C1();
                    }
                    updateRegistration(1, viewModelNetworkErrorMessage);


                    if (viewModelNetworkErrorMessage != null) {
                        // read ViewModel.networkErrorMessage.get()
                        viewModelNetworkErrorMessageGet = viewModelNetworkErrorMessage.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.layoutNetworkErrorVisible
                        viewModelLayoutNetworkErrorVisible = viewModel.X0();
                    }
                    updateRegistration(2, viewModelLayoutNetworkErrorVisible);


                    if (viewModelLayoutNetworkErrorVisible != null) {
                        // read ViewModel.layoutNetworkErrorVisible.get()
                        viewModelLayoutNetworkErrorVisibleGet = viewModelLayoutNetworkErrorVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Command, focus flag and text are applied from the locals computed above, so with no
            // view model the button gets a null command, focus gets false and the text gets null.
            com.tencent.start.common.binding.ViewBindingAdapter.clickCommand(this.btnOkNetworkError, viewModelNetworkAlertCancelCommandGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.setRequestFocus(this.btnOkNetworkError, viewModelLayoutNetworkErrorVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.tencent.start.common.binding.TextViewBindingAdapter.spannedText(this.textNetworkError2, viewModelNetworkErrorMessageGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.networkAlertCancelCommand
        flag 1 (0x2L): viewModel.networkErrorMessage
        flag 2 (0x4L): viewModel.layoutNetworkErrorVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
