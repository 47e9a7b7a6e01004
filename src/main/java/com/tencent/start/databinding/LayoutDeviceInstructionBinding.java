/*
 * Declares eight views of the device instruction layout: two TextViews, four Buttons, a
 * ConstraintLayout and a RoundCornerImage, plus a RemoteInputViewModel variable. Static inflate
 * and bind methods create a binding for R.layout.layout_device_instruction or attach one to an
 * existing view. The abstract setControlGuide leaves change tracking and view updates to a
 * subclass.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.richui.item.RoundCornerImage;

import app.control.RemoteInputViewModel;

public abstract class LayoutDeviceInstructionBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickGetLocationPermission;

  @NonNull
  public final Button controllerBrandList;

  @NonNull
  public final TextView dialogDeviceAddTips2;

  @NonNull
  public final Button gamepadInstructionTab;

  @NonNull
  public final Button keyboardInstructionTab;

  @NonNull
  public final ConstraintLayout multiTabFrame;

  @NonNull
  public final Button scanInstructionTab;

  @NonNull
  public final RoundCornerImage scanQrCode;

  /**
   * Holds the value last passed to setControlGuide. getControlGuide returns it as is, so the
   * result may be null.
   */
  @Bindable
  public RemoteInputViewModel mControlGuide;

  /**
   * Views must be passed in exactly this parameter order. The four Buttons share one type, so
   * swapping two of them would still compile.
   */
  public LayoutDeviceInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clickGetLocationPermission, Button controllerBrandList,
      TextView dialogDeviceAddTips2, Button gamepadInstructionTab, Button keyboardInstructionTab,
      ConstraintLayout multiTabFrame, Button scanInstructionTab, RoundCornerImage scanQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickGetLocationPermission = clickGetLocationPermission;
    this.controllerBrandList = controllerBrandList;
    this.dialogDeviceAddTips2 = dialogDeviceAddTips2;
    this.gamepadInstructionTab = gamepadInstructionTab;
    this.keyboardInstructionTab = keyboardInstructionTab;
    this.multiTabFrame = multiTabFrame;
    this.scanInstructionTab = scanInstructionTab;
    this.scanQrCode = scanQrCode;
  }

  public abstract void setControlGuide(@Nullable RemoteInputViewModel controlGuide);

  @Nullable
  public RemoteInputViewModel getControlGuide() {
    return mControlGuide;
  }

  @NonNull
  public static LayoutDeviceInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this binding to layout_device_instruction. root and attachToRoot
    // are passed through so inflation can attach directly.
    return ViewDataBinding.<LayoutDeviceInstructionBinding>inflateInternal(inflater, R.layout.layout_device_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated unattached, and the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceInstructionBinding>inflateInternal(inflater, R.layout.layout_device_instruction, null, false, component);
  }

  public static LayoutDeviceInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_device_instruction.
    return (LayoutDeviceInstructionBinding)bind(component, view, R.layout.layout_device_instruction);
  }
}
