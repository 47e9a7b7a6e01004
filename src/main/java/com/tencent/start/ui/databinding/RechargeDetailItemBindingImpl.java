/*
 * Renders a RechargeDetailItem into a card of ten views. It sets texts for the name and prices, an
 * image, and containers whose visibility depends on coupon, focus and a name-or-price flag. Seven
 * observables on the item each own a listener slot and a dirty bit, while the item itself owns
 * 0x80 and invalidateAll owns 0x100. Callbacks only OR bits under the lock and request a rebind.
 * executeBindings takes the bits, reads only the properties they cover, derives coupon and focus
 * bits 0x200 to 0x4000 on its local copy, and applies each view update under the mask that feeds
 * it.
 */
package com.tencent.start.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;

import app.ui.binding.ViewCommand2;
import app.ui.binding.ImageViewBindingAdapter;
import app.ui.binding.TextViewBindingAdapters;
import app.ui.binding.ViewBindingAdapters;
import app.gamelist.RechargeDetailItem;

public class RechargeDetailItemBindingImpl extends RechargeDetailItemBinding {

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
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView8;

    public long mDirtyFlags = -1L;
    public RechargeDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns ten views. Indices 1, 3, 5, 6, 7 and 9 carry ids and go to the base
        // class; 0, 2, 4 and 8 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RechargeDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, 0 to 6, one per observable property, numbered as onFieldChange
        // switches on them.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared after mapBindings located it, so the root tag is free for the
        // product id.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.showImage.setTag(null);
        this.tvCouponPrice.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvProductname.setTag(null);
        this.tvProductprice.setTag(null);
        this.tvProductpricePre.setTag(null);
        setRootTag(root);
        // 0x100 sits in every apply mask below, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already selects every apply block.
                mDirtyFlags = 0x100L;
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
        // Any id other than the item's returns false and changes nothing.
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
            // 0x80 is in every apply mask, so a new item refreshes the whole card on the next
            // pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.rechargeItem);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observable callback by slot to a handler that sets bit 1 << slot. Example:
        // slot 4, hasItemFocus, sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeItemShowImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRechargeItemHighlight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRechargeItemProductPriceColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeRechargeItemNameOrPriceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeRechargeItemHasItemFocus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeRechargeItemOriginPriceColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeRechargeItemProductNameColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Unknown slots are reported as unhandled.
        return false;
    }
    private boolean onChangeRechargeItemShowImage(androidx.databinding.ObservableField<java.lang.String> RechargeItemShowImage, int fieldId) {
        // Only the whole-object change id counts here and in the six handlers below; other field
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeItemHighlight(androidx.databinding.ObservableBoolean RechargeItemHighlight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeItemProductPriceColor(androidx.databinding.ObservableInt RechargeItemProductPriceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeItemNameOrPriceVisible(androidx.databinding.ObservableBoolean RechargeItemNameOrPriceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 reaches the coupon logic through masks 0x198 and 0x190, so a focus change re-evaluates
     * both coupon-dependent containers.
     */
    private boolean onChangeRechargeItemHasItemFocus(androidx.databinding.ObservableBoolean RechargeItemHasItemFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeItemOriginPriceColor(androidx.databinding.ObservableInt RechargeItemOriginPriceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeItemProductNameColor(androidx.databinding.ObservableInt RechargeItemProductNameColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // Taking and clearing under the lock lets a change that arrives mid-pass set new bits
            // and trigger another pass.
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. A null item with 0x80 set therefore applies these
        // defaults, while views whose blocks are skipped keep their previous state.
        RechargeDetailItem rechargeItem = mRechargeItem;
        boolean rechargeItemOriginPriceVisible = false;
        java.lang.String rechargeItemProductPrice = null;
        ViewCommand2 rechargeItemClickback = null;
        java.lang.String rechargeItemCouponPrice = null;
        java.lang.String rechargeItemProductName = null;
        java.lang.String rechargeItemOriginPrice = null;
        java.lang.String rechargeItemViewTag = null;
        java.lang.String tvProductpriceText = null;
        java.lang.String tvCouponPriceText = null;
        java.lang.String tvOriginPriceText = null;
        ObservableField<java.lang.String> rechargeItemShowImage = null;
        java.lang.String rechargeItemShowImageGet = null;
        ObservableBoolean rechargeItemHighlight = null;
        boolean rechargeItemHighlightGet = false;
        ObservableInt rechargeItemProductPriceColor = null;
        int rechargeItemProductPriceColorGet = 0;
        ObservableBoolean rechargeItemNameOrPriceVisible = null;
        boolean rechargeItemNameOrPriceVisibleGet = false;
        boolean rechargeItemHasCoupon = false;
        ObservableInt rechargeItemOriginPriceColor = null;
        int rechargeItemOriginPriceColorGet = 0;
        ObservableInt rechargeItemProductNameColor = null;
        int rechargeItemProductNameColorGet = 0;
        ObservableBoolean rechargeItemHasItemFocus = null;
        boolean rechargeItemHasItemFocusGet = false;
        boolean rechargeItemHasCouponWithoutFocus = false;
        boolean mboundView2Visible = false;

        // 0x1ff is the union of the nine stored bits. Derived bits 0x200 and above live only in
        // this local copy.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // These are plain getters, reread only on a new item or invalidateAll. The three price
            // strings are then formatted through resources even when the item is null, with null
            // arguments.
            if ((dirtyFlags & 0x180L) != 0) {



                if (rechargeItem != null) {
                    // read rechargeItem.originPriceVisible
                    rechargeItemOriginPriceVisible = rechargeItem.getOriginPriceVisible();
                    // read rechargeItem.productPrice
                    rechargeItemProductPrice = rechargeItem.getProductPrice();
                    // read rechargeItem.clickCommand
                    rechargeItemClickback = rechargeItem.getFocusCommand();
                    // read rechargeItem.couponPrice
                    rechargeItemCouponPrice = rechargeItem.getCouponPrice();
                    // read rechargeItem.productName
                    rechargeItemProductName = rechargeItem.getProductName();
                    // read rechargeItem.originPrice
                    rechargeItemOriginPrice = rechargeItem.getOriginPrice();
                    // read rechargeItem.viewTag
                    rechargeItemViewTag = rechargeItem.getProductId();
                }


                // read @string/start_cloud_game_user_center_product_price
                tvProductpriceText = tvProductprice.getResources().getString(R.string.start_cloud_game_user_center_product_price, rechargeItemProductPrice);
                // read @string/start_cloud_game_user_center_coupon_price
                tvCouponPriceText = tvCouponPrice.getResources().getString(R.string.start_cloud_game_user_center_coupon_price, rechargeItemCouponPrice);
                // read @string/start_cloud_game_user_center_price
                tvOriginPriceText = tvOriginPrice.getResources().getString(R.string.start_cloud_game_user_center_price, rechargeItemOriginPrice);
            }
            // This block and those under 0x182, 0x184, 0x188, 0x1a0 and 0x1c0 follow one pattern:
            // fetch the observable, register it in its slot, then read its value if it is present.
            if ((dirtyFlags & 0x181L) != 0) {



                if (rechargeItem != null) {
                    // read rechargeItem.showImage
                    rechargeItemShowImage = rechargeItem.getShowImage();
                }
                // Registering null drops the listener left on a previous item's showImage.
                updateRegistration(0, rechargeItemShowImage);


                if (rechargeItemShowImage != null) {
                    // read rechargeItem.showImage.get()
                    rechargeItemShowImageGet = rechargeItemShowImage.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {



                if (rechargeItem != null) {
                    // read rechargeItem.highlight
                    rechargeItemHighlight = rechargeItem.getHighlight();
                }
                updateRegistration(1, rechargeItemHighlight);


                if (rechargeItemHighlight != null) {
                    // read rechargeItem.highlight.get()
                    rechargeItemHighlightGet = rechargeItemHighlight.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {



                if (rechargeItem != null) {
                    // read rechargeItem.productPriceColor
                    rechargeItemProductPriceColor = rechargeItem.getProductPriceColor();
                }
                updateRegistration(2, rechargeItemProductPriceColor);


                if (rechargeItemProductPriceColor != null) {
                    // read rechargeItem.productPriceColor.get()
                    rechargeItemProductPriceColorGet = rechargeItemProductPriceColor.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {



                if (rechargeItem != null) {
                    // read rechargeItem.nameOrPriceVisible
                    rechargeItemNameOrPriceVisible = rechargeItem.getNameOrPriceVisible();
                }
                updateRegistration(3, rechargeItemNameOrPriceVisible);


                if (rechargeItemNameOrPriceVisible != null) {
                    // read rechargeItem.nameOrPriceVisible.get()
                    rechargeItemNameOrPriceVisibleGet = rechargeItemNameOrPriceVisible.get();
                }
            }
            // hasCoupon is a plain getter but is also reread when nameOrPriceVisible (0x8) or
            // focus (0x10) changes, because both coupon-dependent containers need it.
            if ((dirtyFlags & 0x198L) != 0) {



                if (rechargeItem != null) {
                    // read rechargeItem.hasCoupon()
                    rechargeItemHasCoupon = rechargeItem.getHasCoupon();
                }
            // Under mask 0x190, which feeds mboundView8, a coupon adds 0x400 and no coupon adds
            // 0x200.
            if((dirtyFlags & 0x190L) != 0) {
                if(rechargeItemHasCoupon) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Under mask 0x198, which feeds mboundView2, a coupon adds 0x4000 and no coupon adds
            // 0x2000. Example: a new item with a coupon turns flags 0x80 into 0x4480.
            if((dirtyFlags & 0x198L) != 0) {
                if(rechargeItemHasCoupon) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {



                if (rechargeItem != null) {
                    // read rechargeItem.originPriceColor
                    rechargeItemOriginPriceColor = rechargeItem.getOriginPriceColor();
                }
                updateRegistration(5, rechargeItemOriginPriceColor);


                if (rechargeItemOriginPriceColor != null) {
                    // read rechargeItem.originPriceColor.get()
                    rechargeItemOriginPriceColorGet = rechargeItemOriginPriceColor.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {



                if (rechargeItem != null) {
                    // read rechargeItem.productNameColor
                    rechargeItemProductNameColor = rechargeItem.getProductNameColor();
                }
                updateRegistration(6, rechargeItemProductNameColor);


                if (rechargeItemProductNameColor != null) {
                    // read rechargeItem.productNameColor.get()
                    rechargeItemProductNameColorGet = rechargeItemProductNameColor.get();
                }
            }
        }
        // Focus is fetched, registered in slot 4 and read only when 0x400 or 0x4000 was added,
        // which means only for an item with a coupon.
        if ((dirtyFlags & 0x4400L) != 0) {



                if (rechargeItem != null) {
                    // read rechargeItem.hasItemFocus
                    rechargeItemHasItemFocus = rechargeItem.getHasItemFocus();
                }
                updateRegistration(4, rechargeItemHasItemFocus);


                if (rechargeItemHasItemFocus != null) {
                    // read rechargeItem.hasItemFocus.get()
                    rechargeItemHasItemFocusGet = rechargeItemHasItemFocus.get();
                }
                // Only the mboundView2 path needs the negated focus.
                if ((dirtyFlags & 0x4000L) != 0) {
                    rechargeItemHasCouponWithoutFocus = !rechargeItemHasItemFocusGet;
                }
        }
        // mboundView8 shows only for an item that has a coupon and the focus
        if ((dirtyFlags & 0x190L) == 0 || !rechargeItemHasCoupon) {
            rechargeItemHasItemFocusGet = false;
        }
        // Adds 0x1000 when the item has a coupon and lacks focus, and 0x800 otherwise. Only 0x1000
        // leads to nameOrPriceVisible being read again.
        if ((dirtyFlags & 0x198L) != 0) {
            if (!rechargeItemHasCoupon) {
                rechargeItemHasCouponWithoutFocus = false;
            }
            if(rechargeItemHasCouponWithoutFocus) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        else {
            // mboundView2's mask is clean, so its derived value is cleared and its visibility is
            // left alone below.
            rechargeItemHasCouponWithoutFocus = false;
        }
        // The reread is needed because the 0x188 block may have been skipped. For example, when
        // only focus (0x10) changed, its value would still be false here.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (rechargeItem != null) {
                    // read rechargeItem.nameOrPriceVisible
                    rechargeItemNameOrPriceVisible = rechargeItem.getNameOrPriceVisible();
                }
                updateRegistration(3, rechargeItemNameOrPriceVisible);


                if (rechargeItemNameOrPriceVisible != null) {
                    // read rechargeItem.nameOrPriceVisible.get()
                    rechargeItemNameOrPriceVisibleGet = rechargeItemNameOrPriceVisible.get();
                }
        }
        // mboundView2 shows for an item with a coupon but without the focus, while its name or price is visible
        if ((dirtyFlags & 0x198L) != 0 && rechargeItemHasCouponWithoutFocus) {
            // Example: coupon, no focus and nameOrPriceVisible true give 0x1000, the reread
            // returns true, and mboundView2 shows. When focus turns true (flags 0x10), the pass
            // adds 0x800, so mboundView2 hides and mboundView8 shows.
            mboundView2Visible = rechargeItemNameOrPriceVisibleGet;
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // The root's tag holds the product id, and the focus command is installed with the
            // item beside it.
            this.mboundView0.setTag(rechargeItemViewTag);
            ViewBindingAdapters.setFocusCommand(this.mboundView0, rechargeItemClickback, rechargeItem);
            TextViewBindingAdapter.setText(this.tvCouponPrice, tvCouponPriceText);
            TextViewBindingAdapter.setText(this.tvOriginPrice, tvOriginPriceText);
            // setStrike receives the raw origin price, not the formatted text set just above.
            TextViewBindingAdapters.setStrike(this.tvOriginPrice, rechargeItemOriginPrice);
            ViewBindingAdapters.setVisible(this.tvOriginPrice, rechargeItemOriginPriceVisible);
            TextViewBindingAdapter.setText(this.tvProductname, rechargeItemProductName);
            TextViewBindingAdapter.setText(this.tvProductprice, tvProductpriceText);
        }
        if ((dirtyFlags & 0x198L) != 0) {

            ViewBindingAdapters.setVisible(this.mboundView2, mboundView2Visible);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // mboundView4 and tvProductname share the nameOrPriceVisible value read under 0x188 or
            // reread under 0x1000.
            ViewBindingAdapters.setVisible(this.mboundView4, rechargeItemNameOrPriceVisibleGet);
            ViewBindingAdapters.setVisible(this.tvProductname, rechargeItemNameOrPriceVisibleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The focus value was forced to false above whenever the item had no coupon.
            ViewBindingAdapters.setVisible(this.mboundView8, rechargeItemHasItemFocusGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // setUrl receives a null URL when the item or its showImage is null.
            ImageViewBindingAdapter.setUrl(this.showImage, rechargeItemShowImageGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.tvOriginPrice.setTextColor(rechargeItemOriginPriceColorGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The enabled state of the origin price follows highlight (0x2), while its color is
            // applied separately under 0x20.
            this.tvOriginPrice.setEnabled(rechargeItemHighlightGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.tvProductname.setTextColor(rechargeItemProductNameColorGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.tvProductprice.setTextColor(rechargeItemProductPriceColorGet);
            // The prefix text shares the product price color, so both update when
            // productPriceColor (0x4) changes.
            this.tvProductpricePre.setTextColor(rechargeItemProductPriceColorGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): rechargeItem.showImage
        flag 1 (0x2L): rechargeItem.highlight
        flag 2 (0x4L): rechargeItem.productPriceColor
        flag 3 (0x8L): rechargeItem.nameOrPriceVisible
        flag 4 (0x10L): rechargeItem.hasItemFocus
        flag 5 (0x20L): rechargeItem.originPriceColor
        flag 6 (0x40L): rechargeItem.productNameColor
        flag 7 (0x80L): rechargeItem
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): !rechargeItem.hasCoupon()
        flag 10 (0x400L): rechargeItem.hasCoupon()
        flag 11 (0x800L): !(rechargeItem.hasCoupon() && !rechargeItem.hasItemFocus.get())
        flag 12 (0x1000L): rechargeItem.hasCoupon() && !rechargeItem.hasItemFocus.get()
        flag 13 (0x2000L): !rechargeItem.hasCoupon()
        flag 14 (0x4000L): rechargeItem.hasCoupon()
    flag mapping end*/
}
