/*
 * Holds typed references to the views of the activity_record layout, which contains a
 * StartVerticalGridView, a MyGamesView, empty-state and login-prompt texts and icons and two
 * buttons, plus two bindable inputs: a LoginComponent and a MyGamesViewModel. A subclass finds the
 * views and hands them to the constructor, which only stores them. How the inputs drive the views
 * is left to the subclass's abstract setters; the getters return the last stored values. Static
 * inflate and bind overloads create or wrap the layout, using the default binding component unless
 * one is passed.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.common.view.StartVerticalGridView;
import com.tencent.start.iui.MyGamesView;
import com.tencent.start.ui.R;

import app.login2.LoginComponent;
import app.viewmodel.MyGamesViewModel;

public abstract class ActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnToLogin;

  @NonNull
  public final Button btnToMaintab;

  @NonNull
  public final MyGamesView myGameTab;

  @NonNull
  public final TextView myGamesEmpty;

  @NonNull
  public final ImageView myGamesEmptyIcon;

  @NonNull
  public final ImageView myGamesNeedLoginIcon;

  @NonNull
  public final TextView myGamesNeedLoginText;

  @NonNull
  public final StartVerticalGridView mygamesList;

  @NonNull
  public final TextView txtFragmentTitle;

  /**
   * Null until the subclass's setLoginComponent stores one.
   */
  @Bindable
  public LoginComponent mLoginComponent;

  @Bindable
  public MyGamesViewModel mViewModel;

  /**
   * Argument order must match the subclass's call; the two Buttons, two ImageViews and three
   * TextViews could be swapped without a compile error.
   */
  public ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnToLogin, Button btnToMaintab, MyGamesView myGameTab, TextView myGamesEmpty,
      ImageView myGamesEmptyIcon, ImageView myGamesNeedLoginIcon, TextView myGamesNeedLoginText,
      StartVerticalGridView mygamesList, TextView txtFragmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToLogin = btnToLogin;
    this.btnToMaintab = btnToMaintab;
    this.myGameTab = myGameTab;
    this.myGamesEmpty = myGamesEmpty;
    this.myGamesEmptyIcon = myGamesEmptyIcon;
    this.myGamesNeedLoginIcon = myGamesNeedLoginIcon;
    this.myGamesNeedLoginText = myGamesNeedLoginText;
    this.mygamesList = mygamesList;
    this.txtFragmentTitle = txtFragmentTitle;
  }

  /**
   * Implementations decide how the component reaches the views; the getter below only returns the
   * stored field.
   */
  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  /**
   * Storing the model and scheduling a rebind is left to the subclass.
   */
  public abstract void setViewModel(@Nullable MyGamesViewModel viewModel);

  @Nullable
  public MyGamesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil; with attachToRoot true the inflated root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view is returned detached.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, root, attachToRoot, component);
  }

  public static ActivityRecordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_record rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class for activity_record when given
    // that layout id.
    return (ActivityRecordBinding)bind(component, view, R.layout.activity_record);
  }
}
