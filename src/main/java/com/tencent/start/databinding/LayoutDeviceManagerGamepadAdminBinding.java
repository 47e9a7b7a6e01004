/*
 * Holds typed references to the 54 views of layout layout_device_manager_gamepad_admin and to its
 * two variables, controlGuide and viewModel. A subclass passes the views to the constructor in a
 * fixed order and implements both setters. This class only stores the references and returns the
 * variables from getters. The static inflate overloads all end in inflateInternal with this
 * layout's id, and the bind overloads wrap a view that was inflated already. Each overload uses
 * DataBindingUtil's default component when none is given.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.control.RemoteInputViewModel;
import app.viewmodel.LaunchViewModel2;
import com.tencent.start.R;

/**
 * Binding for layout layout_device_manager_gamepad_admin: its bound views and variables, in the order LayoutDeviceManagerGamepadAdminBindingImpl passes them.
 */
public abstract class LayoutDeviceManagerGamepadAdminBinding extends ViewDataBinding {
  /**
   * Twelve buttons in four groups numbered 1 to 4, each with a Disconnect, a Shock and a Test
   * button; the number in the name is the only thing tying a button to its group.
   */
  @NonNull
  public final Button btnPlay1GamepadDisconnect;

  @NonNull
  public final Button btnPlay1GamepadShock;

  @NonNull
  public final Button btnPlay1GamepadTest;

  @NonNull
  public final Button btnPlay2GamepadDisconnect;

  @NonNull
  public final Button btnPlay2GamepadShock;

  @NonNull
  public final Button btnPlay2GamepadTest;

  @NonNull
  public final Button btnPlay3GamepadDisconnect;

  @NonNull
  public final Button btnPlay3GamepadShock;

  @NonNull
  public final Button btnPlay3GamepadTest;

  @NonNull
  public final Button btnPlay4GamepadDisconnect;

  @NonNull
  public final Button btnPlay4GamepadShock;

  @NonNull
  public final Button btnPlay4GamepadTest;

  /**
   * Three ConstraintLayouts per player number (Inner, Inner1 and Out), twelve in all.
   */
  @NonNull
  public final ConstraintLayout clPlayer1Inner;

  @NonNull
  public final ConstraintLayout clPlayer1Inner1;

  @NonNull
  public final ConstraintLayout clPlayer1Out;

  @NonNull
  public final ConstraintLayout clPlayer2Inner;

  @NonNull
  public final ConstraintLayout clPlayer2Inner1;

  @NonNull
  public final ConstraintLayout clPlayer2Out;

  @NonNull
  public final ConstraintLayout clPlayer3Inner;

  @NonNull
  public final ConstraintLayout clPlayer3Inner1;

  @NonNull
  public final ConstraintLayout clPlayer3Out;

  @NonNull
  public final ConstraintLayout clPlayer4Inner;

  @NonNull
  public final ConstraintLayout clPlayer4Inner1;

  @NonNull
  public final ConstraintLayout clPlayer4Out;

  @NonNull
  public final FrameLayout flScanLayout;

  /**
   * Guidelines are positioning helpers for ConstraintLayout and draw nothing themselves.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Ten images: ivB, ivBack and two icons per player number, such as ivPlayerIcon1 and
   * ivPlayerIcon11.
   */
  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlayerIcon1;

  @NonNull
  public final ImageView ivPlayerIcon11;

  @NonNull
  public final ImageView ivPlayerIcon2;

  @NonNull
  public final ImageView ivPlayerIcon21;

  @NonNull
  public final ImageView ivPlayerIcon3;

  @NonNull
  public final ImageView ivPlayerIcon31;

  @NonNull
  public final ImageView ivPlayerIcon4;

  @NonNull
  public final ImageView ivPlayerIcon41;

  /**
   * Sixteen text views: four single ones and three per player number, such as tvPlayer1,
   * tvPlayer11 and tvPlayer1Name.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChangan1;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPlayer1;

  @NonNull
  public final TextView tvPlayer11;

  @NonNull
  public final TextView tvPlayer1Name;

  @NonNull
  public final TextView tvPlayer2;

  @NonNull
  public final TextView tvPlayer21;

  @NonNull
  public final TextView tvPlayer2Name;

  @NonNull
  public final TextView tvPlayer3;

  @NonNull
  public final TextView tvPlayer31;

  @NonNull
  public final TextView tvPlayer3Name;

  @NonNull
  public final TextView tvPlayer4;

  @NonNull
  public final TextView tvPlayer41;

  @NonNull
  public final TextView tvPlayer4Name;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View vShuxian;

  @Bindable
  protected RemoteInputViewModel mControlGuide;

  /**
   * Same pattern as mControlGuide, giving BR.viewModel.
   */
  @Bindable
  protected LaunchViewModel2 mViewModel;

  /**
   * The parameter list is the contract with the subclass, which must pass the views in exactly
   * this order. Many neighbours share a type, so swapping two Button arguments such as
   * btnPlay1GamepadShock and btnPlay1GamepadTest would still compile and silently wire each field
   * to the other view.
   */
  protected LayoutDeviceManagerGamepadAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPlay1GamepadDisconnect,
      Button btnPlay1GamepadShock,
      Button btnPlay1GamepadTest,
      Button btnPlay2GamepadDisconnect,
      Button btnPlay2GamepadShock,
      Button btnPlay2GamepadTest,
      Button btnPlay3GamepadDisconnect,
      Button btnPlay3GamepadShock,
      Button btnPlay3GamepadTest,
      Button btnPlay4GamepadDisconnect,
      Button btnPlay4GamepadShock,
      Button btnPlay4GamepadTest,
      ConstraintLayout clPlayer1Inner,
      ConstraintLayout clPlayer1Inner1,
      ConstraintLayout clPlayer1Out,
      ConstraintLayout clPlayer2Inner,
      ConstraintLayout clPlayer2Inner1,
      ConstraintLayout clPlayer2Out,
      ConstraintLayout clPlayer3Inner,
      ConstraintLayout clPlayer3Inner1,
      ConstraintLayout clPlayer3Out,
      ConstraintLayout clPlayer4Inner,
      ConstraintLayout clPlayer4Inner1,
      ConstraintLayout clPlayer4Out,
      FrameLayout flScanLayout,
      Guideline guideline1,
      Guideline guideline2,
      ImageView ivB,
      ImageView ivBack,
      ImageView ivPlayerIcon1,
      ImageView ivPlayerIcon11,
      ImageView ivPlayerIcon2,
      ImageView ivPlayerIcon21,
      ImageView ivPlayerIcon3,
      ImageView ivPlayerIcon31,
      ImageView ivPlayerIcon4,
      ImageView ivPlayerIcon41,
      TextView tvBack,
      TextView tvChangan1,
      TextView tvConfirm,
      TextView tvFeedback,
      TextView tvPlayer1,
      TextView tvPlayer11,
      TextView tvPlayer1Name,
      TextView tvPlayer2,
      TextView tvPlayer21,
      TextView tvPlayer2Name,
      TextView tvPlayer3,
      TextView tvPlayer31,
      TextView tvPlayer3Name,
      TextView tvPlayer4,
      TextView tvPlayer41,
      TextView tvPlayer4Name,
      View vShuxian) {
    // _localFieldCount is the number of observables the subclass watches; it is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned once here, with no null check despite @NonNull.
    this.btnPlay1GamepadDisconnect = btnPlay1GamepadDisconnect;
    this.btnPlay1GamepadShock = btnPlay1GamepadShock;
    this.btnPlay1GamepadTest = btnPlay1GamepadTest;
    this.btnPlay2GamepadDisconnect = btnPlay2GamepadDisconnect;
    this.btnPlay2GamepadShock = btnPlay2GamepadShock;
    this.btnPlay2GamepadTest = btnPlay2GamepadTest;
    this.btnPlay3GamepadDisconnect = btnPlay3GamepadDisconnect;
    this.btnPlay3GamepadShock = btnPlay3GamepadShock;
    this.btnPlay3GamepadTest = btnPlay3GamepadTest;
    this.btnPlay4GamepadDisconnect = btnPlay4GamepadDisconnect;
    this.btnPlay4GamepadShock = btnPlay4GamepadShock;
    this.btnPlay4GamepadTest = btnPlay4GamepadTest;
    this.clPlayer1Inner = clPlayer1Inner;
    this.clPlayer1Inner1 = clPlayer1Inner1;
    this.clPlayer1Out = clPlayer1Out;
    this.clPlayer2Inner = clPlayer2Inner;
    this.clPlayer2Inner1 = clPlayer2Inner1;
    this.clPlayer2Out = clPlayer2Out;
    this.clPlayer3Inner = clPlayer3Inner;
    this.clPlayer3Inner1 = clPlayer3Inner1;
    this.clPlayer3Out = clPlayer3Out;
    this.clPlayer4Inner = clPlayer4Inner;
    this.clPlayer4Inner1 = clPlayer4Inner1;
    this.clPlayer4Out = clPlayer4Out;
    this.flScanLayout = flScanLayout;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivB = ivB;
    this.ivBack = ivBack;
    this.ivPlayerIcon1 = ivPlayerIcon1;
    this.ivPlayerIcon11 = ivPlayerIcon11;
    this.ivPlayerIcon2 = ivPlayerIcon2;
    this.ivPlayerIcon21 = ivPlayerIcon21;
    this.ivPlayerIcon3 = ivPlayerIcon3;
    this.ivPlayerIcon31 = ivPlayerIcon31;
    this.ivPlayerIcon4 = ivPlayerIcon4;
    this.ivPlayerIcon41 = ivPlayerIcon41;
    this.tvBack = tvBack;
    this.tvChangan1 = tvChangan1;
    this.tvConfirm = tvConfirm;
    this.tvFeedback = tvFeedback;
    this.tvPlayer1 = tvPlayer1;
    this.tvPlayer11 = tvPlayer11;
    this.tvPlayer1Name = tvPlayer1Name;
    this.tvPlayer2 = tvPlayer2;
    this.tvPlayer21 = tvPlayer21;
    this.tvPlayer2Name = tvPlayer2Name;
    this.tvPlayer3 = tvPlayer3;
    this.tvPlayer31 = tvPlayer31;
    this.tvPlayer3Name = tvPlayer3Name;
    this.tvPlayer4 = tvPlayer4;
    this.tvPlayer41 = tvPlayer41;
    this.tvPlayer4Name = tvPlayer4Name;
    this.vShuxian = vShuxian;
  }

  /**
   * Left to the subclass; the annotation allows null.
   */
  public abstract void setControlGuide(@Nullable RemoteInputViewModel controlGuide);

  /**
   * Returns the field directly, with no copy and no observation; it is null until assigned.
   */
  @Nullable
  public RemoteInputViewModel getControlGuide() {
    return mControlGuide;
  }

  /**
   * Like setControlGuide, left to the subclass.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel2 viewModel);

  @Nullable
  public LaunchViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that fills in the default component, which is null unless one was
   * registered with DataBindingUtil.
   */
  @NonNull
  public static LayoutDeviceManagerGamepadAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated root is added to root. When it is false, root only
   * supplies layout parameters and the caller adds the returned view itself.
   */
  @NonNull
  @Deprecated
  public static LayoutDeviceManagerGamepadAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceManagerGamepadAdminBinding>inflateInternal(inflater, R.layout.layout_device_manager_gamepad_admin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static LayoutDeviceManagerGamepadAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceManagerGamepadAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is detached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<LayoutDeviceManagerGamepadAdminBinding>inflateInternal(inflater, R.layout.layout_device_manager_gamepad_admin, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutDeviceManagerGamepadAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceManagerGamepadAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only when the view comes from
    // layout_device_manager_gamepad_admin.
    return (LayoutDeviceManagerGamepadAdminBinding)bind(component, view, R.layout.layout_device_manager_gamepad_admin);
  }
}
