/*
 * Gives the simple user screen's layout a typed binding, with its three buttons, avatar,
 * remaining-time icon and two text views as final fields, and a login component and view model as
 * bindable variables. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those overloads
 * inflate or bind the ktcp_activity_simple_user layout and cast the result to this type. Both
 * setters are abstract; KtcpActivitySimpleUserBindingImpl implements them.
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

import com.tencent.start.richui.item.CircleImage;
import com.tencent.start.viewmodel.SimpleUserViewModel;

import app.login2.LoginComponent;

public abstract class KtcpActivitySimpleUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQuit;

  @NonNull
  public final CircleImage ivAvatar;

  @NonNull
  public final ImageView ivRemaintimeicon;

  @NonNull
  public final Button relogin;

  @NonNull
  public final Button simpleHelp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemaintimeinfo;

  @Bindable
  public LoginComponent mLoginComponent;

  @Bindable
  public SimpleUserViewModel mViewModel;

  /**
   * Views arrive in the order the subclass pulls them from its mapped bindings array.
   * _localFieldCount is the number of observable slots the subclass tracks, which is 7 in
   * KtcpActivitySimpleUserBindingImpl.
   */
  public KtcpActivitySimpleUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnQuit, CircleImage ivAvatar, ImageView ivRemaintimeicon,
      Button relogin, Button simpleHelp, TextView tvName, TextView tvRemaintimeinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuit = btnQuit;
    this.ivAvatar = ivAvatar;
    this.ivRemaintimeicon = ivRemaintimeicon;
    this.relogin = relogin;
    this.simpleHelp = simpleHelp;
    this.tvName = tvName;
    this.tvRemaintimeinfo = tvRemaintimeinfo;
  }

  /**
   * The subclass sets bit 0x100 and rebinds, which recomputes the visibility of the quit, relogin
   * and remaining-time views from the component's tourist and empty flags.
   */
  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  /**
   * The subclass sets bit 0x80 and rebinds, which re-reads the nickname, the remaining-time text
   * and the help, relogin and quit commands from the new model.
   */
  public abstract void setViewModel(@Nullable SimpleUserViewModel viewModel);

  @Nullable
  public SimpleUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KtcpActivitySimpleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the process-wide default component and hands it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtcpActivitySimpleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KtcpActivitySimpleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ktcp_activity_simple_user into root, attaching it there only when attachToRoot is
    // true.
    return ViewDataBinding.<KtcpActivitySimpleUserBinding>inflateInternal(inflater, com.tencent.start.R.layout.ktcp_activity_simple_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KtcpActivitySimpleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KtcpActivitySimpleUserBinding>inflateInternal(inflater, com.tencent.start.R.layout.ktcp_activity_simple_user, null, false, component);
  }

  public static KtcpActivitySimpleUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtcpActivitySimpleUserBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast holds only because this layout id
    // belongs to this class.
    return (KtcpActivitySimpleUserBinding)bind(component, view, com.tencent.start.R.layout.ktcp_activity_simple_user);
  }
}
