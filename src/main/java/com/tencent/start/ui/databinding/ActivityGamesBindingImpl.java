/*
 * Implements the games-screen binding: it maps the inflated view tree into the base class's
 * fields, records changed inputs in a bit mask, and on each binding pass hands the view model's
 * game list and adapter to the RecyclerView and toggles the visibility of one view. setViewModel
 * sets bit 0x4, a change of the observable game list sets 0x1, a change of the observable focus
 * flag sets 0x2, and invalidateAll sets 0x8. executeBindings snapshots and clears the mask under
 * the object lock, then rereads only the getters whose bits are set. updateRegistration keeps
 * listeners on whichever observables the current view model returns, so replacing the model moves
 * them.
 */
package com.tencent.start.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.start.richui.item.CircleImage;
import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;

import app.ui.binding.ViewBindingAdapters;
import app.recycler.FocusBindingAdapter;
import app.viewmodel.GameListViewModel;
import app.gamelist.GameItem;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityGamesBindingImpl extends ActivityGamesBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array that mapBindings fills; slots 0 to 2
    // (container, mboundView1, mainList) are found through their binding tags instead, which the
    // constructor clears with setTag(null).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_line, 3);
    sViewsWithIds.put(R.id.user_center_entry, 4);
    sViewsWithIds.put(R.id.operation_setting_icon, 5);
    sViewsWithIds.put(R.id.operation_setting_title, 6);
    sViewsWithIds.put(R.id.operation_setting_tag, 7);
    sViewsWithIds.put(R.id.operation_setting_desc, 8);
    sViewsWithIds.put(R.id.vip_center_entry, 9);
    sViewsWithIds.put(R.id.feed_back_entry, 10);
    sViewsWithIds.put(R.id.device_center_entry, 11);
    sViewsWithIds.put(R.id.controller_icon, 12);
    sViewsWithIds.put(R.id.game_category_entry, 13);
    sViewsWithIds.put(R.id.net_status, 14);
  }
  // views
  @NonNull
  public final View mboundView1;

  public ActivityGamesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the length of the bindings array, covering slots 0 through 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public ActivityGamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 must match the two cases in onFieldChange, and each index here must agree with
    // sViewsWithIds, e.g. slot 12 is controllerIcon.
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[0]
        , (ImageView) bindings[12]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[13]
        , (RecyclerView) bindings[2]
        , (ImageView) bindings[14]
        , (TextView) bindings[8]
        , (CircleImage) bindings[5]
        , (ImageView) bindings[7]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[3]
        , (RelativeLayout) bindings[4]
        , (LinearLayout) bindings[9]
        );
    this.container.setTag(null);
    this.mainList.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root so a later bind on the same root view returns this instance.
    setRootTag(root);
    // Sets flag 0x8, so the first pass finds every mask test (0xf, 0xd, 0xe) nonzero and binds
    // everything, even with a null view model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed: 0x8 alone already satisfies every check in executeBindings,
        // so other pending bits add nothing.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; returning true makes the base class
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAllGameItems((ObservableArrayList<GameItem>) object, fieldId);
      case 1 :
        return onChangeViewModelSpaceForNav((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAllGameItems(ObservableArrayList<GameItem> ViewModelAllGameItems, int fieldId) {
    // Only a whole-object change event marks the list dirty; any other field id is ignored and
    // returns false, so no rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSpaceForNav(ObservableBoolean ViewModelSpaceForNav, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel is the only variable this layout declares; any other id returns false so the
    // caller can tell it was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((GameListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GameListViewModel ViewModel) {
    // The field is written before the flag and the rebind request, so the pass they trigger reads
    // the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a change that arrives during this pass sets
      // fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableArrayList<GameItem> viewModelAllGameItems = null;
    ObservableBoolean viewModelSpaceForNav = null;
    GameListViewModel viewModel = mViewModel;
    ItemBinding<GameItem> viewModelGetItemBinding = null;
    BindingRecyclerViewAdapter.ItemIds<GameItem> viewModelAdapterItemIdResolver = null;
    boolean viewModelSpaceForNavGet = false;
    FocusBindingAdapter viewModelAdapter = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is 0x8|0x4|0x1: adapter, list and item binding are refetched on invalidateAll, a new
        // model or a list change. A focus-only change skips it: 0x2 & 0xd = 0.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelAdapter = viewModel.getMyAdapter();
                viewModelAllGameItems = viewModel.getGames();
                viewModelGetItemBinding = viewModel.getItemBinding();
            }
            // Called even with null, which removes the listener from the previous model's list
            // when the new model is null.
            updateRegistration(0, viewModelAllGameItems);

            if (viewModelAdapter != null) {
                viewModelAdapterItemIdResolver = viewModelAdapter.itemIdResolver;
            }
        }

        // 0xe is 0x8|0x4|0x2; here the flag comes from getFocused(). A list-only change skips it:
        // 0x1 & 0xe = 0.
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.spaceForNav
            if (viewModel != null) {
                viewModelSpaceForNav = viewModel.getFocused();
            }
            updateRegistration(1, viewModelSpaceForNav);

            // With a null model or flag the value stays false.
            if (viewModelSpaceForNav != null) {
                viewModelSpaceForNavGet = viewModelSpaceForNav.get();
            }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // the adapter also serves as the view holder factory
        BindingRecyclerViewAdapters.setAdapter(this.mainList, viewModelGetItemBinding, viewModelAllGameItems, viewModelAdapter, viewModelAdapterItemIdResolver, viewModelAdapter, null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        ViewBindingAdapters.setVisibleOrGone(this.mboundView1, Boolean.valueOf(viewModelSpaceForNavGet));
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.allGameItems
      flag 1 (0x2L): viewModel.spaceForNav
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
