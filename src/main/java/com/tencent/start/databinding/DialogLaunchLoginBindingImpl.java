/*
 * Keeps the launch-login dialog's QR image, status text and toast text and visibility in step with
 * a LoginComponent and its four observables. A new component, or a change reported by one
 * observable through its registration slot, sets a bit and asks for a rebind. executeBindings
 * takes and clears the bits, then re-reads only the observables whose masks match. It re-registers
 * each one, so listeners follow the current component. Finally it hands the values to the image,
 * text and visibility adapters.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.login2.LoginComponent;
import app.ui.binding.ImageViewBindingAdapter;
import app.ui.binding.ViewBindingAdapters;

/**
 * Binds layout dialog_launch_login; the views are tagged binding_1 to binding_4. Bits 0 to 3 of
 * mDirtyFlags follow the component's observables, bit 4 the component and bit 5 invalidateAll.
 */
public class DialogLaunchLoginBindingImpl extends DialogLaunchLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * Shows the component's status text.
   */
  @NonNull
  private final android.widget.TextView mboundView3;
  /**
   * The toast view. Its text and its visibility are updated separately, under different bits.
   */
  @NonNull
  private final android.widget.TextView mboundView4;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public DialogLaunchLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root at 0, scan image at 1, QR code at 2, status text at 3 and toast at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogLaunchLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 watched observables, one registration slot each. bindings[2] goes to loginQrCode and
    // bindings[1] to loginScanImg, following the superclass parameter order rather than slot
    // order.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.loginQrCode.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.loginScanImg.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 5 is part of every mask in executeBindings, so a full refresh re-reads all four
      // observables.
      mDirtyFlags = 0x20L;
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
    // Only BR.loginComponent is accepted, and any other id returns false.
    if (BR.loginComponent == variableId) {
      setLoginComponent((LoginComponent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
    this.mLoginComponent = LoginComponent;
    synchronized(this) {
      // 0x10 is part of each of the masks 0x31, 0x32, 0x34 and 0x38. A new component therefore
      // makes all four observables be re-read and re-registered.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.loginComponent);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
    // number must match the slot of the same observable.
    switch (localFieldId) {
      case 0 :
        return onChangeLoginComponentToastVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeLoginComponentToastText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeLoginComponentQrBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
      case 3 :
        return onChangeLoginComponentStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoginComponentToastVisible(androidx.databinding.ObservableBoolean LoginComponentToastVisible, int fieldId) {
    // A set() on an ObservableBoolean or ObservableField reports BR._all. Returning true makes the
    // base class request a rebind, while false ignores the change.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoginComponentToastText(androidx.databinding.ObservableField<java.lang.String> LoginComponentToastText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoginComponentQrBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> LoginComponentQrBitmap, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoginComponentStatusText(androidx.databinding.ObservableField<java.lang.String> LoginComponentStatusText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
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
      // Clearing the flags under the lock means a change that arrives during the pass sets bits
      // for the next pass and is not lost.
      mDirtyFlags = 0;
    }
    // Reading the field once means the whole pass uses one component even if the setter runs
    // meanwhile.
    LoginComponent loginComponent = mLoginComponent;
    androidx.databinding.ObservableBoolean loginComponentToastVisible = null;
    boolean loginComponentToastVisibleGet = false;
    androidx.databinding.ObservableField<java.lang.String> loginComponentToastText = null;
    java.lang.String loginComponentToastTextGet = null;
    androidx.databinding.ObservableField<android.graphics.Bitmap> loginComponentQrBitmap = null;
    android.graphics.Bitmap loginComponentQrBitmapGet = null;
    androidx.databinding.ObservableField<java.lang.String> loginComponentStatusText = null;
    java.lang.String loginComponentStatusTextGet = null;

    // 0x3f covers bits 0 to 5, so any pending bit enters here.
    if ((dirtyFlags & 0x3fL) != 0) {
      // 0x31 is toastVisible (bit 0), the component (bit 4) and a full refresh (bit 5). For
      // example, after setLoginComponent the flags are 0x10, and 0x10 & 0x31 is nonzero, so
      // toastVisible is read again.
      if ((dirtyFlags & 0x31L) != 0) {
        if (loginComponent != null) {
          // read loginComponent.toastVisible
          loginComponentToastVisible = loginComponent.getToastVisible();
        }
        // Registration happens even when the observable is null, which removes the listener from
        // an earlier component's observable so it no longer triggers rebinds.
        updateRegistration(0, loginComponentToastVisible);
        // A missing component or observable leaves the default false here, and null for the three
        // values below.
        if (loginComponentToastVisible != null) {
          // read loginComponent.toastVisible.get()
          loginComponentToastVisibleGet = loginComponentToastVisible.get();
        }
      }
      // 0x32 is toastText (bit 1) together with bits 4 and 5.
      if ((dirtyFlags & 0x32L) != 0) {
        if (loginComponent != null) {
          // read loginComponent.toastText
          loginComponentToastText = loginComponent.getToastText();
        }
        updateRegistration(1, loginComponentToastText);
        if (loginComponentToastText != null) {
          // read loginComponent.toastText.get()
          loginComponentToastTextGet = loginComponentToastText.get();
        }
      }
      // 0x34 is qrBitmap (bit 2) together with bits 4 and 5.
      if ((dirtyFlags & 0x34L) != 0) {
        if (loginComponent != null) {
          // read loginComponent.qrBitmap
          loginComponentQrBitmap = loginComponent.getQrBitmap();
        }
        updateRegistration(2, loginComponentQrBitmap);
        if (loginComponentQrBitmap != null) {
          // read loginComponent.qrBitmap.get()
          loginComponentQrBitmapGet = loginComponentQrBitmap.get();
        }
      }
      // 0x38 is statusText (bit 3) together with bits 4 and 5.
      if ((dirtyFlags & 0x38L) != 0) {
        if (loginComponent != null) {
          // read loginComponent.statusText
          loginComponentStatusText = loginComponent.getStatusText();
        }
        updateRegistration(3, loginComponentStatusText);
        if (loginComponentStatusText != null) {
          // read loginComponent.statusText.get()
          loginComponentStatusTextGet = loginComponentStatusText.get();
        }
      }
    }
    // A QR change alone gives flags 0x4, so only the qrBitmap read and this update run. The texts
    // are left untouched.
    if ((dirtyFlags & 0x34L) != 0) {
      // the code, or the loading placeholder while there is none
      ImageViewBindingAdapter.setBitmapWithPlaceholder(this.loginQrCode, loginComponentQrBitmapGet, R.drawable.ic_remote_input_qr_loading, R.drawable.ic_remote_input_qr_fail);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // A null status text is passed on as null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, loginComponentStatusTextGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // Boxed because the adapter takes a Boolean. A toast text change alone (0x2) skips this
      // visibility update.
      ViewBindingAdapters.setVisible(this.mboundView4, Boolean.valueOf(loginComponentToastVisibleGet));
    }
    if ((dirtyFlags & 0x32L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, loginComponentToastTextGet);
    }
    // batch finished
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): loginComponent.toastVisible
    flag 1 (0x2L): loginComponent.toastText
    flag 2 (0x4L): loginComponent.qrBitmap
    flag 3 (0x8L): loginComponent.statusText
    flag 4 (0x10L): loginComponent
    flag 5 (0x20L): null
  flag mapping end*/
  //end
}
