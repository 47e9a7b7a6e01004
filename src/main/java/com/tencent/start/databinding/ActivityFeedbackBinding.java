/*
 * Declares the binding for the activity_feedback layout. It exposes the root ConstraintLayout, a
 * QR-code ImageView and a tips TextView, with one bindable FeedBackViewModel variable. The
 * concrete subclass implements setViewModel, and getViewModel returns the stored field. The static
 * inflate and bind overloads all route to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_feedback, and the non-deprecated ones fill in DataBindingUtil's default
 * component.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.viewmodel.FeedBackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvTips;

  /**
   * Written only by the subclass's setViewModel, which also marks it dirty and requests a rebind.
   */
  @Bindable
  public FeedBackViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register listeners on.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivQrCode, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivQrCode = ivQrCode;
    this.tvTips = tvTips;
  }

  public abstract void setViewModel(@Nullable FeedBackViewModel viewModel);

  @Nullable
  public FeedBackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so passing true adds the inflated tree to root.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the inflated view stands alone.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_feedback instead of inflating a new one.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
