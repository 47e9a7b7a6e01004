/*
 * Binds a GameServerItem of the app.core.ui.model type to a five-view row. A nested
 * ConstraintLayout gets the icon and title, a plain View gets the background resource, a TextView
 * gets the name field's value, and an ImageView gets the integer from the image-resource field;
 * the root ConstraintLayout receives no values. Setting the item, or changing either watched
 * ObservableField, sets bits in mDirtyFlags and requests a rebind. executeBindings then clears
 * those bits and refreshes only the matching views. The name and image-resource fields sit in
 * local slots 0 and 1 and are registered again on each pass.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.BR;

import app.core.ui.view.binding.GameServerItemIcon;
import app.core.ui.view.binding.BindingAdapters;
import app.core.ui.model.GameServerItem;

public class KtcpGameServerItemBindingImpl extends KtcpGameServerItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final View mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final ImageView mboundView4;

    public KtcpGameServerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five tagged views into slots 0 to 4; with no id map, the count 5
        // matches those tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public KtcpGameServerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the slots for the name field and the image-resource field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once its view has been found, so the binding marker does not stay on
        // the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Lets later bind calls on this root view reuse this binding.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8, so the first pass touches every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in masks 0xc, 0xd and 0xe, so every bound view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call or field change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than BR.gameServerItem; the cast throws if that id carries
        // another type.
        boolean variableSet = true;
        if (BR.gameServerItem == variableId) {
            setGameServerItem((GameServerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameServerItem(@Nullable GameServerItem GameServerItem) {
        // The item is stored before its bit is set, so the scheduled pass reads the new value.
        this.mGameServerItem = GameServerItem;
        synchronized(this) {
            // 0x4 lies in every mask, so a new item refreshes all four bound views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.gameServerItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 for the name field and 1 for the
        // image-resource field; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeGameServerItemName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGameServerItemClick((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameServerItemName(ObservableField<java.lang.String> GameServerItemName, int fieldId) {
        // Only BR._all, which ObservableField.set reports, marks the name dirty; other ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeGameServerItemClick(ObservableField<java.lang.Integer> GameServerItemClick, int fieldId) {
        // Only BR._all marks the image dirty; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock keeps changes made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> gameServerItemName = null;
        java.lang.Integer gameServerItemClickGet = null;
        int gameServerIconBackground = 0;
        ObservableField<java.lang.Integer> gameServerItemClick = null;
        int gameServerItemClickUnboxed = 0;
        java.lang.String gameServerIconTitle = null;
        java.lang.String gameServerItemNameGet = null;
        GameServerItemIcon gameServerIconIcon = null;
        GameServerItem gameServerItem = null;

        gameServerItem = mGameServerItem;

        // For example, a name change alone gives dirtyFlags 0x1, which passes only 0xd, so only
        // mboundView3 gets new text; an image change (0x2) passes only 0xe.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null item, the icon and title stay null and the background stays 0,
                    // and these values still reach the adapters.
                    if (gameServerItem != null) {
                        // read gameServerItem.icon
                        gameServerIconIcon = gameServerItem.getIcon();
                        // read gameServerItem.backgroundRes
                        gameServerIconBackground = gameServerItem.getBackgroundRes();
                        // read gameServerItem.title
                        gameServerIconTitle = gameServerItem.getTitle();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (gameServerItem != null) {
                        // read gameServerItem.nameField
                        gameServerItemName = gameServerItem.getNameField();
                    }
                    // Registering the current field, even when it is null, replaces the listener
                    // on any earlier item's field.
                    updateRegistration(0, gameServerItemName);
                if (gameServerItemName != null) {
                    // read gameServerItem.nameField.get()
                    gameServerItemNameGet = gameServerItemName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (gameServerItem != null) {
                        // read gameServerItem.imageResField
                        gameServerItemClick = gameServerItem.getImageResField();
                    }
                    // Slot 1 works the same way: the image field of a replaced item stops
                    // triggering rebinds.
                    updateRegistration(1, gameServerItemClick);
                if (gameServerItemClick != null) {
                    // read gameServerItem.imageResField.get()
                    gameServerItemClickGet = gameServerItemClick.get();
                }


                // A missing item, field or value becomes 0 here.
                gameServerItemClickUnboxed = ViewDataBinding.safeUnbox(gameServerItemClickGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The icon and title go to the nested layout at index 1, not to the root.
            BindingAdapters.setIconAndTitle(this.mboundView1, gameServerIconIcon, gameServerIconTitle);
            BindingAdapters.setBackgroundRes(this.mboundView2, gameServerIconBackground);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, gameServerItemNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setImageRes(this.mboundView4, gameServerItemClickUnboxed);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameServerItem.name
        flag 1 (0x2L): gameServerItem.click
        flag 2 (0x4L): gameServerItem
        flag 3 (0x8L): null
    flag mapping end*/
}
