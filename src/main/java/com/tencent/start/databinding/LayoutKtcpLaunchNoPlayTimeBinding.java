/*
 * Declares the view fields and view-model slot for the game-time-runs-out layout and offers static
 * factories that inflate or bind that layout through ViewDataBinding. The concrete subclass fills
 * the fields in its constructor and implements setViewModel. Both inflate overloads without a
 * component use DataBindingUtil's default component, and both bind overloads work the same way.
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

public abstract class LayoutKtcpLaunchNoPlayTimeBinding extends ViewDataBinding {
  /**
   * Quit button; the subclass binds its text, focus and click command.
   */
  @NonNull
  public final Button btnGameTimeRunsOutQuit;

  @NonNull
  public final ImageView imgGameTimeRunsOut;

  @NonNull
  public final TextView textGameTimeRunsOut;

  /**
   * Current view model. It is written only through the subclass's setViewModel, which also
   * schedules a rebind.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass can watch. The views come already cast
   * from the subclass's bindings array.
   */
  public LayoutKtcpLaunchNoPlayTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGameTimeRunsOutQuit, ImageView imgGameTimeRunsOut, TextView textGameTimeRunsOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameTimeRunsOutQuit = btnGameTimeRunsOutQuit;
    this.imgGameTimeRunsOut = imgGameTimeRunsOut;
    this.textGameTimeRunsOut = textGameTimeRunsOut;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  /**
   * May be null before any view model is set.
   */
  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutKtcpLaunchNoPlayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the layout resource is named in one place per
    // overload pair.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKtcpLaunchNoPlayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_ktcp_launch_no_play_time and returns its binding, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<LayoutKtcpLaunchNoPlayTimeBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_no_play_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKtcpLaunchNoPlayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKtcpLaunchNoPlayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutKtcpLaunchNoPlayTimeBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_no_play_time, null, false, component);
  }

  public static LayoutKtcpLaunchNoPlayTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtcpLaunchNoPlayTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout, which must come from
    // R.layout.layout_ktcp_launch_no_play_time.
    return ViewDataBinding.<LayoutKtcpLaunchNoPlayTimeBinding>bind(component, view, R.layout.layout_ktcp_launch_no_play_time);
  }
}
