/*
 * Typed view holder for the layout_launch_area_unsupport layout, exposing its quit button, image
 * and text views plus a LaunchViewModel variable. Instances come from the static inflate and bind
 * methods. The two non-deprecated inflate overloads and the single-argument bind supply
 * DataBindingUtil's default component. They forward to the deprecated overloads, which name
 * R.layout.layout_launch_area_unsupport when calling inflateInternal or bind. The abstract
 * setViewModel leaves storing the model and refreshing the views to the concrete subclass.
 */
package com.tencent.start.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutLaunchAreaUnsupportBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAreaUnsupportedQuit;
    @NonNull
    public final ImageView imgAreaUnsupported;
    @NonNull
    public final TextView textAreaUnsupported;
    /**
     * Holds the model last stored by the subclass's setViewModel; getViewModel returns it
     * unchanged, null until then.
     */
    @Bindable
    public LaunchViewModel mViewModel;

    /**
     * The three views come already cast from the subclass's mapBindings array; _localFieldCount is
     * how many observable slots that subclass may register.
     */
    public LayoutLaunchAreaUnsupportBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnAreaUnsupportedQuit, ImageView imgAreaUnsupported,
            TextView textAreaUnsupported) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAreaUnsupportedQuit = btnAreaUnsupportedQuit;
        this.imgAreaUnsupported = imgAreaUnsupported;
        this.textAreaUnsupported = textAreaUnsupported;
    }

    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; when attachToRoot is false the caller attaches getRoot() later.
     */
    @NonNull
    public static LayoutLaunchAreaUnsupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() in a view
     * tree.
     */
    @NonNull
    public static LayoutLaunchAreaUnsupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLaunchAreaUnsupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
                .<LayoutLaunchAreaUnsupportBinding>inflateInternal(inflater, R.layout.layout_launch_area_unsupport, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument overload with a null parent and no attach.
     */
    @NonNull
    @Deprecated
    public static LayoutLaunchAreaUnsupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutLaunchAreaUnsupportBinding>inflateInternal(inflater, R.layout.layout_launch_area_unsupport, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static LayoutLaunchAreaUnsupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is the DataBindingComponent passed through to ViewDataBinding.bind; the result is
     * cast to this type.
     */
    @Deprecated
    public static LayoutLaunchAreaUnsupportBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutLaunchAreaUnsupportBinding)bind(component, view, R.layout.layout_launch_area_unsupport);
    }
}
