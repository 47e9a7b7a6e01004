/*
 * Declares the typed view holder for the dialog_renew_record layout. It holds an ImageView and a
 * TextView, plus two bindable slots: guideComponent of type InputPanelViewModel and viewModel of
 * type MemberViewModel. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_renew_record, defaulting to
 * DataBindingUtil's default component. The setters are abstract and the getters return the stored
 * fields.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.R;

import app.login2.InputPanelViewModel;
import app.viewmodel.MemberViewModel;

public abstract class DialogRenewRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView renewRecordQrCode;

  @NonNull
  public final TextView tvTips1;

  /**
   * Null until setGuideComponent stores a value; DialogRenewRecordBindingImpl forwards it to the
   * included layout_corner_back binding.
   */
  @Bindable
  public InputPanelViewModel mGuideComponent;

  /**
   * Null until setViewModel stores a value. The subclass reads its renewRecordUrlExpired flag to
   * drive a container's visibility.
   */
  @Bindable
  public MemberViewModel mViewModel;

  /**
   * DialogRenewRecordBindingImpl passes 1 as _localFieldCount, for the single ObservableBoolean it
   * watches.
   */
  public DialogRenewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView renewRecordQrCode, TextView tvTips1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.renewRecordQrCode = renewRecordQrCode;
    this.tvTips1 = tvTips1;
  }

  public abstract void setGuideComponent(@Nullable InputPanelViewModel guideComponent);

  @Nullable
  public InputPanelViewModel getGuideComponent() {
    return mGuideComponent;
  }

  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRenewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRenewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogRenewRecordBinding>inflateInternal(inflater, R.layout.dialog_renew_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRenewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogRenewRecordBinding>inflateInternal(inflater, R.layout.dialog_renew_record, null, false, component);
  }

  public static DialogRenewRecordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenewRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_renew_record.
    return (DialogRenewRecordBinding)bind(component, view, R.layout.dialog_renew_record);
  }
}
