/*
 * Declares the typed handle for the about-us layout: a final field for each view with an id, and
 * the bindable DeviceStateViewModel that drives them. Callers get an instance from the static
 * inflate or bind methods, which all pass R.layout.activity_about_us to ViewDataBinding.
 * ActivityAboutUsBindingImpl supplies setViewModel and the work that copies model values into the
 * views. The constructor only stores the view references it receives, so the order of its
 * arguments must match the subclass's super call exactly.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.R;

import app.viewmodel.DeviceStateViewModel;

@SuppressWarnings("unused")
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aboutUsChildrenProtect;

  @NonNull
  public final Guideline aboutUsGuideLineLeft;

  @NonNull
  public final Guideline aboutUsGuideLineRight;

  @NonNull
  public final ImageView aboutUsLogo;

  @NonNull
  public final RelativeLayout aboutUsPrivateProtect;

  @NonNull
  public final TextView aboutUsStartDes;

  @NonNull
  public final TextView aboutUsStartLicenseNumber;

  @NonNull
  public final RelativeLayout aboutUsStartPrivate;

  @NonNull
  public final RelativeLayout aboutUsThirdSdk;

  @NonNull
  public final RelativeLayout aboutUsUserProtocol;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The subclass's setViewModel writes this field and also marks the binding dirty. Assigning the
   * field directly skips that step, so the views keep their old values until some other change
   * causes a rebind.
   */
  @Bindable
  public DeviceStateViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers listeners in;
   * ActivityAboutUsBindingImpl passes seven. The view arguments arrive already cast from the array
   * that mapBindings fills.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutUsChildrenProtect, Guideline aboutUsGuideLineLeft,
      Guideline aboutUsGuideLineRight, ImageView aboutUsLogo, RelativeLayout aboutUsPrivateProtect,
      TextView aboutUsStartDes, TextView aboutUsStartLicenseNumber,
      RelativeLayout aboutUsStartPrivate, RelativeLayout aboutUsThirdSdk,
      RelativeLayout aboutUsUserProtocol, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsChildrenProtect = aboutUsChildrenProtect;
    this.aboutUsGuideLineLeft = aboutUsGuideLineLeft;
    this.aboutUsGuideLineRight = aboutUsGuideLineRight;
    this.aboutUsLogo = aboutUsLogo;
    this.aboutUsPrivateProtect = aboutUsPrivateProtect;
    this.aboutUsStartDes = aboutUsStartDes;
    this.aboutUsStartLicenseNumber = aboutUsStartLicenseNumber;
    this.aboutUsStartPrivate = aboutUsStartPrivate;
    this.aboutUsThirdSdk = aboutUsThirdSdk;
    this.aboutUsUserProtocol = aboutUsUserProtocol;
    this.contentLayout = contentLayout;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind. Null is
   * accepted: every command and the license text then become null, and visibility becomes false.
   */
  public abstract void setViewModel(@Nullable DeviceStateViewModel viewModel);

  @Nullable
  public DeviceStateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the inflated tree is added to
   * root. Otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root has no container layout
   * parameters until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast assumes the view came from
   * R.layout.activity_about_us.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
