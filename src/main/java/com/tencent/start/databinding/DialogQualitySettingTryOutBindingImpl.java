/*
 * Concrete binding for dialog_quality_setting_try_out with no variables and no observables: its
 * only binding expression paints sideBarQualitySettingTryOutTitle1 with a three-color gradient
 * taken from color resources. The constructor maps seven views, invalidateAll sets bit 0x1, and
 * executeBindings applies the gradient when it takes that bit. Nothing else sets a dirty bit, so
 * later passes skip the gradient unless invalidateAll is called again.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

public class DialogQualitySettingTryOutBindingImpl extends DialogQualitySettingTryOutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with only an id and no binding expression take slots 2 to 6 from this table; slots
        // 0 and 1, the root and title 1, are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.side_bar_quality_setting_try_out_title_2, 2);
        sViewsWithIds.put(R.id.side_bar_quality_setting_try_out_title_3, 3);
        sViewsWithIds.put(R.id.side_bar_quality_setting_try_out_image, 4);
        sViewsWithIds.put(R.id.side_bar_quality_setting_try_out_confirm, 5);
        sViewsWithIds.put(R.id.side_bar_quality_setting_try_out_cancel, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogQualitySettingTryOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexed 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogQualitySettingTryOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (com.tencent.start.richui.item.RoundCornerImage) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and title 1 are reached through binding tags, so only their tags are
        // reset.
        this.sideBarQualitySettingTryOutTitle1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and the only one executeBindings tests.
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered there is nothing whose change could require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set, though nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so an invalidateAll during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The three colors are read through title 1's own context on every pass that takes bit
            // 0x1 and are handed in begin, mid, end order to setTextGradient.
            app.ui.binding.TextViewBindingAdapters.setTextGradient(this.sideBarQualitySettingTryOutTitle1, androidx.databinding.ViewDataBinding.getColorFromResource(this.sideBarQualitySettingTryOutTitle1, com.tencent.start.R.color.svip_text_begin_color), androidx.databinding.ViewDataBinding.getColorFromResource(this.sideBarQualitySettingTryOutTitle1, com.tencent.start.R.color.svip_text_mid_color), androidx.databinding.ViewDataBinding.getColorFromResource(this.sideBarQualitySettingTryOutTitle1, com.tencent.start.R.color.svip_text_end_color));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
