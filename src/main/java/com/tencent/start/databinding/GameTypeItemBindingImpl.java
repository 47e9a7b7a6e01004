/*
 * Keeps one image view of game_type_item in step with the game value. setGame sets bit 0x1 and
 * invalidateAll sets 0x2 in mDirtyFlags, and each requests a rebind. executeBindings then takes
 * and clears the flags under lock and, when either bit is set, passes the int from game.d() to
 * ImageViewBindingAdapter.setResId. No observables are registered, so only these two calls lead to
 * an update.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;

import app.ui.binding.ImageViewBindingAdapter;
import h.i.a.v.e;

public class GameTypeItemBindingImpl extends GameTypeItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets the flags to exactly 0x2.
   */
  public long mDirtyFlags = -1;
  public GameTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers one view, at index 0, which the other constructor hands to the parent as
    // mainGameType.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public GameTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[0]
        );
    this.mainGameType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (BR.game == variableId) {
      // Only BR.game is accepted; a value that is not of type e fails the cast with
      // ClassCastException.
      setGame((e) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

  public void setGame(@Nullable e Game) {
    this.mGame = Game;
    synchronized(this) {
      // ORing keeps a pending invalidateAll bit, so flags of 0x2 become 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.game);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Stays 0 when game is null, and 0 is still passed to ImageViewBindingAdapter.setResId.
    int gameTypeIcon = 0;
    e game = mGame;

        // The 0x3 mask matches both bits, the one set by setGame and the one set by invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (game != null) {
                        gameTypeIcon = game.d();
                    }
    }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setResId(this.mainGameType, gameTypeIcon);
        }
    }
}
