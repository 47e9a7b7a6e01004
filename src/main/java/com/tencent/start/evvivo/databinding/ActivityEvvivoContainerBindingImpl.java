/*
 * Keeps the loading, error and content views of the container in step with a LoadingViewModel.
 * Each of the model's seven observables has a local field slot 0–6 and a dirty bit 0x1–0x40, the
 * model itself has bit 0x80, and a full refresh uses 0x100. Change callbacks and setViewModel only
 * set bits and ask for a rebind. executeBindings then takes and clears the bits under the lock,
 * re-reads just the observables whose masks hit, re-registers their listeners and pushes the
 * values to the views. Bits 0x200 and 0x400 are set only inside executeBindings, to record which
 * way the loading flag went.
 */
package com.tencent.start.evvivo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.start.evvivo.BR;
import com.tencent.start.evvivo.fragment.EvvivoStartView;

import app.ui.binding.ViewBindingAdapters;
import app.ui.binding.ViewCommand;
import app.viewmodel.LoadingViewModel;

public class ActivityEvvivoContainerBindingImpl extends ActivityEvvivoContainerBinding  {

  /**
   * Both are null, so mapBindings has no included layouts to expand and no extra id-only views to
   * collect.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Starts with all bits set, so nothing counts as clean before the constructor's invalidateAll
   * replaces the value with 0x100.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final TextView mboundView3;
  @NonNull
  public final TextView mboundView6;

  public ActivityEvvivoContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the number of bound views, indices 0 to 6 of the array that mapBindings returns.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityEvvivoContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array order: 0 root, 1 start view, 2 progress bar, 3 loading text, 4 error image, 5 error
    // text, 6 reload view. The 7 passed up is the count of observable slots, one for each
    // onFieldChange case.
    super(bindingComponent, root, 7
        , (EvvivoStartView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (ProgressBar) bindings[2]
        );
    // Clearing the tags removes the markers that mapBindings used to locate these views.
    this.fragmentContainer.setTag(null);
    this.loadErrorImg.setTag(null);
    this.loadErrorMsgTv.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.progressLoading.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings writes every view even before a model
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough, because 0x100 is part of every mask in executeBindings and
        // so forces every branch on its own.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts, including 0x80 set by setViewModel before the rebind has run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable belongs to this layout; any other id returns false so the caller
    // knows it was not taken.
    if (BR.viewModel == variableId) {
      setViewModel((LoadingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoadingViewModel ViewModel) {
    // The field is set first. Bit 0x80 is in every mask, so the next rebind re-reads and
    // re-registers every observable from the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    // Notifies observers of this binding's own viewModel property, separately from the view
    // refresh requested next.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateRegistration; each case casts
    // to the type registered in that slot, and an unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadErrorMsg((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelLoadingContentVisible((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelReloadClickCommand((ObservableField<ViewCommand>) object, fieldId);
      case 3 :
        return onChangeViewModelLoadingVisible((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelLoadingContent((ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelLoadErrorVisible((ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeViewModelPageVisible((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadErrorMsg(ObservableField<java.lang.String> ViewModelLoadErrorMsg, int fieldId) {
    // Only a whole-value change, signalled by BR._all, sets the bit; any other field id returns
    // false and no rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadingContentVisible(ObservableBoolean ViewModelLoadingContentVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 drives only the click command on view 6.
   */
  private boolean onChangeViewModelReloadClickCommand(ObservableField<ViewCommand> ViewModelReloadClickCommand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 feeds two outputs: the progress bar and, through the loading flag, the loading text's
   * combined visibility.
   */
  private boolean onChangeViewModelLoadingVisible(ObservableBoolean ViewModelLoadingVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadingContent(ObservableField<java.lang.String> ViewModelLoadingContent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadErrorVisible(ObservableBoolean ViewModelLoadErrorVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6 holds the observable from getErrorVisible, and its bit 0x40 drives only
   * fragmentContainer's visibility.
   */
  private boolean onChangeViewModelPageVisible(ObservableBoolean ViewModelPageVisible, int fieldId) {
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
    // Taking and zeroing the flags under the lock means a change that arrives mid-rebind sets
    // fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults reach the views when the model or an observable is null: null text, false
    // visibility and no click command.
    java.lang.String viewModelLoadErrorMsgGet = null;
    boolean viewModelLoadingVisible = false;
    java.lang.String viewModelLoadingContentGet = null;
    LoadingViewModel viewModel = mViewModel;
    boolean viewModelLoadingContentVisibleGet = false;
    boolean viewModelPageVisibleGet = false;
    boolean viewModelLoadingContentVisibleAndViewModelLoadingVisible = false;
    ViewCommand viewModelReloadClickCommandGet = null;
    boolean viewModelLoadErrorVisibleGet = false;

    // 0x1ff covers bits 0x1 through 0x100; the branch bits 0x200 and 0x400 cannot be set yet at
    // this point.
    if ((dirtyFlags & 0x1ffL) != 0) {
        // Each mask is the observable's own bit plus 0x80 and 0x100. For example, 0x181 = 0x100 |
        // 0x80 | 0x1 for the getLoadingTitle text shown in loadErrorMsgTv.
        if ((dirtyFlags & 0x181L) != 0) {
            ObservableField<java.lang.String> viewModelLoadErrorMsg = (viewModel != null) ? viewModel.getLoadingTitle() : null;
            // Re-registering moves slot 0's listener to the current observable, or drops it when
            // the model is null.
            updateRegistration(0, viewModelLoadErrorMsg);
            if (viewModelLoadErrorMsg != null) {
                viewModelLoadErrorMsgGet = viewModelLoadErrorMsg.get();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ObservableField<ViewCommand> viewModelReloadClickCommand = (viewModel != null) ? viewModel.getLoadingItem() : null;
            updateRegistration(2, viewModelReloadClickCommand);
            if (viewModelReloadClickCommand != null) {
                viewModelReloadClickCommandGet = viewModelReloadClickCommand.get();
            }
        }
        // 0x18a adds bit 0x2 to the loading flag's mask, so a content-visibility change also
        // re-reads the loading flag, which the combined value needs.
        if ((dirtyFlags & 0x18aL) != 0) {
            ObservableBoolean viewModelLoadingVisibleField = (viewModel != null) ? viewModel.getLoadingFlag() : null;
            updateRegistration(3, viewModelLoadingVisibleField);
            if (viewModelLoadingVisibleField != null) {
                viewModelLoadingVisible = viewModelLoadingVisibleField.get();
            }
            if((dirtyFlags & 0x18aL) != 0) {
                // Records the branch: 0x400 when the flag is true, so content visibility is read
                // below; 0x200 otherwise.
                if(viewModelLoadingVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ObservableField<java.lang.String> viewModelLoadingContent = (viewModel != null) ? viewModel.getLoadingInfo() : null;
            updateRegistration(4, viewModelLoadingContent);
            if (viewModelLoadingContent != null) {
                viewModelLoadingContentGet = viewModelLoadingContent.get();
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ObservableBoolean viewModelLoadErrorVisible = (viewModel != null) ? viewModel.getRetryVisible() : null;
            updateRegistration(5, viewModelLoadErrorVisible);
            if (viewModelLoadErrorVisible != null) {
                viewModelLoadErrorVisibleGet = viewModelLoadErrorVisible.get();
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ObservableBoolean viewModelPageVisible = (viewModel != null) ? viewModel.getErrorVisible() : null;
            updateRegistration(6, viewModelPageVisible);
            if (viewModelPageVisible != null) {
                viewModelPageVisibleGet = viewModelPageVisible.get();
            }
        }
    }

    // the loading text visibility is only read while loading is visible
    if ((dirtyFlags & 0x400L) != 0) {
        ObservableBoolean viewModelLoadingContentVisible = (viewModel != null) ? viewModel.getContentVisible() : null;
        updateRegistration(1, viewModelLoadingContentVisible);
        if (viewModelLoadingContentVisible != null) {
            viewModelLoadingContentVisibleGet = viewModelLoadingContentVisible.get();
        }
    }

    if((dirtyFlags & 0x18aL) != 0) {
        // Example: loading flag true and content visibility true gives true; loading flag false
        // gives false whatever the content value is.
        viewModelLoadingContentVisibleAndViewModelLoadingVisible = (viewModelLoadingVisible) ? (viewModelLoadingContentVisibleGet) : (false);
    }

    // Each write runs only when its mask hit, so views whose inputs did not change are left
    // untouched.
    if ((dirtyFlags & 0x1c0L) != 0) {
        ViewBindingAdapters.setVisible(this.fragmentContainer, Boolean.valueOf(viewModelPageVisibleGet));
    }
    // The one value from getRetryVisible sets visibility for three views: the error image, the
    // error text and view 6.
    if ((dirtyFlags & 0x1a0L) != 0) {
        ViewBindingAdapters.setVisible(this.loadErrorImg, Boolean.valueOf(viewModelLoadErrorVisibleGet));
        ViewBindingAdapters.setVisible(this.loadErrorMsgTv, Boolean.valueOf(viewModelLoadErrorVisibleGet));
        ViewBindingAdapters.setVisible(this.mboundView6, Boolean.valueOf(viewModelLoadErrorVisibleGet));
    }
    if ((dirtyFlags & 0x181L) != 0) {
        TextViewBindingAdapter.setText(this.loadErrorMsgTv, viewModelLoadErrorMsgGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, viewModelLoadingContentGet);
    }
    if ((dirtyFlags & 0x18aL) != 0) {
        // Uses the same mask 0x18a as the combined value, so the loading text is hidden whenever
        // the loading flag is false.
        ViewBindingAdapters.setVisible(this.mboundView3, Boolean.valueOf(viewModelLoadingContentVisibleAndViewModelLoadingVisible));
    }
    if ((dirtyFlags & 0x184L) != 0) {
        ViewBindingAdapters.setClickCommand(this.mboundView6, viewModelReloadClickCommandGet);
    }
    // 0x188 leaves out 0x2, so a content-visibility change does not touch the progress bar.
    if ((dirtyFlags & 0x188L) != 0) {
        ViewBindingAdapters.setVisible(this.progressLoading, Boolean.valueOf(viewModelLoadingVisible));
    }
  }
}
