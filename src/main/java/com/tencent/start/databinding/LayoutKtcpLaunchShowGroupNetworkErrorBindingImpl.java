/*
 * Binding for the network-error group that keeps its OK button in step with two observables read
 * from the LaunchViewModel. Four dirty bits drive it: 0x1 and 0x2 come from observable changes,
 * 0x4 from setViewModel, 0x8 from invalidateAll. executeBindings snapshots and clears them,
 * re-reads only the values whose masks are hit, and re-registers listeners on the observables it
 * reads. It then pushes the command and focus flag to the button through ViewBindingAdapter. Each
 * flag change happens under the binding's lock, so a change arriving mid-pass sets fresh bits for
 * the next pass.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.common.binding.DelegateCommand;
import com.tencent.start.common.binding.ViewBindingAdapter;
import com.tencent.start.viewmodel.LaunchViewModel;

public class LayoutKtcpLaunchShowGroupNetworkErrorBindingImpl extends LayoutKtcpLaunchShowGroupNetworkErrorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The OK button is absent here: it sits in slot 1 and is found by its binding tag rather
        // than by id.
        sViewsWithIds.put(R.id.show_img_network_error, 2);
        sViewsWithIds.put(R.id.show_text_network_error1, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutKtcpLaunchShowGroupNetworkErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4: root, button, image and text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutKtcpLaunchShowGroupNetworkErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the observable slots 0 and 1 used by updateRegistration
        // below.
        super(bindingComponent, root, 2
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag used to locate the button in mapBindings.
        this.showBtnOkNetworkError.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding the all-ones initializer so only the
                // invalidate bit 0x8 remains.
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
            // Marks the model itself changed, which satisfies both masks 0xd and 0xe, so the next
            // pass re-reads both observables.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's BR.viewModel property hear about the new model before
        // the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the updateRegistration index: 0 for the ObservableBoolean from
        // q1, 1 for the ObservableField from y1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutShowNetworkErrorVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkAlertCancelCommand((ObservableField<DelegateCommand>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutShowNetworkErrorVisible(ObservableBoolean ViewModelLayoutShowNetworkErrorVisible, int fieldId) {
        // Only a change reported as BR._all sets the bit and returns true, which asks for a
        // rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkAlertCancelCommand(ObservableField<DelegateCommand> ViewModelNetworkAlertCancelCommand, int fieldId) {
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
        // Snapshot and clear under the lock so bits set while this pass runs trigger a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLayoutShowNetworkErrorVisibleGet = false;
        ObservableBoolean viewModelLayoutShowNetworkErrorVisible = null;
        ObservableField<DelegateCommand> viewModelNetworkAlertCancelCommand = null;
        DelegateCommand viewModelNetworkAlertCancelCommandGet = null;
        LaunchViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x8, 0x4 and 0x1: invalidation, a new model, or a change of the q1
                // observable. A lone 0x2 change skips this read.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.layoutShowNetworkError.visible
                            viewModelLayoutShowNetworkErrorVisible = viewModel.q1();
                        }
                        // Moves the slot-0 listener to the current observable; with a null model
                        // the value is null, so the slot has no listener and the flag falls back
                        // to false.
                        updateRegistration(0, viewModelLayoutShowNetworkErrorVisible);

                        if (viewModelLayoutShowNetworkErrorVisible != null) {
                            // read viewModel.layoutShowNetworkError.visible.get()
                            viewModelLayoutShowNetworkErrorVisibleGet = viewModelLayoutShowNetworkErrorVisible.get();
                        }
                }

                // 0xe is 0x8, 0x4 and 0x2. For example, after only the y1 field changes the flags
                // are 0x2, so this runs and the 0xd block does not.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.networkAlertCancelCommand
                            viewModelNetworkAlertCancelCommand = viewModel.y1();
                        }
                        // Keeps slot 1 listening to the current ObservableField; null removes any
                        // earlier listener.
                        updateRegistration(1, viewModelNetworkAlertCancelCommand);

                        if (viewModelNetworkAlertCancelCommand != null) {
                            // read viewModel.networkAlertCancelCommand.get()
                            viewModelNetworkAlertCancelCommandGet = viewModelNetworkAlertCancelCommand.get();
                        }
                }
        }
        // Writes happen only after both reads, so each view update uses values from this same
        // snapshot.
        if ((dirtyFlags & 0xeL) != 0) {

            // The command may be null when the model or the field is null, and is passed through
            // as is.
            ViewBindingAdapter.clickCommand(this.showBtnOkNetworkError, viewModelNetworkAlertCancelCommandGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives false whenever the model or its observable is null.
            ViewBindingAdapter.setRequestFocus(this.showBtnOkNetworkError, viewModelLayoutShowNetworkErrorVisibleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.q1()
        flag 1 (0x2L): viewModel.y1()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
