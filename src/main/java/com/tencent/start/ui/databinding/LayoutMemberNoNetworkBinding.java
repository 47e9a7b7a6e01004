/*
 * Exposes the four views of layout_member_no_network and a MemberViewModel variable. The views are
 * a retry Button, the ConstraintLayout root, an ImageView and a tips TextView. The file also
 * provides inflate and bind entry points. Overloads without a component pass DataBindingUtil's
 * default, and every inflate path ends in inflateInternal on the same layout resource.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.R;

import app.viewmodel.MemberViewModel;

public abstract class LayoutMemberNoNetworkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ConstraintLayout clNonetwork;

  @NonNull
  public final ImageView ivSigh;

  @NonNull
  public final TextView tvNonetworkTips;

  // variables
  @Bindable
  public MemberViewModel mViewModel;

  /**
   * The subclass passes the button from slot 1, the root from slot 0, the image from slot 2 and
   * the tips from slot 3.
   */
  public LayoutMemberNoNetworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRetry, ConstraintLayout clNonetwork, ImageView ivSigh,
      TextView tvNonetworkTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.clNonetwork = clNonetwork;
    this.ivSigh = ivSigh;
    this.tvNonetworkTips = tvNonetworkTips;
  }

  /**
   * The subclass stores the model and schedules the pass that wires the retry button.
   */
  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    // Returns the last model set, or null if none was.
    return mViewModel;
  }

  @NonNull
  public static LayoutMemberNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps any app-wide binding component in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMemberNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout parameters are not applied against a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemberNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMemberNoNetworkBinding>inflateInternal(inflater, R.layout.layout_member_no_network, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMemberNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMemberNoNetworkBinding>inflateInternal(inflater, R.layout.layout_member_no_network, null, false, component);
  }

  public static LayoutMemberNoNetworkBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_member_no_network.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMemberNoNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup's result is cast to this abstract type.
    return (LayoutMemberNoNetworkBinding)bind(component, view, R.layout.layout_member_no_network);
  }
}
