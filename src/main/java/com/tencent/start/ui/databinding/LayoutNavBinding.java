/*
 * Declares the binding for the navigation layout. It holds non-null references to the layout's
 * views and its two bindable variables, and offers static inflate and bind entry points that
 * inflate or attach R.layout.layout_nav and cast the result. The two setters are abstract, so a
 * concrete binding has to store the variable and schedule its own rebind; the getters here only
 * return what was stored.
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
import com.tencent.start.iui.NavigationMenu;
import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.SplashViewModel;

import app.login2.LoginComponent;

public abstract class LayoutNavBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout allGamesContainer;

    @NonNull
    public final ImageView allgamesIB;

    @NonNull
    public final TextView allgamesTX;

    @NonNull
    public final View avatarArrow;

    @NonNull
    public final LinearLayout avatarContainer;

    @NonNull
    public final NiceImageView avatarIB;

    @NonNull
    public final ImageView avatarIBVip;

    @NonNull
    public final TextView avatarTXName;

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
    public final NavigationMenu navBar;

    @NonNull
    public final View navDivider;

    @NonNull
    public final View navDividerBottom;

    /**
     * Set through the subclass's setLoginComponent and read back by getLoginComponent; it stays
     * null until a setter runs.
     */
    @Bindable
    public LoginComponent mLoginComponent;

    @Bindable
    public SplashViewModel mViewModel;

    /**
     * The view arguments are assigned in the order given, so a subclass must pass each one from
     * the matching bindings slot. _localFieldCount sizes the base class's listener slots.
     */
    public LayoutNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout allGamesContainer, ImageView allgamesIB, TextView allgamesTX,
        View avatarArrow, LinearLayout avatarContainer, NiceImageView avatarIB,
        ImageView avatarIBVip, TextView avatarTXName, LinearLayout feedBackContainer,
        ImageView feedBackIB, TextView feedBackTX, LinearLayout mainContainer, ImageView mainIB,
        TextView mainTX, LinearLayout myGamesContainer, ImageView mygamesIB, TextView mygamesTX,
        NavigationMenu navBar, View navDivider, View navDividerBottom) {
        // The base constructor must run before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.allGamesContainer = allGamesContainer;
        this.allgamesIB = allgamesIB;
        this.allgamesTX = allgamesTX;
        this.avatarArrow = avatarArrow;
        this.avatarContainer = avatarContainer;
        this.avatarIB = avatarIB;
        this.avatarIBVip = avatarIBVip;
        this.avatarTXName = avatarTXName;
        this.feedBackContainer = feedBackContainer;
        this.feedBackIB = feedBackIB;
        this.feedBackTX = feedBackTX;
        this.mainContainer = mainContainer;
        this.mainIB = mainIB;
        this.mainTX = mainTX;
        this.myGamesContainer = myGamesContainer;
        this.mygamesIB = mygamesIB;
        this.mygamesTX = mygamesTX;
        this.navBar = navBar;
        this.navDivider = navDivider;
        this.navDividerBottom = navDividerBottom;
    }

    /**
     * A subclass's implementation needs to assign mLoginComponent as well as mark it dirty, since
     * getLoginComponent reads that field directly.
     */
    public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

    public abstract void setViewModel(@Nullable SplashViewModel viewModel);

    @Nullable
    public LoginComponent getLoginComponent() {
        return mLoginComponent;
    }

    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutNavBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component; the result has no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNavBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the inflated view is returned detached; the
        // cast relies on layout_nav producing a LayoutNavBinding.
        return (LayoutNavBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_nav, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutNavBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNavBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutNavBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_nav, root, attachToRoot, bindingComponent);
    }

    public static LayoutNavBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating one; the view is expected to be
        // the root of a layout_nav inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNavBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding registered for layout_nav on this view and casts it.
        return (LayoutNavBinding)bind(bindingComponent, view, R.layout.layout_nav);
    }
}
