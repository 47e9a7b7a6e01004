/*
 * Concrete binding for dialog_float_code. The constructor maps the inflated tree into a four-slot
 * array: the root FrameLayout is at index 0, and the title, QR image and OK button are at 1 to 3
 * as listed in sViewsWithIds. It hands the three named views to the parent and then marks
 * everything dirty. No view reads the controlGuide variable, so a rebind only clears the dirty
 * flags.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.control.RemoteInputViewModel;

public class DialogFloatCodeBindingImpl extends DialogFloatCodeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each layout id maps to its index in the array that mapBindings fills; the second
        // constructor casts those same indices, so the two must stay in step.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.scan_qr_code, 2);
        sViewsWithIds.put(R.id.scan_dialog_ok_btn, 3);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DialogFloatCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogFloatCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange
        // returns false for every input.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class ever sets; hasPendingBindings reports true until
                // executeBindings zeroes it.
                mDirtyFlags = 0x2L;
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
        if (BR.controlGuide == variableId) {
            setControlGuide((RemoteInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: no dirty flag, property notification or rebind follows, so setting it
     * leaves the views as they are.
     */
    public void setControlGuide(@Nullable RemoteInputViewModel ControlGuide) {
        this.mControlGuide = ControlGuide;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
