/*
 * Declares typed handles to the views of R.layout.fragment_my_games and two bindable variables,
 * and offers static entry points that either inflate that layout or wrap a view that was already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads, and those do the work through ViewDataBinding. The concrete
 * class FragmentMyGamesBindingImpl implements the two abstract setters so that assigning a
 * variable marks views dirty and schedules a rebind. The getters only return the stored fields.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.common.view.StartVerticalGridView;
import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.TVCoreActivityViewModel;

import app.login2.LoginComponent;

/**
 * 我的游戏 UI
 */
public abstract class FragmentMyGamesBinding extends ViewDataBinding {
    /**
     * Click target whose handler the subclass binds to a command taken from the view model; the
     * subclass also leaves its visibility to the container it sits in.
     */
    @NonNull
    public final Button btnToLogin;
    @NonNull
    public final Button btnToMaintab;
    @NonNull
    public final TextView myGamesEmpty;
    @NonNull
    public final ImageView myGamesEmptyIcon;
    @NonNull
    public final ImageView myGamesNeedLoginIcon;
    @NonNull
    public final TextView myGamesNeedLoginText;
    /**
     * Grid that shows the game list; the subclass gives it an adapter built from the view model's
     * items and toggles its visibility.
     */
    @NonNull
    public final StartVerticalGridView mygamesList;
    @NonNull
    public final TextView txtFragmentTitle;

    /**
     * Source of the emptyUser flag that decides whether the login prompt shows; it stays null
     * until a setter assigns it, and the getter returns it unchanged.
     */
    @Bindable
    public LoginComponent mLoginComponent;

    /**
     * View model that supplies the button commands, the empty-list flag and the game items; null
     * is allowed, and then every dependent view binds to a null command or to hidden.
     */
    @Bindable
    public TVCoreActivityViewModel mViewModel;

    /**
     * Receives views that the caller has already located and keeps them in fields;
     * _localFieldCount tells the base class how many observables the subclass may register, and
     * the subclass passes 5.
     */
    public FragmentMyGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button btnToLogin, Button btnToMaintab, TextView myGamesEmpty,
                                     ImageView myGamesEmptyIcon, ImageView myGamesNeedLoginIcon, TextView myGamesNeedLoginText,
                                     StartVerticalGridView mygamesList, TextView txtFragmentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnToLogin = btnToLogin;
        this.btnToMaintab = btnToMaintab;
        this.myGamesEmpty = myGamesEmpty;
        this.myGamesEmptyIcon = myGamesEmptyIcon;
        this.myGamesNeedLoginIcon = myGamesNeedLoginIcon;
        this.myGamesNeedLoginText = myGamesNeedLoginText;
        this.mygamesList = mygamesList;
        this.txtFragmentTitle = txtFragmentTitle;
    }

    /**
     * Implementations store the value and then schedule a rebind, so the views are updated on the
     * next binding pass and not inside this call.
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
     * Uses the default binding component and no parent, so the returned root is not attached to
     * any view group.
     */
    @NonNull
    public static FragmentMyGamesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyGamesBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyGamesBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // The cast holds because fragment_my_games is tied to this binding type; any other layout
        // id here would make it fail.
        return (FragmentMyGamesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_games, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentMyGamesBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object bindingComponent) {
        return (FragmentMyGamesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_games, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from fragment_my_games instead of inflating a new
     * one.
     */
    public static FragmentMyGamesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyGamesBinding bind(@NonNull View view,
                                              @Nullable Object bindingComponent) {
        return (FragmentMyGamesBinding)bind(bindingComponent, view, R.layout.fragment_my_games);
    }
}
