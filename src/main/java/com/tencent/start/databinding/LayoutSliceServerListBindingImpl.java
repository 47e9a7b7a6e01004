/*
 * Concrete binding that pushes a SlicedServerList's item binding and its observable item list into
 * the RecyclerView through bindingcollectionadapter2's setAdapter. mDirtyFlags uses three bits:
 * 0x1 means the item list changed, 0x2 means the slicedList variable was set, and 0x4 means a full
 * invalidate. Setters and the list listener set bits and request a rebind. executeBindings then
 * reads and clears the bits, re-registers observer slot 0 on the current list and resets the
 * adapter. The flags are only touched while holding the lock on this, because changes can arrive
 * on other threads.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.start.BR;

import g.i.e.y.GameServerItem;
import g.i.e.y.SlicedServerList;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LayoutSliceServerListBindingImpl extends LayoutSliceServerListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LayoutSliceServerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 collects the single bound view, the root RecyclerView, into bindings[0].
        // Both lookup tables are null because there are no includes and no extra id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public LayoutSliceServerListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[0]
        );
        // Clears the tag that mapBindings used to find this view, once the view has been captured.
        this.rvGameServerList.setTag(null);
        setRootTag(root);
        // Schedules a first pass even with no variable set, so the adapter is set with null items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags. Any other pending bit is covered anyway, since
            // executeBindings treats every bit in 0x7 the same way.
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
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.slicedList == variableId) {
            setSlicedList(
                    (SlicedServerList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSlicedList(@Nullable SlicedServerList SlicedList) {
        this.mSlicedList = SlicedList;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding's own observable before the rebind is queued.
        notifyPropertyChanged(BR.slicedList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one registered in executeBindings by updateRegistration(0, ...), so it
            // always carries the item list.
            case 0:
                return onChangeSlicedListServerItems((ObservableArrayList<GameServerItem>) object
                        , fieldId);
        }
        return false;
    }

    private boolean onChangeSlicedListServerItems(ObservableArrayList<GameServerItem> SlicedListServerItems
            , int fieldId) {
        // Only whole-list notifications (BR._all) mark the list dirty. Returning true makes
        // ViewDataBinding request a rebind.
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
            // Reads and clears the flags in one locked step, so a flag set during binding queues a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SlicedServerList slicedList = mSlicedList;
        ItemBinding slicedListAdapter = null;
        ObservableArrayList<GameServerItem> slicedListServerItems = null;
        if ((dirtyFlags & 0x7L) != 0) {

            // A null slicedList leaves both the adapter and the items null, and setAdapter
            // receives nulls.
            if (slicedList != null) {
                slicedListAdapter = slicedList.getAdapter();
                slicedListServerItems = slicedList.getItems();
            }
            // Moves the slot-0 listener to the current list. For example, setting a slicedList
            // with a different items list stops changes to the old list from marking this binding
            // dirty.
            updateRegistration(0, slicedListServerItems);


        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The four trailing arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.rvGameServerList, slicedListAdapter
                    , slicedListServerItems, null, null, null, null);
        }
    }
}
