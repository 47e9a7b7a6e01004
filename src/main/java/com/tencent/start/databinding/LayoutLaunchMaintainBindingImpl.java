/*
 * Feeds four observable fields of the view model into the maintenance screen: errorMessage to the
 * message text, accountToken through a string resource format to the time text, backAction as the
 * button's click command and maintainVisible as the button's focus request. Each field owns one
 * dirty bit and one observer slot, while the model bit 0x10 and the full-refresh bit 0x20 are in
 * every mask. executeBindings snapshots and clears the bits under the lock, reads each field whose
 * mask is hit, then writes only the matching views.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ViewBindingAdapters;
import app.ui.binding.ViewCommand;
import app.ui.binding.ViewCommand3;
import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

/**
 * Binds layout layout_launch_maintain: maintenance of the game or the service (MAINTAIN state): the message and when it ends.
 */
public class LayoutLaunchMaintainBindingImpl extends LayoutLaunchMaintainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public LayoutLaunchMaintainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 mapped views: the root FrameLayout at 0, the two texts at 1 and 2, the button at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutLaunchMaintainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 observable slots, 0 to 3, in the same order as dirty bits 0x1 to 0x8.
    super(bindingComponent, root, 4
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (Button) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textMaintain.setTag(null);
    this.textMaintainTime.setTag(null);
    this.btnMaintainBack.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is in all four masks, so this single bit rebinds every view.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((LaunchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LaunchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in all four masks: a new model rereads every field and re-points each slot.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Each case maps slot n to bit 1 << n and acts only on whole-field changes (BR._all).
      case 0:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 2:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      case 3:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resetting inside the lock means a field change during the view writes below sets new bits
      // for another pass.
      mDirtyFlags = 0;
    }
    LaunchViewModel viewModel = mViewModel;
    String errorMessageValue = null;
    String accountTokenValue = null;
    ViewCommand backActionValue = null;
    boolean maintainVisibleValue = false;

    // 0x31 is errorMessage 0x1 plus model 0x10 plus full 0x20; the later masks swap in 0x2, 0x4 or
    // 0x8.
    if ((dirtyFlags & 0x31L) != 0) {
      ObservableField<String> errorMessage = viewModel != null ? viewModel.getErrorMessage() : null;
      updateRegistration(0, errorMessage);
      if (errorMessage != null) {
        errorMessageValue = errorMessage.get();
      }
    }
    if ((dirtyFlags & 0x32L) != 0) {
      ObservableField<String> accountToken = viewModel != null ? viewModel.getAccountToken() : null;
      updateRegistration(1, accountToken);
      if (accountToken != null) {
        accountTokenValue = accountToken.get();
      }
    }
    if ((dirtyFlags & 0x34L) != 0) {
      ObservableField<ViewCommand> backAction = viewModel != null ? viewModel.getBackAction() : null;
      updateRegistration(2, backAction);
      if (backAction != null) {
        backActionValue = backAction.get();
      }
    }
    // Example: maintainVisible flips, slot 3 sets 0x8, and of the four masks only 0x38 matches, so
    // only the focus request is reapplied.
    if ((dirtyFlags & 0x38L) != 0) {
      ObservableBoolean maintainVisible = viewModel != null ? viewModel.getMaintainVisible() : null;
      updateRegistration(3, maintainVisible);
      if (maintainVisible != null) {
        maintainVisibleValue = maintainVisible.get();
      }
    }

    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.textMaintain, errorMessageValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // accountTokenValue is passed as the format argument even when null, for example when no
      // model is set.
      TextViewBindingAdapter.setText(this.textMaintainTime, this.textMaintainTime.getResources().getString(R.string.maintain_single_game_format, accountTokenValue));
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // A null backActionValue is passed through as is when the model or the field is missing.
      ViewBindingAdapters.setClickCommand(this.btnMaintainBack, backActionValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // maintainVisibleValue stays false when the model or the field is missing.
      ViewBindingAdapters.setRequestFocus(this.btnMaintainBack, maintainVisibleValue);
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces them with 0x20.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.errorMessage
    flag 1 (0x2L): viewModel.accountToken
    flag 2 (0x4L): viewModel.backAction
    flag 3 (0x8L): viewModel.maintainVisible
    flag 4 (0x10L): viewModel
    flag 5 (0x20L): null
  flag mapping end*/
}
