/*
 * Gives typed access to the eight views of the quality-detail dialog layout: a badge image, two
 * titles, two texts, a video view and yes and no buttons. It declares no bindable variable, so it
 * only exposes views and binds no data. The static inflate and bind methods give the
 * dialog_quality_detail layout to ViewDataBinding and cast the result to this type, filling these
 * fields through a subclass constructor.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.R;
import com.tencent.start.common.view.HomeVideoView;

public abstract class DialogQualityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogQualityDetailBadge;

  @NonNull
  public final Button dialogQualityDetailNo;

  @NonNull
  public final TextView dialogQualityDetailText1;

  @NonNull
  public final TextView dialogQualityDetailText2;

  @NonNull
  public final TextView dialogQualityDetailTitle1;

  @NonNull
  public final TextView dialogQualityDetailTitle2;

  @NonNull
  public final HomeVideoView dialogQualityDetailVideoView;

  @NonNull
  public final Button dialogQualityDetailYes;

  /**
   * The views arrive already located and are only stored. No argument is checked here, so a null
   * would be stored despite the NonNull marks.
   */
  public DialogQualityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogQualityDetailBadge, Button dialogQualityDetailNo,
      TextView dialogQualityDetailText1, TextView dialogQualityDetailText2,
      TextView dialogQualityDetailTitle1, TextView dialogQualityDetailTitle2,
      HomeVideoView dialogQualityDetailVideoView, Button dialogQualityDetailYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogQualityDetailBadge = dialogQualityDetailBadge;
    this.dialogQualityDetailNo = dialogQualityDetailNo;
    this.dialogQualityDetailText1 = dialogQualityDetailText1;
    this.dialogQualityDetailText2 = dialogQualityDetailText2;
    this.dialogQualityDetailTitle1 = dialogQualityDetailTitle1;
    this.dialogQualityDetailTitle2 = dialogQualityDetailTitle2;
    this.dialogQualityDetailVideoView = dialogQualityDetailVideoView;
    this.dialogQualityDetailYes = dialogQualityDetailYes;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static DialogQualityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQualityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if the layout resource maps to a subclass of this type; otherwise it
    // throws ClassCastException.
    return (DialogQualityDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_quality_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogQualityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, routed through the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQualityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // root is null and attachToRoot is false, so the inflated view has no parent and is not
    // attached anywhere.
    return (DialogQualityDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_quality_detail, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from this layout: binds it instead of inflating a new one.
   */
  public static DialogQualityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQualityDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast like the inflate results, so the layout id must map to a subclass of this
    // type.
    return (DialogQualityDetailBinding)bind(bindingComponent, view, R.layout.dialog_quality_detail);
  }
}
