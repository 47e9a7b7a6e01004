/*
 * Binds the quality-detail dialog layout: the constructors gather nine views, clear the layout
 * tags on the tagged ones and mark the binding dirty. executeBindings then paints three text views
 * with a three-stop gradient taken from color resources. No variables or observable fields are
 * bound, so the one dirty bit is set only by invalidateAll and consumed by executeBindings, both
 * under the instance lock.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import com.tencent.start.R;

public class DialogQualityDetailBindingImpl extends DialogQualityDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with plain ids take slots 4 to 8; slots 0 to 3 hold the root and the three tagged
        // views, so mapBindings with a size of 9 fills every slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_quality_detail_title_1, 4);
        sViewsWithIds.put(R.id.dialog_quality_detail_video_view, 5);
        sViewsWithIds.put(R.id.dialog_quality_detail_badge, 6);
        sViewsWithIds.put(R.id.dialog_quality_detail_yes, 7);
        sViewsWithIds.put(R.id.dialog_quality_detail_no, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogQualityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views in slot order, and the other constructor casts them in the
        // order the superclass parameters expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogQualityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.tencent.start.common.view.HomeVideoView) bindings[5]
            , (android.widget.Button) bindings[7]
            );
        // Clearing the tags removes the binding markers that the inflated layout left on these
        // views.
        this.dialogQualityDetailText1.setTag(null);
        this.dialogQualityDetailText2.setTag(null);
        this.dialogQualityDetailTitle2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so dirty bit 0x1 is set and a rebind is requested only after every view field
        // is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable is registered and
        // there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means an invalidateAll either
            // lands before this and is consumed here, or lands after and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The same begin, mid and end color resources are resolved for each view, so all three
            // text views share one gradient.
            com.tencent.start.common.binding.TextViewBindingAdapter.setTextLinearGradientColor(this.dialogQualityDetailText1, getColorFromResource(this.dialogQualityDetailText1, R.color.svip_text_begin_color), getColorFromResource(this.dialogQualityDetailText1, R.color.svip_text_mid_color), getColorFromResource(this.dialogQualityDetailText1, R.color.svip_text_end_color));
            com.tencent.start.common.binding.TextViewBindingAdapter.setTextLinearGradientColor(this.dialogQualityDetailText2, getColorFromResource(this.dialogQualityDetailText2, R.color.svip_text_begin_color), getColorFromResource(this.dialogQualityDetailText2, R.color.svip_text_mid_color), getColorFromResource(this.dialogQualityDetailText2, R.color.svip_text_end_color));
            com.tencent.start.common.binding.TextViewBindingAdapter.setTextLinearGradientColor(this.dialogQualityDetailTitle2, getColorFromResource(this.dialogQualityDetailTitle2, R.color.svip_text_begin_color), getColorFromResource(this.dialogQualityDetailTitle2, R.color.svip_text_mid_color), getColorFromResource(this.dialogQualityDetailTitle2, R.color.svip_text_end_color));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
