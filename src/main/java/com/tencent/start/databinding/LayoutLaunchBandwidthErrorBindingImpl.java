/*
 * Keeps the bandwidth-error dialog in step with a LaunchViewModel. The continue button requests
 * focus while the error is visible, the cancel and continue buttons run the view model's commands,
 * and the second text line shows an error-code string built from module, code and sub-code. Each
 * of six observables owns one bit of mDirtyFlags (bits 0 to 5), the view model owns bit 6 and
 * invalidateAll owns bit 7. onFieldChange and setViewModel set bits and request a rebind;
 * executeBindings swaps the flags for zero under the lock and refreshes only the views whose masks
 * meet the taken bits. Listener registration is redone in the same pass, so an observable that the
 * view model replaces is tracked from then on.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.common.binding.DelegateCommand;
import com.tencent.start.common.binding.TextViewBindingAdapter;
import com.tencent.start.common.binding.ViewBindingAdapter;
import com.tencent.start.viewmodel.LaunchViewModel;

public class LayoutLaunchBandwidthErrorBindingImpl extends LayoutLaunchBandwidthErrorBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 4 and 5 hold the image and the first text line, which carry no binding expression and so
   * are located by id.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_bandwidth_error, 4);
    sViewsWithIds.put(R.id.text_bandwidth_error1, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  // dirty flag
  public long mDirtyFlags = -1L;

  public LayoutLaunchBandwidthErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 6 slots: slot 0 is the root, slot 1 is the second text line, slot 2 is the
    // continue button and slot 3 is the cancel button; slots 4 and 5 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public LayoutLaunchBandwidthErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: cancel comes from slot 3,
    // continue from slot 2 and textBandwidthError2 from slot 1; the 6 is the number of observed
    // fields handled in onFieldChange.
    super(bindingComponent, root, 6, (Button) bindings[3], (Button) bindings[2], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[1]);
    this.btnCancelBandwidthError.setTag(null);
    this.btnContinueBandwidthError.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textBandwidthError2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 128 is 0x80, the invalidateAll bit, which every refresh mask (0xc1, 0xda, 0xc4, 0xe0)
        // contains, so the next pass refreshes every bound view.
        mDirtyFlags = 128L;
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
      setViewModel((com.tencent.start.viewmodel.LaunchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LaunchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 also appears in every refresh mask, so a new view model re-reads all six observables
      // and moves every listener.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field id n sets bit 1 << n, for example id 3 (error sub-code) sets 0x8; the ids match
    // the updateRegistration calls in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLayoutNetworkBandwidthErrorVisible((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelErrorModule((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelNetworkAlertCancelCommand((ObservableField<DelegateCommand>) object, fieldId);
      case 3 :
        return onChangeViewModelErrorSubCode((ObservableInt) object, fieldId);
      case 4 :
        return onChangeViewModelErrorCode((ObservableInt) object, fieldId);
      case 5 :
        return onChangeViewModelNetworkAlertContinueCommand((ObservableField<DelegateCommand>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLayoutNetworkBandwidthErrorVisible(
      ObservableBoolean ViewModelLayoutNetworkBandwidthErrorVisible, int fieldId) {
    // Each of the six handlers below reacts only to BR._all, the id that observable wrappers use
    // for a value change; any other id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelErrorModule(ObservableInt ViewModelErrorModule, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelNetworkAlertCancelCommand(
      ObservableField<DelegateCommand> ViewModelNetworkAlertCancelCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelErrorSubCode(ObservableInt ViewModelErrorSubCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelErrorCode(ObservableInt ViewModelErrorCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelNetworkAlertContinueCommand(
      ObservableField<DelegateCommand> ViewModelNetworkAlertContinueCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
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
      // The flags are copied and zeroed together under the lock, so a change that arrives mid-pass
      // sets a new bit and causes another rebind.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelErrorCodeViewModelErrorSubCodeViewModelErrorModuleAndroidStringErrorCode = null;
    LaunchViewModel viewModel = mViewModel;
    ObservableBoolean viewModelLayoutNetworkBandwidthErrorVisible = null;
    ObservableInt viewModelErrorModule = null;
    DelegateCommand viewModelNetworkAlertCancelCommandGet = null;
    ObservableField<DelegateCommand> viewModelNetworkAlertCancelCommand = null;
    int viewModelErrorSubCodeGet = 0;
    ObservableInt viewModelErrorSubCode = null;
    int viewModelErrorCodeGet = 0;
    ObservableInt viewModelErrorCode = null;
    int viewModelErrorModuleGet = 0;
    DelegateCommand viewModelNetworkAlertContinueCommandGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutNetworkBandwidthErrorVisible = false;
    ObservableField<DelegateCommand> viewModelNetworkAlertContinueCommand = null;

    // 0xff covers all eight flags; when it is zero no observable is read.
    if ((dirtyFlags & 0xffL) != 0) {

      // 0xc1 = invalidateAll, view model and the visibility flag; for example, a change only to
      // errorCode (0x10) skips this block.
      if ((dirtyFlags & 0xc1L) != 0) {

        if (viewModel != null) {
          // read viewModel.layoutNetworkBandwidthErrorVisible
          viewModelLayoutNetworkBandwidthErrorVisible = viewModel.getLayoutNetworkBandwidthErrorVisible();
        }
        updateRegistration(0, viewModelLayoutNetworkBandwidthErrorVisible);


        if (viewModelLayoutNetworkBandwidthErrorVisible != null) {
          // read viewModel.layoutNetworkBandwidthErrorVisible.get()
          androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutNetworkBandwidthErrorVisible = viewModelLayoutNetworkBandwidthErrorVisible.get();
        }
      }
      // 0xda = 0x80|0x40|0x10|0x8|0x2, so a change to module, sub-code or code re-reads all three,
      // because the one text line depends on all of them.
      if ((dirtyFlags & 0xdaL) != 0) {

        if (viewModel != null) {
          // read viewModel.errorModule
          viewModelErrorModule = viewModel.getErrorModule();
          // read viewModel.errorSubCode
          viewModelErrorSubCode = viewModel.getErrorSubCode();
          // read viewModel.errorCode
          viewModelErrorCode = viewModel.getErrorCode();
        }
        // Slots 1, 3 and 4 are re-registered on the current observables, even null ones, so that
        // listeners follow whatever the view model now returns.
        updateRegistration(1, viewModelErrorModule);
        updateRegistration(3, viewModelErrorSubCode);
        updateRegistration(4, viewModelErrorCode);


        if (viewModelErrorModule != null) {
          // read viewModel.errorModule.get()
          viewModelErrorModuleGet = viewModelErrorModule.get();
        }
        if (viewModelErrorSubCode != null) {
          // read viewModel.errorSubCode.get()
          viewModelErrorSubCodeGet = viewModelErrorSubCode.get();
        }
        // A missing observable leaves its value at 0; the string is then formatted with arguments
        // in the order module, code, sub-code, so module 3, code 12 and sub-code 0 give the
        // arguments (3, 12, 0).
        if (viewModelErrorCode != null) {
          // read viewModel.errorCode.get()
          viewModelErrorCodeGet = viewModelErrorCode.get();
        }


        // read @string/error_code
        viewModelErrorCodeViewModelErrorSubCodeViewModelErrorModuleAndroidStringErrorCode = textBandwidthError2.getResources().getString(R.string.error_code, viewModelErrorModuleGet, viewModelErrorCodeGet, viewModelErrorSubCodeGet);
      }
      // 0xc4 = invalidateAll, view model and the cancel command in bit 0x4.
      if ((dirtyFlags & 0xc4L) != 0) {

        if (viewModel != null) {
          // read viewModel.networkAlertCancelCommand
          viewModelNetworkAlertCancelCommand = viewModel.getNetworkAlertCancelCommand();
        }
        updateRegistration(2, viewModelNetworkAlertCancelCommand);


        if (viewModelNetworkAlertCancelCommand != null) {
          // read viewModel.networkAlertCancelCommand.get()
          viewModelNetworkAlertCancelCommandGet = viewModelNetworkAlertCancelCommand.get();
        }
      }
      // 0xe0 = invalidateAll, view model and the continue command in bit 0x20.
      if ((dirtyFlags & 0xe0L) != 0) {

        if (viewModel != null) {
          // read viewModel.networkAlertContinueCommand
          viewModelNetworkAlertContinueCommand = viewModel.getNetworkAlertContinueCommand();
        }
        updateRegistration(5, viewModelNetworkAlertContinueCommand);


        if (viewModelNetworkAlertContinueCommand != null) {
          // read viewModel.networkAlertContinueCommand.get()
          viewModelNetworkAlertContinueCommandGet = viewModelNetworkAlertContinueCommand.get();
        }
      }
    }
    // Each view update uses the same mask as the read block that feeds it, so a view is only
    // rewritten when its inputs were re-read and never with an unread default.
    if ((dirtyFlags & 0xc4L) != 0) {
      ViewBindingAdapter.clickCommand(this.btnCancelBandwidthError, viewModelNetworkAlertCancelCommandGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      // The continue button, not the cancel button, is the one asked to take focus while the error
      // is visible.
      ViewBindingAdapter.setRequestFocus(this.btnContinueBandwidthError, androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutNetworkBandwidthErrorVisible);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      ViewBindingAdapter.clickCommand(this.btnContinueBandwidthError, viewModelNetworkAlertContinueCommandGet);
    }
    if ((dirtyFlags & 0xdaL) != 0) {
      // The formatted error-code string goes through spannedText on the second text line.
      TextViewBindingAdapter.spannedText(this.textBandwidthError2, viewModelErrorCodeViewModelErrorSubCodeViewModelErrorModuleAndroidStringErrorCode);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.layoutNetworkBandwidthErrorVisible
      flag 1 (0x2L): viewModel.errorModule
      flag 2 (0x4L): viewModel.networkAlertCancelCommand
      flag 3 (0x8L): viewModel.errorSubCode
      flag 4 (0x10L): viewModel.errorCode
      flag 5 (0x20L): viewModel.networkAlertContinueCommand
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
