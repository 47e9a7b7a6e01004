/*
 * Keeps the error layout's four child views in step with eight observables on a LaunchViewModel.
 * Each observable is registered in its own local slot, 0 to 7. A change in slot n reaches
 * onFieldChange and raises bit 1<<n; setViewModel raises 0x100 and invalidateAll sets 0x200.
 * executeBindings takes the flags under the lock and re-reads only the observables whose masks
 * meet them. It then pushes values only to the views whose masks meet them, so views unaffected by
 * a change are not rewritten.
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
 * Binds layout layout_launch_group_error: the launch error (ERROR state): the message, its code, feedback and quit.
 */
public class LayoutLaunchGroupErrorBindingImpl extends LayoutLaunchGroupErrorBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because no view is found by id; the four children are taken by position from mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public LayoutLaunchGroupErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at index 0 and the four children at 1 to 4, in the order the super call
    // below casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutLaunchGroupErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of observable slots, matching registrations 0 to 7 in executeBindings.
    super(bindingComponent, root, 8
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the lookup tags on each mapped view now that the views are held in fields.
    this.mboundView0.setTag(null);
    this.textError.setTag(null);
    this.textErrorCode.setTag(null);
    this.btnErrorFeedback.setTag(null);
    this.btnErrorQuit.setTag(null);
    // Ties this binding to the root so DataBindingUtil can find it from that view later.
    setRootTag(root);
    // Leaves only 0x200 set, which every mask in executeBindings contains, so the first pass reads
    // and pushes all values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x200 is in all masks through their shared 0x300 part, so one bit forces a full pass.
      // Assigning drops pending bits, which that pass covers anyway.
      mDirtyFlags = 0x200L;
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
    // Any other id returns false so the caller knows the variable is not part of this layout; a
    // value of the wrong type for viewModel fails the cast.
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
      // 0x100 is also in every mask, so a new view model, or null, re-reads all eight observables
      // and re-registers every slot.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n maps to bit 1<<n: slot 3, errorDetailCode, raises 0x8. Only notifications carrying
    // BR._all count; any other field id returns false and triggers no rebind.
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
      case 5:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x20L;
          }
          return true;
        }
        return false;
      case 6:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x40L;
          }
          return true;
        }
        return false;
      case 7:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x80L;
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
    // Take and clear under the lock; a bit raised by another thread after this point is kept for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so every getter below sees the same view model. With none set, each observable is
    // null, its slot is unregistered, and the defaults null, 0 and false are pushed.
    LaunchViewModel viewModel = mViewModel;
    String accountNameValue = null;
    int countdownValue = 0;
    int decodeProgressValue = 0;
    int errorDetailCodeValue = 0;
    ViewCommand3<Integer, Integer, Integer> encodeProfileValue = null;
    ViewCommand3<Integer, Integer, Integer> blockPipeStepResultValue = null;
    String buttonTextValue = null;
    boolean errorVisibleValue = false;

    // 0x301 is the accountName bit 0x1 plus 0x300, the view-model and invalidate bits shared by
    // every mask.
    if ((dirtyFlags & 0x301L) != 0) {
      ObservableField<String> accountName = viewModel != null ? viewModel.getAccountName() : null;
      // Re-registering points slot 0's listener at the current observable, so an observable from a
      // replaced view model no longer drives this view.
      updateRegistration(0, accountName);
      if (accountName != null) {
        accountNameValue = accountName.get();
      }
    }
    // 0x33e covers bits 0x2 to 0x20, so the three ints are read again when they change and also
    // when either click command changes, because both commands are rebound with these ints as
    // parameters.
    if ((dirtyFlags & 0x33eL) != 0) {
      ObservableInt countdown = viewModel != null ? viewModel.getCountdown() : null;
      updateRegistration(1, countdown);
      if (countdown != null) {
        countdownValue = countdown.get();
      }
    }
    if ((dirtyFlags & 0x33eL) != 0) {
      ObservableInt decodeProgress = viewModel != null ? viewModel.getDecodeProgress() : null;
      updateRegistration(2, decodeProgress);
      if (decodeProgress != null) {
        decodeProgressValue = decodeProgress.get();
      }
    }
    if ((dirtyFlags & 0x33eL) != 0) {
      ObservableInt errorDetailCode = viewModel != null ? viewModel.getErrorDetailCode() : null;
      updateRegistration(3, errorDetailCode);
      if (errorDetailCode != null) {
        errorDetailCodeValue = errorDetailCode.get();
      }
    }
    // Example: only encodeProfile changes, raising 0x10. 0x10 & 0x33e re-reads the three ints and
    // 0x10 & 0x31e rebinds the feedback button, while the 0x30e code text and the 0x32e quit
    // command are left alone.
    if ((dirtyFlags & 0x31eL) != 0) {
      ObservableField<ViewCommand3<Integer, Integer, Integer>> encodeProfile = viewModel != null ? viewModel.getEncodeProfile() : null;
      updateRegistration(4, encodeProfile);
      if (encodeProfile != null) {
        encodeProfileValue = encodeProfile.get();
      }
    }
    // 0x32e leaves out 0x10, so a new encodeProfile command never re-reads blockPipeStepResult.
    if ((dirtyFlags & 0x32eL) != 0) {
      ObservableField<ViewCommand3<Integer, Integer, Integer>> blockPipeStepResult = viewModel != null ? viewModel.getBlockPipeStepResult() : null;
      updateRegistration(5, blockPipeStepResult);
      if (blockPipeStepResult != null) {
        blockPipeStepResultValue = blockPipeStepResult.get();
      }
    }
    // Only buttonText's own bit or the shared bits re-read it, since no other view uses it.
    if ((dirtyFlags & 0x340L) != 0) {
      ObservableField<String> buttonText = viewModel != null ? viewModel.getButtonText() : null;
      updateRegistration(6, buttonText);
      if (buttonText != null) {
        buttonTextValue = buttonText.get();
      }
    }
    if ((dirtyFlags & 0x380L) != 0) {
      ObservableBoolean errorVisible = viewModel != null ? viewModel.getErrorVisible() : null;
      updateRegistration(7, errorVisible);
      if (errorVisible != null) {
        errorVisibleValue = errorVisible.get();
      }
    }

    // textError shows the accountName value, rewritten only for bit 0x1 or the shared 0x300 bits.
    if ((dirtyFlags & 0x301L) != 0) {
      TextViewBindingAdapter.setText(this.textError, accountNameValue);
    }
    if ((dirtyFlags & 0x30eL) != 0) {
      // Example: only countdown changes, raising 0x2. It meets 0x30e, 0x31e and 0x32e, so the code
      // text and both click commands are rebound, while 0x301, 0x340 and 0x380 miss and those
      // three setters are skipped.
      TextViewBindingAdapter.setText(this.textErrorCode, this.textErrorCode.getResources().getString(R.string.alert_error_code, countdownValue, decodeProgressValue, errorDetailCodeValue));
    }
    if ((dirtyFlags & 0x31eL) != 0) {
      // The command is bound with the current three ints as its parameters; encodeProfileValue is
      // null when there is no view model or no value.
      ViewBindingAdapters.setClickCommandWithParams3(this.btnErrorFeedback, encodeProfileValue, countdownValue, decodeProgressValue, errorDetailCodeValue);
    }
    if ((dirtyFlags & 0x32eL) != 0) {
      ViewBindingAdapters.setClickCommandWithParams3(this.btnErrorQuit, blockPipeStepResultValue, countdownValue, decodeProgressValue, errorDetailCodeValue);
    }
    if ((dirtyFlags & 0x340L) != 0) {
      // The quit button's label is set apart from its command, so a new label does not rebind the
      // click.
      TextViewBindingAdapter.setText(this.btnErrorQuit, buttonTextValue);
    }
    if ((dirtyFlags & 0x380L) != 0) {
      // errorVisible is passed to setRequestFocus when bit 0x80 or a shared bit is set.
      ViewBindingAdapters.setRequestFocus(this.btnErrorQuit, errorVisibleValue);
    }
  }

  /**
   * Starts as all ones, so hasPendingBindings is true even before the constructor narrows the
   * flags to 0x200.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.accountName
    flag 1 (0x2L): viewModel.countdown
    flag 2 (0x4L): viewModel.decodeProgress
    flag 3 (0x8L): viewModel.errorDetailCode
    flag 4 (0x10L): viewModel.encodeProfile
    flag 5 (0x20L): viewModel.blockPipeStepResult
    flag 6 (0x40L): viewModel.buttonText
    flag 7 (0x80L): viewModel.errorVisible
    flag 8 (0x100L): viewModel
    flag 9 (0x200L): null
  flag mapping end*/
}
