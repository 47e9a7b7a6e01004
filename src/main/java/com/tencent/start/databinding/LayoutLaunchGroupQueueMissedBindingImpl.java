/*
 * Connects the missed-queue layout's two buttons to three observables of LaunchViewModel.
 * gameTimeCommand drives the restart button's click, errorCommand the quit button's click, and
 * overtimeFlag whether the restart button requests focus. Changes arrive in two steps:
 * setViewModel and onFieldChange set bits in mDirtyFlags and request a rebind, then
 * executeBindings snapshots and clears those bits, re-subscribes to each observable whose bit is
 * set, and pushes the fresh values into the views. Local field slots 0, 1 and 2 correspond to bits
 * 0x1, 0x2 and 0x4.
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
 * Binds layout layout_launch_group_queue_missed: the turn in the queue passed (QUEUE_MISSED state): queue again or quit.
 */
public class LayoutLaunchGroupQueueMissedBindingImpl extends LayoutLaunchGroupQueueMissedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public LayoutLaunchGroupQueueMissedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: index 0 is the root FrameLayout, 1 the restart button and 2 the quit
    // button, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutLaunchGroupQueueMissedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 reserves three observable slots, matching the updateRegistration ids 0 to 2 used in
    // executeBindings.
    super(bindingComponent, root, 3
        , (Button) bindings[1]
        , (Button) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The tags are cleared once the views are mapped, so they are no longer marked as unbound
    // layout views.
    this.btnQueueMissedRestart.setTag(null);
    this.btnQueueMissedQuit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the catch-all bit. Every mask in executeBindings includes it, so a full
      // invalidation refreshes all three bindings.
      mDirtyFlags = 0x10L;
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
    // Returns true only for BR.viewModel; any other id is ignored and reported false. A non-null
    // value of the wrong type fails the cast with ClassCastException.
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
      // 0x8 marks the model itself. It is part of every mask, so a new model makes all three
      // observables be re-read and re-registered.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A slot's bit is set only when its observable reports a whole-object change (BR._all). For
    // example, errorCommand firing in slot 1 sets 0x2 and returns true. Any other field id returns
    // false and schedules nothing.
    switch (localFieldId) {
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
    LaunchViewModel viewModel = mViewModel;
    // Defaults for a null model or observable: no click command on either button and no focus
    // request.
    ViewCommand gameTimeCommandValue = null;
    ViewCommand errorCommandValue = null;
    boolean overtimeFlagValue = false;

    // 0x19 is 0x10 | 0x8 | 0x1. Example: if only errorCommand fired, dirty is 0x2; 0x2 & 0x19 is
    // 0, so this block is skipped while the 0x1a block runs.
    if ((dirtyFlags & 0x19L) != 0) {
      ObservableField<ViewCommand> gameTimeCommand = viewModel != null ? viewModel.getGameTimeCommand() : null;
      // With a null model the observable is null, and registering null drops any earlier
      // subscription held in slot 0.
      updateRegistration(0, gameTimeCommand);
      if (gameTimeCommand != null) {
        gameTimeCommandValue = gameTimeCommand.get();
      }
    }
    // 0x1a is 0x10 | 0x8 | 0x2, covering a full invalidation, a new model, or an errorCommand
    // change.
    if ((dirtyFlags & 0x1aL) != 0) {
      ObservableField<ViewCommand> errorCommand = viewModel != null ? viewModel.getErrorCommand() : null;
      updateRegistration(1, errorCommand);
      if (errorCommand != null) {
        errorCommandValue = errorCommand.get();
      }
    }
    // 0x1c is 0x10 | 0x8 | 0x4, so focus is recomputed only on a full invalidation, a new model or
    // an overtimeFlag change.
    if ((dirtyFlags & 0x1cL) != 0) {
      ObservableBoolean overtimeFlag = viewModel != null ? viewModel.getOvertimeFlag() : null;
      updateRegistration(2, overtimeFlag);
      if (overtimeFlag != null) {
        overtimeFlagValue = overtimeFlag.get();
      }
    }

    // Views are written after all values are read and use the same masks, so each view changes
    // only when its own source bit, the model bit or the catch-all bit is set.
    if ((dirtyFlags & 0x19L) != 0) {
      ViewBindingAdapters.setClickCommand(this.btnQueueMissedRestart, gameTimeCommandValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      ViewBindingAdapters.setClickCommand(this.btnQueueMissedQuit, errorCommandValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // The restart button's focus request follows overtimeFlag, which is false when the model or
      // the flag is null.
      ViewBindingAdapters.setRequestFocus(this.btnQueueMissedRestart, overtimeFlagValue);
    }
  }

  /**
   * All ones until the constructor's invalidateAll narrows it to 0x10; after that, bits are only
   * ORed in or cleared by executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.gameTimeCommand
    flag 1 (0x2L): viewModel.errorCommand
    flag 2 (0x4L): viewModel.overtimeFlag
    flag 3 (0x8L): viewModel
    flag 4 (0x10L): null
  flag mapping end*/
}
