/*
 * Declares typed handles to the twenty views of R.layout.fragment_nav and the same two bindable
 * variables as the my-games binding. It provides static inflate and bind entry points for that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind with the fragment_nav layout
 * id. A concrete subclass must supply the two abstract setters and hand the views to the
 * constructor in the order of its parameters.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shehuan.niv.NiceImageView;
import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.TVCoreActivityViewModel;

import app.login2.LoginComponent;

/**
 * 导航 UI布局
 */
public abstract class FragmentNavBinding extends ViewDataBinding {
    /**
     * Container for the all-games entry; the icon and label handles that follow sit alongside it,
     * and the main, my-games, feedback and avatar entries follow the same pattern.
     */
    @NonNull
    public final LinearLayout allGamesContainer;
    @NonNull
    public final ImageView allgamesIB;
    @NonNull
    public final TextView allgamesTX;
    @NonNull
    public final LinearLayout avatarContainer;
    /**
     * Avatar image using the NiceImageView type from the library imported above, so code that
     * works with this field needs that type rather than a plain ImageView.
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
    /**
     * Last of the twenty view handles; the constructor takes all twenty in this field order.
     */
    @NonNull
    public final LinearLayout openNavCL;

    /**
     * Set only through the abstract setter; the getter returns whatever value is stored, which may
     * be null.
     */
    @Bindable
    public LoginComponent mLoginComponent;

    @Bindable
    public TVCoreActivityViewModel mViewModel;

    /**
     * Parameter order is the contract with subclasses: each view goes to the field of the same
     * name, and the base class gets the component, the root and the number of observables the
     * subclass will watch.
     */
    public FragmentNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout allGamesContainer, ImageView allgamesIB, TextView allgamesTX, LinearLayout avatarContainer,
                                 NiceImageView avatarIB, ImageView avatarIBVip, TextView avatarTXName, TextView avatarTXTime,
                                 LinearLayout feedBackContainer, ImageView feedBackIB, TextView feedBackTX, LinearLayout mainContainer,
                                 ImageView mainIB, TextView mainTX, LinearLayout myGamesContainer, ImageView mygamesIB,
                                 TextView mygamesTX, ImageView navDivider, ImageView navDividerBottom, LinearLayout openNavCL) {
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
     * Subclasses decide how a new value is applied to the views; the abstract declaration fixes
     * only the accepted type and allows null.
     */
    public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

    public abstract void setViewModel(@Nullable TVCoreActivityViewModel viewModel);

    @Nullable
    public LoginComponent getLoginComponent() {
        return mLoginComponent;
    }

    @Nullable
    public TVCoreActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Takes the default component and no parent, so the returned root is detached until the caller
     * adds it to a view group.
     */
    @NonNull
    public static FragmentNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNavBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNavBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        // The cast is valid only because R.layout.fragment_nav is tied to this binding type.
        return (FragmentNavBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nav, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentNavBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root,
                                             boolean attachToRoot,
                                             @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated views are added to root as part of inflation; with
        // false, root is used only for layout parameters.
        return (FragmentNavBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nav, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from fragment_nav, using the default component.
     */
    public static FragmentNavBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNavBinding bind(@NonNull View view,
                                          @Nullable Object bindingComponent) {
        // Looks the binding up or creates it for the given view, checking it against the
        // fragment_nav layout id before casting.
        return (FragmentNavBinding)bind(bindingComponent, view, R.layout.fragment_nav);
    }
}
