/*
 * Binds no data. The ImageView is located by its id and the root by its binding tag, and the
 * MemberViewModel is stored without any view reading it. executeBindings therefore only clears the
 * dirty flags, so hasPendingBindings turns false after the first pass.
 */
package com.tencent.start.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;

import app.viewmodel.MemberViewModel;

public class LayoutMemberAreaUnsupportBindingImpl extends LayoutMemberAreaUnsupportBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // iv_cry is located by id and placed in slot 1; the root fills slot 0 through its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cry, 1);
  }

  public LayoutMemberAreaUnsupportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 for the root, 1 for the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public LayoutMemberAreaUnsupportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields, since nothing here reacts to data.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
    );
    // Only the root's tag is cleared; the image was found by id, not by tag.
    this.clUnsupport.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is nonzero, so hasPendingBindings stays true until the requested pass zeroes it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MemberViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable
  MemberViewModel ViewModel) {
    // No dirty bit or rebind follows, because no view here depends on the model.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so nothing ever reports a change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing to write; zeroing the flags marks the pass as done.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
