/*
 * Declares the ProgressBar and WebView handles of the dialog_user_protocol layout with two
 * bindable slots, a MemberViewModel and a GuideComponent, plus static factories that inflate the
 * layout or bind an existing view. The setters are abstract; DialogUserProtocolBindingImpl stores
 * each value, marks it dirty and rebinds.
 */
package com.tencent.start.ui.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.MemberViewModel;

import app.common.core.guide.GuideComponent;

public abstract class DialogUserProtocolBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressLoading2;
    @NonNull
    public final WebView wvUserprotocol;
    /**
     * Read by getViewModel; stays null until setViewModel runs.
     */
    @Bindable
    public MemberViewModel mViewModel;
    /**
     * Kept apart from the view model because the Impl forwards it to an included layout rather
     * than to a view in this one.
     */
    @Bindable
    public GuideComponent mGuideComponent;

    /**
     * The Impl passes 1 as _localFieldCount, reserving one observable slot for the protocol URL
     * field.
     */
    public DialogUserProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressLoading2, WebView wvUserprotocol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLoading2 = progressLoading2;
        this.wvUserprotocol = wvUserprotocol;
    }

    public abstract void setViewModel(@Nullable MemberViewModel viewModel);

    @Nullable
    public MemberViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setGuideComponent(@Nullable GuideComponent guideComponent);

    @Nullable
    public GuideComponent getGuideComponent() {
        return mGuideComponent;
    }

    @NonNull
    public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true; otherwise root just supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUserProtocolBinding>inflateInternal(inflater, R.layout.dialog_user_protocol, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogUserProtocolBinding>inflateInternal(inflater, R.layout.dialog_user_protocol, null, false, component);
    }

    /**
     * The view must have been inflated from dialog_user_protocol for the cast in the overload
     * below to hold.
     */
    public static DialogUserProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUserProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogUserProtocolBinding)bind(component, view, R.layout.dialog_user_protocol);
    }
}
