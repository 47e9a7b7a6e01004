/*
 * Binds a plugin-upgrade dialog layout to a PluginComponent, whose nine observable fields set
 * which views each status value pairs with, which buttons get focus, the click commands, the
 * progress value and the loading text. setPluginComponent stores the component and sets a dirty
 * bit, and onFieldChange sets one bit when a registered observable reports a change.
 * executeBindings later takes and clears the bits under the object lock, re-reads only the
 * affected observables, re-registers listeners on them and pushes the values into the views. Bits
 * 0x1 to 0x100 belong to local field ids 0 to 8, 0x200 to the component variable and 0x400 to
 * invalidateAll.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;

import app.plugin.PluginComponent;
import app.ui.binding.ViewBindingAdapters;

/**
 * Fields such as btnDownloadErrorCanJumpOver, progressLoading and mPluginComponent are inherited;
 * the named views reach the superclass through the super call in the second constructor, and this
 * class adds the dirty-bit bookkeeping and the binding logic.
 */
public class DialogPluginUpgradeBindingImpl extends DialogPluginUpgradeBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is mapped by id alone; all twenty slots are filled from the layout's
     * binding tags, which the constructor resets once the views are found.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views, like mboundView0 at slot 0, sit at binding slots 13, 18, 19 and 4 and are
     * passed to no superclass parameter, so this class keeps its own references to them for
     * executeBindings.
     */
    @NonNull
    public final android.widget.Button mboundView13;
    @NonNull
    public final android.widget.ImageView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView19;
    @NonNull
    public final android.widget.Button mboundView4;

    /**
     * Public entry point: mapBindings walks the view tree under root and returns a 20-element
     * array indexed by binding slot (0 to 19), which the second constructor unpacks.
     */
    public DialogPluginUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match the slot mapBindings assigned, and the order of the casts must match
     * the superclass constructor's parameter order; a mismatch gives a ClassCastException or binds
     * the wrong view.
     */
    public DialogPluginUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, matching ids 0 to 8 in onFieldChange and in
        // the updateRegistration calls of executeBindings.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Each of the twenty mapped views, the fifteen named ones and the five mboundView fields,
        // has its tag reset to null after mapping, so the tag no longer holds the layout's binding
        // marker.
        this.btnDownloadErrorCanJumpOver.setTag(null);
        this.btnDownloadErrorCannotJumpOver.setTag(null);
        this.btnMemoryNotEnoughCanJumpOver.setTag(null);
        this.btnMemoryNotEnoughCannotJumpOver.setTag(null);
        this.imgDownloadErrorCanJumpOver.setTag(null);
        this.imgDownloadErrorCannotJumpOver.setTag(null);
        this.imgMemoryNotEnoughCanJumpOver.setTag(null);
        this.imgMemoryNotEnoughCannotJumpOver.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.progressLoading.setTag(null);
        this.textDownloadErrorCanJumpOver.setTag(null);
        this.textDownloadErrorCannotJumpOver.setTag(null);
        this.textLoading.setTag(null);
        this.textMemoryNotEnoughCanJumpOver.setTag(null);
        this.textMemoryNotEnoughCannotJumpOver.setTag(null);
        this.textSuccess.setTag(null);
        // Ties the root view to this binding so DataBindingUtil can find the binding from that
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned: it sets bit 0x400 and schedules the first
        // executeBindings, which reads whatever component is set by then, or null if none.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, which drops older bits without losing work: every block mask in
     * executeBindings includes 0x400, so this one bit forces every read and apply block in the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True from any change or set call until executeBindings takes the flags and zeroes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called when an observable registered under localFieldId reports a change; the ids here must
     * match the first argument of each updateRegistration in executeBindings, so renumbering one
     * side requires renumbering the other. Each case casts to the type registered under that id.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePluginComponentPluginStatusVisibleType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePluginComponentPluginLoadFinish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
            case 3 :
                return onChangePluginComponentPluginUpgradeFailCannotJumpOverCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
            case 4 :
                return onChangePluginComponentPluginUpgradeSuccessCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
            case 5 :
                return onChangePluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
            case 6 :
                return onChangePluginComponentProgressValue((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangePluginComponentPluginUpgradeFailCanJumpOverCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
            case 8 :
                return onChangePluginComponentPluginUpgradeLoadingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id marks nothing and requests no rebind.
        return false;
    }
    /**
     * Pattern shared by all nine handlers: only a whole-object change (BR._all, the id an
     * ObservableField or ObservableInt reports when set) ORs in this field's bit, 0x1 here, and
     * returns true so a rebind is requested; any other property id is ignored and returns false.
     */
    private boolean onChangePluginComponentPluginStatusVisibleType(androidx.databinding.ObservableField<java.lang.Integer> PluginComponentPluginStatusVisibleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 0x2, tested by the 0x602 blocks that feed mboundView18 and mboundView19.
     */
    private boolean onChangePluginComponentPluginLoadFinish(androidx.databinding.ObservableField<java.lang.Boolean> PluginComponentPluginLoadFinish, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 0x4, tested by the 0x604 blocks that set the click command of
     * btnMemoryNotEnoughCanJumpOver.
     */
    private boolean onChangePluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> PluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 0x8, tested by the 0x608 blocks; this one command feeds two buttons.
     */
    private boolean onChangePluginComponentPluginUpgradeFailCannotJumpOverCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> PluginComponentPluginUpgradeFailCannotJumpOverCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 0x10, tested by the 0x610 blocks that set mboundView4's click command.
     */
    private boolean onChangePluginComponentPluginUpgradeSuccessCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> PluginComponentPluginUpgradeSuccessCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 0x20, tested by the 0x620 blocks for btnMemoryNotEnoughCannotJumpOver.
     */
    private boolean onChangePluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> PluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 0x40, tested by the 0x640 blocks that write the progress bar value.
     */
    private boolean onChangePluginComponentProgressValue(androidx.databinding.ObservableInt PluginComponentProgressValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 0x80, tested by the 0x680 blocks for btnDownloadErrorCanJumpOver.
     */
    private boolean onChangePluginComponentPluginUpgradeFailCanJumpOverCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> PluginComponentPluginUpgradeFailCanJumpOverCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 0x100, the highest field bit, tested by the 0x700 blocks for textLoading.
     */
    private boolean onChangePluginComponentPluginUpgradeLoadingText(androidx.databinding.ObservableField<java.lang.String> PluginComponentPluginUpgradeLoadingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Only BR.pluginComponent is accepted; any other id returns false and stores nothing. A
     * non-null value that is not a PluginComponent throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pluginComponent == variableId) {
            setPluginComponent((PluginComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: executeBindings then leaves every observable null and pushes the defaults.
     * The field is written before bit 0x200 is set under the lock, so a pass that snapshots the
     * flags already sees the new component.
     */
    @Override
    public void setPluginComponent(@Nullable PluginComponent PluginComponent) {
        this.mPluginComponent = PluginComponent;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that the pluginComponent property changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.pluginComponent);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving while the views are
        // updated sets a fresh bit for another pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false; when the component or one of its observables is
        // null, the apply blocks push these defaults.
        java.lang.Integer pluginComponentPluginStatusVisibleTypeGet = null;
        app.ui.binding.ViewCommand pluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommandGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> pluginComponentPluginStatusVisibleType = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pluginComponentPluginLoadFinish = null;
        app.ui.binding.ViewCommand pluginComponentPluginUpgradeFailCannotJumpOverCommandGet = null;
        // Read once so the whole pass uses one component even if setPluginComponent is called
        // meanwhile.
        PluginComponent pluginComponent = mPluginComponent;
        androidx.databinding.ObservableField<app.ui.binding.ViewCommand> pluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommand = null;
        androidx.databinding.ObservableField<app.ui.binding.ViewCommand> pluginComponentPluginUpgradeFailCannotJumpOverCommand = null;
        androidx.databinding.ObservableInt pluginComponentProgressValue = null;
        int pluginComponentProgressValueGet = 0;
        androidx.databinding.ObservableField<app.ui.binding.ViewCommand> pluginComponentPluginUpgradeSuccessCommand = null;
        androidx.databinding.ObservableField<app.ui.binding.ViewCommand> pluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommand = null;
        app.ui.binding.ViewCommand pluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommandGet = null;
        androidx.databinding.ObservableField<app.ui.binding.ViewCommand> pluginComponentPluginUpgradeFailCanJumpOverCommand = null;
        androidx.databinding.ObservableField<java.lang.String> pluginComponentPluginUpgradeLoadingText = null;
        app.ui.binding.ViewCommand pluginComponentPluginUpgradeFailCanJumpOverCommandGet = null;
        app.ui.binding.ViewCommand pluginComponentPluginUpgradeSuccessCommandGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeInt6 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeInt5 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeInt2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeInt4 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeInt3 = false;
        java.lang.String pluginComponentPluginUpgradeLoadingTextGet = null;
        java.lang.Boolean pluginComponentPluginLoadFinishGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType = 0;

        // 0x7ff covers all eleven bits in use; every block mask below is a subset of it, so with
        // no bit set nothing is read or applied.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 = 0x400 | 0x200 | 0x1: runs after invalidateAll, a new component, or a
            // change to the status field.
            if ((dirtyFlags & 0x601L) != 0) {
                        if (pluginComponent != null) {
                            // read pluginComponent.pluginStatusVisibleType
                            pluginComponentPluginStatusVisibleType = pluginComponent.getPluginStatusVisibleType();
                        }
                        // Called even with null so listener id 0 follows the current observable;
                        // after a component swap the old component's field is no longer the one
                        // registered.
                        updateRegistration(0, pluginComponentPluginStatusVisibleType);


                        // A null field or a null value inside it is turned into 0 by safeUnbox,
                        // which matches none of the constants 1 to 6, so every status flag stays
                        // false. Example: a value of 5 makes only the Int5 flag true.
                        if (pluginComponentPluginStatusVisibleType != null) {
                            // read pluginComponent.pluginStatusVisibleType.get()
                            pluginComponentPluginStatusVisibleTypeGet = pluginComponentPluginStatusVisibleType.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(pluginComponent.pluginStatusVisibleType.get())
                        androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType = androidx.databinding.ViewDataBinding.safeUnbox(pluginComponentPluginStatusVisibleTypeGet);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(pluginComponent.pluginStatusVisibleType.get()) == 6
                        androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeInt6 = (androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType) == (6);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(pluginComponent.pluginStatusVisibleType.get()) == 5
                        androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeInt5 = (androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType) == (5);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(pluginComponent.pluginStatusVisibleType.get()) == 2
                        androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeInt2 = (androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType) == (2);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(pluginComponent.pluginStatusVisibleType.get()) == 4
                        androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeInt4 = (androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType) == (4);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(pluginComponent.pluginStatusVisibleType.get()) == 3
                        androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeInt3 = (androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType) == (3);
            }
            // Mask 0x602; the Boolean may stay null and is passed unchanged to setVisibleOrGone.
            if ((dirtyFlags & 0x602L) != 0) {

                        if (pluginComponent != null) {
                            // read pluginComponent.pluginLoadFinish
                            pluginComponentPluginLoadFinish = pluginComponent.getPluginLoadFinish();
                        }
                        // Listener id 1, matching case 1 of onFieldChange.
                        updateRegistration(1, pluginComponentPluginLoadFinish);


                        if (pluginComponentPluginLoadFinish != null) {
                            // read pluginComponent.pluginLoadFinish.get()
                            pluginComponentPluginLoadFinishGet = pluginComponentPluginLoadFinish.get();
                        }
            }
                // The next seven blocks repeat the same steps, read the field, register it and get
                // its value, with ids 2 to 8 and bits 0x4 to 0x100.
                if ((dirtyFlags & 0x604L) != 0) {

                        if (pluginComponent != null) {
                            // read pluginComponent.pluginUpgradeMemoryNotEnoughCanJumpOverCommand
                            pluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommand = pluginComponent.getPluginUpgradeMemoryNotEnoughCanJumpOverCommand();
                        }
                        updateRegistration(2, pluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommand);


                        if (pluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommand != null) {
                            // read pluginComponent.pluginUpgradeMemoryNotEnoughCanJumpOverCommand.get()
                            pluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommandGet = pluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommand.get();
                        }
                }
                // Mask 0x608, listener id 3.
                if ((dirtyFlags & 0x608L) != 0) {

                        if (pluginComponent != null) {
                            // read pluginComponent.pluginUpgradeFailCannotJumpOverCommand
                            pluginComponentPluginUpgradeFailCannotJumpOverCommand = pluginComponent.getPluginUpgradeFailCannotJumpOverCommand();
                        }
                        updateRegistration(3, pluginComponentPluginUpgradeFailCannotJumpOverCommand);


                        if (pluginComponentPluginUpgradeFailCannotJumpOverCommand != null) {
                            // read pluginComponent.pluginUpgradeFailCannotJumpOverCommand.get()
                            pluginComponentPluginUpgradeFailCannotJumpOverCommandGet = pluginComponentPluginUpgradeFailCannotJumpOverCommand.get();
                        }
                }
                // Mask 0x610, listener id 4.
                if ((dirtyFlags & 0x610L) != 0) {

                        if (pluginComponent != null) {
                            // read pluginComponent.pluginUpgradeSuccessCommand
                            pluginComponentPluginUpgradeSuccessCommand = pluginComponent.getPluginUpgradeSuccessCommand();
                        }
                        updateRegistration(4, pluginComponentPluginUpgradeSuccessCommand);


                        if (pluginComponentPluginUpgradeSuccessCommand != null) {
                            // read pluginComponent.pluginUpgradeSuccessCommand.get()
                            pluginComponentPluginUpgradeSuccessCommandGet = pluginComponentPluginUpgradeSuccessCommand.get();
                        }
                }
                // Mask 0x620, listener id 5.
                if ((dirtyFlags & 0x620L) != 0) {

                        if (pluginComponent != null) {
                            // read pluginComponent.pluginUpgradeMemoryNotEnoughCannotJumpOverCommand
                            pluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommand = pluginComponent.getPluginUpgradeMemoryNotEnoughCannotJumpOverCommand();
                        }
                        updateRegistration(5, pluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommand);


                        if (pluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommand != null) {
                            // read pluginComponent.pluginUpgradeMemoryNotEnoughCannotJumpOverCommand.get()
                            pluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommandGet = pluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommand.get();
                        }
                }
                // Mask 0x640, listener id 6.
                if ((dirtyFlags & 0x640L) != 0) {

                        if (pluginComponent != null) {
                            // read pluginComponent.progressValue
                            pluginComponentProgressValue = pluginComponent.getProgressValue();
                        }
                        updateRegistration(6, pluginComponentProgressValue);


                        // ObservableInt.get returns a primitive, so the progress falls back to 0
                        // only when the component or the field is null.
                        if (pluginComponentProgressValue != null) {
                            // read pluginComponent.progressValue.get()
                            pluginComponentProgressValueGet = pluginComponentProgressValue.get();
                        }
                }
                // Mask 0x680, listener id 7.
                if ((dirtyFlags & 0x680L) != 0) {

                        if (pluginComponent != null) {
                            // read pluginComponent.pluginUpgradeFailCanJumpOverCommand
                            pluginComponentPluginUpgradeFailCanJumpOverCommand = pluginComponent.getPluginUpgradeFailCanJumpOverCommand();
                        }
                        updateRegistration(7, pluginComponentPluginUpgradeFailCanJumpOverCommand);


                        if (pluginComponentPluginUpgradeFailCanJumpOverCommand != null) {
                            // read pluginComponent.pluginUpgradeFailCanJumpOverCommand.get()
                            pluginComponentPluginUpgradeFailCanJumpOverCommandGet = pluginComponentPluginUpgradeFailCanJumpOverCommand.get();
                        }
                }
                // Mask 0x700, listener id 8.
                if ((dirtyFlags & 0x700L) != 0) {

                        if (pluginComponent != null) {
                            // read pluginComponent.pluginUpgradeLoadingText
                            pluginComponentPluginUpgradeLoadingText = pluginComponent.getPluginUpgradeLoadingText();
                        }
                        updateRegistration(8, pluginComponentPluginUpgradeLoadingText);


                        if (pluginComponentPluginUpgradeLoadingText != null) {
                            // read pluginComponent.pluginUpgradeLoadingText.get()
                            pluginComponentPluginUpgradeLoadingTextGet = pluginComponentPluginUpgradeLoadingText.get();
                        }
                }
        }
        // The apply blocks reuse exactly the masks of the read blocks, so each value pushed was
        // read in this pass; changing a mask in one place but not the other would push the null or
        // 0 default.
        if ((dirtyFlags & 0x680L) != 0) {

            ViewBindingAdapters.setClickCommand(this.btnDownloadErrorCanJumpOver, pluginComponentPluginUpgradeFailCanJumpOverCommandGet);
        }
        // Each view is paired with one status constant through setVisibleIfEqual. By constant: 1
        // pairs progressLoading and textLoading; 2 pairs textSuccess and mboundView4; 3 pairs
        // imgDownloadErrorCannotJumpOver, textDownloadErrorCannotJumpOver and mboundView13; 4
        // pairs both DownloadError buttons and imgDownloadErrorCanJumpOver and
        // textDownloadErrorCanJumpOver; 5 pairs the MemoryNotEnoughCannotJumpOver button, image
        // and text; 6 pairs the MemoryNotEnoughCanJumpOver ones.
        if ((dirtyFlags & 0x601L) != 0) {

            ViewBindingAdapters.setVisibleIfEqual(this.btnDownloadErrorCanJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType, 4);
            // setRequestFocus is passed the precomputed equality flag; here it is the ==4 result,
            // the same constant this button is paired with on the next line.
            ViewBindingAdapters.setRequestFocus(this.btnDownloadErrorCannotJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeInt4);
            ViewBindingAdapters.setVisibleIfEqual(this.btnDownloadErrorCannotJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType, 4);
            ViewBindingAdapters.setRequestFocus(this.btnMemoryNotEnoughCanJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeInt6);
            ViewBindingAdapters.setVisibleIfEqual(this.btnMemoryNotEnoughCanJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType, 6);
            ViewBindingAdapters.setRequestFocus(this.btnMemoryNotEnoughCannotJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeInt5);
            ViewBindingAdapters.setVisibleIfEqual(this.btnMemoryNotEnoughCannotJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType, 5);
            ViewBindingAdapters.setVisibleIfEqual(this.imgDownloadErrorCanJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType, 4);
            ViewBindingAdapters.setVisibleIfEqual(this.imgDownloadErrorCannotJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType, 3);
            ViewBindingAdapters.setVisibleIfEqual(this.imgMemoryNotEnoughCanJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType, 6);
            ViewBindingAdapters.setVisibleIfEqual(this.imgMemoryNotEnoughCannotJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType, 5);
            // mboundView13 gets the ==3 flag and mboundView4 the ==2 flag, each matching its own
            // pairing.
            ViewBindingAdapters.setRequestFocus(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeInt3);
            ViewBindingAdapters.setVisibleIfEqual(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType, 3);
            ViewBindingAdapters.setRequestFocus(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleTypeInt2);
            ViewBindingAdapters.setVisibleIfEqual(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType, 2);
            ViewBindingAdapters.setVisibleIfEqual(this.progressLoading, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType, 1);
            ViewBindingAdapters.setVisibleIfEqual(this.textDownloadErrorCanJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType, 4);
            ViewBindingAdapters.setVisibleIfEqual(this.textDownloadErrorCannotJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType, 3);
            ViewBindingAdapters.setVisibleIfEqual(this.textLoading, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType, 1);
            ViewBindingAdapters.setVisibleIfEqual(this.textMemoryNotEnoughCanJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType, 6);
            ViewBindingAdapters.setVisibleIfEqual(this.textMemoryNotEnoughCannotJumpOver, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType, 5);
            ViewBindingAdapters.setVisibleIfEqual(this.textSuccess, androidxDatabindingViewDataBindingSafeUnboxPluginComponentPluginStatusVisibleType, 2);
        }
        // One command feeds two buttons: btnDownloadErrorCannotJumpOver and mboundView13 both
        // receive the FailCannotJumpOver command, or null if it is unset.
        if ((dirtyFlags & 0x608L) != 0) {

            ViewBindingAdapters.setClickCommand(this.btnDownloadErrorCannotJumpOver, pluginComponentPluginUpgradeFailCannotJumpOverCommandGet);
            ViewBindingAdapters.setClickCommand(this.mboundView13, pluginComponentPluginUpgradeFailCannotJumpOverCommandGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            ViewBindingAdapters.setClickCommand(this.btnMemoryNotEnoughCanJumpOver, pluginComponentPluginUpgradeMemoryNotEnoughCanJumpOverCommandGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            ViewBindingAdapters.setClickCommand(this.btnMemoryNotEnoughCannotJumpOver, pluginComponentPluginUpgradeMemoryNotEnoughCannotJumpOverCommandGet);
        }
        // mboundView18 and mboundView19 follow pluginLoadFinish rather than the status value.
        if ((dirtyFlags & 0x602L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.mboundView18, pluginComponentPluginLoadFinishGet);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView19, pluginComponentPluginLoadFinishGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            ViewBindingAdapters.setClickCommand(this.mboundView4, pluginComponentPluginUpgradeSuccessCommandGet);
        }
        // Written straight to the ProgressBar without an adapter.
        if ((dirtyFlags & 0x640L) != 0) {

            this.progressLoading.setProgress(pluginComponentProgressValueGet);
        }
        // The loading text goes through setSpannedText and is null when the component or field is
        // null.
        if ((dirtyFlags & 0x700L) != 0) {

            app.ui.binding.TextViewBindingAdapters.setSpannedText(this.textLoading, pluginComponentPluginUpgradeLoadingTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
