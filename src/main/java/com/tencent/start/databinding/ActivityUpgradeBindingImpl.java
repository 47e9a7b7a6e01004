/*
 * Binds the upgrade screen's views to an UpgradeViewModel through the androidx data binding
 * runtime. The constructor takes the view array filled by mapBindings, hands most views to the
 * superclass, keeps indices 7 to 9 as its own fields, and then marks everything dirty. Each
 * observable the view model exposes owns one registration slot and one bit of mDirtyFlags.
 * onFieldChange sets that bit; executeBindings takes and clears the flags, re-reads only the
 * observables whose bit (or the view-model or invalidate-all bit) is set, re-registers them in
 * their slot, and then pushes the values into the views. Every method here reads or writes
 * mDirtyFlags only under synchronized(this).
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;

/**
 * Concrete binding for the upgrade layout: the abstract parent holds the named view fields and
 * mViewModel, and this class holds the dirty-bit bookkeeping, the slot handlers and the code that
 * copies view-model values into views.
 */
public class ActivityUpgradeBindingImpl extends ActivityUpgradeBinding  {

    /**
     * Passed to mapBindings as null, so this layout brings no included sub-bindings and every
     * entry of the bindings array is a plain view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Also passed to mapBindings as null, so no extra table maps view ids to array indices for
     * this layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * TextView at bindings index 8, kept here because the parent takes no field for it;
     * executeBindings sets its text from upgradeTitle (bit 5), and its visibility from
     * upgradeInfoVisible (bit 4) together with mboundView7 and mboundView9.
     */
    @NonNull
    public final android.widget.TextView mboundView8;
    /**
     * TextView at bindings index 9; executeBindings sets its text from upgradeVersionInfo (bit 6),
     * and its visibility from the same upgradeInfoVisible value as indices 7 and 8.
     */
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * Inflation-time constructor: mapBindings walks the root and collects the layout's views into
     * an array of 17 entries (indices 0 to 16), and the other constructor then reads the views out
     * of that array.
     */
    public ActivityUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the view array in the index order used below. The 19 handed to super is the number of
     * observable slots, matching the localFieldId values 0 to 18 that onFieldChange dispatches and
     * that executeBindings registers.
     */
    public ActivityUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index must match the parent's constructor parameter order, for example 11 for
        // the cancel button and 10 for the OK button; a wrong index gives a ClassCastException or
        // binds the wrong view.
        super(bindingComponent, root, 19
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag that mapBindings used to find each view, so that tag no longer marks the
        // view once it is bound.
        this.btnUpgradeCancel.setTag(null);
        this.btnUpgradeOk.setTag(null);
        this.contentLayout.setTag(null);
        this.imageUpgradeLogo.setTag(null);
        this.ivCertificate.setTag(null);
        // Indices 7, 8 and 9 have no parent field and are stored locally, which is why they are
        // assigned here after super() returns.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textUpgradeLatest.setTag(null);
        this.textUpgradeVersion.setTag(null);
        this.textUpgradeVersionCheck.setTag(null);
        this.tvCertificateTips1.setTag(null);
        this.tvCertificateTips2.setTag(null);
        this.upgradeProgressCheck.setTag(null);
        this.upgradeProgressDownload.setTag(null);
        this.upgradeTextLoading.setTag(null);
        this.upgradeTips.setTag(null);
        // Ties this binding to the root view, so the library can find the binding from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees all views present; it
        // replaces the all-ones initial value of mDirtyFlags with only bit 20.
        invalidateAll();
    }

    /**
     * Assigns bit 20 (0x100000) instead of OR-ing, which drops any pending field bits. Nothing is
     * lost because 0x100000 is part of every mask in executeBindings: for example, 0x100000 &
     * 0x180200 is non-zero, so upgradeTips is re-read as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Asks the base class to schedule executeBindings; the flags are already set under the
        // lock, so the scheduled pass sees them.
        requestRebind();
    }

    /**
     * Reports pending work whenever any of bits 0 to 20 is set. This layout has no included
     * bindings, so only this binding's own flags are checked.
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
     * Generic setter used by the library with ids from BR: returns true only for BR.viewModel, and
     * false for any other id without touching state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if a non-null object of another type is passed under
        // the viewModel id; null passes through and clears the view model.
        if (BR.viewModel == variableId) {
            setViewModel((app.viewmodel.UpgradeViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the new view model and sets bit 19 (0x80000). Because every read block in
     * executeBindings masks with 0x180000, this one bit makes the next pass re-fetch all 19
     * observables from the new object. For example, 0x80000 & 0x181000 is non-zero, so
     * certificateFailTips2 is re-read.
     */
    public void setViewModel(@Nullable app.viewmodel.UpgradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Notifies observers of this binding that its viewModel property changed, before the
        // rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable fires. localFieldId is the slot number
     * given to updateRegistration in executeBindings, so case N must handle the same observable
     * that executeBindings registers in slot N. An unknown slot returns false, which schedules no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLatestVersionDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUpgradeForce((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUpgradeCancelCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand1<java.lang.Boolean>>) object, fieldId);
            case 3 :
                return onChangeViewModelCertificateFailTips1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUpgradeInfoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelUpgradeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUpgradeVersionInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUpgradeTipsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelLatestVersionInfoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelUpgradeTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelUpgradeProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelUpgradeWhatsNew((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCertificateFailTips2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelCheckProgressValue((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelUpgradeBtnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelUpgradeVersionCheckVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelUpgradeCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
            case 17 :
                return onChangeViewModelCancelUpgradeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelDownloadProgressValue((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Reached only for a slot outside 0 to 18, so the change is ignored.
        return false;
    }
    /**
     * Slot 0. Marks bit 0 only when the whole observable changed (BR._all); any other property id
     * returns false. Returning true lets the base class queue a rebind.
     */
    private boolean onChangeViewModelLatestVersionDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelLatestVersionDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. This bit is only in mask 0x180006, which re-reads upgradeForce together
     * with upgradeCancelCommand, because both feed the single click binding of the cancel button.
     */
    private boolean onChangeViewModelUpgradeForce(androidx.databinding.ObservableBoolean ViewModelUpgradeForce, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, which shares mask 0x180006 with upgradeForce. A new command therefore
     * re-applies the click binding with the current force flag.
     */
    private boolean onChangeViewModelUpgradeCancelCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand1<java.lang.Boolean>> ViewModelUpgradeCancelCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. Mask 0x180008 re-reads certificateFailTips1 and re-applies it only to
     * tvCertificateTips1.
     */
    private boolean onChangeViewModelCertificateFailTips1(androidx.databinding.ObservableField<java.lang.String> ViewModelCertificateFailTips1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. One value drives the visibility of all three local TextViews at indices 7
     * to 9.
     */
    private boolean onChangeViewModelUpgradeInfoVisible(androidx.databinding.ObservableBoolean ViewModelUpgradeInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, which re-reads upgradeTitle and rewrites only the text of mboundView8.
     */
    private boolean onChangeViewModelUpgradeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelUpgradeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, which rewrites only the text of mboundView9.
     */
    private boolean onChangeViewModelUpgradeVersionInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelUpgradeVersionInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80. This changes only the visibility of upgradeTips; its text is on a separate
     * bit (0x200).
     */
    private boolean onChangeViewModelUpgradeTipsVisible(androidx.databinding.ObservableBoolean ViewModelUpgradeTipsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100. The value drives the visibility of six views at once: the logo, the
     * certificate image, the two version texts and both certificate tip texts.
     */
    private boolean onChangeViewModelLatestVersionInfoVisible(androidx.databinding.ObservableBoolean ViewModelLatestVersionInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, which rewrites the text of upgradeTips.
     */
    private boolean onChangeViewModelUpgradeTips(androidx.databinding.ObservableField<java.lang.String> ViewModelUpgradeTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, which shows or hides the download progress bar and its loading text
     * together.
     */
    private boolean onChangeViewModelUpgradeProgressVisible(androidx.databinding.ObservableBoolean ViewModelUpgradeProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, which rewrites the text of mboundView7.
     */
    private boolean onChangeViewModelUpgradeWhatsNew(androidx.databinding.ObservableField<java.lang.String> ViewModelUpgradeWhatsNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000. tvCertificateTips2 receives plain setText, while tips1 goes through
     * setSpannedText.
     */
    private boolean onChangeViewModelCertificateFailTips2(androidx.databinding.ObservableField<java.lang.String> ViewModelCertificateFailTips2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000. Only mask 0x182000 contains it, so a check-progress tick re-reads and
     * re-applies just that one int. For example, dirty 0x2000 & 0x180001 is zero, so
     * latestVersionDesc is skipped.
     */
    private boolean onChangeViewModelCheckProgressValue(androidx.databinding.ObservableInt ViewModelCheckProgressValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, which controls only the OK button's visibility; its click command is on
     * bit 0x10000.
     */
    private boolean onChangeViewModelUpgradeBtnVisible(androidx.databinding.ObservableBoolean ViewModelUpgradeBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000, which shows or hides textUpgradeVersionCheck and upgradeProgressCheck
     * together.
     */
    private boolean onChangeViewModelUpgradeVersionCheckVisible(androidx.databinding.ObservableBoolean ViewModelUpgradeVersionCheckVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000, which re-applies the OK button's click command through mask 0x190000.
     */
    private boolean onChangeViewModelUpgradeCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> ViewModelUpgradeCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000, which controls only the cancel button's visibility, through
     * setVisibleOrGone rather than setVisible.
     */
    private boolean onChangeViewModelCancelUpgradeVisible(androidx.databinding.ObservableBoolean ViewModelCancelUpgradeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000, the highest field bit. Its mask 0x1c0000 re-reads the download
     * progress value and sets it on upgradeProgressDownload.
     */
    private boolean onChangeViewModelDownloadProgressValue(androidx.databinding.ObservableInt ViewModelDownloadProgressValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads every needed value from the view model and re-registers
     * the observables, then it writes to the views. Each phase tests the same per-field masks, so
     * a view is touched only if its source was re-read in this pass.
     */
    @Override
    public void executeBindings() {
        // Takes the flags and zeroes them in one locked step. A change that arrives while the
        // views are being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or an observable is null:
        // null text, false visibility, progress 0 and no command.
        java.lang.String viewModelLatestVersionDesc = null;
        boolean viewModelUpgradeForce = false;
        app.ui.binding.ViewCommand1<java.lang.Boolean> viewModelUpgradeCancelCommand = null;
        java.lang.String viewModelCertificateFailTips1 = null;
        boolean viewModelUpgradeInfoVisible = false;
        java.lang.String viewModelUpgradeTitle = null;
        java.lang.String viewModelUpgradeVersionInfo = null;
        boolean viewModelUpgradeTipsVisible = false;
        boolean viewModelLatestVersionInfoVisible = false;
        java.lang.String viewModelUpgradeTips = null;
        boolean viewModelUpgradeProgressVisible = false;
        java.lang.String viewModelUpgradeWhatsNew = null;
        java.lang.String viewModelCertificateFailTips2 = null;
        int viewModelCheckProgressValue = 0;
        boolean viewModelUpgradeBtnVisible = false;
        boolean viewModelUpgradeVersionCheckVisible = false;
        app.ui.binding.ViewCommand viewModelUpgradeCommand = null;
        boolean viewModelCancelUpgradeVisible = false;
        int viewModelDownloadProgressValue = 0;
        // Reads mViewModel once, so a concurrent setViewModel cannot mix values from two view
        // models within this pass.
        app.viewmodel.UpgradeViewModel viewModel = mViewModel;
        // These hold the observable objects themselves, which are registered in slots; the
        // matching plain locals above hold their current values.
        androidx.databinding.ObservableField<java.lang.String> viewModelLatestVersionDesc1 = null;
        androidx.databinding.ObservableBoolean viewModelUpgradeForce1 = null;
        androidx.databinding.ObservableField<app.ui.binding.ViewCommand1<java.lang.Boolean>> viewModelUpgradeCancelCommand1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCertificateFailTips11 = null;
        androidx.databinding.ObservableBoolean viewModelUpgradeInfoVisible1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpgradeTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpgradeVersionInfo1 = null;
        androidx.databinding.ObservableBoolean viewModelUpgradeTipsVisible1 = null;
        androidx.databinding.ObservableBoolean viewModelLatestVersionInfoVisible1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpgradeTips1 = null;
        androidx.databinding.ObservableBoolean viewModelUpgradeProgressVisible1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpgradeWhatsNew1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCertificateFailTips21 = null;
        androidx.databinding.ObservableInt viewModelCheckProgressValue1 = null;
        androidx.databinding.ObservableBoolean viewModelUpgradeBtnVisible1 = null;
        androidx.databinding.ObservableBoolean viewModelUpgradeVersionCheckVisible1 = null;
        androidx.databinding.ObservableField<app.ui.binding.ViewCommand> viewModelUpgradeCommand1 = null;
        androidx.databinding.ObservableBoolean viewModelCancelUpgradeVisible1 = null;
        androidx.databinding.ObservableInt viewModelDownloadProgressValue1 = null;

        // 0x1fffff covers bits 0 to 20, so this is true whenever anything at all is dirty; with
        // zero flags the reads are skipped and every view block below also fails its test.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Every mask here is 0x180000 (the view-model and invalidate-all bits) plus the
            // field's own bit, here 0x1, so the field is re-read on its own change, on a new view
            // model or on invalidateAll.
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.latestVersionDesc
                        viewModelLatestVersionDesc1 = viewModel.getLatestVersionDesc();
                    }
                    // Registers slot 0 even when the getter returned null, so the slot follows the
                    // current view model's observable instead of staying on an older one.
                    updateRegistration(0, viewModelLatestVersionDesc1);


                    // A null observable leaves the value at null, which is then written to
                    // textUpgradeVersion.
                    if (viewModelLatestVersionDesc1 != null) {
                        // read viewModel.latestVersionDesc.get()
                        viewModelLatestVersionDesc = viewModelLatestVersionDesc1.get();
                    }
            }
            // 0x6 joins bits 1 and 2, so a change to either upgradeForce or upgradeCancelCommand
            // re-reads both values for the cancel button's click binding.
            if ((dirtyFlags & 0x180006L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeForce
                        viewModelUpgradeForce1 = viewModel.getUpgradeForce();
                        // read viewModel.upgradeCancelCommand
                        viewModelUpgradeCancelCommand1 = viewModel.getUpgradeCancelCommand();
                    }
                    // Slots 1 and 2 are registered separately, so each observable keeps its own
                    // bit even though they share one read block.
                    updateRegistration(1, viewModelUpgradeForce1);
                    updateRegistration(2, viewModelUpgradeCancelCommand1);


                    // Without an observable, upgradeForce stays false and is still passed as the
                    // click parameter.
                    if (viewModelUpgradeForce1 != null) {
                        // read viewModel.upgradeForce.get()
                        viewModelUpgradeForce = viewModelUpgradeForce1.get();
                    }
                    if (viewModelUpgradeCancelCommand1 != null) {
                        // read viewModel.upgradeCancelCommand.get()
                        viewModelUpgradeCancelCommand = viewModelUpgradeCancelCommand1.get();
                    }
            }
            if ((dirtyFlags & 0x180008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.certificateFailTips1
                        viewModelCertificateFailTips11 = viewModel.getCertificateFailTips1();
                    }
                    updateRegistration(3, viewModelCertificateFailTips11);


                    if (viewModelCertificateFailTips11 != null) {
                        // read viewModel.certificateFailTips1.get()
                        viewModelCertificateFailTips1 = viewModelCertificateFailTips11.get();
                    }
            }
            // Bit 0x10: one boolean read here later controls three views.
            if ((dirtyFlags & 0x180010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeInfoVisible
                        viewModelUpgradeInfoVisible1 = viewModel.getUpgradeInfoVisible();
                    }
                    updateRegistration(4, viewModelUpgradeInfoVisible1);


                    if (viewModelUpgradeInfoVisible1 != null) {
                        // read viewModel.upgradeInfoVisible.get()
                        viewModelUpgradeInfoVisible = viewModelUpgradeInfoVisible1.get();
                    }
            }
            if ((dirtyFlags & 0x180020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeTitle
                        viewModelUpgradeTitle1 = viewModel.getUpgradeTitle();
                    }
                    updateRegistration(5, viewModelUpgradeTitle1);


                    if (viewModelUpgradeTitle1 != null) {
                        // read viewModel.upgradeTitle.get()
                        viewModelUpgradeTitle = viewModelUpgradeTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x180040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeVersionInfo
                        viewModelUpgradeVersionInfo1 = viewModel.getUpgradeVersionInfo();
                    }
                    updateRegistration(6, viewModelUpgradeVersionInfo1);


                    if (viewModelUpgradeVersionInfo1 != null) {
                        // read viewModel.upgradeVersionInfo.get()
                        viewModelUpgradeVersionInfo = viewModelUpgradeVersionInfo1.get();
                    }
            }
            if ((dirtyFlags & 0x180080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeTipsVisible
                        viewModelUpgradeTipsVisible1 = viewModel.getUpgradeTipsVisible();
                    }
                    updateRegistration(7, viewModelUpgradeTipsVisible1);


                    if (viewModelUpgradeTipsVisible1 != null) {
                        // read viewModel.upgradeTipsVisible.get()
                        viewModelUpgradeTipsVisible = viewModelUpgradeTipsVisible1.get();
                    }
            }
            // Bit 0x100: this read feeds six visibility calls below.
            if ((dirtyFlags & 0x180100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.latestVersionInfoVisible
                        viewModelLatestVersionInfoVisible1 = viewModel.getLatestVersionInfoVisible();
                    }
                    updateRegistration(8, viewModelLatestVersionInfoVisible1);


                    if (viewModelLatestVersionInfoVisible1 != null) {
                        // read viewModel.latestVersionInfoVisible.get()
                        viewModelLatestVersionInfoVisible = viewModelLatestVersionInfoVisible1.get();
                    }
            }
            if ((dirtyFlags & 0x180200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeTips
                        viewModelUpgradeTips1 = viewModel.getUpgradeTips();
                    }
                    updateRegistration(9, viewModelUpgradeTips1);


                    if (viewModelUpgradeTips1 != null) {
                        // read viewModel.upgradeTips.get()
                        viewModelUpgradeTips = viewModelUpgradeTips1.get();
                    }
            }
            if ((dirtyFlags & 0x180400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeProgressVisible
                        viewModelUpgradeProgressVisible1 = viewModel.getUpgradeProgressVisible();
                    }
                    updateRegistration(10, viewModelUpgradeProgressVisible1);


                    if (viewModelUpgradeProgressVisible1 != null) {
                        // read viewModel.upgradeProgressVisible.get()
                        viewModelUpgradeProgressVisible = viewModelUpgradeProgressVisible1.get();
                    }
            }
            if ((dirtyFlags & 0x180800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeWhatsNew
                        viewModelUpgradeWhatsNew1 = viewModel.getUpgradeWhatsNew();
                    }
                    updateRegistration(11, viewModelUpgradeWhatsNew1);


                    if (viewModelUpgradeWhatsNew1 != null) {
                        // read viewModel.upgradeWhatsNew.get()
                        viewModelUpgradeWhatsNew = viewModelUpgradeWhatsNew1.get();
                    }
            }
            if ((dirtyFlags & 0x181000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.certificateFailTips2
                        viewModelCertificateFailTips21 = viewModel.getCertificateFailTips2();
                    }
                    updateRegistration(12, viewModelCertificateFailTips21);


                    if (viewModelCertificateFailTips21 != null) {
                        // read viewModel.certificateFailTips2.get()
                        viewModelCertificateFailTips2 = viewModelCertificateFailTips21.get();
                    }
            }
            // Checked before the download block; the two progress bars have independent bits, so
            // one can update without the other.
            if ((dirtyFlags & 0x182000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkProgressValue
                        viewModelCheckProgressValue1 = viewModel.getCheckProgressValue();
                    }
                    updateRegistration(13, viewModelCheckProgressValue1);


                    if (viewModelCheckProgressValue1 != null) {
                        // read viewModel.checkProgressValue.get()
                        viewModelCheckProgressValue = viewModelCheckProgressValue1.get();
                    }
            }
            if ((dirtyFlags & 0x184000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeBtnVisible
                        viewModelUpgradeBtnVisible1 = viewModel.getUpgradeBtnVisible();
                    }
                    updateRegistration(14, viewModelUpgradeBtnVisible1);


                    if (viewModelUpgradeBtnVisible1 != null) {
                        // read viewModel.upgradeBtnVisible.get()
                        viewModelUpgradeBtnVisible = viewModelUpgradeBtnVisible1.get();
                    }
            }
            if ((dirtyFlags & 0x188000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeVersionCheckVisible
                        viewModelUpgradeVersionCheckVisible1 = viewModel.getUpgradeVersionCheckVisible();
                    }
                    updateRegistration(15, viewModelUpgradeVersionCheckVisible1);


                    if (viewModelUpgradeVersionCheckVisible1 != null) {
                        // read viewModel.upgradeVersionCheckVisible.get()
                        viewModelUpgradeVersionCheckVisible = viewModelUpgradeVersionCheckVisible1.get();
                    }
            }
            // Bit 0x10000 only; the OK button's visibility (0x4000) is re-read independently.
            if ((dirtyFlags & 0x190000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeCommand
                        viewModelUpgradeCommand1 = viewModel.getUpgradeCommand();
                    }
                    updateRegistration(16, viewModelUpgradeCommand1);


                    if (viewModelUpgradeCommand1 != null) {
                        // read viewModel.upgradeCommand.get()
                        viewModelUpgradeCommand = viewModelUpgradeCommand1.get();
                    }
            }
            // Bit 0x20000; this is the only read that feeds setVisibleOrGone.
            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelUpgradeVisible
                        viewModelCancelUpgradeVisible1 = viewModel.getCancelUpgradeVisible();
                    }
                    updateRegistration(17, viewModelCancelUpgradeVisible1);


                    if (viewModelCancelUpgradeVisible1 != null) {
                        // read viewModel.cancelUpgradeVisible.get()
                        viewModelCancelUpgradeVisible = viewModelCancelUpgradeVisible1.get();
                    }
            }
            // 0x1c0000 is 0x180000 plus bit 18 (0x40000).
            if ((dirtyFlags & 0x1c0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadProgressValue
                        viewModelDownloadProgressValue1 = viewModel.getDownloadProgressValue();
                    }
                    updateRegistration(18, viewModelDownloadProgressValue1);


                    if (viewModelDownloadProgressValue1 != null) {
                        // read viewModel.downloadProgressValue.get()
                        viewModelDownloadProgressValue = viewModelDownloadProgressValue1.get();
                    }
            }
        }
        // The view phase starts here. Each test repeats the mask of the read block that produced
        // the value, so the value used is never a stale default. For example, dirty 0x20000
        // re-reads and applies only cancel visibility.
        if ((dirtyFlags & 0x1a0000L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.btnUpgradeCancel, viewModelCancelUpgradeVisible);
        }
        if ((dirtyFlags & 0x180006L) != 0) {

            // The command and its Boolean parameter are applied together, so both must have been
            // read in this pass, which mask 0x180006 ensures.
            app.ui.binding.ViewBindingAdapters.setClickCommandWithParam(this.btnUpgradeCancel, viewModelUpgradeCancelCommand, viewModelUpgradeForce);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            app.ui.binding.ViewBindingAdapters.setClickCommand(this.btnUpgradeOk, viewModelUpgradeCommand);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            // The OK button's visibility and click command are applied in separate blocks because
            // they come from different bits.
            app.ui.binding.ViewBindingAdapters.setVisible(this.btnUpgradeOk, viewModelUpgradeBtnVisible);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            // All six views share the latestVersionInfoVisible value, so they always show or hide
            // together.
            app.ui.binding.ViewBindingAdapters.setVisible(this.imageUpgradeLogo, viewModelLatestVersionInfoVisible);
            app.ui.binding.ViewBindingAdapters.setVisible(this.ivCertificate, viewModelLatestVersionInfoVisible);
            app.ui.binding.ViewBindingAdapters.setVisible(this.textUpgradeLatest, viewModelLatestVersionInfoVisible);
            app.ui.binding.ViewBindingAdapters.setVisible(this.textUpgradeVersion, viewModelLatestVersionInfoVisible);
            app.ui.binding.ViewBindingAdapters.setVisible(this.tvCertificateTips1, viewModelLatestVersionInfoVisible);
            app.ui.binding.ViewBindingAdapters.setVisible(this.tvCertificateTips2, viewModelLatestVersionInfoVisible);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            // Text for index 7 comes from upgradeWhatsNew, while its visibility comes from the
            // separate block below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUpgradeWhatsNew);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            // One upgradeInfoVisible value controls all three views at indices 7, 8 and 9.
            app.ui.binding.ViewBindingAdapters.setVisible(this.mboundView7, viewModelUpgradeInfoVisible);
            app.ui.binding.ViewBindingAdapters.setVisible(this.mboundView8, viewModelUpgradeInfoVisible);
            app.ui.binding.ViewBindingAdapters.setVisible(this.mboundView9, viewModelUpgradeInfoVisible);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelUpgradeTitle);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelUpgradeVersionInfo);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            // textUpgradeVersion gets its text from latestVersionDesc (bit 0) and its visibility
            // from bit 8 above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUpgradeVersion, viewModelLatestVersionDesc);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            // The version-check text and its progress bar always share this visibility.
            app.ui.binding.ViewBindingAdapters.setVisible(this.textUpgradeVersionCheck, viewModelUpgradeVersionCheckVisible);
            app.ui.binding.ViewBindingAdapters.setVisible(this.upgradeProgressCheck, viewModelUpgradeVersionCheckVisible);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            // Certificate tip 1 uses setSpannedText, which differs from the plain setText used for
            // tip 2 below.
            app.ui.binding.TextViewBindingAdapters.setSpannedText(this.tvCertificateTips1, viewModelCertificateFailTips1);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertificateTips2, viewModelCertificateFailTips2);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            // Sets the value straight on the ProgressBar, which keeps it inside the bar's own
            // range, so 0 from a null observable shows an empty bar.
            this.upgradeProgressCheck.setProgress(viewModelCheckProgressValue);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

            // The download bar's progress and its visibility are separate: this uses bit 18, and
            // the visibility block below uses bit 10.
            this.upgradeProgressDownload.setProgress(viewModelDownloadProgressValue);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            // Bit 0x400 shows or hides the download bar and its loading text together.
            app.ui.binding.ViewBindingAdapters.setVisible(this.upgradeProgressDownload, viewModelUpgradeProgressVisible);
            app.ui.binding.ViewBindingAdapters.setVisible(this.upgradeTextLoading, viewModelUpgradeProgressVisible);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            // upgradeTips gets its text here from bit 0x200 and its visibility in the next block
            // from bit 0x80, so either can change without rewriting the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upgradeTips, viewModelUpgradeTips);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            // Last view update of the pass. The flags were cleared at the start, so any bit set
            // during these calls leads to a new pass rather than being dropped.
            app.ui.binding.ViewBindingAdapters.setVisible(this.upgradeTips, viewModelUpgradeTipsVisible);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.latestVersionDesc
        flag 1 (0x2L): viewModel.upgradeForce
        flag 2 (0x4L): viewModel.upgradeCancelCommand
        flag 3 (0x8L): viewModel.certificateFailTips1
        flag 4 (0x10L): viewModel.upgradeInfoVisible
        flag 5 (0x20L): viewModel.upgradeTitle
        flag 6 (0x40L): viewModel.upgradeVersionInfo
        flag 7 (0x80L): viewModel.upgradeTipsVisible
        flag 8 (0x100L): viewModel.latestVersionInfoVisible
        flag 9 (0x200L): viewModel.upgradeTips
        flag 10 (0x400L): viewModel.upgradeProgressVisible
        flag 11 (0x800L): viewModel.upgradeWhatsNew
        flag 12 (0x1000L): viewModel.certificateFailTips2
        flag 13 (0x2000L): viewModel.checkProgressValue
        flag 14 (0x4000L): viewModel.upgradeBtnVisible
        flag 15 (0x8000L): viewModel.upgradeVersionCheckVisible
        flag 16 (0x10000L): viewModel.upgradeCommand
        flag 17 (0x20000L): viewModel.cancelUpgradeVisible
        flag 18 (0x40000L): viewModel.downloadProgressValue
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
    flag mapping end*/
}
