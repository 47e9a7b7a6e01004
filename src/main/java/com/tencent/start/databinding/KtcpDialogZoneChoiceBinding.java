/*
 * Declares the views and the bindable ZoneComponent of the ktcp_dialog_zone_choice layout, which
 * the implementing class fills in. The static inflate and bind methods pass that layout id to
 * ViewDataBinding or to the bind helper, which create the concrete binding. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.tencent.start.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.tab.StartTabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.start.R;

import app.core.ui.component.ZoneComponent;

public abstract class KtcpDialogZoneChoiceBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llNetworkDesc;
    @NonNull
    public final RecyclerView rvGameServerList;
    @NonNull
    public final ViewPager slicedZoneList;
    @NonNull
    public final TextView tvGameServerChoice;
    @NonNull
    public final ImageView vGuidline;
    @NonNull
    public final StartTabLayout zoneSlices;
    /**
     * Holds the value last passed to setZoneComponent; it is read by getZoneComponent and by the
     * implementing class.
     */
    @Bindable
    public ZoneComponent mZoneComponent;

    /**
     * The view arguments arrive already looked up and cast by the implementing constructor;
     * _localFieldCount sets how many observable slots the binding tracks.
     */
    public KtcpDialogZoneChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNetworkDesc, RecyclerView rvGameServerList, ViewPager slicedZoneList, TextView tvGameServerChoice, ImageView vGuidline, StartTabLayout zoneSlices) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNetworkDesc = llNetworkDesc;
        this.rvGameServerList = rvGameServerList;
        this.slicedZoneList = slicedZoneList;
        this.tvGameServerChoice = tvGameServerChoice;
        this.vGuidline = vGuidline;
        this.zoneSlices = zoneSlices;
    }

    /**
     * Implementations store the component, mark it dirty and request a rebind.
     */
    public abstract void setZoneComponent(@Nullable ZoneComponent zoneComponent);

    @Nullable
    public ZoneComponent getZoneComponent() {
        return mZoneComponent;
    }

    @NonNull
    public static KtcpDialogZoneChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the root supplies only layout parameters and the inflated
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KtcpDialogZoneChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KtcpDialogZoneChoiceBinding>inflateInternal(inflater, R.layout.ktcp_dialog_zone_choice, root, attachToRoot, component);
    }
    @NonNull
    public static KtcpDialogZoneChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KtcpDialogZoneChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<KtcpDialogZoneChoiceBinding>inflateInternal(inflater, R.layout.ktcp_dialog_zone_choice, null, false, component);
    }
    public static KtcpDialogZoneChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static KtcpDialogZoneChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed must be the root of the ktcp_dialog_zone_choice layout, since the result
        // is cast to this binding type.
        return (KtcpDialogZoneChoiceBinding)bind(component, view, R.layout.ktcp_dialog_zone_choice);
    }
}
