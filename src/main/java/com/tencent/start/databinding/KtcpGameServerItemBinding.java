/*
 * Base binding for the ktcp_game_server_item layout. It holds the bindable GameServerItem and
 * offers static inflate and bind methods that create the concrete binding for that layout id,
 * passing DataBindingUtil.getDefaultComponent() when no component is given. It declares no view
 * fields of its own.
 */
package com.tencent.start.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.start.R;

import app.core.ui.model.GameServerItem;

public abstract class KtcpGameServerItemBinding extends ViewDataBinding {
    /**
     * Written by setGameServerItem in the implementing class and returned by getGameServerItem.
     */
    @Bindable
    public GameServerItem mGameServerItem;

    /**
     * No views are passed up; the implementing class keeps its own view fields.
     */
    public KtcpGameServerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the item, flag it dirty and request a rebind.
     */
    public abstract void setGameServerItem(@Nullable GameServerItem gameServerItem);

    @Nullable
    public GameServerItem getGameServerItem() {
        return mGameServerItem;
    }

    @NonNull
    public static KtcpGameServerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the root is used only for layout parameters and the view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KtcpGameServerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KtcpGameServerItemBinding>inflateInternal(inflater, R.layout.ktcp_game_server_item, root, attachToRoot, component);
    }
    @NonNull
    public static KtcpGameServerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KtcpGameServerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the view, so the caller adds the root
        // itself.
        return ViewDataBinding.<KtcpGameServerItemBinding>inflateInternal(inflater, R.layout.ktcp_game_server_item, null, false, component);
    }
    public static KtcpGameServerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static KtcpGameServerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of the ktcp_game_server_item layout, since the result is
        // cast to this type.
        return (KtcpGameServerItemBinding)bind(component, view, R.layout.ktcp_game_server_item);
    }
}
