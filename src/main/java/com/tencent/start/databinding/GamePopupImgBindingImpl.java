/*
 * Concrete binding for game_popup_img. mapBindings fills a four-slot array using the id table, and
 * the constructor casts the slots into the parent's fields. The dirty flags record whether a
 * rebind is still pending, though there are no expressions to evaluate.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.R;

public class GamePopupImgBindingImpl extends GamePopupImgBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is the root, which needs no entry here; it is handed to the parent as
    // popupWindowConstraintLayout.
    sViewsWithIds.put(R.id.view_background, 1);
    sViewsWithIds.put(R.id.btn_first, 2);
    sViewsWithIds.put(R.id.btn_second, 3);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1, and
   * executeBindings zeroes it.
   */
  public long mDirtyFlags = -1L;

  public GamePopupImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public GamePopupImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[2]
      , (android.widget.Button) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[1]
      );
    // The root's plain tag is cleared through the inherited field, as this layout keeps no
    // separate mboundView0.
    this.popupWindowConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 marks the binding stale; requestRebind then schedules executeBindings.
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
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags, after which hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
