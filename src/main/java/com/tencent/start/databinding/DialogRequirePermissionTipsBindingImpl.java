/*
 * Builds the concrete binding for the permission tips dialog: it maps the layout's views into a
 * five-slot array, passes them to the base class, and on rebind fills both tip texts from string
 * resources through TextViewBindingAdapter.spannedText. No variables or observed fields exist, so
 * one dirty bit is the whole state. invalidateAll sets it and requests a rebind. executeBindings
 * clears it under the lock and writes both texts only when it was set.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.R;
import com.tencent.start.common.binding.TextViewBindingAdapter;

public class DialogRequirePermissionTipsBindingImpl extends DialogRequirePermissionTipsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the background and the button are looked up by id; slots 1 and 2 (the two tips) and
        // slot 0 (the root) are taken by position in the constructor.
        sViewsWithIds.put(R.id.dialog_require_permission_background, 3);
        sViewsWithIds.put(R.id.dialog_require_permission_tips_btn, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogRequirePermissionTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers root, first tip, second tip, background and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogRequirePermissionTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: bindings[3] is the background,
        // bindings[1] and bindings[2] are the tips, and bindings[4] is the button.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[4]
            );
        // Tags are reset on the two tips that executeBindings writes and on the root, after
        // mapping has used them.
        this.dialogRequirePermissionTips1.setTag(null);
        this.dialogRequirePermissionTips2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the bit so both tip texts are filled on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so the assignment also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the initial all-ones, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen under one lock, so a concurrent invalidateAll is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The strings are loaded through each view's own resources, and both texts are
                // written together because they share the single bit.
                String dialogRequirePermissionTips1Resources100 = dialogRequirePermissionTips1.getResources().getString(R.string.remote_input_tips_1);
                TextViewBindingAdapter.spannedText(this.dialogRequirePermissionTips1, dialogRequirePermissionTips1Resources100);

                String dialogRequirePermissionTips2Resources101 = dialogRequirePermissionTips2.getResources().getString(R.string.remote_input_tips_2);
                TextViewBindingAdapter.spannedText(this.dialogRequirePermissionTips2, dialogRequirePermissionTips2Resources101);
        }
    }
    /**
     * Begins with all bits set until the constructor's invalidateAll sets it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
