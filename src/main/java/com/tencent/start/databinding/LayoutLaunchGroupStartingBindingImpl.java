/*
 * Keeps the starting-game text in step with the view model's detailText field through dirty bits.
 * setViewModel, or a whole-field change to the observed detailText, sets a bit and asks for a
 * rebind. executeBindings later snapshots and clears the bits under the lock, reads detailText and
 * writes it to the text view. The lock guards only mDirtyFlags.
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
 * Binds layout layout_launch_group_starting: the game starting on its machine (LAUNCHING state).
 */
public class LayoutLaunchGroupStartingBindingImpl extends LayoutLaunchGroupStartingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public LayoutLaunchGroupStartingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of 2 views: index 0 the root FrameLayout, index 1 the
    // starting-game text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutLaunchGroupStartingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the count of observable slots; slot 0 holds detailText.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the marker tags that mapBindings matched, so the views' tags are free again.
    this.mboundView0.setTag(null);
    this.textStartingGame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: bit 0x4 lies in the 0x7 mask, so this one bit makes every binding
      // run.
      mDirtyFlags = 0x4L;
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
      // Bit 0x2 lies in mask 0x7, so a new model rereads detailText and moves the registration to
      // the new model's field.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only a whole-field change (BR._all) of slot 0 counts; returning true asks the base class
        // for a rebind, and any other id is ignored.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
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
      // Snapshot then reset inside the lock, so a change arriving during the writes below sets
      // fresh bits for a later pass instead of being lost.
      mDirtyFlags = 0;
    }
    LaunchViewModel viewModel = mViewModel;
    String detailTextValue = null;

    if ((dirtyFlags & 0x7L) != 0) {
      ObservableField<String> detailText = viewModel != null ? viewModel.getDetailText() : null;
      // Slot 0 is re-pointed on each pass; with a null model the argument is null and the old
      // field stops being observed.
      updateRegistration(0, detailText);
      if (detailText != null) {
        detailTextValue = detailText.get();
      }
    }

    if ((dirtyFlags & 0x7L) != 0) {
      // Example: with a null model detailTextValue stays null, so the text view is cleared.
      TextViewBindingAdapter.setText(this.textStartingGame, detailTextValue);
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.detailText
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
  flag mapping end*/
}
