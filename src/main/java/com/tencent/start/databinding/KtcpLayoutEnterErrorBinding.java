/*
 * Declares the typed handle for the ktcp_layout_enter_error layout: one bound TextView and a
 * GameDetailModel variable whose setter is left abstract. The static factories only reach
 * ViewDataBinding with this layout's id. The shorter inflate and bind forms add the default
 * component, and the one-argument inflate also uses no parent and no attach. A binding got from
 * bind wraps views that already exist, so those views must come from this same layout.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.start.R;
import com.tencent.start.viewmodel.GameDetailModel;

/**
 * Binding for layout ktcp_layout_enter_error: its bound views and variables, in the order KtcpLayoutEnterErrorBindingImpl passes them.
 */
public abstract class KtcpLayoutEnterErrorBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced, because the field is final.
   */
  @NonNull
  public final TextView tvErrorTips;

  /**
   * Holds the view model last set. The getter returns it without triggering any rebind.
   */
  @Bindable
  protected GameDetailModel mViewModel;

  protected KtcpLayoutEnterErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvErrorTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvErrorTips = tvErrorTips;
  }

  public abstract void setViewModel(@Nullable GameDetailModel viewModel);

  @Nullable
  public GameDetailModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KtcpLayoutEnterErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtcpLayoutEnterErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KtcpLayoutEnterErrorBinding>inflateInternal(inflater, R.layout.ktcp_layout_enter_error, root, attachToRoot, component);
  }

  @NonNull
  public static KtcpLayoutEnterErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtcpLayoutEnterErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: with no root, the new view gets no layout params from a parent.
    return ViewDataBinding.<KtcpLayoutEnterErrorBinding>inflateInternal(inflater, R.layout.ktcp_layout_enter_error, null, false, component);
  }

  public static KtcpLayoutEnterErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtcpLayoutEnterErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (KtcpLayoutEnterErrorBinding)bind(component, view, R.layout.ktcp_layout_enter_error);
  }
}
