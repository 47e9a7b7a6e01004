/*
 * Holds the two views of the layout_member_area_unsupport layout, the ConstraintLayout root and an
 * ImageView, plus a MemberViewModel variable. It also provides inflate and bind entry points. The
 * inflate overloads that take no component use DataBindingUtil's default, and all of them finish
 * in inflateInternal on the same resource. bind attaches to a view already inflated from it.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.R;

import app.viewmodel.MemberViewModel;

public abstract class LayoutMemberAreaUnsupportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUnsupport;

  @NonNull
  public final ImageView ivCry;

  // variables
  @Bindable
  public MemberViewModel mViewModel;

  /**
   * The subclass passes the root from slot 0 and the image from slot 1 of its mapped bindings
   * array.
   */
  public LayoutMemberAreaUnsupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clUnsupport, ImageView ivCry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUnsupport = clUnsupport;
    this.ivCry = ivCry;
  }

  /**
   * The subclass only stores the model; no view reads it.
   */
  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutMemberAreaUnsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps any app-wide binding component in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMemberAreaUnsupportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout parameters are not applied against a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemberAreaUnsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMemberAreaUnsupportBinding>inflateInternal(inflater, R.layout.layout_member_area_unsupport, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMemberAreaUnsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMemberAreaUnsupportBinding>inflateInternal(inflater, R.layout.layout_member_area_unsupport, null, false, component);
  }

  public static LayoutMemberAreaUnsupportBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_member_area_unsupport.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMemberAreaUnsupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup's result is cast to this abstract type.
    return (LayoutMemberAreaUnsupportBinding)bind(component, view, R.layout.layout_member_area_unsupport);
  }
}
