/*
 * Binds a ZoneComponent to the zone-choice dialog. Its singleSlice flag chooses which of two
 * containers is shown, and its slice adapter and game server items feed the RecyclerView. The
 * singleSlice ObservableBoolean and the gameServerItems ObservableArrayList are watched through
 * local slots 0 and 1. Any change to them, or a new component, sets bits in mDirtyFlags and
 * requests a rebind; executeBindings then clears the bits and rewrites only the views whose masks
 * they hit.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.core.ui.view.binding.BindingAdapters;
import app.core.ui.component.ZoneComponent;
import app.core.ui.model.GameServerItem;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class KtcpDialogZoneChoiceBindingImpl extends KtcpDialogZoneChoiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed indexes 3 to 7, after the
        // three tagged views at 0 to 2, so mapBindings fills all eight slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_game_server_choice, 3);
        sViewsWithIds.put(R.id.v_guidline, 4);
        sViewsWithIds.put(R.id.ll_network_desc, 5);
        sViewsWithIds.put(R.id.zone_slices, 6);
        sViewsWithIds.put(R.id.sliced_zone_list, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public KtcpDialogZoneChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must cover the highest index, 7, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public KtcpDialogZoneChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two slots are for singleSlice and gameServerItems; the view indexes passed on (5, 2,
        // 7, 3, 4, 6) match sViewsWithIds and the tagged list at index 2.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.leanback.tab.StartTabLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Only the three tagged views, at indexes 0 to 2, have their tags cleared; the views found
        // by id are left as they are.
        this.rvGameServerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks in executeBindings, 0xd and 0xe, so the first pass
                // sets both the visibility and the list.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type for this id throws at the cast.
        if (BR.zoneComponent == variableId) {
            setZoneComponent((ZoneComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZoneComponent(@Nullable ZoneComponent ZoneComponent) {
        this.mZoneComponent = ZoneComponent;
        synchronized(this) {
            // 0x4 lies in both masks, so a new component refreshes the visibility, the adapter and
            // the items at once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.zoneComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is singleSlice and slot 1 is gameServerItems, as registered in executeBindings;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeZoneComponentSingleSlice((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeZoneComponentGameServerItems((ObservableArrayList<GameServerItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeZoneComponentSingleSlice(ObservableBoolean ZoneComponentSingleSlice, int fieldId) {
        // Only BR._all counts as a change; any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeZoneComponentGameServerItems(ObservableArrayList<GameServerItem> ZoneComponentGameServerItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes made during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding zoneComponentSliceAdapter = null;
        boolean zoneComponentSingleSliceGet = false;
        boolean zoneComponentSingleSliceNot = false;
        ObservableBoolean zoneComponentSingleSlice = null;
        ObservableArrayList<GameServerItem> zoneComponentGameServerItems = null;
        ZoneComponent zoneComponent = null;

        zoneComponent = mZoneComponent;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe means the items, the component or a full refresh. A change only to singleSlice
            // (0x1) skips this block and leaves the adapter and items untouched.
            if ((dirtyFlags & 0xeL) != 0) {


                    // getSliceAdapter is read here but not registered, so a new adapter inside the
                    // same component reaches the list only when the component is set again or the
                    // item list changes.
                    if (zoneComponent != null) {
                        // read zoneComponent.sliceAdapter
                        zoneComponentSliceAdapter = zoneComponent.getSliceAdapter();
                        // read zoneComponent.gameServerItems
                        zoneComponentGameServerItems = zoneComponent.getGameServerItems();
                    }
                    // Registering null, when the component or its list is null, drops the watch on
                    // any earlier list.
                    updateRegistration(1, zoneComponentGameServerItems);
            }
            if ((dirtyFlags & 0xdL) != 0) {



                    if (zoneComponent != null) {
                        // read zoneComponent.singleSlice
                        zoneComponentSingleSlice = zoneComponent.getSingleSlice();
                    }
                    updateRegistration(0, zoneComponentSingleSlice);


                // A null component or a null singleSlice leaves the value false, so the negated
                // value is true.
                if (zoneComponentSingleSlice != null) {
                    // read zoneComponent.singleSlice.get()
                    zoneComponentSingleSliceGet = zoneComponentSingleSlice.get();
                }


                // read !zoneComponent.singleSlice.get()
                zoneComponentSingleSliceNot = !zoneComponentSingleSliceGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The two calls always get opposite values: mboundView1 gets the negated value and the
            // list gets the value itself. For example, with singleSlice true, mboundView1 gets
            // false and rvGameServerList gets true.
            BindingAdapters.setVisible(this.mboundView1, Boolean.valueOf(zoneComponentSingleSliceNot));
            BindingAdapters.setVisible(this.rvGameServerList, Boolean.valueOf(zoneComponentSingleSliceGet));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list receives the adapter and items together, plus four null arguments,
            // whenever either may have changed.
            BindingRecyclerViewAdapters.setAdapter(this.rvGameServerList, zoneComponentSliceAdapter, zoneComponentGameServerItems, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zoneComponent.singleSlice
        flag 1 (0x2L): zoneComponent.gameServerItems
        flag 2 (0x4L): zoneComponent
        flag 3 (0x8L): null
    flag mapping end*/
}
