/*
 * Abstract data-binding class for the layout_slice_server_list layout. It exposes the layout's
 * RecyclerView and one bindable SlicedServerList variable. The static inflate and bind factories
 * resolve that layout through ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil's default component. A subclass supplies setSlicedList, which must store the
 * value and schedule a rebind.
 */
package com.tencent.start.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.start.R;

import g.i.e.y.SlicedServerList;

public abstract class LayoutSliceServerListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvGameServerList;

    /**
     * Read back by getSlicedList. Writes should go through setSlicedList, because assigning the
     * field directly sets no dirty flag and so never reaches the RecyclerView.
     */
    @Bindable
    public SlicedServerList mSlicedList;

    /**
     * localFieldCount is the number of observable slots the binding may register. The subclass
     * passes 1 for the item list it watches.
     */
    public LayoutSliceServerListBinding(Object obj, View root, int localFieldCount
            , RecyclerView rvGameServerList) {
        super(obj, root, localFieldCount);
        this.rvGameServerList = rvGameServerList;
    }

    public abstract void setSlicedList(@Nullable SlicedServerList slicedList);

    @Nullable
    public SlicedServerList getSlicedList() {
        return this.mSlicedList;
    }

    @NonNull
    public static LayoutSliceServerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSliceServerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view stands alone and the caller
        // must add it to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_slice_server_list,
                null, false, component);
    }

    @NonNull
    public static LayoutSliceServerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSliceServerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_slice_server_list
                , root, attachToRoot, component);
    }

    public static LayoutSliceServerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSliceServerListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout is layout_slice_server_list.
        return (LayoutSliceServerListBinding) ViewDataBinding.bind(component, view,
                R.layout.layout_slice_server_list);
    }
}
