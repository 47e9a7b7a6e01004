/*
 * Holds typed references to the views of the dialog_pay_status layout and the
 * PayStatusDialogViewModel bound to it. It also supplies static factories that build an instance
 * from a layout inflater or from an existing view. Every factory funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_pay_status. setViewModel is left
 * abstract for a subclass that pushes model values into the views.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.richui.item.RoundCornerImage;

import app.viewmodel.PayStatusDialogViewModel;

public abstract class DialogPayStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button closeSecond;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView leftBtmText;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final RoundCornerImage renewRecordQrCode;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ImageView wechatLogo;

  /**
   * Last model handed to the binding; getViewModel returns it as is, so it is null by default.
   */
  @Bindable
  public PayStatusDialogViewModel mViewModel;

  /**
   * The subclass passes views it already found in the inflated layout; _localFieldCount tells the
   * base class how many observable fields it may watch.
   */
  public DialogPayStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeSecond, View divider, TextView leftBtmText, TextView leftTitle,
      RoundCornerImage renewRecordQrCode, TextView title, LinearLayout titleLl,
      View viewBackground, ImageView wechatLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeSecond = closeSecond;
    this.divider = divider;
    this.leftBtmText = leftBtmText;
    this.leftTitle = leftTitle;
    this.renewRecordQrCode = renewRecordQrCode;
    this.title = title;
    this.titleLl = titleLl;
    this.viewBackground = viewBackground;
    this.wechatLogo = wechatLogo;
  }

  public abstract void setViewModel(@Nullable PayStatusDialogViewModel viewModel);

  @Nullable
  public PayStatusDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent only supplies layout
    // params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component variant marked @Deprecated; both non-deprecated inflate overloads reach
    // inflateInternal through this or the next method.
    return ViewDataBinding.<DialogPayStatusBinding>inflateInternal(inflater, R.layout.dialog_pay_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPayStatusBinding>inflateInternal(inflater, R.layout.dialog_pay_status, null, false, component);
  }

  public static DialogPayStatusBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_pay_status, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id, so this cast holds only
    // when the view came from dialog_pay_status.
    return (DialogPayStatusBinding)bind(component, view, R.layout.dialog_pay_status);
  }
}
