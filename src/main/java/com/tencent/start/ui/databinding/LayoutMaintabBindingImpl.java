/*
 * Binds one observable boolean of a SplashViewModel to the visibility of a text view in the main
 * tab layout. Bit 0x1 marks a change of that observable, 0x2 a new view model and 0x4 a full
 * refresh. Setters and the change handler only set bits under the instance lock. executeBindings
 * then snapshots the bits, re-reads getInnerTipsVisible through the single listener slot 0, and
 * passes the result to ViewBindingAdapter.setVisible.
 */
package com.tencent.start.ui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.common.view.HomeBigBgView;
import com.tencent.start.common.view.StartVerticalGridView;
import com.tencent.start.iui.MainTabView;
import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.SplashViewModel;

import client.core.app.common.binding.ViewBindingAdapter;

public class LayoutMaintabBindingImpl extends LayoutMaintabBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2–4 hold views that have ids but no expressions; slots 0 and 1 are the bound views whose
   * tags the constructor clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.big_bg_view, 2);
    sViewsWithIds.put(R.id.iv_certificate, 3);
    sViewsWithIds.put(R.id.container_list, 4);
  }

  /**
   * Its visibility follows viewModel.getInnerTipsVisible().
   */
  @NonNull
  public final TextView mboundView1;

  // list of changed values (0 for none)
  public long mDirtyFlags = -1L;

  public LayoutMaintabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public LayoutMaintabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observable slot, id 0, which is the only id onFieldChange handles.
    super(bindingComponent, root, 1
        , (HomeBigBgView) bindings[2]
        , (StartVerticalGridView) bindings[4]
        , (ImageView) bindings[3]
        , (MainTabView) bindings[0]
        );
    this.mainTab.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is covered by the 0x7 mask, so a full refresh re-reads the observable and rewrites
        // the view.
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
    if (BR.viewModel == variableId) {
      setViewModel((SplashViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SplashViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTencentInnerTipsVisible((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  /**
   * Slot 0 holds whatever getInnerTipsVisible returns, whatever this handler's name says. Only a
   * whole-object change (BR._all) marks 0x1; any other fieldId is ignored.
   */
  private boolean onChangeViewModelTencentInnerTipsVisible(
      ObservableBoolean ViewModelTencentInnerTipsVisible, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SplashViewModel viewModel = mViewModel;
    ObservableBoolean viewModelInnerTipsVisibleField = null;
    boolean viewModelTencentInnerTipsVisible = false;

    // 0x7 covers all three bits, so any change re-reads the value. Example: setViewModel(null)
    // gives flags 0x2, the getter call is skipped, slot 0 is unregistered, and false turns off
    // mboundView1 through setVisible.
    if (((dirtyFlags & 0x7L) != 0)) {



        if (viewModel != null) {
          // read viewModel.innerTipsVisible
          viewModelInnerTipsVisibleField = viewModel.getInnerTipsVisible();
        }
      updateRegistration(0, viewModelInnerTipsVisibleField);
      if (viewModelInnerTipsVisibleField != null) {
        viewModelTencentInnerTipsVisible = viewModelInnerTipsVisibleField.get();
      }
    }

    if ((dirtyFlags & 0x7L) != 0) {
      ViewBindingAdapter.setVisible(this.mboundView1, viewModelTencentInnerTipsVisible);
    }
  }
}
