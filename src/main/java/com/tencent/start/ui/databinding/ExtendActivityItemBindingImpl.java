/*
 * Binds a RechargeDetailItem to a ConstraintLayout root and an ImageView. The root's tag becomes
 * the item's product id and it receives the item's focus command, while the image loads the URL in
 * the item's showImage observable field, with a default picture as placeholder. setRechargeItem
 * and the field callback set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits and updates only the views that depend on them.
 */
package com.tencent.start.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;

import app.gamelist.RechargeDetailItem;
import app.ui.binding.ImageViewBindingAdapter;
import app.ui.binding.ViewBindingAdapters;
import app.ui.binding.ViewCommand2;

public class ExtendActivityItemBindingImpl extends ExtendActivityItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings collects just the two views
        // that carry expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public ExtendActivityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ExtendActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable-field slot, used for showImage at index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view's plain tag, which executeBindings later sets to the product id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty once the view references exist, so the first pass fills both
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x7 and 0x6, so a full invalidation redoes every
                // read and every view.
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
        // Any other id returns false, meaning this layout has no such variable.
        if (BR.rechargeItem == variableId) {
            setRechargeItem((RechargeDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRechargeItem(@Nullable RechargeDetailItem RechargeItem) {
        // Stored before the bit is set, so the pending rebind reads the new item.
        this.mRechargeItem = RechargeItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rechargeItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeRechargeItemShowImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRechargeItemShowImage(androidx.databinding.ObservableField<java.lang.String> RechargeItemShowImage, int fieldId) {
        // Only a change to the whole field value marks 0x1; other property ids leave the flags
        // unchanged.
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
            // Taking and zeroing the flags under the lock keeps bits set by concurrent changes for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RechargeDetailItem rechargeItem = mRechargeItem;
        androidx.databinding.ObservableField<java.lang.String> rechargeItemShowImage = null;
        java.lang.String rechargeItemShowImageGet = null;
        java.lang.String rechargeItemProductId = null;
        ViewCommand2 rechargeItemFocusedItemCommand = null;
        int defaultPicDrawable = 0;

        // 0x7 means showImage fired (0x1), the item was replaced (0x2) or full invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
                defaultPicDrawable = R.drawable.img_default_pic_l;

                if (rechargeItem != null) {
                    // read rechargeItem.showImage
                    rechargeItemShowImage = rechargeItem.getShowImage();
                }
                // Moves listener slot 0 to the current showImage field, or releases it when the
                // item is null, so later set() calls reach onFieldChange.
                updateRegistration(0, rechargeItemShowImage);

                if (rechargeItemShowImage != null) {
                    // read rechargeItem.showImage.get()
                    rechargeItemShowImageGet = rechargeItemShowImage.get();
                }
            // A showImage change alone (0x1) skips re-reading productId and the focus command. The
            // block that uses them is skipped for the same mask, so their null values are never
            // applied.
            if ((dirtyFlags & 0x6L) != 0) {
                if (rechargeItem != null) {
                    // read rechargeItem.productId
                    rechargeItemProductId = rechargeItem.getProductId();
                    // read rechargeItem.focusedItemCommand
                    rechargeItemFocusedItemCommand = rechargeItem.getFocusCommand();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item, the tag becomes null.
            this.mboundView0.setTag(rechargeItemProductId);
            // The adapter receives both the command and the item itself.
            ViewBindingAdapters.setFocusCommand(this.mboundView0, rechargeItemFocusedItemCommand, rechargeItem);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL is null when the item or its field is null.
            ImageViewBindingAdapter.setUrlWithPlaceholder(this.mboundView1, rechargeItemShowImageGet, defaultPicDrawable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rechargeItem.showImage
        flag 1 (0x2L): rechargeItem
        flag 2 (0x4L): null
    flag mapping end*/
}
