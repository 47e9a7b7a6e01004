/*
 * Wires the retry button's click to the MemberViewModel's current update command. setViewModel
 * raises bit 0x2. executeBindings then reads the model's ObservableField of ViewCommand, registers
 * it in field slot 0 and passes its value to setClickCommand. When the field later receives a new
 * command, onFieldChange raises bit 0x1 and the next pass rewires the button with it.
 */
package com.tencent.start.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;

import app.ui.binding.ViewCommand;
import app.viewmodel.MemberViewModel;
import app.viewmodel.UserCenterViewModel;

public class LayoutMemberNoNetworkBindingImpl extends LayoutMemberNoNetworkBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The image and tips are found by id into slots 2 and 3; the root and button come from their
    // binding tags into slots 0 and 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_sigh, 2);
    sViewsWithIds.put(R.id.tv_nonetwork_tips, 3);
  }

  public LayoutMemberNoNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, indices 0 through 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public LayoutMemberNoNetworkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, used for the command field.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
    );
    // Only the two tagged views have their tags cleared; the id-found views keep theirs.
    this.btnRetry.setTag(null);
    this.clNonetwork.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-refresh bit, which mask 0x7 picks up to force the first pass.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false; an object of the wrong type under the viewModel id throws
    // ClassCastException.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MemberViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable
  MemberViewModel ViewModel) {
    // Bit 0x2 marks a new model; the next pass registers slot 0 on the new model's command field.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field; any other slot reports no change.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelClickUpdateCommand((ObservableField<ViewCommand>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelClickUpdateCommand(
      ObservableField<ViewCommand> ViewModelClickUpdateCommand,
      int fieldId) {
    // A whole-object change (BR._all) is what ObservableField reports when its value is set;
    // returning true makes the base class request a rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MemberViewModel viewModel = mViewModel;
    ObservableField<ViewCommand> viewModelClickUpdateCommand = null;
    ViewCommand viewModelClickUpdateCommandGet = null;

    // Any of the three bits triggers a reread; a new command alone sets 0x1, and 0x1 & 0x7 is
    // nonzero.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.click_updateCommand
        viewModelClickUpdateCommand = viewModel.getClickUpdateCommand();
      }
      // A null model leaves the field null, and registering null drops the listener from any
      // earlier model's field.
      updateRegistration(0, viewModelClickUpdateCommand);

      // Without a field the command stays null, and null is what the button receives.
      if (viewModelClickUpdateCommand != null) {
        // read viewModel.click_updateCommand.get()
        viewModelClickUpdateCommandGet = viewModelClickUpdateCommand.get();
      }
    }

    if ((dirtyFlags & 0x7L) != 0) {

      // The button receives the current command, possibly null, on every pass.
      app.ui.binding.ViewBindingAdapters.setClickCommand(this.btnRetry, viewModelClickUpdateCommandGet);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
    flag 0 (0x1L): viewModel.click_updateCommand
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
  flag mapping end*/
}
