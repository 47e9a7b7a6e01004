package com.tencent.start.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.BR;

import app.viewmodel.QrCodeViewModel;

/**
 * Binds layout activity_scan_qrcode; the views are tagged binding_1 to binding_5 in the order of the constructor parameters.
 * The tip text is viewModel.url; the generated code shows with showError, the local code (the
 * drawable codeStatus) with loading, the online code with showTip.
 */
public class ActivityScanQrcodeBindingImpl extends ActivityScanQrcodeBinding {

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

  public ActivityScanQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityScanQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // observed fields: url, showError, loading, codeStatus, showTip
    super(bindingComponent, root, 5
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.container.setTag(null);
    this.ivGenQrCode.setTag(null);
    this.ivLocalQrCode.setTag(null);
    this.ivOnlineQrCode.setTag(null);
    this.tvTips.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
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
      setViewModel((QrCodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable QrCodeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // each observed field marks its own flag (0 to 4)
    if (localFieldId >= 0 && localFieldId < 5 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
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
    QrCodeViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x61L) != 0) {
      // read viewModel.url
      androidx.databinding.ObservableField<String> viewModelUrl = viewModel != null ? viewModel.getUrl() : null;
      updateRegistration(0, viewModelUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, viewModelUrl != null ? viewModelUrl.get() : null);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      // read viewModel.showError
      androidx.databinding.ObservableBoolean viewModelShowError = viewModel != null ? viewModel.getShowError() : null;
      updateRegistration(1, viewModelShowError);
      app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.ivGenQrCode, viewModelShowError != null && viewModelShowError.get());
    }
    if ((dirtyFlags & 0x6cL) != 0) {
      // read viewModel.loading and viewModel.codeStatus
      androidx.databinding.ObservableBoolean viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
      androidx.databinding.ObservableField<Integer> viewModelCodeStatus = viewModel != null ? viewModel.getCodeStatus() : null;
      updateRegistration(2, viewModelLoading);
      updateRegistration(3, viewModelCodeStatus);
      app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.ivLocalQrCode, viewModelLoading != null && viewModelLoading.get());
      Integer codeStatus = viewModelCodeStatus != null ? viewModelCodeStatus.get() : null;
      if (codeStatus != null && codeStatus != 0) {
        this.ivLocalQrCode.setImageResource(codeStatus);
      }
    }
    if ((dirtyFlags & 0x70L) != 0) {
      // read viewModel.showTip
      androidx.databinding.ObservableBoolean viewModelShowTip = viewModel != null ? viewModel.getShowTip() : null;
      updateRegistration(4, viewModelShowTip);
      app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.ivOnlineQrCode, viewModelShowTip != null && viewModelShowTip.get());
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.url
    flag 1 (0x2L): viewModel.showError
    flag 2 (0x4L): viewModel.loading
    flag 3 (0x8L): viewModel.codeStatus
    flag 4 (0x10L): viewModel.showTip
    flag 5 (0x20L): viewModel
    flag 6 (0x40L): null
  flag mapping end*/
  //end
}
