/*
 * Holds typed references to the 15 views of layout layout_device_manager_gamepad_test and to one
 * variable, viewModel. A subclass supplies the views through the constructor and implements
 * setViewModel. The static inflate and bind overloads create or wrap the layout, using
 * DataBindingUtil's default component when none is passed.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.LaunchViewModel2;
import com.tencent.start.R;
import com.tencent.start.common.view.GamePadTestView;

/**
 * Binding for layout layout_device_manager_gamepad_test: its bound views and variables, in the order LayoutDeviceManagerGamepadTestBindingImpl passes them.
 */
public abstract class LayoutDeviceManagerGamepadTestBinding extends ViewDataBinding {
  /**
   * Two views of the custom GamePadTestView type from the app's common.view package; they are the
   * only non-framework views here.
   */
  @NonNull
  public final GamePadTestView gtvLeft;

  @NonNull
  public final GamePadTestView gtvRight;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivCaidan;

  @NonNull
  public final ImageView ivDevice;

  /**
   * Four numbered images; the number is the only thing that tells them apart.
   */
  @NonNull
  public final ImageView ivHistory1;

  @NonNull
  public final ImageView ivHistory2;

  @NonNull
  public final ImageView ivHistory3;

  @NonNull
  public final ImageView ivHistory4;

  @NonNull
  public final TextView tvChangan1;

  @NonNull
  public final TextView tvChangan2;

  @NonNull
  public final TextView tvCurrentPlayer;

  @NonNull
  public final TextView tvFankuiwenti;

  @NonNull
  public final TextView tvTuichuceshi;

  @NonNull
  public final View vShuxian;

  @Bindable
  protected LaunchViewModel2 mViewModel;

  /**
   * Views must arrive in this order. The first two share a type, so swapping gtvLeft and gtvRight
   * would compile and cross the fields.
   */
  protected LayoutDeviceManagerGamepadTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GamePadTestView gtvLeft,
      GamePadTestView gtvRight,
      ImageView ivB,
      ImageView ivCaidan,
      ImageView ivDevice,
      ImageView ivHistory1,
      ImageView ivHistory2,
      ImageView ivHistory3,
      ImageView ivHistory4,
      TextView tvChangan1,
      TextView tvChangan2,
      TextView tvCurrentPlayer,
      TextView tvFankuiwenti,
      TextView tvTuichuceshi,
      View vShuxian) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, assigned once, and not null-checked.
    this.gtvLeft = gtvLeft;
    this.gtvRight = gtvRight;
    this.ivB = ivB;
    this.ivCaidan = ivCaidan;
    this.ivDevice = ivDevice;
    this.ivHistory1 = ivHistory1;
    this.ivHistory2 = ivHistory2;
    this.ivHistory3 = ivHistory3;
    this.ivHistory4 = ivHistory4;
    this.tvChangan1 = tvChangan1;
    this.tvChangan2 = tvChangan2;
    this.tvCurrentPlayer = tvCurrentPlayer;
    this.tvFankuiwenti = tvFankuiwenti;
    this.tvTuichuceshi = tvTuichuceshi;
    this.vShuxian = vShuxian;
  }

  /**
   * Left to the subclass; null is allowed.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel2 viewModel);

  @Nullable
  public LaunchViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDeviceManagerGamepadTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceManagerGamepadTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root itself.
    return ViewDataBinding.<LayoutDeviceManagerGamepadTestBinding>inflateInternal(inflater, R.layout.layout_device_manager_gamepad_test, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceManagerGamepadTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceManagerGamepadTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<LayoutDeviceManagerGamepadTestBinding>inflateInternal(inflater, R.layout.layout_device_manager_gamepad_test, null, false, component);
  }

  public static LayoutDeviceManagerGamepadTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceManagerGamepadTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_device_manager_gamepad_test for the cast to
    // hold.
    return (LayoutDeviceManagerGamepadTestBinding)bind(component, view, R.layout.layout_device_manager_gamepad_test);
  }
}
