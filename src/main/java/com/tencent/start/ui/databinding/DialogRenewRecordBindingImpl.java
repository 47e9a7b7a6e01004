/*
 * Concrete binding for the renew-record dialog. The root ConstraintLayout is slot 0, a FrameLayout
 * is slot 1, and an included layout_corner_back is held as the nested LayoutCornerBackBinding
 * mboundView01 in slot 2. The FrameLayout's visibility follows
 * viewModel.getRenewRecordUrlExpired(), and guideComponent is passed on to the included binding.
 * Four dirty bits record what changed: bit 0 for the observable flag, bit 1 for the view model,
 * bit 2 for the guide component and bit 3 for a full invalidation. executeBindings takes and
 * clears the flags, then recomputes only the parts whose bits are set. Invalidation,
 * pending-binding checks and the lifecycle owner are all passed on to the included binding.
 */
package com.tencent.start.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.BR;

import app.ui.binding.ViewBindingAdapters;
import app.login2.InputPanelViewModel;
import app.viewmodel.MemberViewModel;

public class DialogRenewRecordBindingImpl extends DialogRenewRecordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Sized to the 5 binding slots. setIncludes(0, ...) says the include sits inside the view in
    // slot 0, is tagged layout_corner_back and lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0
            , new String[] {"layout_corner_back"}
            , new int[] {2}
            , new int[] {com.tencent.start.R.layout.layout_corner_back});
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 3 and 4 are handed to the parent constructor as tvTips1 and renewRecordQrCode.
    sViewsWithIds.put(com.tencent.start.ui.R.id.tv_tips1, 3);
    sViewsWithIds.put(com.tencent.start.ui.R.id.renew_record_qr_code, 4);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces the value with 0x8.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  public final com.tencent.start.databinding.LayoutCornerBackBinding mboundView01;
  @NonNull
  public final android.widget.FrameLayout mboundView1;

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so that a change arriving during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        MemberViewModel viewModel = mViewModel;
        boolean viewModelRenewRecordUrlExpired = false;
        androidx.databinding.ObservableBoolean viewModelRenewRecordUrlExpired2 = null;
        InputPanelViewModel guideComponent = mGuideComponent;

        // 0xb is 0x1 | 0x2 | 0x8. The visibility input is recomputed when the observable fired,
        // when the view model was replaced or on full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null view model the observable stays null, so the listener is dropped and
                // the visibility value stays false.
                if (viewModel != null) {
                    // read viewModel.renewRecordUrlExpired
                    viewModelRenewRecordUrlExpired2 = viewModel.getRenewRecordUrlExpired();
                }
                // Registers a listener on local field 0 for the current ObservableBoolean,
                // replacing any earlier registration. A later change calls onFieldChange with id
                // 0.
                updateRegistration(0, viewModelRenewRecordUrlExpired2);


                if (viewModelRenewRecordUrlExpired2 != null) {
                    // read viewModel.renewRecordUrlExpired.get()
                    viewModelRenewRecordUrlExpired = viewModelRenewRecordUrlExpired2.get();
                }
        }
        // 0xc is 0x4 | 0x8. For example, setGuideComponent sets 0x4: since 0x4 & 0xb is 0
        // visibility is skipped, but 0x4 & 0xc is nonzero, so only the included binding is
        // updated.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setGuideComponent(guideComponent);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapters.setVisible(this.mboundView1, viewModelRenewRecordUrlExpired);
        }
        // Runs the included binding's pending work in the same pass, so the child never lags
        // behind this binding.
        executeBindingsOn(mboundView01);
  }

  public DialogRenewRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root, FrameLayout, the included binding, and the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogRenewRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, matching the single updateRegistration index 0 used in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.tencent.start.databinding.LayoutCornerBackBinding) bindings[2];
    // Links the included binding to this one as its parent.
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is set in both masks 0xb and 0xc, so the next pass recomputes everything.
        mDirtyFlags = 0x8L;
    }
    // Invalidates the child too, because its own flags are separate from these.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The dialog still counts as pending while only the included binding has work left.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids other than viewModel and guideComponent.
    if (BR.viewModel == variableId) {
      setViewModel((MemberViewModel) variable);
    }
    else if (BR.guideComponent == variableId) {
      setGuideComponent((InputPanelViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MemberViewModel ViewModel) {
    // Sets bit 0x2, announces BR.viewModel to property listeners and schedules a rebind, so
    // replacing the view model also re-registers the observable.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setGuideComponent(@Nullable InputPanelViewModel GuideComponent) {
    // Sets bit 0x4, which only drives the forwarding step to the included binding.
    this.mGuideComponent = GuideComponent;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.guideComponent);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner, so the child's bindings are tied to the
    // same owner.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Id 0 matches the updateRegistration(0, ...) call for renewRecordUrlExpired; any other id
      // is ignored.
      case 0 :
        return onChangeViewModelRenewRecordUrlExpired((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRenewRecordUrlExpired(androidx.databinding.ObservableBoolean ViewModelRenewRecordUrlExpired, int fieldId) {
    // ObservableBoolean reports its value changes as BR._all, so only that id marks bit 0x1 for
    // the next executeBindings.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.renewRecordUrlExpired
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): guideComponent
      flag 3 (0x8L): null
    flag mapping end*/
}
