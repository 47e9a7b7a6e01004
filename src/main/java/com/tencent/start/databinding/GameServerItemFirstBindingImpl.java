/*
 * Binds a game_server_item_first row to a GameServerInfo. setVariable or setGameServerInfo stores
 * the value, sets dirty bit 0x1 and schedules executeBindings, which writes the info's name into
 * serverItemName. Bit 0x2 is the full-rebind flag set by invalidateAll, so the name is also
 * written on the first pass after construction.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;

import app.gamelist.GameServerInfo;

/**
 * Binds layout game_server_item_first; the views are tagged binding_1 to binding_2 in the order of the constructor parameters.
 */
public class GameServerItemFirstBindingImpl extends GameServerItemFirstBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public GameServerItemFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private GameServerItemFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must be the TextView and slot 2 a plain View, in the order the parent constructor
    // takes them.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.serverItemName.setTag(null);
    this.serverItemTag.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // After construction this is the only bit set, so the first executeBindings sees 0x2 and
      // writes the name before any info is set.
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
    // The cast throws ClassCastException for a value of another type; any other id returns false.
    if (BR.gameServerInfo == variableId) {
      setGameServerInfo((GameServerInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setGameServerInfo(@Nullable GameServerInfo GameServerInfo) {
    this.mGameServerInfo = GameServerInfo;
    synchronized(this) {
      // Bit 0x1 stays set until executeBindings clears it, so several setter calls before the
      // rebind runs lead to one write of the latest name.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.gameServerInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the null check and getName use the same reference.
    GameServerInfo gameServerInfo = mGameServerInfo;
    // the server's (or region's) name
    if ((dirtyFlags & 0x3L) != 0) {
      // Mask 0x3 covers both bits: 0x1 after a setter call, 0x2 after invalidateAll, 0x3 after
      // both. With a null info the text is set to null, and TextViewBindingAdapter.setText skips
      // the write when the text is unchanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverItemName, gameServerInfo != null ? gameServerInfo.getName() : null);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): gameServerInfo
    flag 1 (0x2L): null
  flag mapping end*/
  //end
}
