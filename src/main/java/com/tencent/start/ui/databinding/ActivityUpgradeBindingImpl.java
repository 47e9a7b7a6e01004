/*
 * Keeps the views of an upgrade screen in step with an UpgradeViewModel. It reads twenty
 * observable properties from the view model, listens to each one, and pushes their values into
 * text, visibility, click-command and progress adapters. A 64-bit dirty-flag word is the shared
 * state: setViewModel and invalidateAll set high bits that cover every property, while
 * onFieldChange sets the one low bit tied to whichever observable changed. executeBindings takes
 * and clears that word under the lock, then re-reads and re-registers only the properties whose
 * bits are set. It then applies only the view updates guarded by those same masks, so a change
 * reaches the views on the next binding pass.
 */
package com.tencent.start.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.ui.BR;

import app.ui.binding.ViewCommand;
import app.ui.binding.ViewCommand1;

/**
 * Binding for the upgrade layout with nineteen bound views (binding indices 0 to 18), one
 * view-model variable and twenty observable slots numbered 0 to 19; slot n always pairs with dirty
 * bit 1<<n, so slot 14 (checkProgressValue) pairs with 0x4000.
 */
public class ActivityUpgradeBindingImpl extends ActivityUpgradeBinding  {

    /**
     * Null because the layout has no included sub-bindings for mapBindings to handle.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is looked up by id here; every bound view is taken from its index in the
     * bindings array instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are assigned once at class load, shared by all instances, and handed
        // straight to mapBindings by the inflating constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView18;
    /**
     * These four views are held in this class rather than passed to the superclass:
     * executeBindings sets mboundView7 from upgradeWhatsNew, mboundView8 from upgradeTitle and
     * mboundView9 from upgradeVersionInfo, and gives mboundView18 the negation of
     * latestVersionInfoVisible.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Shares its visibility with mboundView7 and mboundView9 through the single upgradeInfoVisible
     * bit 0x20.
     */
    @NonNull
    public final android.widget.TextView mboundView8;
    /**
     * Text comes from upgradeVersionInfo (bit 0x80) and visibility from upgradeInfoVisible (bit
     * 0x20), so the two are refreshed independently.
     */
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * Inflation entry point: mapBindings walks root and collects the 19 bound views into an array
     * indexed 0 to 18, which the three-argument constructor then unpacks.
     */
    public ActivityUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the view array by fixed indices; index 0 is the root ConstraintLayout. A cast throws
     * ClassCastException if the view found at an index is not of the cast type, so indices and
     * types here must stay in step with the layout.
     */
    public ActivityUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of local observable slots, matching the ids 0 through 19 used by
        // updateRegistration in executeBindings and by onFieldChange.
        super(bindingComponent, root, 20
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
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Each bound view's tag is reset to null once mapBindings has used it to place the view in
        // the array.
        this.btnUpgradeCancel.setTag(null);
        this.btnUpgradeOk.setTag(null);
        this.contentLayout.setTag(null);
        this.imageUpgradeLogo.setTag(null);
        this.ivCertificate.setTag(null);
        // Final fields of this class can only be assigned after the super call returns, so the
        // four views the superclass does not take are set here.
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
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
        this.upgradeFailTips.setTag(null);
        this.upgradeProgressCheck.setTag(null);
        this.upgradeProgressDownload.setTag(null);
        this.upgradeTextLoading.setTag(null);
        this.upgradeTips.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flag word with the single invalidate-all bit and schedules
        // the first pass, so every view is set once even before any view model is given; with
        // none, the views receive the null, false and 0 defaults.
        invalidateAll();
    }

    /**
     * Marks everything dirty using only bit 21 (0x200000). Every guard mask in executeBindings
     * contains 0x300000, so this bit alone makes each property re-read and each view update run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough: bit 21 already falls inside every
                // guard, so any lower bits that were set add nothing.
                mDirtyFlags = 0x200000L;
        }
        // Rebinding is requested after the synchronized block ends; executeBindings takes the same
        // lock itself when it reads the flags.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. executeBindings clears the word at its start, so
     * this turns false as soon as a pass begins unless another change arrives during it.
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
     * Only the viewModel variable id is accepted; any other id leaves the binding untouched and
     * returns false. For the viewModel id, a non-null value that is not an UpgradeViewModel makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.viewmodel.UpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 20 (0x100000) instead of a single property bit. Every guard mask includes it, so
     * all twenty properties are read from the new model, each slot's observable is swapped through
     * updateRegistration, and all views are updated. Passing null leaves every property at its
     * default on the next pass: null text, false visibility and progress 0, with mboundView18
     * getting true.
     */
    @Override
    public void setViewModel(@Nullable app.viewmodel.UpgradeViewModel viewModel) {
        // Written before the monitor is entered; executeBindings copies mViewModel only after
        // taking the same lock, so a pass that sees bit 20 also sees this model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Tells listeners of this binding that its viewModel variable changed; this is separate
        // from the view refresh scheduled next.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings, which will find bit 20 set and refresh every view.
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId reports a change. The id is the slot
     * number given to updateRegistration in executeBindings, so case n must cast to the type
     * registered in slot n. Returning true makes the binding schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpgradeFailTipsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLatestVersionDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUpgradeForce((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelUpgradeCancelCommand((androidx.databinding.ObservableField<ViewCommand1<java.lang.Boolean>>) object, fieldId);
            case 4 :
                return onChangeViewModelCertificateFailTips1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUpgradeInfoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelUpgradeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUpgradeVersionInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUpgradeTipsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelLatestVersionInfoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelUpgradeTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelUpgradeProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelUpgradeWhatsNew((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelCertificateFailTips2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelCheckProgressValue((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelUpgradeBtnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelUpgradeVersionCheckVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelUpgradeCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 18 :
                return onChangeViewModelCancelUpgradeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelDownloadProgressValue((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Slot ids outside 0 to 19 are never registered by this binding, so they report no change
        // and cause no rebind.
        return false;
    }
    /**
     * Every handler below follows one rule: it sets its slot's bit only for BR._all, the id that
     * ObservableBoolean, ObservableField and ObservableInt send on set, and ignores any other id.
     * Example: upgradeFailTipsVisible.set(true) arrives as slot 0 with BR._all, sets 0x1, and the
     * next pass updates only the visibility of upgradeFailTips.
     */
    private boolean onChangeViewModelUpgradeFailTipsVisible(androidx.databinding.ObservableBoolean ViewModelUpgradeFailTipsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2: latestVersionDesc, whose value becomes the text of textUpgradeVersion.
     */
    private boolean onChangeViewModelLatestVersionDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelLatestVersionDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 shares the mask 0x30000c with bit 0x8, because upgradeForce is the argument passed
     * along with the cancel command to btnUpgradeCancel; a change to either one re-reads both.
     */
    private boolean onChangeViewModelUpgradeForce(androidx.databinding.ObservableBoolean ViewModelUpgradeForce, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8: the cancel command. Replacing the field's value rebinds the click handler of
     * btnUpgradeCancel together with the current upgradeForce value.
     */
    private boolean onChangeViewModelUpgradeCancelCommand(androidx.databinding.ObservableField<ViewCommand1<java.lang.Boolean>> ViewModelUpgradeCancelCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10: the first certificate tip, set on tvCertificateTips1 through setSpannedText rather
     * than plain setText.
     */
    private boolean onChangeViewModelCertificateFailTips1(androidx.databinding.ObservableField<java.lang.String> ViewModelCertificateFailTips1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the visibility of mboundView7, mboundView8 and mboundView9 in one step.
     */
    private boolean onChangeViewModelUpgradeInfoVisible(androidx.databinding.ObservableBoolean ViewModelUpgradeInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40: title text for mboundView8.
     */
    private boolean onChangeViewModelUpgradeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelUpgradeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80: version info text for mboundView9.
     */
    private boolean onChangeViewModelUpgradeVersionInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelUpgradeVersionInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 controls only the visibility of upgradeTips. Its text uses bit 0x400, so showing
     * the tip and filling it are updated independently.
     */
    private boolean onChangeViewModelUpgradeTipsVisible(androidx.databinding.ObservableBoolean ViewModelUpgradeTipsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 has the widest reach: one value sets the visibility of six views, and its negation
     * sets mboundView18.
     */
    private boolean onChangeViewModelLatestVersionInfoVisible(androidx.databinding.ObservableBoolean ViewModelLatestVersionInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400: tip text for upgradeTips.
     */
    private boolean onChangeViewModelUpgradeTips(androidx.databinding.ObservableField<java.lang.String> ViewModelUpgradeTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 sets the visibility of the download progress bar and its loading text together.
     */
    private boolean onChangeViewModelUpgradeProgressVisible(androidx.databinding.ObservableBoolean ViewModelUpgradeProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000: what's-new text for mboundView7.
     */
    private boolean onChangeViewModelUpgradeWhatsNew(androidx.databinding.ObservableField<java.lang.String> ViewModelUpgradeWhatsNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000: the second certificate tip, applied with plain setText.
     */
    private boolean onChangeViewModelCertificateFailTips2(androidx.databinding.ObservableField<java.lang.String> ViewModelCertificateFailTips2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 updates only the progress of upgradeProgressCheck; that bar's visibility comes
     * from bit 0x10000.
     */
    private boolean onChangeViewModelCheckProgressValue(androidx.databinding.ObservableInt ViewModelCheckProgressValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000: visibility of btnUpgradeOk.
     */
    private boolean onChangeViewModelUpgradeBtnVisible(androidx.databinding.ObservableBoolean ViewModelUpgradeBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 sets the visibility of textUpgradeVersionCheck and upgradeProgressCheck
     * together.
     */
    private boolean onChangeViewModelUpgradeVersionCheckVisible(androidx.databinding.ObservableBoolean ViewModelUpgradeVersionCheckVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000: click command for btnUpgradeOk, bound without a parameter.
     */
    private boolean onChangeViewModelUpgradeCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelUpgradeCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000: visibility of btnUpgradeCancel, applied through setVisibleOrGone, unlike the
     * other visibility bindings.
     */
    private boolean onChangeViewModelCancelUpgradeVisible(androidx.databinding.ObservableBoolean ViewModelCancelUpgradeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000: download progress. Example: setting the value to 40 marks 0x80000, only the
     * guard 0x380000 matches, and upgradeProgressDownload.setProgress(40) runs while every other
     * read and write is skipped.
     */
    private boolean onChangeViewModelDownloadProgressValue(androidx.databinding.ObservableInt ViewModelDownloadProgressValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. The read phase, for each dirty group, fetches the
     * property from the view model, re-registers its observable in the matching slot and unwraps
     * the value. The write phase pushes values into views under the same group masks. Each mask is
     * 0x300000 (view-model and invalidate-all bits) plus that property's own bit or bits, so a
     * write runs only where a fresh value was just read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared as one step under the lock. A change that arrives
        // during the pass sets new bits and, through onFieldChange, requests another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. When the view model or one of its observables is null,
        // these defaults are what reach the views.
        androidx.databinding.ObservableBoolean viewModelUpgradeFailTipsVisible = null;
        boolean viewModelUpgradeFailTipsVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLatestVersionDesc = null;
        java.lang.String viewModelLatestVersionDescGet = null;
        androidx.databinding.ObservableBoolean viewModelUpgradeForce = null;
        boolean viewModelUpgradeForceGet = false;
        androidx.databinding.ObservableBoolean viewModelUpgradeInfoVisible = null;
        boolean viewModelUpgradeInfoVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpgradeTitle = null;
        java.lang.String viewModelUpgradeTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpgradeVersionInfo = null;
        java.lang.String viewModelUpgradeVersionInfoGet = null;
        androidx.databinding.ObservableBoolean viewModelUpgradeTipsVisible = null;
        boolean viewModelUpgradeTipsVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelLatestVersionInfoVisible = null;
        boolean viewModelLatestVersionInfoVisibleGet = false;
        // Starts false but is recomputed inside its group, so with no view model it becomes true
        // and mboundView18 receives true.
        boolean viewModelLatestVersionInfoVisibleNot = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpgradeTips = null;
        java.lang.String viewModelUpgradeTipsGet = null;
        // Read once after the flags are taken, so the whole pass uses one view model even if
        // setViewModel runs meanwhile; that call sets bit 20 again for the following pass.
        app.viewmodel.UpgradeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpgradeWhatsNew = null;
        java.lang.String viewModelUpgradeWhatsNewGet = null;
        androidx.databinding.ObservableInt viewModelCheckProgressValue = null;
        int viewModelCheckProgressValueGet = 0;
        androidx.databinding.ObservableBoolean viewModelUpgradeBtnVisible = null;
        boolean viewModelUpgradeBtnVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelUpgradeProgressVisible = null;
        boolean viewModelUpgradeProgressVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelUpgradeVersionCheckVisible = null;
        boolean viewModelUpgradeVersionCheckVisibleGet = false;
        androidx.databinding.ObservableField<ViewCommand> viewModelUpgradeCommand = null;
        ViewCommand viewModelUpgradeCommandGet = null;
        androidx.databinding.ObservableField<ViewCommand1<java.lang.Boolean>> viewModelUpgradeCancelCommand = null;
        ViewCommand1<java.lang.Boolean> viewModelUpgradeCancelCommandGet = null;
        androidx.databinding.ObservableBoolean viewModelCancelUpgradeVisible = null;
        boolean viewModelCancelUpgradeVisibleGet = false;
        androidx.databinding.ObservableInt viewModelDownloadProgressValue = null;
        int viewModelDownloadProgressValueGet = 0;

        androidx.databinding.ObservableField<java.lang.String> viewModelCertificateFailTips1 = null;
        java.lang.String viewModelCertificateFailTips1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCertificateFailTips2 = null;
        java.lang.String viewModelCertificateFailTips2Get = null;

        // 0x3fffff covers bits 0 through 21. With nothing dirty, the read phase is skipped, and so
        // is every write below, since each write mask lies inside it.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Pattern repeated for each slot: fetch the observable, pass it to updateRegistration
            // so the binding listens to it (a null or different observable replaces the earlier
            // listener in that slot), then unwrap its value if the observable exists.
            if ((dirtyFlags & 0x300001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeFailTipsVisible
                        viewModelUpgradeFailTipsVisible = viewModel.getUpgradeFailTipsVisible();
                    }
                    updateRegistration(0, viewModelUpgradeFailTipsVisible);

                    if (viewModelUpgradeFailTipsVisible != null) {
                        viewModelUpgradeFailTipsVisibleGet = viewModelUpgradeFailTipsVisible.get();
                    }
            }
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.latestVersionDesc
                        viewModelLatestVersionDesc = viewModel.getLatestVersionDesc();
                    }
                    updateRegistration(1, viewModelLatestVersionDesc);

                    if (viewModelLatestVersionDesc != null) {
                        viewModelLatestVersionDescGet = viewModelLatestVersionDesc.get();
                    }
            }
            // Two properties share this group because one adapter call consumes both; slots 2 and
            // 3 are both re-registered even when only one of the bits changed.
            if ((dirtyFlags & 0x30000cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeForce
                        viewModelUpgradeForce = viewModel.getUpgradeForce();
                        // read viewModel.upgradeCancelCommand
                        viewModelUpgradeCancelCommand = viewModel.getUpgradeCancelCommand();
                    }
                    updateRegistration(2, viewModelUpgradeForce);
                    updateRegistration(3, viewModelUpgradeCancelCommand);

                    if (viewModelUpgradeForce != null) {
                        viewModelUpgradeForceGet = viewModelUpgradeForce.get();
                    }
                    if (viewModelUpgradeCancelCommand != null) {
                        viewModelUpgradeCancelCommandGet = viewModelUpgradeCancelCommand.get();
                    }
            }
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.certificateFailTips1
                        viewModelCertificateFailTips1 = viewModel.getCertificateFailTips1();
                    }
                    updateRegistration(4, viewModelCertificateFailTips1);

                    if (viewModelCertificateFailTips1 != null) {
                        viewModelCertificateFailTips1Get = viewModelCertificateFailTips1.get();
                    }
            }
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeInfoVisible
                        viewModelUpgradeInfoVisible = viewModel.getUpgradeInfoVisible();
                    }
                    updateRegistration(5, viewModelUpgradeInfoVisible);

                    if (viewModelUpgradeInfoVisible != null) {
                        viewModelUpgradeInfoVisibleGet = viewModelUpgradeInfoVisible.get();
                    }
            }
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeTitle
                        viewModelUpgradeTitle = viewModel.getUpgradeTitle();
                    }
                    updateRegistration(6, viewModelUpgradeTitle);

                    if (viewModelUpgradeTitle != null) {
                        viewModelUpgradeTitleGet = viewModelUpgradeTitle.get();
                    }
            }
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeVersionInfo
                        viewModelUpgradeVersionInfo = viewModel.getUpgradeVersionInfo();
                    }
                    updateRegistration(7, viewModelUpgradeVersionInfo);

                    if (viewModelUpgradeVersionInfo != null) {
                        viewModelUpgradeVersionInfoGet = viewModelUpgradeVersionInfo.get();
                    }
            }
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeTipsVisible
                        viewModelUpgradeTipsVisible = viewModel.getUpgradeTipsVisible();
                    }
                    updateRegistration(8, viewModelUpgradeTipsVisible);

                    if (viewModelUpgradeTipsVisible != null) {
                        viewModelUpgradeTipsVisibleGet = viewModelUpgradeTipsVisible.get();
                    }
            }
            if ((dirtyFlags & 0x300200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.latestVersionInfoVisible
                        viewModelLatestVersionInfoVisible = viewModel.getLatestVersionInfoVisible();
                    }
                    updateRegistration(9, viewModelLatestVersionInfoVisible);

                    if (viewModelLatestVersionInfoVisible != null) {
                        viewModelLatestVersionInfoVisibleGet = viewModelLatestVersionInfoVisible.get();
                    }

                    // Computed here so that mboundView18 always receives the opposite of the value
                    // given to the six views driven by latestVersionInfoVisible.
                    viewModelLatestVersionInfoVisibleNot = !viewModelLatestVersionInfoVisibleGet;
            }
            if ((dirtyFlags & 0x300400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeTips
                        viewModelUpgradeTips = viewModel.getUpgradeTips();
                    }
                    updateRegistration(10, viewModelUpgradeTips);

                    if (viewModelUpgradeTips != null) {
                        viewModelUpgradeTipsGet = viewModelUpgradeTips.get();
                    }
            }
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeProgressVisible
                        viewModelUpgradeProgressVisible = viewModel.getUpgradeProgressVisible();
                    }
                    updateRegistration(11, viewModelUpgradeProgressVisible);

                    if (viewModelUpgradeProgressVisible != null) {
                        viewModelUpgradeProgressVisibleGet = viewModelUpgradeProgressVisible.get();
                    }
            }
            if ((dirtyFlags & 0x301000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeWhatsNew
                        viewModelUpgradeWhatsNew = viewModel.getUpgradeWhatsNew();
                    }
                    updateRegistration(12, viewModelUpgradeWhatsNew);

                    if (viewModelUpgradeWhatsNew != null) {
                        viewModelUpgradeWhatsNewGet = viewModelUpgradeWhatsNew.get();
                    }
            }
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.certificateFailTips2
                        viewModelCertificateFailTips2 = viewModel.getCertificateFailTips2();
                    }
                    updateRegistration(13, viewModelCertificateFailTips2);

                    if (viewModelCertificateFailTips2 != null) {
                        viewModelCertificateFailTips2Get = viewModelCertificateFailTips2.get();
                    }
            }
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkProgressValue
                        viewModelCheckProgressValue = viewModel.getCheckProgressValue();
                    }
                    updateRegistration(14, viewModelCheckProgressValue);

                    if (viewModelCheckProgressValue != null) {
                        viewModelCheckProgressValueGet = viewModelCheckProgressValue.get();
                    }
            }
            if ((dirtyFlags & 0x308000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeBtnVisible
                        viewModelUpgradeBtnVisible = viewModel.getUpgradeBtnVisible();
                    }
                    updateRegistration(15, viewModelUpgradeBtnVisible);

                    if (viewModelUpgradeBtnVisible != null) {
                        viewModelUpgradeBtnVisibleGet = viewModelUpgradeBtnVisible.get();
                    }
            }
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeVersionCheckVisible
                        viewModelUpgradeVersionCheckVisible = viewModel.getUpgradeVersionCheckVisible();
                    }
                    updateRegistration(16, viewModelUpgradeVersionCheckVisible);

                    if (viewModelUpgradeVersionCheckVisible != null) {
                        viewModelUpgradeVersionCheckVisibleGet = viewModelUpgradeVersionCheckVisible.get();
                    }
            }
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeCommand
                        viewModelUpgradeCommand = viewModel.getUpgradeCommand();
                    }
                    updateRegistration(17, viewModelUpgradeCommand);

                    if (viewModelUpgradeCommand != null) {
                        viewModelUpgradeCommandGet = viewModelUpgradeCommand.get();
                    }
            }
            if ((dirtyFlags & 0x340000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelUpgradeVisible
                        viewModelCancelUpgradeVisible = viewModel.getCancelUpgradeVisible();
                    }
                    updateRegistration(18, viewModelCancelUpgradeVisible);

                    if (viewModelCancelUpgradeVisible != null) {
                        viewModelCancelUpgradeVisibleGet = viewModelCancelUpgradeVisible.get();
                    }
            }
            if ((dirtyFlags & 0x380000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadProgressValue
                        viewModelDownloadProgressValue = viewModel.getDownloadProgressValue();
                    }
                    updateRegistration(19, viewModelDownloadProgressValue);

                    if (viewModelDownloadProgressValue != null) {
                        viewModelDownloadProgressValueGet = viewModelDownloadProgressValue.get();
                    }
            }
        }
        // Write phase: each guard repeats a read-phase mask, so the locals used here were just
        // refreshed. A guard containing a bit that its read mask lacked would push the default
        // values into the view.
        if ((dirtyFlags & 0x340000L) != 0) {

            // The cancel button is the only view bound through setVisibleOrGone; every other
            // visibility binding here uses setVisible.
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.btnUpgradeCancel, viewModelCancelUpgradeVisibleGet);
        }
        if ((dirtyFlags & 0x30000cL) != 0) {

            // Example: if only upgradeForce changes (bit 0x4), dirtyFlags & 0x30000c is nonzero,
            // both values are re-read, and the click binding is reset with the current command and
            // the new flag.
            app.ui.binding.ViewBindingAdapters.setClickCommandWithParam(this.btnUpgradeCancel, viewModelUpgradeCancelCommandGet, viewModelUpgradeForceGet);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            app.ui.binding.ViewBindingAdapters.setClickCommand(this.btnUpgradeOk, viewModelUpgradeCommandGet);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisible(this.btnUpgradeOk, viewModelUpgradeBtnVisibleGet);
        }
        // Seven views follow one boolean: six take it directly and mboundView18 takes its
        // negation. With the value false, the six receive false and mboundView18 receives true.
        if ((dirtyFlags & 0x300200L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisible(this.imageUpgradeLogo, viewModelLatestVersionInfoVisibleGet);
            app.ui.binding.ViewBindingAdapters.setVisible(this.ivCertificate, viewModelLatestVersionInfoVisibleGet);
            app.ui.binding.ViewBindingAdapters.setVisible(this.mboundView18, viewModelLatestVersionInfoVisibleNot);
            app.ui.binding.ViewBindingAdapters.setVisible(this.textUpgradeLatest, viewModelLatestVersionInfoVisibleGet);
            app.ui.binding.ViewBindingAdapters.setVisible(this.textUpgradeVersion, viewModelLatestVersionInfoVisibleGet);
            app.ui.binding.ViewBindingAdapters.setVisible(this.tvCertificateTips1, viewModelLatestVersionInfoVisibleGet);
            app.ui.binding.ViewBindingAdapters.setVisible(this.tvCertificateTips2, viewModelLatestVersionInfoVisibleGet);
        }
        // mboundView7 gets its text and its visibility from different bits, so this text write and
        // the visibility write below can run in separate passes.
        if ((dirtyFlags & 0x301000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUpgradeWhatsNewGet);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisible(this.mboundView7, viewModelUpgradeInfoVisibleGet);
            app.ui.binding.ViewBindingAdapters.setVisible(this.mboundView8, viewModelUpgradeInfoVisibleGet);
            app.ui.binding.ViewBindingAdapters.setVisible(this.mboundView9, viewModelUpgradeInfoVisibleGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelUpgradeTitleGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelUpgradeVersionInfoGet);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUpgradeVersion, viewModelLatestVersionDescGet);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisible(this.textUpgradeVersionCheck, viewModelUpgradeVersionCheckVisibleGet);
            app.ui.binding.ViewBindingAdapters.setVisible(this.upgradeProgressCheck, viewModelUpgradeVersionCheckVisibleGet);
        }
        // setSpannedText is used here, while tvCertificateTips2 below takes plain setText.
        if ((dirtyFlags & 0x300010L) != 0) {

            app.ui.binding.TextViewBindingAdapters.setSpannedText(this.tvCertificateTips1, viewModelCertificateFailTips1Get);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertificateTips2, viewModelCertificateFailTips2Get);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisible(this.upgradeFailTips, viewModelUpgradeFailTipsVisibleGet);
        }
        // Values go straight to ProgressBar.setProgress, which clamps them to the bar's range.
        if ((dirtyFlags & 0x304000L) != 0) {

            this.upgradeProgressCheck.setProgress(viewModelCheckProgressValueGet);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            this.upgradeProgressDownload.setProgress(viewModelDownloadProgressValueGet);
        }
        // The download bar and the loading text share one visibility bit, while the bar's progress
        // uses bit 0x80000.
        if ((dirtyFlags & 0x300800L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisible(this.upgradeProgressDownload, viewModelUpgradeProgressVisibleGet);
            app.ui.binding.ViewBindingAdapters.setVisible(this.upgradeTextLoading, viewModelUpgradeProgressVisibleGet);
        }
        // Text and visibility of upgradeTips are guarded separately (0x400 and 0x100); both run on
        // a full rebind through bits 20 or 21.
        if ((dirtyFlags & 0x300400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upgradeTips, viewModelUpgradeTipsGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisible(this.upgradeTips, viewModelUpgradeTipsVisibleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.upgradeFailTipsVisible
        flag 1 (0x2L): viewModel.latestVersionDesc
        flag 2 (0x4L): viewModel.upgradeForce
        flag 3 (0x8L): viewModel.upgradeCancelCommand
        flag 4 (0x10L): viewModel.certificateFailTips1
        flag 5 (0x20L): viewModel.upgradeInfoVisible
        flag 6 (0x40L): viewModel.upgradeTitle
        flag 7 (0x80L): viewModel.upgradeVersionInfo
        flag 8 (0x100L): viewModel.upgradeTipsVisible
        flag 9 (0x200L): viewModel.latestVersionInfoVisible
        flag 10 (0x400L): viewModel.upgradeTips
        flag 11 (0x800L): viewModel.upgradeProgressVisible
        flag 12 (0x1000L): viewModel.upgradeWhatsNew
        flag 13 (0x2000L): viewModel.certificateFailTips2
        flag 14 (0x4000L): viewModel.checkProgressValue
        flag 15 (0x8000L): viewModel.upgradeBtnVisible
        flag 16 (0x10000L): viewModel.upgradeVersionCheckVisible
        flag 17 (0x20000L): viewModel.upgradeCommand
        flag 18 (0x40000L): viewModel.cancelUpgradeVisible
        flag 19 (0x80000L): viewModel.downloadProgressValue
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): null
    flag mapping end*/
}
