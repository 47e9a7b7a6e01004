/*
 * Keeps the warning layout's text, button captions, click commands and focus in step with six
 * observables read from a LaunchViewModel. Each observable has a local field id from 0 to 5 and a
 * matching dirty bit from 0x1 to 0x20. setViewModel raises 0x40 and invalidateAll sets 0x80. When
 * a watched observable fires, onFieldChange marks its bit, and ViewDataBinding schedules
 * executeBindings. That pass re-reads, re-registers and applies only the values whose own bit, the
 * model bit or the full bit is set. mDirtyFlags is touched only under the object lock, while the
 * views are written outside it.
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
 * Binds layout layout_launch_common_warning: a warning before the game (COMMON_LAUNCH_WARNING state): its text and two choices.
 */
public class LayoutLaunchCommonWarningBindingImpl extends LayoutLaunchCommonWarningBinding {

  /**
   * No included layouts, so no child bindings are built.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No id-only views; every slot comes from a binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * The root FrameLayout, bindings[0]; it is only untagged here and never written later.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public LayoutLaunchCommonWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: index 0 is the root, and indexes 1 to 3 are the text view and the two buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutLaunchCommonWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local fields, one for each observable in the flag map; each index must agree with the
    // first argument of updateRegistration in executeBindings.
    super(bindingComponent, root, 6
        , (TextView) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clearing the view tags removes the markers that mapBindings used to find these views.
    this.textWarning.setTag(null);
    this.btnWarningFirst.setTag(null);
    this.btnWarningSecond.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites pending bits with 0x80 alone. Every mask in executeBindings includes 0x80, so
      // the next pass refreshes all six outputs.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including a single observable bit such as 0x4.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is handled; other ids return false and change nothing.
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
      // 0x40 appears in every mask, so a new model, even null, makes the next pass re-read and
      // re-register all six observables.
      mDirtyFlags |= 0x40L;
    }
    // Observers of this binding hear about the viewModel property before the rebind request.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration. Only fieldId BR._all marks the
    // matching bit and returns true, which asks for a rebind. Any other fieldId or unknown index
    // returns false and marks nothing.
    switch (localFieldId) {
      // Field 0 is errorCode, and its bit 0x1 drives the textWarning text.
      case 0:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      // Field 1 is statusDetail, and its bit 0x2 drives the first button's text.
      case 1:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      // Field 2 is restartAction, and its bit 0x4 drives the first button's click command.
      case 2:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      // Field 3 is gameName, and its bit 0x8 drives the second button's text.
      case 3:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      // Field 4 is gameLoadState, and its bit 0x10 drives the second button's click command.
      case 4:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
      // Field 5 is commonWarningVisible, and its bit 0x20 drives focus on the first button.
      case 5:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x20L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The pass has two phases: read and re-register the dirty observables, then write the matching
    // views. Each step is gated by the same mask.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once, so every step in this pass uses the same model even if setViewModel
    // runs meanwhile.
    LaunchViewModel viewModel = mViewModel;
    // Defaults stay null or false when the model or an observable is null, and they are still
    // applied to the views.
    String errorCodeValue = null;
    String statusDetailValue = null;
    ViewCommand restartActionValue = null;
    String gameNameValue = null;
    ViewCommand gameLoadStateValue = null;
    boolean commonWarningVisibleValue = false;

    // 0xc1 = 0x80 | 0x40 | 0x01. If only errorCode changed, the flags are 0x1: this step runs,
    // while 0x1 & 0xc2 = 0 skips the next one.
    if ((dirtyFlags & 0xc1L) != 0) {
      ObservableField<String> errorCode = viewModel != null ? viewModel.getErrorCode() : null;
      // Moves the field 0 listener onto this observable and drops any earlier one. Passing null
      // leaves the slot with no listener.
      updateRegistration(0, errorCode);
      if (errorCode != null) {
        errorCodeValue = errorCode.get();
      }
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      ObservableField<String> statusDetail = viewModel != null ? viewModel.getStatusDetail() : null;
      updateRegistration(1, statusDetail);
      if (statusDetail != null) {
        statusDetailValue = statusDetail.get();
      }
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      ObservableField<ViewCommand> restartAction = viewModel != null ? viewModel.getRestartAction() : null;
      updateRegistration(2, restartAction);
      if (restartAction != null) {
        restartActionValue = restartAction.get();
      }
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      ObservableField<String> gameName = viewModel != null ? viewModel.getGameName() : null;
      updateRegistration(3, gameName);
      if (gameName != null) {
        gameNameValue = gameName.get();
      }
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      ObservableField<ViewCommand> gameLoadState = viewModel != null ? viewModel.getGameLoadState() : null;
      updateRegistration(4, gameLoadState);
      if (gameLoadState != null) {
        gameLoadStateValue = gameLoadState.get();
      }
    }
    // 0xe0 = 0x80 | 0x40 | 0x20, so focus is reapplied only after a full rebind, a new model or a
    // change to commonWarningVisible.
    if ((dirtyFlags & 0xe0L) != 0) {
      ObservableBoolean commonWarningVisible = viewModel != null ? viewModel.getCommonWarningVisible() : null;
      updateRegistration(5, commonWarningVisible);
      if (commonWarningVisible != null) {
        commonWarningVisibleValue = commonWarningVisible.get();
      }
    }

    // The write phase repeats the masks from the read phase, so a view changes only when the value
    // it depends on was re-read.
    if ((dirtyFlags & 0xc1L) != 0) {
      TextViewBindingAdapter.setText(this.textWarning, errorCodeValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      TextViewBindingAdapter.setText(this.btnWarningFirst, statusDetailValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      // ViewBindingAdapters sets the click commands; the same button also gets its text from
      // statusDetail just above.
      ViewBindingAdapters.setClickCommand(this.btnWarningFirst, restartActionValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      TextViewBindingAdapter.setText(this.btnWarningSecond, gameNameValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      ViewBindingAdapters.setClickCommand(this.btnWarningSecond, gameLoadStateValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      // Focus on the first button follows commonWarningVisible; false is used when there is no
      // model.
      ViewBindingAdapters.setRequestFocus(this.btnWarningFirst, commonWarningVisibleValue);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80 before any
   * pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.errorCode
    flag 1 (0x2L): viewModel.statusDetail
    flag 2 (0x4L): viewModel.restartAction
    flag 3 (0x8L): viewModel.gameName
    flag 4 (0x10L): viewModel.gameLoadState
    flag 5 (0x20L): viewModel.commonWarningVisible
    flag 6 (0x40L): viewModel
    flag 7 (0x80L): null
  flag mapping end*/
}
