/*
 * Declares the typed binding for the promote_sell_item layout. Static inflate and bind factories
 * pass the layout id to ViewDataBinding and return the subclass that the binding component
 * supplies. The class also holds the bound RechargeDetailItem for a subclass to render. The short
 * factories fill in DataBindingUtil's default component and forward to the overloads that take a
 * component explicitly.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.R;

import app.gamelist.RechargeDetailItem;

public abstract class PromoteSellItemBinding extends ViewDataBinding {
    @NonNull
    public static PromoteSellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoteSellItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PromoteSellItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Written by the subclass's setRechargeItem, which also raises a dirty bit. Assigning this
     * public field directly schedules no rebind.
     */
    @Bindable
    public RechargeDetailItem mRechargeItem;

    /**
     * _localFieldCount sets how many observable listener slots the subclass can register by index.
     */
    public PromoteSellItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRechargeItem(@Nullable RechargeDetailItem rechargeItem);

    @Nullable
    public RechargeDetailItem getRechargeItem() {
        return mRechargeItem;
    }

    @NonNull
    @Deprecated
    public static PromoteSellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<PromoteSellItemBinding>inflateInternal(inflater, R.layout.promote_sell_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PromoteSellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view stays detached and its root layout params are
        // not resolved against a parent.
        return ViewDataBinding.<PromoteSellItemBinding>inflateInternal(inflater, R.layout.promote_sell_item, null, false, component);
    }

    @Deprecated
    public static PromoteSellItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PromoteSellItemBinding)bind(component, view, R.layout.promote_sell_item);
    }
}
