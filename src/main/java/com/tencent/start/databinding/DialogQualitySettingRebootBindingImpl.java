/*
 * Builds the concrete binding for the reboot dialog: it collects the layout's views into an array,
 * hands them to the base class, and on each rebind paints the second description with a
 * three-colour linear gradient. There are no bound variables and no observed fields, so a single
 * dirty bit is the only state. invalidateAll sets that bit and requests a rebind. executeBindings
 * clears the bit under the lock and applies the gradient only when the bit was set.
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
import com.tencent.start.common.binding.TextViewBindingAdapter;

public class DialogQualitySettingRebootBindingImpl extends DialogQualitySettingRebootBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the bindings array; slots 0 and 1 are not listed because the
        // constructor takes the root and the second description from bindings[0] and bindings[1].
        sViewsWithIds.put(R.id.side_bar_quality_setting_reboot_dialog_desc_1, 2);
        sViewsWithIds.put(R.id.dialog_quality_setting_reboot_confirm, 3);
        sViewsWithIds.put(R.id.dialog_quality_setting_reboot_cancel, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogQualitySettingRebootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers slots 0 to 4: root, second description, first description, confirm,
        // cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogQualitySettingRebootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed; the casts follow the base
        // constructor's order, so bindings[4] becomes cancel and bindings[3] becomes confirm.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags on the root and the second description are reset once the views are mapped;
        // setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.sideBarQualitySettingRebootDialogDesc2.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the gradient is applied on the first rebind after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; assigning it replaces the initial all-ones value rather
                // than OR-ing into it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id even though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll that runs after this
            // point sets the bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // With flags 0x1, the gradient runs from svip_text_begin_color through
                    // svip_text_mid_color to svip_text_end_color; with flags 0, the view is left
                    // as it is.
                    TextViewBindingAdapter.setTextLinearGradientColor(this.sideBarQualitySettingRebootDialogDesc2, ViewDataBinding.getColorFromResource(sideBarQualitySettingRebootDialogDesc2, R.color.svip_text_begin_color), ViewDataBinding.getColorFromResource(sideBarQualitySettingRebootDialogDesc2, R.color.svip_text_mid_color), ViewDataBinding.getColorFromResource(sideBarQualitySettingRebootDialogDesc2, R.color.svip_text_end_color));
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
