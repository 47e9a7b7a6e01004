/*
 * Drives the loading text and progress bar from two observable fields of the view model,
 * detailText and progress, each with its own dirty bit, so a change to one rewrites only its own
 * view. The bit for the model itself (0x4) and the full-refresh bit (0x8) sit in both masks, so
 * either one refreshes both views. executeBindings takes and clears the bits under the lock, reads
 * the fields, re-points the observer slots, then writes the views.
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
 * Binds layout layout_launch_loading: the launch steps running (LOADING state): the game and the progress.
 */
public class LayoutLaunchLoadingBindingImpl extends LayoutLaunchLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public LayoutLaunchLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings yields 3 views: the root FrameLayout at 0, the text at 1 and the progress bar at
    // 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutLaunchLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for detailText, 1 for progress.
    super(bindingComponent, root, 2
        , (TextView) bindings[1]
        , (ProgressBar) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textLoadingGame.setTag(null);
    this.progressLoading.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in both masks 0xd and 0xe, so this alone rebinds both views.
      mDirtyFlags = 0x8L;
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
      // 0x4 is in both masks, so a new model rereads both fields and moves both registrations.
      mDirtyFlags |= 0x4L;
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
      // Slot 1 is progress; like slot 0 it reacts only to a BR._all change and maps to bit 0x2.
      case 1:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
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
    String detailTextValue = null;
    int progressValue = 0;

    // 0xd is detailText 0x1 plus model 0x4 plus full 0x8; the progress bit 0x2 is left out, so a
    // progress tick skips this block.
    if ((dirtyFlags & 0xdL) != 0) {
      ObservableField<String> detailText = viewModel != null ? viewModel.getDetailText() : null;
      updateRegistration(0, detailText);
      if (detailText != null) {
        detailTextValue = detailText.get();
      }
    }
    // 0xe is progress 0x2 plus model 0x4 plus full 0x8. Example: progress goes from 40 to 41,
    // onFieldChange sets 0x2, 0x2 & 0xe is nonzero and 0x2 & 0xd is zero, so only the bar is
    // updated.
    if ((dirtyFlags & 0xeL) != 0) {
      ObservableInt progress = viewModel != null ? viewModel.getProgress() : null;
      updateRegistration(1, progress);
      if (progress != null) {
        progressValue = progress.get();
      }
    }

    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.textLoadingGame, detailTextValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // progressValue stays 0 when there is no model or no progress field, so the bar is reset to
      // 0 rather than left where it was.
      this.progressLoading.setProgress(progressValue);
    }
  }

  /**
   * Starts fully set; the constructor's invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.detailText
    flag 1 (0x2L): viewModel.progress
    flag 2 (0x4L): viewModel
    flag 3 (0x8L): null
  flag mapping end*/
}
