/*
 * Pushes a RechargeDetailItem onto a ConstraintLayout root and one ImageView. A dirty-bit mask
 * guarded by the instance lock records what changed; requestRebind leads to executeBindings, which
 * takes a copy of the mask, clears it and refreshes only the views the set bits affect. The item's
 * show-image ObservableField is watched through registration slot 0, and its change events come
 * back through onFieldChange.
 */
package com.tencent.start.ui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;

import app.gamelist.RechargeDetailItem;
import g.g.g.c.d.BadgeBindingAdapter;
import app.ui.binding.ImageViewBindingAdapter;
import g.g.g.c.d.ItemBadge;

public class BuyJoystickItemBindingImpl extends BuyJoystickItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  
  // bit 0: showImage field changed, bit 1: rechargeItem changed, bit 2: full rebind
  public long mDirtyFlags = -1L;
  
  @NonNull
  public final ConstraintLayout mboundView0;
  
  @NonNull
  public final ImageView mboundView1;
  
  public BuyJoystickItemBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // The 2 is the count of bound views: the root is at index 0 and the image is at index 1.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 2, sIncludes, sViewsWithIds));
  }
  
  public BuyJoystickItemBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 1);
    this.mboundView0 = (ConstraintLayout)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView)paramArrayOfObject[1];
    this.mboundView1.setTag(null);
    setRootTag(paramView);
    // Replaces the -1 initial value with the full-rebind bit, so the first executeBindings fills
    // every view.
    invalidateAll();
  }
  
  private boolean onChangeRechargeItemShowImage(ObservableField<String> paramObservableField, int paramInt) {
    // Only a whole-field change sets bit 0; any other property id is ignored and returns false.
    if (paramInt == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The copy and reset happen under the lock, so a change that arrives during binding sets
      // fresh bits for the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    RechargeDetailItem rechargeItem = this.mRechargeItem;
    // Any of the three bits refreshes the image. For example, a show-image change alone gives 1: 1
    // & 0x7 is nonzero but 1 & 0x6 is zero, so only the ImageView updates.
    long showImageDirty = dirtyFlags & 0x7L;
    int placeholderRes = 0;
    String imageUrl = null;
    ItemBadge badge;
    String showImage;
    if (showImageDirty != 0L) {
      placeholderRes = R.drawable.img_default_pic_l;
      ObservableField<String> showImageField;
      if (rechargeItem != null) {
        showImageField = rechargeItem.getShowImage();
      } else {
        showImageField = null;
      }
      // Moves the slot-0 watch onto the current item's field and stops watching the previous one.
      updateRegistration(0, showImageField);
      showImage = showImageField != null ? showImageField.get() : null;
      // Replacing the item or a full rebind also reloads the URL and badge; with a null item, both
      // stay null and are still pushed to the root.
      if ((dirtyFlags & 0x6L) != 0L && rechargeItem != null) {
        imageUrl = rechargeItem.getImageUrl();
        badge = rechargeItem.getBadge();
      } else {
        badge = null;
      }
    } else {
      badge = null;
      showImage = null;
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      this.mboundView0.setTag(imageUrl);
      BadgeBindingAdapter.bindBadge(this.mboundView0, badge, imageUrl);
    }
    if (showImageDirty != 0L) {
      ImageViewBindingAdapter.setUrlWithPlaceholder(this.mboundView1, showImage, placeholderRes);
    }
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    if (paramInt1 != 0)
      return false; 
    return onChangeRechargeItemShowImage((ObservableField)paramObject, paramInt2);
  }
  
  public void setRechargeItem(@Nullable RechargeDetailItem paramRechargeItem) {
    this.mRechargeItem = paramRechargeItem;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    // Notifies observers of this binding and then schedules executeBindings.
    notifyPropertyChanged(BR.rechargeItem);
    super.requestRebind();
  }
  
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    if (BR.rechargeItem == paramInt) {
      setRechargeItem((RechargeDetailItem)paramObject);
      return true;
    } 
    return false;
  }
}
