/*
 * Renders one RechargeDetailItem into a root ConstraintLayout and an ImageView. Setters and
 * observable callbacks only raise bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, reads just the item properties they cover,
 * and pushes the values to the views. The item's showImage observable is registered again in
 * listener slot 0 on each pass that reads it, so its changes return through onFieldChange as bit
 * 0x1.
 */
package com.tencent.start.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;

import app.ui.binding.ViewCommand2;
import app.ui.binding.ImageViewBindingAdapter;
import app.ui.binding.ViewBindingAdapters;
import app.gamelist.RechargeDetailItem;

public class PromoteSellItemBindingImpl extends PromoteSellItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public long mDirtyFlags = -1L;
    public PromoteSellItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two bound views into an array: index 0 is the root and
        // index 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PromoteSellItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, used for the showImage observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, so the tag holds nothing until
        // executeBindings stores the product id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Bit 0x4 satisfies both the 0x7 and 0x6 masks in executeBindings, so the first pass fills
        // both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already selects both masks.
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
        // Lets generic code set the item by id. Any other id returns false and changes nothing.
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
        this.mRechargeItem = RechargeItem;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the image, the product id tag and the focus
            // command.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's rechargeItem property. requestRebind then schedules
        // a pass instead of running it here.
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
        // Only the whole-object change id marks the image dirty. Any other field id is reported as
        // unhandled.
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
            // Taking and clearing under the lock means a change that arrives while views are
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int RechargeItemShowImageRechargeItemShowImageInt0Int0ImgDefaultPicL = 0;
        RechargeDetailItem rechargeItem = mRechargeItem;
        androidx.databinding.ObservableField<java.lang.String> rechargeItemShowImage = null;
        java.lang.String rechargeItemShowImageGet = null;
        java.lang.String rechargeItemPr = null;
        ViewCommand2 rechargeItemClickback = null;

        // 0x7 covers the image observable, the item and invalidateAll. Example: if only showImage
        // fires, flags are 0x1, so this block runs but the 0x6 blocks do not, and only the image
        // reloads.
        if ((dirtyFlags & 0x7L) != 0) {



                if (rechargeItem != null) {
                    // read rechargeItem.showImage
                    rechargeItemShowImage = rechargeItem.getShowImage();
                }
                // Registers slot 0 even when the observable is null, which drops the listener left
                // on a previous item's showImage.
                updateRegistration(0, rechargeItemShowImage);


                if (rechargeItemShowImage != null) {
                    // read rechargeItem.showImage.get()
                    rechargeItemShowImageGet = rechargeItemShowImage.get();
                }


                // read @drawable/img_default_pic_l
                RechargeItemShowImageRechargeItemShowImageInt0Int0ImgDefaultPicL = R.drawable.img_default_pic_l;
        }
        // Product id and focus command come from plain getters, not observables, so they are
        // reread only when the item is set or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                if (rechargeItem != null) {
                    // read rechargeItem.viewTag
                    rechargeItemPr = rechargeItem.getProductId();
                    // read rechargeItem.clickCommand
                    rechargeItemClickback = rechargeItem.getFocusCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setTag(rechargeItemPr);
            // The adapter receives the item along with its command; with a null item both are
            // null.
            ViewBindingAdapters.setFocusCommand(this.mboundView0, rechargeItemClickback, rechargeItem);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL is null when the item or its showImage is null; the placeholder drawable id
            // is passed in every case.
            ImageViewBindingAdapter.setUrlWithPlaceholder(this.mboundView1, rechargeItemShowImageGet, RechargeItemShowImageRechargeItemShowImageInt0Int0ImgDefaultPicL);
        }
    }
    /* flag mapping
        flag 0 (0x1L): rechargeItem.showImage
        flag 1 (0x2L): rechargeItem
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
