/*
 * Abstract data-binding class for the layout_tv_uncertified layout that offers static inflate and
 * bind factories. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads cast the result of inflateInternal or the base bind, both
 * keyed to R.layout.layout_tv_uncertified.
 */
package com.tencent.start.ui.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.start.ui.R;

public abstract class LayoutTvUncertifiedBinding extends ViewDataBinding {

    /**
     * Passes the binding component, the root view and the count of observed local fields to
     * ViewDataBinding, and the concrete subclass supplies all three.
     */
    public LayoutTvUncertifiedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutTvUncertifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTvUncertifiedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout is layout_tv_uncertified.
        return (LayoutTvUncertifiedBinding)bind(component, view, R.layout.layout_tv_uncertified);
    }

    public static LayoutTvUncertifiedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTvUncertifiedBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches inflateInternal with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTvUncertifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LayoutTvUncertifiedBinding)inflateInternal(inflater, R.layout.layout_tv_uncertified, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutTvUncertifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutTvUncertifiedBinding)inflateInternal(inflater, R.layout.layout_tv_uncertified, root, attachToRoot, component);
    }
}
