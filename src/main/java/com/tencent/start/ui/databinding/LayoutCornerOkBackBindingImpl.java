/*
 * Shows the layout's root row only while the input component reports a connected gamepad.
 * setInputComponent stores the component, and executeBindings registers a listener on its
 * ObservableBoolean in field slot 0. When that boolean changes, onFieldChange raises bit 0x1 and
 * the base class schedules another pass that rereads it. Three dirty bits, always tested together
 * with mask 0x7, cover the boolean, the component and a full refresh, and the instance lock guards
 * them.
 */
package com.tencent.start.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.BR;

public class LayoutCornerOkBackBindingImpl extends LayoutCornerOkBackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no views looked up by id; the single slot is filled from the root's
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutCornerOkBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0, the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutCornerOkBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot is reserved for the gamepad boolean registered in
        // executeBindings.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, which mask 0x7 picks up to force the first pass.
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
        // Unknown ids return false; an object of the wrong type under the inputComponent id throws
        // ClassCastException.
        if (BR.inputComponent == variableId) {
            setInputComponent((com.tencent.start.component.InputComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputComponent(@Nullable com.tencent.start.component.InputComponent InputComponent) {
        // Bit 0x2 marks a new component; the next pass registers slot 0 on the new component's
        // boolean.
        this.mInputComponent = InputComponent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inputComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInputComponentGameControllerStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputComponentGameControllerStatus(androidx.databinding.ObservableBoolean InputComponentGameControllerStatus, int fieldId) {
        // Only a whole-object change (BR._all), which is how an ObservableBoolean announces a new
        // value, dirties bit 0x1; returning true makes the base class request a rebind.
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
        androidx.databinding.ObservableBoolean inputComponentGameControllerStatus = null;
        boolean inputComponentGameControllerStatusGet = false;
        com.tencent.start.component.InputComponent inputComponent = mInputComponent;


        // Any of the three bits triggers a reread; a gamepad event sets only 0x1, and 0x1 & 0x7 is
        // nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                    // read inputComponent.GameControllerStatus
                    inputComponentGameControllerStatus = (inputComponent != null) ? inputComponent.getGamepadConnected() : null;


                    // Registering null drops the listener from any earlier boolean, so a replaced
                    // component no longer triggers rebinds.
                    updateRegistration(0, inputComponentGameControllerStatus);

                // Without a boolean the value stays false, so the row is passed false.
                if (inputComponentGameControllerStatus != null) {
                    // read inputComponent.GameControllerStatus.get()
                    inputComponentGameControllerStatusGet = inputComponentGameControllerStatus.get();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Root row visibility follows the gamepad flag.
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView0, Boolean.valueOf(inputComponentGameControllerStatusGet));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputComponent.GameControllerStatus
        flag 1 (0x2L): inputComponent
        flag 2 (0x4L): null
    flag mapping end*/
}
