/*
 * Shows or hides the root LinearLayout of layout_corner_ok_back according to the gamepad-connected
 * ObservableBoolean reached through the InputPanelViewModel. It watches that one observable:
 * executeBindings registers the boolean as local field 0, and when it changes onFieldChange sets
 * bit 0x1, so the next pass reads it again. setGuideComponent and invalidateAll add their own bits
 * and request a rebind. Each pass clears the flags under lock before it reads the model.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;

import app.ui.binding.ViewBindingAdapters;
import app.login2.InputPanelViewModel;

public class LayoutCornerOkBackBindingImpl extends LayoutCornerOkBackBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 is a change in the ObservableBoolean from guideComponent.getInputComponent().getGamepadConnected(), 0x2 is setGuideComponent
   * and 0x4 is invalidateAll. executeBindings reacts to any of them (mask 0x7).
   */
  public long mDirtyFlags = -1;
  public LayoutCornerOkBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public LayoutCornerOkBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the ObservableBoolean registered in
    // executeBindings.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned, not ORed, so earlier 0x1 and 0x2 bits are dropped; the 0x7 mask still triggers a
      // full pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false; a value that is not an InputPanelViewModel fails the
    // cast.
    if (BR.guideComponent == variableId) {
      setGuideComponent((InputPanelViewModel) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

  public void setGuideComponent(@Nullable InputPanelViewModel GuideComponent) {
    this.mGuideComponent = GuideComponent;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.guideComponent);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists, matching updateRegistration(0, ...) in executeBindings, so any other id
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeGuideComponentGameControllerStatus((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGuideComponentGameControllerStatus(androidx.databinding.ObservableBoolean GuideComponentGameControllerStatus, int fieldId) {
    // Only a whole-object change (BR._all) marks the binding dirty; returning true lets the base
    // class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Stays false when guideComponent or its gamepad status is null, and false is still passed to
    // ViewBindingAdapters.setVisibleOrGone.
    boolean guideComponentGameControllerStatusGet = false;
    androidx.databinding.ObservableBoolean guideComponentGameControllerStatus = null;
    InputPanelViewModel guideComponent = mGuideComponent;

        if ((dirtyFlags & 0x7L) != 0) {


                    // A non-null guideComponent must return a non-null input component here, or
                    // the pass throws NullPointerException.
                    if (guideComponent != null) {
                        // read guideComponent.gameControllerStatus
                        guideComponentGameControllerStatus = guideComponent.getInputComponent().getGamepadConnected();
                    }
                // Called even when the boolean is null, so clearing the model or switching to one
                // without a status drops the old registration and stops updates from the previous
                // boolean.
                updateRegistration(0, guideComponentGameControllerStatus);
                if (guideComponentGameControllerStatus != null) {
                    // read guideComponent.gameControllerStatus.get()
                    guideComponentGameControllerStatusGet = guideComponentGameControllerStatus.get();
                }
    }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView0, guideComponentGameControllerStatusGet);
        }
    }
}
