/*
 * Binds one GameServerItem to a four-view row. The root ConstraintLayout gets the item's icon and
 * title, a plain View gets its background resource, a TextView gets the current value of its name
 * field, and an ImageView gets the integer from its image-resource field. The setter and the field
 * listeners only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and rereads only the values whose bits are set. The two ObservableField values
 * are watched through local field slots 0 and 1 and are registered again on each pass, so a
 * replaced field object stops being observed.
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
import app.shared.start.model.GameServerItem;

public class GameServerItemBindingImpl extends GameServerItemBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings finds views only through their binding tags and looks up none by id.
     */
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
    public final View mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView3;

    public GameServerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four tagged views into an array indexed by their tag numbers, which the
        // next constructor casts by position; the count 4 must match the number of tagged slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GameServerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field slots 0 and 1, which updateRegistration and onFieldChange use
        // for the name field and the image-resource field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view has been found, so the binding marker does not
        // stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding, so later bind calls on the same view can find it
        // again.
        setRootTag(root);
        // Runs only after every view is assigned; it replaces the all-ones starting flags with
        // 0x8, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own reaches every view group, because each mask in executeBindings
                // (0xc, 0xd, 0xe) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setter or field change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.gameServerItem, so a caller can tell the variable
        // was not accepted; a value of another type for that id throws ClassCastException at the
        // cast.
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
        // The reference is stored before the flag is set, so the pass scheduled below reads the
        // new item.
        this.mGameServerItem = GameServerItem;
        synchronized(this) {
            // Bit 0x4 lies inside all three masks, so a new item refreshes the icon, title,
            // background, name and image together.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the variable changed; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.gameServerItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the name field and slot 1 the image-resource field, matching the
        // updateRegistration calls in executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGameServerItemName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGameServerItemClick((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameServerItemName(ObservableField<java.lang.String> GameServerItemName, int fieldId) {
        // Only BR._all, the id that ObservableField reports from set(), marks the name dirty;
        // other ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeGameServerItemClick(ObservableField<java.lang.Integer> GameServerItemClick, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> gameServerItemName = null;
        java.lang.Integer gameServerItemClickGet = null;
        ObservableField<java.lang.Integer> gameServerItemClick = null;
        int gameServerItemClickUnboxed = 0;
        int gameServerIconBackground = 0;
        java.lang.String gameServerIconTitle = null;
        java.lang.String gameServerItemNameGet = null;
        GameServerItem gameServerItem = null;
        GameServerItemIcon gameServerIconIcon = null;

        gameServerItem = mGameServerItem;

        // 0xf covers all four flags. For example, dirtyFlags 0x1 (the name changed) fails 0xc and
        // 0xe but passes 0xd, so only the TextView is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null item, the icon and title stay null and the background stays 0,
                    // and those values are still passed to the adapters below.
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
                    // Registering the field, even when it is null, replaces whatever slot 0
                    // watched before, so an old item's field no longer triggers rebinds.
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
                    updateRegistration(1, gameServerItemClick);
                if (gameServerItemClick != null) {
                    // read gameServerItem.imageResField.get()
                    gameServerItemClickGet = gameServerItemClick.get();
                }


                // safeUnbox turns a null Integer into 0; the Integer is null when the item, the
                // field or the stored value is null.
                gameServerItemClickUnboxed = ViewDataBinding.safeUnbox(gameServerItemClickGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setIconAndTitle(this.mboundView0, gameServerIconIcon, gameServerIconTitle);
            BindingAdapters.setBackgroundRes(this.mboundView1, gameServerIconBackground);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, gameServerItemNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The resource id goes to the ImageView even when it is 0.
            BindingAdapters.setImageRes(this.mboundView3, gameServerItemClickUnboxed);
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
