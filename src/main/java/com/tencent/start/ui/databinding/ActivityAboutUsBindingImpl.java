/*
 * Keeps the about-us views in step with a DeviceStateViewModel through a 9-bit dirty mask. Bits
 * 0–6 stand for the model's seven observable fields, bit 7 for a new model, and bit 8 for
 * invalidate-all. Setting a model or receiving an observable change sets bits under the object
 * lock and requests a rebind. executeBindings then takes and clears the mask, re-reads only the
 * affected observables, and re-registers their listeners in slots 0–6. It then calls
 * ViewBindingAdapters or TextViewBindingAdapter only for views whose source was re-read. The slot
 * numbers in onFieldChange, updateRegistration and the mask constants must stay consistent with
 * one another.
 */
package com.tencent.start.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;

import app.ui.binding.ViewBindingAdapters;
import app.ui.binding.ViewCommand;
import app.viewmodel.DeviceStateViewModel;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {
  /**
   * No included sub-layouts exist, so mapBindings receives null here.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of views with no binding expressions to slots 8–11 of the bindings array. The
   * bound views fill slots 0–7.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.about_us_guide_line_left, 8);
    sViewsWithIds.put(R.id.about_us_guide_line_right, 9);
    sViewsWithIds.put(R.id.about_us_logo, 10);
    sViewsWithIds.put(R.id.about_us_start_des, 11);
  }

  /**
   * A TextView at slot 2 that has no base-class field. Only its visibility is bound, and it
   * follows licenseNumberVisible together with aboutUsStartLicenseNumber.
   */
  @NonNull
  public final TextView mboundView2;

  public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the length of the bindings array, covering slots 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 7 local fields match the observable slots 0–6 used by updateRegistration and
    // onFieldChange. The array indices must follow the base constructor's parameter order. For
    // example, aboutUsChildrenProtect is slot 4, aboutUsStartLicenseNumber is slot 1, and the root
    // contentLayout is slot 0.
    super(bindingComponent, root, 7
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the tags on the bound views, which mapBindings used to locate them. The id-only
    // guidelines, logo and description are not touched.
    this.aboutUsChildrenProtect.setTag(null);
    this.aboutUsPrivateProtect.setTag(null);
    this.aboutUsStartLicenseNumber.setTag(null);
    this.aboutUsStartPrivate.setTag(null);
    this.aboutUsThirdSdk.setTag(null);
    this.aboutUsUserProtocol.setTag(null);
    this.contentLayout.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Associates this binding with the root view, so later lookups of the root's binding return
    // this instance.
    setRootTag(root);
    // Schedules a first full pass, which runs even while no view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with just the invalidate-all bit. Every mask in
        // executeBindings includes 0x100, so all seven read blocks and all view updates run.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts, including a bit set by an observable that has not been applied yet.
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
    // Only the viewModel variable is declared here. Any other id returns false, so the caller can
    // tell that this layout does not use it.
    if (BR.viewModel == variableId) {
      setViewModel((DeviceStateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DeviceStateViewModel ViewModel) {
    // The field is stored before the flag is set and the rebind requested, so the pass that
    // follows reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x80 is part of every group mask, so a new model re-reads all seven observables and moves
      // each listener from the old model's fields to the new one's.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Slot 0 is the children-protect
    // command, slots 1–2 the third-SDK and start-private commands, slots 3–4 the license text and
    // visibility, and slots 5–6 the user-protocol and private-protect commands. Unknown slots
    // return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelClickChildrenProtectCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
      case 1 :
        return onChangeViewModelClickThirdSDKCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
      case 2 :
        return onChangeViewModelClickStartPrivateCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
      case 3 :
        return onChangeViewModelLicenseNumberText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelLicenseNumberVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModelClickUserProtocolCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
      case 6 :
        return onChangeViewModelClickPrivateProtectCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelClickChildrenProtectCommand(
      ObservableField<ViewCommand> ViewModelClickChildrenProtectCommand, int fieldId) {
    // Only whole-object notifications (BR._all) set the bit. Returning true asks for a rebind. Any
    // other fieldId returns false and changes nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelClickThirdSDKCommand(
      ObservableField<ViewCommand> ViewModelClickThirdSDKCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelClickStartPrivateCommand(
      ObservableField<ViewCommand> ViewModelClickStartPrivateCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLicenseNumberText(
      ObservableField<String> ViewModelLicenseNumberText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLicenseNumberVisible(
      ObservableBoolean ViewModelLicenseNumberVisible, int fieldId) {
    // Bit 0x10 drives the visibility of two views: aboutUsStartLicenseNumber and mboundView2.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelClickUserProtocolCommand(
      ObservableField<ViewCommand> ViewModelClickUserProtocolCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelClickPrivateProtectCommand(
      ObservableField<ViewCommand> ViewModelClickPrivateProtectCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies the flags and resets them under the lock, so a change that arrives during this pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These are the values views receive when the model or an observable is null: false visibility
    // and null for the commands and the text.
    boolean viewModelLicenseNumberVisibleGet = false;
    ViewCommand viewModelClickChildrenProtectCommandGet = null;
    java.lang.String viewModelLicenseNumberTextGet = null;
    ViewCommand viewModelClickUserProtocolCommandGet = null;
    androidx.databinding.ObservableBoolean viewModelLicenseNumberVisible = null;
    ViewCommand viewModelClickPrivateProtectCommandGet = null;
    ViewCommand viewModelClickThirdSDKCommandGet = null;
    androidx.databinding.ObservableField<ViewCommand> viewModelClickChildrenProtectCommand = null;
    // mViewModel is read once, so every getter below uses the same model.
    DeviceStateViewModel viewModel = mViewModel;
    ViewCommand viewModelClickStartPrivateCommandGet = null;
    androidx.databinding.ObservableField<ViewCommand> viewModelClickThirdSDKCommand = null;
    androidx.databinding.ObservableField<ViewCommand> viewModelClickUserProtocolCommand = null;
    androidx.databinding.ObservableField<ViewCommand> viewModelClickStartPrivateCommand = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelLicenseNumberText = null;
    androidx.databinding.ObservableField<ViewCommand> viewModelClickPrivateProtectCommand = null;

    // 0x1ff covers bits 0–8. Each inner mask is one field bit plus 0x80 and 0x100. Example: if
    // only licenseNumberText changed, dirtyFlags is 0x8, so only the 0x188 block re-reads, and
    // only the text setter runs below.
    if ((dirtyFlags & 0x1ffL) != 0) {
      if ((dirtyFlags & 0x181L) != 0) {
        if (viewModel != null) {
          viewModelClickChildrenProtectCommand = viewModel.getClickChildrenProtectCommand();
        }
        // Runs even when the model is null. A null argument removes the listener still held from a
        // previous model's field, and a non-null one routes later set calls to onFieldChange slot
        // 0.
        updateRegistration(0, viewModelClickChildrenProtectCommand);
        if (viewModelClickChildrenProtectCommand != null) {
          viewModelClickChildrenProtectCommandGet = viewModelClickChildrenProtectCommand.get();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {
        if (viewModel != null) {
          viewModelClickThirdSDKCommand = viewModel.getClickThirdSDKCommand();
        }
        updateRegistration(1, viewModelClickThirdSDKCommand);
        if (viewModelClickThirdSDKCommand != null) {
          viewModelClickThirdSDKCommandGet = viewModelClickThirdSDKCommand.get();
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {
        if (viewModel != null) {
          viewModelClickStartPrivateCommand = viewModel.getClickStartPrivateCommand();
        }
        updateRegistration(2, viewModelClickStartPrivateCommand);
        if (viewModelClickStartPrivateCommand != null) {
          viewModelClickStartPrivateCommandGet = viewModelClickStartPrivateCommand.get();
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {
        if (viewModel != null) {
          viewModelLicenseNumberText = viewModel.getLicenseNumberText();
        }
        updateRegistration(3, viewModelLicenseNumberText);
        if (viewModelLicenseNumberText != null) {
          viewModelLicenseNumberTextGet = viewModelLicenseNumberText.get();
        }
      }
      // One read here feeds two views below.
      if ((dirtyFlags & 0x190L) != 0) {
        if (viewModel != null) {
          viewModelLicenseNumberVisible = viewModel.getLicenseNumberVisible();
        }
        updateRegistration(4, viewModelLicenseNumberVisible);
        if (viewModelLicenseNumberVisible != null) {
          viewModelLicenseNumberVisibleGet = viewModelLicenseNumberVisible.get();
        }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
        if (viewModel != null) {
          viewModelClickUserProtocolCommand = viewModel.getClickUserProtocolCommand();
        }
        updateRegistration(5, viewModelClickUserProtocolCommand);
        if (viewModelClickUserProtocolCommand != null) {
          viewModelClickUserProtocolCommandGet = viewModelClickUserProtocolCommand.get();
        }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
        if (viewModel != null) {
          viewModelClickPrivateProtectCommand = viewModel.getClickPrivateProtectCommand();
        }
        updateRegistration(6, viewModelClickPrivateProtectCommand);
        if (viewModelClickPrivateProtectCommand != null) {
          viewModelClickPrivateProtectCommandGet = viewModelClickPrivateProtectCommand.get();
        }
      }
    }

    // The view updates use the same masks as the read blocks, so a view is touched only when its
    // value was just re-read and not left at its default.
    if ((dirtyFlags & 0x181L) != 0) {
        ViewBindingAdapters.setClickCommand(this.aboutUsChildrenProtect, viewModelClickChildrenProtectCommandGet);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        ViewBindingAdapters.setClickCommand(this.aboutUsPrivateProtect, viewModelClickPrivateProtectCommandGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutUsStartLicenseNumber, viewModelLicenseNumberTextGet);
    }
    // Both views receive the same boolean, so the license number and mboundView2 are always
    // switched together.
    if ((dirtyFlags & 0x190L) != 0) {
        ViewBindingAdapters.setVisibleOrGone(this.aboutUsStartLicenseNumber, viewModelLicenseNumberVisibleGet);
        ViewBindingAdapters.setVisibleOrGone(this.mboundView2, viewModelLicenseNumberVisibleGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        ViewBindingAdapters.setClickCommand(this.aboutUsStartPrivate, viewModelClickStartPrivateCommandGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        ViewBindingAdapters.setClickCommand(this.aboutUsThirdSdk, viewModelClickThirdSDKCommandGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        ViewBindingAdapters.setClickCommand(this.aboutUsUserProtocol, viewModelClickUserProtocolCommandGet);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.clickChildrenProtectCommand
      flag 1 (0x2L): viewModel.clickThirdSDKCommand
      flag 2 (0x4L): viewModel.clickStartPrivateCommand
      flag 3 (0x8L): viewModel.licenseNumberText
      flag 4 (0x10L): viewModel.licenseNumberVisible
      flag 5 (0x20L): viewModel.clickUserProtocolCommand
      flag 6 (0x40L): viewModel.clickPrivateProtectCommand
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): null
    flag mapping end*/
}
