/*
 * Binds the direct-launch alert dialog: a ConstraintLayout root, a RoundCornerImage and two
 * buttons, all driven by one PluginComponent. Three of its ObservableFields are watched through
 * slots 0 to 2. The ViewCommands from getGameButton() and getCloseButton() become the two buttons'
 * click commands, and getIconUrl() gives the image URL. setPluginComponent and the field callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits,
 * then re-reads and re-binds only what the set bits select.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.plugin.PluginComponent;
import app.ui.binding.ImageViewBindingAdapter;
import app.ui.binding.ViewBindingAdapters;
import app.ui.binding.ViewCommand;

public class DialogGameDirectLaunchAlertBindingImpl extends DialogGameDirectLaunchAlertBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Five slots: 0 the root, 1 the image, 2 and 3 the buttons, 4 the background found by id.
        sViewsWithIds.put(R.id.dialog_background, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.tencent.start.richui.item.RoundCornerImage mboundView1;

    public DialogGameDirectLaunchAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogGameDirectLaunchAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one per watched field; bindings[3] becomes
        // btnDownloadErrorCanJumpOver and bindings[2] becomes btnDownloadErrorCannotJumpOver.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tags mapBindings used to find the buttons.
        this.btnDownloadErrorCanJumpOver.setTag(null);
        this.btnDownloadErrorCannotJumpOver.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tencent.start.richui.item.RoundCornerImage) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so all three views get values before a component is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask used by executeBindings (0x1f, 0x19, 0x1a, 0x1c), so
                // all three views rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no child bindings, only this binding's own bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pluginComponent == variableId) {
            setPluginComponent((PluginComponent) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPluginComponent(@Nullable PluginComponent PluginComponent) {
        this.mPluginComponent = PluginComponent;
        synchronized(this) {
            // Bit 0x8 is in all three inner masks, so a new component re-reads every field and
            // re-registers all three slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pluginComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers follow the updateRegistration calls in executeBindings: 0 the
                // game-button command, 1 the icon URL, 2 the close-button command.
                return onChangePluginComponentPluginGameDirectOkCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 1 :
                return onChangePluginComponentLastGameUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePluginComponentPluginGameDirectCancelCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePluginComponentPluginGameDirectOkCommand(androidx.databinding.ObservableField<ViewCommand> PluginComponentPluginGameDirectOkCommand, int fieldId) {
        // Only a whole-value change (BR._all) counts; other field ids return false and schedule no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePluginComponentLastGameUrl(androidx.databinding.ObservableField<java.lang.String> PluginComponentLastGameUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0x1a, so a new URL reloads the image without
                    // touching the buttons.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePluginComponentPluginGameDirectCancelCommand(androidx.databinding.ObservableField<ViewCommand> PluginComponentPluginGameDirectCancelCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 matches only mask 0x1c, so only btnDownloadErrorCanJumpOver is
                    // rebound.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change during binding sets a fresh bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String pluginComponentLastGameUrlGet = null;
        ViewCommand pluginComponentPluginGameDirectCancelCommandGet = null;
        ViewCommand pluginComponentPluginGameDirectOkCommandGet = null;
        androidx.databinding.ObservableField<ViewCommand> pluginComponentPluginGameDirectOkCommand = null;
        PluginComponent pluginComponent = mPluginComponent;
        androidx.databinding.ObservableField<java.lang.String> pluginComponentLastGameUrl = null;
        androidx.databinding.ObservableField<ViewCommand> pluginComponentPluginGameDirectCancelCommand = null;

        // 0x1f is the union of all five bits; the three tests inside choose which fields to
        // re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means the game-button field changed (0x1), the component was replaced (0x8) or
            // everything was invalidated (0x10).
            if ((dirtyFlags & 0x19L) != 0) {


                    if (pluginComponent != null) {
                        // read pluginComponent.pluginGameDirectOkCommand
                        pluginComponentPluginGameDirectOkCommand = pluginComponent.getGameButton();
                    }
                    // Moves the slot 0 listener to the current field; a null component registers
                    // null and stops listening.
                    updateRegistration(0, pluginComponentPluginGameDirectOkCommand);


                    // A null component or field leaves the command null, and null is still passed
                    // to setClickCommand.
                    if (pluginComponentPluginGameDirectOkCommand != null) {
                        // read pluginComponent.pluginGameDirectOkCommand.get()
                        pluginComponentPluginGameDirectOkCommandGet = pluginComponentPluginGameDirectOkCommand.get();
                    }
            }
            // 0x1a covers the URL field, the component or a full invalidate; if only the URL
            // changes, dirtyFlags is 0x2, so 0x2 & 0x19 = 0 and 0x2 & 0x1c = 0, and only this
            // branch runs.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (pluginComponent != null) {
                        // read pluginComponent.lastGameUrl
                        pluginComponentLastGameUrl = pluginComponent.getIconUrl();
                    }
                    updateRegistration(1, pluginComponentLastGameUrl);


                    if (pluginComponentLastGameUrl != null) {
                        // read pluginComponent.lastGameUrl.get()
                        pluginComponentLastGameUrlGet = pluginComponentLastGameUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (pluginComponent != null) {
                        // read pluginComponent.pluginGameDirectCancelCommand
                        pluginComponentPluginGameDirectCancelCommand = pluginComponent.getCloseButton();
                    }
                    // Slot 2 tracks the close-button field.
                    updateRegistration(2, pluginComponentPluginGameDirectCancelCommand);


                    if (pluginComponentPluginGameDirectCancelCommand != null) {
                        // read pluginComponent.pluginGameDirectCancelCommand.get()
                        pluginComponentPluginGameDirectCancelCommandGet = pluginComponentPluginGameDirectCancelCommand.get();
                    }
            }
        }
        // btnDownloadErrorCanJumpOver takes the command read from getCloseButton().
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapters.setClickCommand(this.btnDownloadErrorCanJumpOver, pluginComponentPluginGameDirectCancelCommandGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // btnDownloadErrorCannotJumpOver takes the command read from getGameButton().
            ViewBindingAdapters.setClickCommand(this.btnDownloadErrorCannotJumpOver, pluginComponentPluginGameDirectOkCommandGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null URL is passed on to setUrl unchanged.
            ImageViewBindingAdapter.setUrl(this.mboundView1, pluginComponentLastGameUrlGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pluginComponent.pluginGameDirectOkCommand
        flag 1 (0x2L): pluginComponent.lastGameUrl
        flag 2 (0x4L): pluginComponent.pluginGameDirectCancelCommand
        flag 3 (0x8L): pluginComponent
        flag 4 (0x10L): null
    flag mapping end*/
}
