/*
 * Concrete binding that fills the dialog's views and keeps them in step with a ZoneComponent. Bits
 * in mDirtyFlags record what changed: 0x1 means lastServerZone, 0x2 means singleSlice, 0x4 means
 * gameServerItems, 0x8 means the component was replaced, and 0x10 means everything. Setters and
 * change callbacks set these bits and request a rebind. executeBindings then takes the bits and
 * refreshes only the view groups they cover.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.tab.StartTabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.shared.start.ui.binding.BindingAdapters;
import app.shared.start.component.ZoneComponent;
import app.shared.start.model.GameServerItem;

import lib.recycler.binding.RecyclerViewBindingAdapters;
import lib.recycler.binding.ZoneSliceAdapter;

public class DialogGameServerChoiceBindingImpl extends DialogGameServerChoiceBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with no binding expressions go to array slots 5 to 11. Slots 0 to 4 hold the views
    // that have expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_game_server_choice, 5);
    sViewsWithIds.put(R.id.left_guideline, 6);
    sViewsWithIds.put(R.id.ll_network_desc, 7);
    sViewsWithIds.put(R.id.last_login, 8);
    sViewsWithIds.put(R.id.title_last_login, 9);
    sViewsWithIds.put(R.id.last_login_load, 10);
    sViewsWithIds.put(R.id.zone_stack_icon, 11);
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final TextView mboundView1;
  /**
   * Starts with every bit set, so hasPendingBindings is true from the start. The constructor then
   * replaces it with 0x10.
   */
  public long mDirtyFlags = -1L;

  public DialogGameServerChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills a 12-entry array, indexed by the slots above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public DialogGameServerChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots: 0 is lastServerZone, 1 is singleSlice and 2 is gameServerItems,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (ImageView) bindings[8]
        , (View) bindings[10]
        , (Guideline) bindings[6]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[4]
        , (ViewPager) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (StartTabLayout) bindings[2]
        , (ImageView) bindings[11]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.rvGameServerList.setTag(null);
    this.slicedZoneList.setTag(null);
    this.zoneSlices.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, but loses nothing: 0x10 is inside every mask that
        // executeBindings tests (0x1f, 0x19, 0x1a and 0x1c), so all three view groups are
        // refreshed.
        mDirtyFlags = 0x10L;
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
    if (BR.zoneComponent == variableId) {
      setZoneComponent((ZoneComponent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setZoneComponent(@Nullable ZoneComponent zoneComponent) {
    this.mZoneComponent = zoneComponent;
    synchronized(this) {
      // 0x8 also falls inside 0x19, 0x1a and 0x1c, so a new component refreshes every view and
      // moves all three observer registrations to the new fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.zoneComponent);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true asks for a rebind, and
    // any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeZoneComponentLastServerZone((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeZoneComponentSingleSlice((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeZoneComponentGameServerItems((ObservableArrayList<GameServerItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeZoneComponentLastServerZone(ObservableField<String> ZoneComponentLastServerZone, int fieldId) {
    // Only a whole-object change (BR._all) marks the binding dirty. Any other fieldId returns
    // false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeZoneComponentSingleSlice(ObservableBoolean ZoneComponentSingleSlice, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeZoneComponentGameServerItems(ObservableArrayList<GameServerItem> ZoneComponentGameServerItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock. A change that arrives during binding then
    // sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ZoneSliceAdapter zoneComponentZoneSliceAdapter = null;
    String zoneComponentLastServerZone = null;
    ObservableArrayList<GameServerItem> zoneComponentGameServerItems = null;
    boolean zoneComponentSingleSliceInvGet = false;
    ObservableField<String> zoneComponentLastServerZone1 = null;
    ObservableBoolean zoneComponentSingleSlice = null;
    boolean zoneComponentSingleSliceGet = false;
    ZoneComponent zoneComponent = mZoneComponent;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is 0x10, 0x8 or 0x1, meaning a full refresh, a new component, or a change to
      // lastServerZone.
      if ((dirtyFlags & 0x19L) != 0) {

          if (zoneComponent != null) {
            // read ZoneComponent.lastServerZone
            zoneComponentLastServerZone1 = zoneComponent.getLastServerZone();
          }
          // Passing null unregisters whatever observable was in slot 0 before. With no component,
          // the text is then set to null.
          updateRegistration(0, zoneComponentLastServerZone1);


          if (zoneComponentLastServerZone1 != null) {
            // read ZoneComponent.lastServerZone.get()
            zoneComponentLastServerZone = zoneComponentLastServerZone1.get();
          }
      }
      // The adapter is read only under these bits and is not observed. Replacing it inside the
      // same component shows only after the component is set again or the list changes.
      if ((dirtyFlags & 0x1cL) != 0) {

          if (zoneComponent != null) {
            zoneComponentZoneSliceAdapter = zoneComponent.getZoneSliceAdapter();
            // read ZoneComponent.gameServerItems
            zoneComponentGameServerItems = zoneComponent.getGameServerItems();
          }
          updateRegistration(2, zoneComponentGameServerItems);
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (zoneComponent != null) {
            // read ZoneComponent.singleSlice
            zoneComponentSingleSlice = zoneComponent.getSingleSlice();
          }
          updateRegistration(1, zoneComponentSingleSlice);


          if (zoneComponentSingleSlice != null) {
            // read ZoneComponent.singleSlice.get()
            zoneComponentSingleSliceGet = zoneComponentSingleSlice.get();
          }

        // read !ZoneComponent.singleSlice.get()
        zoneComponentSingleSliceInvGet = !zoneComponentSingleSliceGet;
      }
  }

  if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, zoneComponentLastServerZone);
  }
  if ((dirtyFlags & 0x1aL) != 0) {
      // Exactly one mode is visible: the single list when singleSlice is true, or the pager with
      // its tab strip when it is false.
      BindingAdapters.setVisible(this.rvGameServerList, zoneComponentSingleSliceGet);
      BindingAdapters.setVisible(this.slicedZoneList, zoneComponentSingleSliceInvGet);
      BindingAdapters.setVisible(this.zoneSlices, zoneComponentSingleSliceInvGet);
  }
  if ((dirtyFlags & 0x1cL) != 0) {
      // The same adapter and item list go to the RecyclerView, with null for the remaining adapter
      // parameters.
      RecyclerViewBindingAdapters.setAdapter(this.rvGameServerList, zoneComponentZoneSliceAdapter, zoneComponentGameServerItems, null, null, null);
  }
  }
}
