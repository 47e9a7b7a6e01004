/*
 * Keeps the certificate screen's unnamed ImageView showing the view model's bgUrl. Setting a model
 * sets bit 0x2, a bgUrl change sets bit 0x1, and invalidateAll sets bit 0x4. Each then requests a
 * rebind. executeBindings clears the mask, re-reads the bgUrl observable, re-registers its
 * listener in slot 0, and passes the string to ImageViewBindingAdapter.setUrl.
 */
package com.tencent.start.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;

import app.ui.binding.ImageViewBindingAdapter;
import app.viewmodel.CertificateViewModel;

public class ActivityCertificateBindingImpl extends ActivityCertificateBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivQrCode has only an id and is placed at slot 2. Slot 0 is the root and slot 1 is the image
    // with the URL binding.
    sViewsWithIds.put(R.id.iv_qrCode, 2);
  }

  @NonNull
  public final ImageView mboundView1;

  public ActivityCertificateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The three slots are the root, the bound image and ivQrCode.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ActivityCertificateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        );
    this.container.setTag(null);
    // The image whose URL is bound. It has no field in the base class.
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The invalidate-all bit lies inside the 0x7 mask, so the first pass calls setUrl even
        // before any model is set, and then passes null.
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
      setViewModel((CertificateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CertificateViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The 0x7 mask contains this bit, so the observable is fetched again from the new model and
      // the listener moves to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelBgUrl(ObservableField<String> ViewModelBgUrl, int fieldId) {
    // Only BR._all notifications set bit 0x1 and return true. Any other fieldId returns false and
    // causes no rebind.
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
    // Takes and clears the flags under the lock, so a change that arrives during the pass sets
    // fresh bits for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelBgUrlGet = null;
    CertificateViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelBgUrl = null;

    // Any of the three bits triggers both the read and the update. Example: after
    // setViewModel(null), dirtyFlags is 0x2, viewModelBgUrl stays null, the slot-0 listener is
    // removed, and setUrl receives null.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        viewModelBgUrl = viewModel.getBgUrl();
      }
      updateRegistration(0, viewModelBgUrl);
      if (viewModelBgUrl != null) {
        viewModelBgUrlGet = viewModelBgUrl.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        ImageViewBindingAdapter.setUrl(this.mboundView1, viewModelBgUrlGet);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.bgUrl
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
