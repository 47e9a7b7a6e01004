/*
 * Implements the binding for sidebar_setting_my_game. It maps eight view slots, one of which holds
 * a nested layout_corner_ok_back binding. Setters and observable callbacks set bits in a dirty
 * mask, then request a rebind. executeBindings takes and clears that mask, then sets the
 * current-game title text and passes the input component to the nested binding. The title is an
 * ObservableField registered as local field 0, so a change to its value raises flag 0 and triggers
 * another pass.
 */
package com.tencent.start.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;

public class SidebarSettingMyGameBindingImpl extends SidebarSettingMyGameBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight is the length of the bindings array, slots 0 to 7, that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The root view, slot 0, includes layout_corner_ok_back, whose binding goes in slot 4.
    sIncludes.setIncludes(0, 
            new String[] {"layout_corner_ok_back"},
            new int[] {4},
            new int[] {R.layout.layout_corner_ok_back});
    // Views with an id but no binding expression take slots 5 to 7; slots 1 to 3 are tagged views
    // that have bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider_0, 5);
    sViewsWithIds.put(R.id.guideline0, 6);
    sViewsWithIds.put(R.id.setting_delete_game, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final com.tencent.start.ui.databinding.LayoutCornerOkBackBinding mboundView01;

  public SidebarSettingMyGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SidebarSettingMyGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The single local field is viewModel.title, and the slot order here matches the constructor
    // parameters, for example bindings[3] is settingSwitchServer.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        );
    // Clears the tags set during mapping so the views no longer carry binding markers.
    this.currentGameTitle.setTag(null);
    this.divider1.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.tencent.start.ui.databinding.LayoutCornerOkBackBinding) bindings[4];
    // Links the nested binding to this one so that it is managed with this binding.
    setContainedBinding(this.mboundView01);
    this.settingSwitchServer.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 3 (0x8) is in both masks that executeBindings tests, 0xb and 0xc, so one full pass
      // refreshes the title and the input component.
      mDirtyFlags = 0x8L;
    }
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
    // A pass is still pending while the nested binding has unprocessed changes, even if this mask
    // is zero.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any variable id this layout does not declare, and leaves the binding
    // unchanged.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((app.viewmodel.MyGamesViewModel) variable);
    }
    else if (BR.inputComponent == variableId) {
      setInputComponent((com.tencent.start.component.InputComponent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable app.viewmodel.MyGamesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 falls in the 0xb mask, so a new view model re-reads and re-registers its title.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setInputComponent(@Nullable com.tencent.start.component.InputComponent InputComponent) {
    this.mInputComponent = InputComponent;
    synchronized(this) {
      // 0x4 falls only in the 0xc mask: it updates the nested binding and leaves the title text
      // alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.inputComponent);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the nested binding's observables follow the same lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title field that executeBindings registers; other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // Only a BR._all notification, which an ObservableField value change sends, marks the title
    // dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a setter that runs during this pass sets
    // bits for the next pass, and those bits are kept.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.viewmodel.MyGamesViewModel viewModel = mViewModel;
    java.lang.String viewModelTitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    com.tencent.start.component.InputComponent inputComponent = mInputComponent;

    // 0xb is flags 0, 1 and 3. For example, dirtyFlags 0x4 (input component only) gives 0x4 & 0xb
    // = 0, so the title is skipped.
    if ((dirtyFlags & 0xbL) != 0) {
      if (viewModel != null) {
        // read viewModel.title: the focused game's name (MyGamesViewModel.setGameTitle)
        viewModelTitle = viewModel.getTitle();
      }
      // Registering again on each pass moves the listener to the current field, and a null field
      // just drops the old registration.
      updateRegistration(0, viewModelTitle);
      if (viewModelTitle != null) {
        viewModelTitleGet = viewModelTitle.get();
      }
      // A null view model or title gives null, which the adapter shows as empty text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentGameTitle, viewModelTitleGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The corner guide under the list shows this screen's input component.
      this.mboundView01.setInputComponent(inputComponent);
    }
    // Runs the nested binding's pending work now, in the same pass as this binding.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.title
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): inputComponent
    flag 3 (0x8L): null
  flag mapping end*/
  //end
}
