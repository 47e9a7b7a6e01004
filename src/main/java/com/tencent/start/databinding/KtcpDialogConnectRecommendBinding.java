/*
 * Gives the connect-recommend dialog's layout a typed binding, with the netRecommendKnown button
 * as a final field and a LaunchViewModel as its one bindable variable. The static inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those overloads inflate or bind the ktcp_dialog_connect_recommend layout
 * and cast the result to this type. setViewModel is abstract and is left to a concrete subclass.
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

import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class KtcpDialogConnectRecommendBinding extends ViewDataBinding {
  @NonNull
  public final Button netRecommendKnown;

  /**
   * Holds the last model given to the subclass's setViewModel; getViewModel returns it without any
   * binding work.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks; the button
   * comes from that subclass's mapped views.
   */
  public KtcpDialogConnectRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button netRecommendKnown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netRecommendKnown = netRecommendKnown;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KtcpDialogConnectRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the process-wide default component and hands it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtcpDialogConnectRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KtcpDialogConnectRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ktcp_dialog_connect_recommend into root, attaching it there only when attachToRoot
    // is true.
    return ViewDataBinding.<KtcpDialogConnectRecommendBinding>inflateInternal(inflater, com.tencent.start.R.layout.ktcp_dialog_connect_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KtcpDialogConnectRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root view is returned unattached.
    return ViewDataBinding.<KtcpDialogConnectRecommendBinding>inflateInternal(inflater, com.tencent.start.R.layout.ktcp_dialog_connect_recommend, null, false, component);
  }

  public static KtcpDialogConnectRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtcpDialogConnectRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast holds only because this layout id
    // belongs to this class.
    return (KtcpDialogConnectRecommendBinding)bind(component, view, com.tencent.start.R.layout.ktcp_dialog_connect_recommend);
  }
}
