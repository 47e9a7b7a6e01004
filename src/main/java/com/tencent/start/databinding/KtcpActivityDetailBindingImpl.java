/*
 * Implements the detail-screen binding as state only: the root FrameLayout is the single mapped
 * view. The two variables set bits 0x1 and 0x2 in a dirty mask, and bit 0x4 is kept for a full
 * invalidate. Each setter stores its value, raises its bit under the object lock, notifies
 * property observers and schedules a rebind. executeBindings only takes and clears the mask, so
 * setting a variable reaches observers and hasPendingBindings but changes no view.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;

import app.login2.GameServerManager;
import app.viewmodel.GameDetailViewModel;

/**
 * Binds layout ktcp_activity_detail, whose root is its only bound view.
 */
public class KtcpActivityDetailBindingImpl extends KtcpActivityDetailBinding {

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

  public KtcpActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot, which holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private KtcpActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 sits above both variable bits, so a full invalidate can be told apart from any
      // variable change.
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
    // The ids are checked in order. An id that matches neither returns false, and a value of the
    // wrong class throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((GameDetailViewModel) variable);
    }
    else if (BR.zoneComp == variableId) {
      setZoneComp((GameServerManager) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable GameDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers hear of the change before the rebind is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setZoneComp(@Nullable GameServerManager ZoneComp) {
    this.mZoneComp = ZoneComp;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.zoneComp);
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
    // batch finished
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel
    flag 1 (0x2L): zoneComp
    flag 2 (0x4L): null
  flag mapping end*/
  //end
}
