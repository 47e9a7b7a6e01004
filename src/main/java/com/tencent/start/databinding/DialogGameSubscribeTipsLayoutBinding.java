/*
 * Declares typed references to the subscribe tips dialog's title, remaining-time and discount
 * texts and to its two buttons. It also provides static methods that inflate
 * R.layout.dialog_game_subscribe_tips_layout or bind a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one. The
 * protected constructor receives the views in the order of its parameters, so anyone who calls it
 * must keep that order.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.start.R;

/**
 * Binding for layout dialog_game_subscribe_tips_layout: its bound views and variables.
 */
public abstract class DialogGameSubscribeTipsLayoutBinding extends ViewDataBinding {
  /**
   * These five views carry no binding variable, so code that holds the binding sets their content
   * directly.
   */
  @NonNull
  public final TextView subscribeDiscountTv;

  @NonNull
  public final Button subscribeOperateBtn;

  @NonNull
  public final Button subscribePlayBtn;

  @NonNull
  public final TextView subscribeResidueTimeTv;

  @NonNull
  public final TextView subscribeTitleTv;

  /**
   * The view arguments are matched by position. Swapping two arguments of the same type, such as
   * the buttons, would compile and still bind the wrong view.
   */
  protected DialogGameSubscribeTipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subscribeDiscountTv,
      Button subscribeOperateBtn,
      Button subscribePlayBtn,
      TextView subscribeResidueTimeTv,
      TextView subscribeTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscribeDiscountTv = subscribeDiscountTv;
    this.subscribeOperateBtn = subscribeOperateBtn;
    this.subscribePlayBtn = subscribePlayBtn;
    this.subscribeResidueTimeTv = subscribeResidueTimeTv;
    this.subscribeTitleTv = subscribeTitleTv;
  }

  @NonNull
  public static DialogGameSubscribeTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameSubscribeTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root or only takes root's layout params.
    return ViewDataBinding.<DialogGameSubscribeTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_game_subscribe_tips_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameSubscribeTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameSubscribeTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<DialogGameSubscribeTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_game_subscribe_tips_layout, null, false, component);
  }

  public static DialogGameSubscribeTipsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameSubscribeTipsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding by the layout id, and the cast succeeds only for this layout's root.
    return (DialogGameSubscribeTipsLayoutBinding)bind(component, view, R.layout.dialog_game_subscribe_tips_layout);
  }
}
