/*
 * Builds the concrete binding for the game popup layout: every view except the root is found by id
 * and passed to the base class. The layout binds no values, so executeBindings does no work beyond
 * clearing the dirty bit. invalidateAll and hasPendingBindings still keep the usual one-bit state.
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
import android.widget.TextView;

import com.tencent.start.R;

public class GamePopupTxtBindingImpl extends GamePopupTxtBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All five non-root views are found by id, in slots 1 to 5.
        sViewsWithIds.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btn_first, 4);
        sViewsWithIds.put(R.id.btn_second, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public GamePopupTxtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 holds the root in slot 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public GamePopupTxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] and bindings[5] are the first and second buttons, [3] the content, [2] the
        // title and [1] the background, matching the base constructor's order.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the bit, though the later rebind writes nothing to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero counts as pending, even though the rebind changes nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only effect, which ends hasPendingBindings reporting true.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set and drop to 0x1 in the constructor, then to 0 after the first
     * executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
