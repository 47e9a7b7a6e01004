/*
 * Abstract base for the layout_maintab binding. It keeps final references to four views and the
 * bindable SplashViewModel, and leaves setViewModel to the subclass that owns the dirty-flag
 * logic. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads. Those call inflateInternal or bind with
 * R.layout.layout_maintab.
 */
package com.tencent.start.ui.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.start.common.view.HomeBigBgView;
import com.tencent.start.common.view.StartVerticalGridView;
import com.tencent.start.iui.MainTabView;
import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.SplashViewModel;

public abstract class LayoutMaintabBinding extends ViewDataBinding {
  @NonNull
  public final HomeBigBgView bigBgView;

  @NonNull
  public final StartVerticalGridView containerList;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final MainTabView mainTab;

  @Bindable
  public SplashViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass registers. The views
   * arrive already cast from the subclass's bindings array and are stored unchanged.
   */
  public LayoutMaintabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeBigBgView bigBgView, StartVerticalGridView containerList, ImageView ivCertificate,
      MainTabView mainTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBgView = bigBgView;
    this.containerList = containerList;
    this.ivCertificate = ivCertificate;
    this.mainTab = mainTab;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static LayoutMaintabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMaintabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated, which is expected to be the root of a layout_maintab
   * hierarchy.
   */
  public static LayoutMaintabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMaintabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMaintabBinding>inflateInternal(inflater, R.layout.layout_maintab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMaintabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMaintabBinding>inflateInternal(inflater, R.layout.layout_maintab, null, false, component);
  }

  @Deprecated
  public static LayoutMaintabBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMaintabBinding)bind(component, view, R.layout.layout_maintab);
  }
}
