/*
 * Abstract binding for the layout_all_games layout. The constructor receives five views already
 * located by a subclass and keeps them in public final fields, while the SplashViewModel sits in a
 * @Bindable field. Static inflate and bind factories all pass R.layout.layout_all_games to the
 * data binding library.
 */
package com.tencent.start.ui.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.tab.StartTabLayout;
import androidx.leanback.tab.StartViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.start.iui.AllGamesView;
import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.SplashViewModel;

public abstract class LayoutAllGamesBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor, so they refer to the same views
     * for the binding's lifetime.
     */
    @NonNull
    public final AllGamesView allGameTab;
    @NonNull
    public final StartTabLayout allGamesCategory;
    @NonNull
    public final View categoryDividerLine;
    @NonNull
    public final StartViewPager categoryGamesList;
    @NonNull
    public final TextView txtFragmentTitle;
    /**
     * Written by a subclass's setViewModel, which is abstract here; getViewModel returns it as
     * stored, null until set.
     */
    @Bindable
    public SplashViewModel mViewModel;

    /**
     * Views arrive in the order allGameTab, allGamesCategory, categoryDividerLine,
     * categoryGamesList, txtFragmentTitle and are stored as given; the caller decides which view
     * fills each slot.
     */
    public LayoutAllGamesBinding(Object _bindingComponent, View _root, int _localFieldCount, AllGamesView allGameTab,
            StartTabLayout allGamesCategory, View categoryDividerLine, StartViewPager categoryGamesList,
            TextView txtFragmentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allGameTab = allGameTab;
        this.allGamesCategory = allGamesCategory;
        this.categoryDividerLine = categoryDividerLine;
        this.categoryGamesList = categoryGamesList;
        this.txtFragmentTitle = txtFragmentTitle;
    }
    public abstract void setViewModel(@Nullable com.tencent.start.viewmodel.SplashViewModel viewModel);

    @Nullable
    public com.tencent.start.viewmodel.SplashViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutAllGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Factories lacking a component use DataBindingUtil.getDefaultComponent() and forward to
        // the deprecated overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAllGamesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAllGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that the caller must place
        // in a ViewGroup.
        return (LayoutAllGamesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_all_games, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutAllGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutAllGamesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_all_games, root, attachToRoot, bindingComponent);
    }
    public static LayoutAllGamesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAllGamesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from layout_all_games and casts the result to this type.
        return (LayoutAllGamesBinding)bind(bindingComponent, view, R.layout.layout_all_games);
    }
}
