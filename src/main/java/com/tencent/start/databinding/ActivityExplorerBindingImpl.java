/*
 * Concrete binding for activity_explorer. The constructor asks mapBindings for three slots and
 * keeps the root ConstraintLayout privately as mboundView0. It passes the two TextViews up in the
 * base class's parameter order. It accepts only the viewModel variable, and executeBindings only
 * clears mDirtyFlags under the binding's lock.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;

import h.i.a.u.c;

public class ActivityExplorerBindingImpl extends ActivityExplorerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, slot 1 the tips view and slot 2 the register view, hence the count of 3
    // given to mapBindings.
    sViewsWithIds.put(R.id.os_under_l_tips, 1);
    sViewsWithIds.put(R.id.os_under_l_register, 2);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivityExplorerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivityExplorerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2] goes first because the base constructor takes the register view before the tips
    // view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The base class has no field for the root, so this subclass keeps its own reference.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings true until executeBindings zeroes the flags.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than viewModel returns false; a non-null value that is not a c throws
    // ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((c) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable c ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits set at construction, so the binding starts out pending.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
