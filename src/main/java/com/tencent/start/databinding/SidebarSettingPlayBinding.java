/*
 * Binds the sidebar_setting_play layout to typed references for its eleven setting rows and its
 * nested header binding, plus four bindable model variables. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in the
 * superclass bind, with the shorter forms passing DataBindingUtil's default component. The model
 * setters are abstract; a subclass implements them and fills the m-prefixed fields that the
 * getters read back.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.component.InputComponent;

import app.control.RemoteInputViewModel;
import app.login2.LoginComponent;
import app.viewmodel.PlayViewModel;

/**
 * Abstract because the four model setters have no body here, so callers get a concrete subclass
 * instance from inflate or bind.
 */
public abstract class SidebarSettingPlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout controlManage;

  @NonNull
  public final LinearLayout picQuality;

  @NonNull
  public final LinearLayout settingDebugSwitch;

  @NonNull
  public final LinearLayout settingDelayDisplay;

  @NonNull
  public final LinearLayout settingDialogFeedback;

  @NonNull
  public final LinearLayout settingDialogQuit;

  @NonNull
  public final LinearLayout settingDialogShowKeyboard;

  @NonNull
  public final LinearLayout settingMouseSwitch;

  @NonNull
  public final LinearLayout settingNewGuide;

  @NonNull
  public final LinearLayout settingOperationEntry;

  @NonNull
  public final LinearLayout settingWifiGuide;

  @NonNull
  public final LayoutSideHeaderV2Binding sideHeaderView;

  /**
   * The four bindable fields start as null and stay null until the matching setter runs, so each
   * getter can return null.
   */
  @Bindable
  public RemoteInputViewModel mGuideControl;

  @Bindable
  public InputComponent mInputComponent;

  @Bindable
  public LoginComponent mLoginComponent;

  @Bindable
  public PlayViewModel mViewModel;

  /**
   * The count is passed straight to the superclass; every view reference is assigned once here and
   * never reassigned, since the fields are final.
   */
  public SidebarSettingPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout controlManage, LinearLayout picQuality, LinearLayout settingDebugSwitch,
      LinearLayout settingDelayDisplay, LinearLayout settingDialogFeedback,
      LinearLayout settingDialogQuit, LinearLayout settingDialogShowKeyboard,
      LinearLayout settingMouseSwitch, LinearLayout settingNewGuide,
      LinearLayout settingOperationEntry, LinearLayout settingWifiGuide,
      LayoutSideHeaderV2Binding sideHeaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlManage = controlManage;
    this.picQuality = picQuality;
    this.settingDebugSwitch = settingDebugSwitch;
    this.settingDelayDisplay = settingDelayDisplay;
    this.settingDialogFeedback = settingDialogFeedback;
    this.settingDialogQuit = settingDialogQuit;
    this.settingDialogShowKeyboard = settingDialogShowKeyboard;
    this.settingMouseSwitch = settingMouseSwitch;
    this.settingNewGuide = settingNewGuide;
    this.settingOperationEntry = settingOperationEntry;
    this.settingWifiGuide = settingWifiGuide;
    this.sideHeaderView = sideHeaderView;
    // Registers the header as a binding nested inside this one, so the parent's binding passes
    // also reach the header binding.
    setContainedBinding(this.sideHeaderView);
  }

  /**
   * The getter below only reads mGuideControl, so what it returns depends on how the subclass
   * setter stores the value.
   */
  public abstract void setGuideControl(@Nullable RemoteInputViewModel guideControl);

  @Nullable
  public RemoteInputViewModel getGuideControl() {
    return mGuideControl;
  }

  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  @Nullable
  public InputComponent getInputComponent() {
    return mInputComponent;
  }

  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  public abstract void setViewModel(@Nullable PlayViewModel viewModel);

  @Nullable
  public PlayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static SidebarSettingPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SidebarSettingPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both three- and four-argument paths end here, with the layout id fixed to
   * sidebar_setting_play.
   */
  @NonNull
  @Deprecated
  public static SidebarSettingPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SidebarSettingPlayBinding>inflateInternal(inflater, R.layout.sidebar_setting_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SidebarSettingPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching means the view gets no layout parameters from a parent until
    // it is added somewhere.
    return ViewDataBinding.<SidebarSettingPlayBinding>inflateInternal(inflater, R.layout.sidebar_setting_play, null, false, component);
  }

  /**
   * For a view already inflated from sidebar_setting_play; uses the default component like the
   * short inflate forms.
   */
  public static SidebarSettingPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SidebarSettingPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the superclass bind can build the binding for this layout; its
    // result is then cast to this type.
    return (SidebarSettingPlayBinding)bind(component, view, R.layout.sidebar_setting_play);
  }
}
