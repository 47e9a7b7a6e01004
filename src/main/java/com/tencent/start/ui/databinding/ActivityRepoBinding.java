/*
 * Declares the view references and the CategoryViewModel variable for the activity_repo layout,
 * plus static factories that inflate or bind that layout into a binding of this type. The
 * constructor only stores views that a subclass has already located and cast. setViewModel is
 * abstract, so the subclass decides whether assigning the variable touches any view. The shorter
 * factories supply DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass the layout id to ViewDataBinding.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.R;

import app.viewmodel.CategoryViewModel;

public abstract class ActivityRepoBinding extends ViewDataBinding {

    // variables
    @Bindable
    public CategoryViewModel mViewModel;

    // views
    @NonNull
    public final com.tencent.start.iui.AllGamesView allGameTab;
    @NonNull
    public final androidx.leanback.tab.StartTabLayout allGamesCategory;
    @NonNull
    public final android.view.View categoryDividerLine;
    @NonNull
    public final androidx.leanback.tab.StartViewPager categoryGamesList;
    @NonNull
    public final android.widget.TextView txtFragmentTitle;

    /**
     * _localFieldCount is the number of observables the subclass may register, and the views
     * arrive already cast from its bindings array.
     */
    public ActivityRepoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tencent.start.iui.AllGamesView allGameTab
        , androidx.leanback.tab.StartTabLayout allGamesCategory
        , android.view.View categoryDividerLine
        , androidx.leanback.tab.StartViewPager categoryGamesList
        , android.widget.TextView txtFragmentTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allGameTab = allGameTab;
        this.allGamesCategory = allGamesCategory;
        this.categoryDividerLine = categoryDividerLine;
        this.categoryGamesList = categoryGamesList;
        this.txtFragmentTitle = txtFragmentTitle;
    }
    public abstract void setViewModel(@Nullable CategoryViewModel ViewModel);
    @Nullable
    public CategoryViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityRepoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRepoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view, which must come from activity_repo for the cast to hold.
     */
    public static ActivityRepoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRepoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
        return (ActivityRepoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_repo, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityRepoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root element's layout parameters are not resolved against a
        // container.
        return (ActivityRepoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_repo, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityRepoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityRepoBinding)bind(bindingComponent, view, R.layout.activity_repo);
    }
}
