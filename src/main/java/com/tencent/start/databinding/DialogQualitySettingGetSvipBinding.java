/*
 * Declares the typed binding for the get-SVIP dialog layout, exposing its cancel and confirm
 * buttons and offering inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_quality_setting_get_svip, and uses
 * the default DataBindingComponent when none is passed.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tencent.start.R;

public abstract class DialogQualitySettingGetSvipBinding extends ViewDataBinding {
    @NonNull
    public final Button dialogQualitySettingGetSvipCancel;
    @NonNull
    public final Button dialogQualitySettingGetSvipConfirm;


    /**
     * Subclasses pass the root view, the number of observables they watch, and the two buttons
     * already located in the view tree.
     */
    public DialogQualitySettingGetSvipBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button dialogQualitySettingGetSvipCancel,
        Button dialogQualitySettingGetSvipConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogQualitySettingGetSvipCancel = dialogQualitySettingGetSvipCancel;
        this.dialogQualitySettingGetSvipConfirm = dialogQualitySettingGetSvipConfirm;
    }
    /**
     * Inflates with the default component; attachToRoot decides whether the dialog's views are
     * added to root.
     */
    @NonNull
    public static DialogQualitySettingGetSvipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogQualitySettingGetSvipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component-taking variants do the actual inflation; the data binding runtime chooses the
     * concrete binding for this layout id.
     */
    @Deprecated
    @NonNull
    public static DialogQualitySettingGetSvipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogQualitySettingGetSvipBinding>inflateInternal(inflater, R.layout.dialog_quality_setting_get_svip, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogQualitySettingGetSvipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so layout parameters from a container are not applied.
        return ViewDataBinding.<DialogQualitySettingGetSvipBinding>inflateInternal(inflater, R.layout.dialog_quality_setting_get_svip, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    public static DialogQualitySettingGetSvipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogQualitySettingGetSvipBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogQualitySettingGetSvipBinding)bind(component, view, R.layout.dialog_quality_setting_get_svip);
    }
}
