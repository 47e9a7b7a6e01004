/*
 * Holds the RechargeDetailItem for the buy-joystick item layout and offers the static ways to get
 * a binding for it: inflating R.layout.buy_joystick_item, or binding a view already inflated from
 * it. The overloads without a component pass the default data-binding component to the deprecated
 * variants, which do the work.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.gamelist.RechargeDetailItem;

public abstract class BuyJoystickItemBinding extends ViewDataBinding {

    /**
     * Held here so getRechargeItem can return it; subclasses set it through setRechargeItem.
     */
    @Bindable
    public RechargeDetailItem mRechargeItem;

    public BuyJoystickItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRechargeItem(@Nullable RechargeDetailItem RechargeItem);

    @Nullable
    public RechargeDetailItem getRechargeItem() {
        return mRechargeItem;
    }

    @NonNull
    public static BuyJoystickItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BuyJoystickItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root, which may be null.
        return inflateInternal(inflater, R.layout.buy_joystick_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BuyJoystickItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BuyJoystickItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so nothing is attached.
        return inflateInternal(inflater, R.layout.buy_joystick_item, null, false, bindingComponent);
    }

    public static BuyJoystickItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BuyJoystickItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view; the layout id tells the library which binding to create for it.
        return (BuyJoystickItemBinding)bind(bindingComponent, view, R.layout.buy_joystick_item);
    }
}
