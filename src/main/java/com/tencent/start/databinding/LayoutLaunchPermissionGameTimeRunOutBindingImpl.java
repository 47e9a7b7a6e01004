/*
 * Keeps the views of the game-time-ran-out screen in step with a LaunchViewModel. Five observables
 * on the view model feed the message text, the first button's label, its click command and its
 * focus, and the second button's click command. Changes arrive through setViewModel or
 * onFieldChange; each ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose bits are set. After construction,
 * every read and write of mDirtyFlags happens under the binding's own lock, while the view updates
 * run outside it.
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
 * Binds layout layout_launch_permission_game_time_run_out: the game's permission time ran out (PERMISSION_GAME_TIME_RUNS_OUT state): why, get it, quit.
 */
public class LayoutLaunchPermissionGameTimeRunOutBindingImpl extends LayoutLaunchPermissionGameTimeRunOutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Finds the five tagged views by walking root: the root, two buttons, the image and the message
   * text. It then hands them to the private constructor; the 5 here is the size of that bindings
   * array.
   */
  public LayoutLaunchPermissionGameTimeRunOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutLaunchPermissionGameTimeRunOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // This 5 is the number of local observable slots, matching ids 0 to 4 that executeBindings
    // registers and onFieldChange switches on.
    super(bindingComponent, root, 5
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        );
    // Clearing each view's tag removes the marker mapBindings used to find it. setRootTag then
    // stores this binding on the root so it can be looked up from the view later.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.btnFirstPermissionGameTimeRunsOut.setTag(null);
    this.btnSecondPermissionGameTimeRunsOut.setTag(null);
    this.imgPermissionGameTimeRunsOut.setTag(null);
    this.textPermissionGameTimeRunsOut.setTag(null);
    setRootTag(root);
    // Field initializers have already run, leaving mDirtyFlags all ones. invalidateAll narrows it
    // to 0x40, a bit that meets every mask in executeBindings, so the first pass sets every bound
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing into them, because 0x40 alone already forces every
      // view to refresh.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit still waits for executeBindings to clear it.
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
      // Bit 0x20 matches all five masks, so the next pass re-reads and re-registers every
      // observable from the new view model. With null, every view gets null text or command and
      // focus false.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
      case 3:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      case 4:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x10L;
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
    // Snapshots and zeroes the flags under the lock. A change that arrives while the views are
    // being updated sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LaunchViewModel viewModel = mViewModel;
    String expireTextValue = null;
    String playButtonTextValue = null;
    ViewCommand gameTimeStepStateValue = null;
    ViewCommand quitCommandValue = null;
    boolean childLoginVisibleValue = false;

    // Each mask is the observable's own bit plus 0x20 (view model swapped) and 0x40 (full
    // refresh). Example: if only expireText changed, the flags are 0x1, 0x1 & 0x61 is nonzero and
    // the other four masks give 0, so only the message text is read and set.
    if ((dirtyFlags & 0x61L) != 0) {
      ObservableField<String> expireText = viewModel != null ? viewModel.getExpireText() : null;
      // Registering in slot 0 moves the listener onto this observable, dropping the one on any
      // earlier view model's field; a null observable just empties the slot.
      updateRegistration(0, expireText);
      if (expireText != null) {
        expireTextValue = expireText.get();
      }
    }
    if ((dirtyFlags & 0x62L) != 0) {
      ObservableField<String> playButtonText = viewModel != null ? viewModel.getPlayButtonText() : null;
      updateRegistration(1, playButtonText);
      if (playButtonText != null) {
        playButtonTextValue = playButtonText.get();
      }
    }
    if ((dirtyFlags & 0x64L) != 0) {
      ObservableField<ViewCommand> gameTimeStepState = viewModel != null ? viewModel.getGameTimeStepState() : null;
      updateRegistration(2, gameTimeStepState);
      if (gameTimeStepState != null) {
        gameTimeStepStateValue = gameTimeStepState.get();
      }
    }
    if ((dirtyFlags & 0x68L) != 0) {
      ObservableField<ViewCommand> quitCommand = viewModel != null ? viewModel.getQuitCommand() : null;
      updateRegistration(3, quitCommand);
      if (quitCommand != null) {
        quitCommandValue = quitCommand.get();
      }
    }
    if ((dirtyFlags & 0x70L) != 0) {
      ObservableBoolean childLoginVisible = viewModel != null ? viewModel.getChildLoginVisible() : null;
      updateRegistration(4, childLoginVisible);
      if (childLoginVisible != null) {
        childLoginVisibleValue = childLoginVisible.get();
      }
    }

    // All reads finish before any view is touched. Each view is then set only when its mask
    // matched, so the other views keep their current values.
    if ((dirtyFlags & 0x61L) != 0) {
      TextViewBindingAdapter.setText(this.textPermissionGameTimeRunsOut, expireTextValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      TextViewBindingAdapter.setText(this.btnFirstPermissionGameTimeRunsOut, playButtonTextValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      ViewBindingAdapters.setClickCommand(this.btnFirstPermissionGameTimeRunsOut, gameTimeStepStateValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      ViewBindingAdapters.setClickCommand(this.btnSecondPermissionGameTimeRunsOut, quitCommandValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      // Focus follows childLoginVisible; with no view model, or no such observable, false is
      // passed.
      ViewBindingAdapters.setRequestFocus(this.btnFirstPermissionGameTimeRunsOut, childLoginVisibleValue);
    }
  }

  /**
   * Starts all ones, but the constructor replaces this with 0x40 before returning.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.expireText
    flag 1 (0x2L): viewModel.playButtonText
    flag 2 (0x4L): viewModel.gameTimeStepState
    flag 3 (0x8L): viewModel.quitCommand
    flag 4 (0x10L): viewModel.childLoginVisible
    flag 5 (0x20L): viewModel
    flag 6 (0x40L): null
  flag mapping end*/
}
