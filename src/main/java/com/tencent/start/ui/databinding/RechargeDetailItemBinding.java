/*
 * Declares the typed binding for the recharge_detail_item layout. It exposes the six views that
 * carry ids, an image and five texts for name and prices, and keeps the bound RechargeDetailItem
 * for a subclass to render. Static inflate and bind factories pass the layout id to
 * ViewDataBinding, and the short ones first fill in DataBindingUtil's default component.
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

public abstract class RechargeDetailItemBinding extends ViewDataBinding {
    @NonNull
    public static RechargeDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RechargeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RechargeDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Loaded by the subclass from the URL held in the item's showImage observable.
     */
    @NonNull
    public final android.widget.ImageView showImage;

    /**
     * Shows the coupon price formatted through a string resource.
     */
    @NonNull
    public final android.widget.TextView tvCouponPrice;

    /**
     * Shows the formatted original price. Its text color, enabled state and visibility also follow
     * the item.
     */
    @NonNull
    public final android.widget.TextView tvOriginPrice;

    @NonNull
    public final android.widget.TextView tvProductname;

    @NonNull
    public final android.widget.TextView tvProductprice;

    /**
     * Shares the product price color with tvProductprice but receives no text from the binding.
     */
    @NonNull
    public final android.widget.TextView tvProductpricePre;

    @Bindable
    public RechargeDetailItem mRechargeItem;

    /**
     * The subclass passes these views already cast from its mapped view array.
     */
    public RechargeDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView showImage, android.widget.TextView tvCouponPrice, android.widget.TextView tvOriginPrice, android.widget.TextView tvProductname, android.widget.TextView tvProductprice, android.widget.TextView tvProductpricePre) {
        super(_bindingComponent, _root, _localFieldCount);
        this.showImage = showImage;
        this.tvCouponPrice = tvCouponPrice;
        this.tvOriginPrice = tvOriginPrice;
        this.tvProductname = tvProductname;
        this.tvProductprice = tvProductprice;
        this.tvProductpricePre = tvProductpricePre;
    }

    /**
     * The subclass implementation stores the item, raises its dirty bit and schedules a rebind.
     */
    public abstract void setRechargeItem(@Nullable RechargeDetailItem rechargeItem);

    @Nullable
    public RechargeDetailItem getRechargeItem() {
        return mRechargeItem;
    }

    @NonNull
    @Deprecated
    public static RechargeDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.<RechargeDetailItemBinding>inflateInternal(inflater, R.layout.recharge_detail_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RechargeDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and false, so the inflated view stays detached from any parent.
        return ViewDataBinding.<RechargeDetailItemBinding>inflateInternal(inflater, R.layout.recharge_detail_item, null, false, component);
    }

    @Deprecated
    public static RechargeDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RechargeDetailItemBinding)bind(component, view, R.layout.recharge_detail_item);
    }
}
