/*
 * Declares the typed handle for the ktcp_activity_detail layout, which binds no child views but
 * carries two variables, a GameDetailViewModel and a GameServerManager. The subclass fills in the
 * abstract setters, and the getters return the stored fields. Every static factory reaches
 * ViewDataBinding with this layout's id. The short forms add the default component, and the
 * one-argument inflate also passes a null parent and no attach.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.login2.GameServerManager;
import com.tencent.start.R;
import app.viewmodel.GameDetailViewModel;

/**
 * Binding for layout ktcp_activity_detail: its bound views and variables.
 */
public abstract class KtcpActivityDetailBinding extends ViewDataBinding {
  /**
   * The subclass setter stores this under id BR.viewModel; it is null until set.
   */
  @Bindable
  protected GameDetailViewModel mViewModel;

  /**
   * Follows the same pattern under id BR.zoneComp and is set independently of the view model.
   */
  @Bindable
  protected GameServerManager mZoneComp;

  /**
   * The field count passes straight through to the base. The subclass passes 0, so no observable
   * fields are tracked.
   */
  protected KtcpActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);

  @Nullable
  public GameDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setZoneComp(@Nullable GameServerManager zoneComp);

  @Nullable
  public GameServerManager getZoneComp() {
    return mZoneComp;
  }

  @NonNull
  public static KtcpActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtcpActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KtcpActivityDetailBinding>inflateInternal(inflater, R.layout.ktcp_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static KtcpActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtcpActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KtcpActivityDetailBinding>inflateInternal(inflater, R.layout.ktcp_activity_detail, null, false, component);
  }

  public static KtcpActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtcpActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view tree already inflated from this layout instead of inflating it again.
    return (KtcpActivityDetailBinding)bind(component, view, R.layout.ktcp_activity_detail);
  }
}
