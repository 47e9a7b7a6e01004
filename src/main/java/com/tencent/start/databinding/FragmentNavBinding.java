/*
 * Declares the typed view holder for the fragment_nav layout: twenty final view references handed
 * in once through the constructor, plus two bindable variables, a TVCoreActivityViewModel and a
 * LoginComponent. The variable setters are abstract and FragmentNavBindingImpl supplies them, and
 * it also fills the view references, so callers get an instance through inflate or bind rather
 * than by constructing one. Every inflate and bind overload without a component argument forwards
 * to its deprecated twin with DataBindingUtil.getDefaultComponent(). Those twins then pass
 * R.layout.fragment_nav to the ViewDataBinding entry points.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shehuan.niv.NiceImageView;
import com.tencent.start.R;

import app.login2.LoginComponent;
import com.tencent.start.viewmodel.TVCoreActivityViewModel;

public abstract class FragmentNavBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allGamesContainer;

  @NonNull
  public final ImageView allgamesIB;

  @NonNull
  public final TextView allgamesTX;

  @NonNull
  public final LinearLayout avatarContainer;

  /**
   * This is the only view typed as the shehuan NiceImageView; every other reference here is a
   * platform ImageView, TextView or LinearLayout.
   */
  @NonNull
  public final NiceImageView avatarIB;

  @NonNull
  public final ImageView avatarIBVip;

  @NonNull
  public final TextView avatarTXName;

  @NonNull
  public final TextView avatarTXTime;

  @NonNull
  public final LinearLayout feedBackContainer;

  @NonNull
  public final ImageView feedBackIB;

  @NonNull
  public final TextView feedBackTX;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView mainIB;

  @NonNull
  public final TextView mainTX;

  @NonNull
  public final LinearLayout myGamesContainer;

  @NonNull
  public final ImageView mygamesIB;

  @NonNull
  public final TextView mygamesTX;

  @NonNull
  public final ImageView navDivider;

  @NonNull
  public final ImageView navDividerBottom;

  @NonNull
  public final LinearLayout openNavCL;

  /**
   * Holds the value last passed to setViewModel and stays null until then; the Impl setter writes
   * it and then marks it dirty, so assigning this field directly refreshes no view.
   */
  @Bindable
  public TVCoreActivityViewModel mViewModel;

  /**
   * Same contract as mViewModel, written by setLoginComponent; null is accepted, and the Impl then
   * treats emptyUser as false when it works out visibility.
   */
  @Bindable
  public LoginComponent mLoginComponent;

  /**
   * _localFieldCount is the number of observable slots the subclass registers (4 in
   * FragmentNavBindingImpl); each view argument is stored in the final field of the same name.
   */
  public FragmentNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allGamesContainer, ImageView allgamesIB, TextView allgamesTX,
      LinearLayout avatarContainer, NiceImageView avatarIB, ImageView avatarIBVip,
      TextView avatarTXName, TextView avatarTXTime, LinearLayout feedBackContainer,
      ImageView feedBackIB, TextView feedBackTX, LinearLayout mainContainer, ImageView mainIB,
      TextView mainTX, LinearLayout myGamesContainer, ImageView mygamesIB, TextView mygamesTX,
      ImageView navDivider, ImageView navDividerBottom, LinearLayout openNavCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allGamesContainer = allGamesContainer;
    this.allgamesIB = allgamesIB;
    this.allgamesTX = allgamesTX;
    this.avatarContainer = avatarContainer;
    this.avatarIB = avatarIB;
    this.avatarIBVip = avatarIBVip;
    this.avatarTXName = avatarTXName;
    this.avatarTXTime = avatarTXTime;
    this.feedBackContainer = feedBackContainer;
    this.feedBackIB = feedBackIB;
    this.feedBackTX = feedBackTX;
    this.mainContainer = mainContainer;
    this.mainIB = mainIB;
    this.mainTX = mainTX;
    this.myGamesContainer = myGamesContainer;
    this.mygamesIB = mygamesIB;
    this.mygamesTX = mygamesTX;
    this.navDivider = navDivider;
    this.navDividerBottom = navDividerBottom;
    this.openNavCL = openNavCL;
  }

  /**
   * FragmentNavBindingImpl stores the value, sets the viewModel dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable TVCoreActivityViewModel viewModel);

  @Nullable
  public TVCoreActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  /**
   * Inflates fragment_nav with the default component; when attachToRoot is false, root only
   * supplies layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNavBinding>inflateInternal(inflater, R.layout.fragment_nav, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNavBinding>inflateInternal(inflater, R.layout.fragment_nav, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_nav; the cast assumes the view came from that
   * layout.
   */
  public static FragmentNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNavBinding)bind(component, view, R.layout.fragment_nav);
  }
}
