/*
 * Abstract data-binding class for the activity_itv_core layout. It holds references to the
 * layout's views and two bindable variables, a TVCoreActivityViewModel and a GuideComponent, whose
 * setters the implementation supplies. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds the binding for that layout. The implementation then pushes
 * observable values from the two variables into the views.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.TVCoreActivityViewModel;

import tvapp.core.feature.guide.GuideComponent;

public abstract class ActivityItvCoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView enterNotify;

  @NonNull
  public final CheckBox gameControllerStatus;

  @NonNull
  public final LinearLayout giftFirstEnter;

  @NonNull
  public final FrameLayout giftLaterEnter;

  @NonNull
  public final ImageView iconGift;

  @NonNull
  public final ImageView iconGiftFocus;

  @NonNull
  public final ImageView iconRoundFocusGift;

  @NonNull
  public final ImageView iconRoundGift;

  @NonNull
  public final ImageView imgNotifyMessage;

  @NonNull
  public final FrameLayout mainFL;

  @NonNull
  public final FrameLayout navFragment;

  @NonNull
  public final TextView textNotifyMessage;

  /**
   * setViewModel in the implementation assigns this field and schedules a rebind; writing the
   * field directly does not update the views.
   */
  @Bindable
  public TVCoreActivityViewModel mViewModel;

  @Bindable
  public GuideComponent mGuideComponent;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks, and the
   * implementation passes 6. Each view argument is stored in its matching final field.
   */
  public ActivityItvCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView enterNotify, CheckBox gameControllerStatus, LinearLayout giftFirstEnter,
      FrameLayout giftLaterEnter, ImageView iconGift, ImageView iconGiftFocus,
      ImageView iconRoundFocusGift, ImageView iconRoundGift, ImageView imgNotifyMessage,
      FrameLayout mainFL, FrameLayout navFragment, TextView textNotifyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterNotify = enterNotify;
    this.gameControllerStatus = gameControllerStatus;
    this.giftFirstEnter = giftFirstEnter;
    this.giftLaterEnter = giftLaterEnter;
    this.iconGift = iconGift;
    this.iconGiftFocus = iconGiftFocus;
    this.iconRoundFocusGift = iconRoundFocusGift;
    this.iconRoundGift = iconRoundGift;
    this.imgNotifyMessage = imgNotifyMessage;
    this.mainFL = mainFL;
    this.navFragment = navFragment;
    this.textNotifyMessage = textNotifyMessage;
  }

  /**
   * Null is accepted; the implementation then binds default values such as false, 0 and null text
   * to the dependent views.
   */
  public abstract void setViewModel(@Nullable TVCoreActivityViewModel viewModel);

  @Nullable
  public TVCoreActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setGuideComponent(@Nullable GuideComponent guideComponent);

  @Nullable
  public GuideComponent getGuideComponent() {
    return mGuideComponent;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityItvCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityItvCoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItvCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityItvCoreBinding>inflateInternal(inflater, R.layout.activity_itv_core, null, false, component);
  }

  /**
   * Shares the layout id and inflateInternal path with the overload above; only the parent and
   * attach arguments differ.
   */
  @NonNull
  @Deprecated
  public static ActivityItvCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityItvCoreBinding>inflateInternal(inflater, R.layout.activity_itv_core, root, attachToRoot, component);
  }

  /**
   * Binds to a view that was already inflated from activity_itv_core, using the default component.
   */
  public static ActivityItvCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItvCoreBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id, and the cast relies on that
    // binding being this type.
    return (ActivityItvCoreBinding)ViewDataBinding.bind(component, view, R.layout.activity_itv_core);
  }
}
