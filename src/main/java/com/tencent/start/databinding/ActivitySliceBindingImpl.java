/*
 * Fills the slice grid of layout activity_slice from a SliceViewModel. The constructor maps the
 * root frame and the grid, clears their tags and marks all dirty, and setViewModel ORs in flag 0x1
 * and requests a rebind. On that rebind executeBindings snapshots and clears the flags under the
 * lock. It then hands the model's item binding and items to the collection-adapter library as the
 * grid's adapter.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;

import app.viewmodel.SliceViewModel;

/**
 * Binds layout activity_slice; the views are tagged binding_1 to binding_1 in the order of the fields.
 */
public class ActivitySliceBindingImpl extends ActivitySliceBinding {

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

  public ActivitySliceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 2: slot 0 is the root frame and slot 1 the grid.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivitySliceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.leanback.widget.VerticalGridView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sliceList.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 0x2 stands for the state with no variable set. executeBindings tests mask 0x3, so
      // this flag alone is enough to rebuild the adapter once a view model is present.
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
    if (BR.viewModel == variableId) {
      setViewModel((SliceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SliceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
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
      // Reading and zeroing the flags in one locked block means a setViewModel arriving during the
      // pass sets 0x1 again and gets its own rebind instead of being lost.
      mDirtyFlags = 0;
    }
    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the adapter is
    // set when the view model is not null. With a null view model the grid keeps whatever adapter
    // it had, and the four trailing nulls leave the remaining adapter options to the library.
    SliceViewModel viewModel = mViewModel;
    // the slices, one card each (the adapter follows the observable list)
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.sliceList, viewModel.getItemBinding(), viewModel.getItems(), null, null, null, null);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel
    flag 1 (0x2L): null
  flag mapping end*/
  //end
}
