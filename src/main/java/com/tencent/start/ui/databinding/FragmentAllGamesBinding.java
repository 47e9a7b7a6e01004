/*
 * Declares the tab layout, divider, pager and title views of the fragment_all_games layout and a
 * TVCoreActivityViewModel slot, along with static factories that inflate that layout or bind an
 * already inflated view. All factories end in ViewDataBinding with R.layout.fragment_all_games;
 * setViewModel is left to FragmentAllGamesBindingImpl.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.TVCoreActivityViewModel;

/**
 * View fields are final and assigned once in the constructor from the slots mapBindings found.
 */
public abstract class FragmentAllGamesBinding extends ViewDataBinding {
    @NonNull
    public final StartTabLayout allGamesCategory;
    @NonNull
    public final ImageView categoryDividerLine;
    @NonNull
    public final StartViewPager categoryGamesList;
    @NonNull
    public final TextView txtFragmentTitle;
    /**
     * Returned by getViewModel; null until setViewModel stores a model.
     */
    @Bindable
    public TVCoreActivityViewModel mViewModel;

    /**
     * The Impl passes 0 as _localFieldCount, since it registers no observable fields.
     */
    public FragmentAllGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StartTabLayout allGamesCategory, ImageView categoryDividerLine, StartViewPager categoryGamesList,
            TextView txtFragmentTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.allGamesCategory = allGamesCategory;
        this.categoryDividerLine = categoryDividerLine;
        this.categoryGamesList = categoryGamesList;
        this.txtFragmentTitle = txtFragmentTitle;
    }

    public abstract void setViewModel(@Nullable TVCoreActivityViewModel viewModel);

    @Nullable
    public TVCoreActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAllGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default binding component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllGamesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the next one, and both inflate fragment_all_games
        // through ViewDataBinding.inflateInternal.
        return ViewDataBinding.<FragmentAllGamesBinding>inflateInternal(inflater, R.layout.fragment_all_games, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentAllGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAllGamesBinding>inflateInternal(inflater, R.layout.fragment_all_games, null,
                false, component);
    }

    public static FragmentAllGamesBinding bind(@NonNull View view) {
        // The view must come from fragment_all_games, or the cast in the overload below fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllGamesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAllGamesBinding) bind(component, view, R.layout.fragment_all_games);
    }
}
