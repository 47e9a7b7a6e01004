/*
 * Keeps the sidebar quality-setting views in step with a QualitySettingsViewModel by tracking
 * changes in a long bit mask, mDirtyFlags. Bits 0x1 to 0x1000 stand for thirteen observable values
 * of the model, 0x2000 for the model reference itself and 0x4000 for a full invalidation.
 * setViewModel, invalidateAll and the change handlers reached through onFieldChange only set bits;
 * the first two request a rebind directly, and the handlers return true so the base class requests
 * one. executeBindings later takes and clears the mask, rereads only the dirty observables,
 * re-registers listeners on them by slot number, and writes text, visibility and click commands
 * into the views whose masks match.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.ui.binding.TextViewBindingAdapters;
import app.ui.binding.ViewBindingAdapters;
import app.ui.binding.ViewCommand;
import app.ui.binding.ViewCommand1;
import app.viewmodel.QualitySettingsViewModel;

public class SidebarQualitySettingBindingImpl extends SidebarQualitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but are not tagged for binding land in slots 15 to 19 of the
        // bindings array. Slots 0 to 14 come from the tagged views of the layout, which gives the
        // 20 slots that mapBindings is asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quality_setting, 15);
        sViewsWithIds.put(R.id.quality_level_down_text, 16);
        sViewsWithIds.put(R.id.quality_level_one_text, 17);
        sViewsWithIds.put(R.id.quality_level_two_svip_image, 18);
        sViewsWithIds.put(R.id.quality_level_two_text, 19);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * mboundView0 is the root ConstraintLayout (slot 0) and mboundView1 the TextView in slot 1.
     * Neither has a field in the base class; executeBindings writes the model's try text into
     * mboundView1 and toggles its visibility.
     */
    @NonNull
    public final TextView mboundView1;

    /**
     * Starts with every bit set and is read or written only inside synchronized(this). The
     * constructor's invalidateAll replaces the value with 0x4000.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects 20 views into an array, using sViewsWithIds for slots 15
     * to 19. sIncludes is null because the layout includes no other layouts.
     */
    public SidebarQualitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed up matches slots 0 to 12 used by updateRegistration below. The array indices
     * decide which base-class field each view becomes: for example, slot 15 becomes qualitySetting
     * and slot 9 becomes qualityItem1.
     */
    public SidebarQualitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (FrameLayout) bindings[9]
            , (TextView) bindings[10]
            , (FrameLayout) bindings[11]
            , (TextView) bindings[12]
            , (FrameLayout) bindings[13]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[18]
            , (TextView) bindings[19]
            , (ImageView) bindings[8]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to find these views. The id-only
        // views in slots 15 to 19 are not touched here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.qualityItem1.setTag(null);
        this.qualityItem1Desc.setTag(null);
        this.qualityItem2.setTag(null);
        this.qualityItem2Desc.setTag(null);
        this.qualityItem3.setTag(null);
        this.qualityItem3Desc.setTag(null);
        this.qualityLevelDown.setTag(null);
        this.qualityLevelDownImage.setTag(null);
        this.qualityLevelOne.setTag(null);
        this.qualityLevelOneImage.setTag(null);
        this.qualityLevelTwo.setTag(null);
        this.qualityLevelTwoImage.setTag(null);
        this.qualityLevelTwoTryOutImage.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4000 belongs to every mask tested in executeBindings
                // (0x6000 plus one field bit, or 0x7fff), so this single bit makes every read and
                // every view update run, and older bits would add nothing.
                mDirtyFlags = 0x4000L;
        }
        // Defers the work to a later executeBindings pass instead of updating views inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one added after the last pass started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id leaves all state unchanged and
        // returns false, so the caller can tell the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((QualitySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QualitySettingsViewModel ViewModel) {
        // Bit 0x2000 is part of every per-field mask. The next pass therefore rereads each
        // observable from the new model and moves its listener registration there, or unregisters
        // it when the model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding's own viewModel property about the change before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to updateRegistration for
        // that observable. Each case must cast to the type registered in that slot; for example,
        // slot 1 is the Integer field from getQualityMode. An unknown slot returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTryTextVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCurSelectQuality((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEnhanceStatusText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelNeedDownLevel((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSdrStatusText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelHighResolutionGame((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelHighResolutionText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelLevelClickCommand((ObservableField<ViewCommand1<Integer>>) object, fieldId);
            case 8 :
                return onChangeViewModelResolutionItemClickCommand((ObservableField<ViewCommand>) object, fieldId);
            case 9 :
                return onChangeViewModelTryText((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelEnhancementItemClickStartCommand((ObservableField<ViewCommand>) object, fieldId);
            case 11 :
                return onChangeViewModelWaitTryOut((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelSdrItemClickStartCommand((ObservableField<ViewCommand>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this reacts only to BR._all, the id that ObservableBoolean and
     * ObservableField report when set. It ORs its own bit into the mask and returns true so the
     * base class requests a rebind; any other field id is ignored.
     */
    private boolean onChangeViewModelTryTextVisible(ObservableBoolean ViewModelTryTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the three selection images. Through the 0x6082 mask it also makes the next
     * pass read the mode values it is compared with.
     */
    private boolean onChangeViewModelCurSelectQuality(ObservableField<Integer> ViewModelCurSelectQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnhanceStatusText(ObservableField<String> ViewModelEnhanceStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedDownLevel(ObservableBoolean ViewModelNeedDownLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSdrStatusText(ObservableField<String> ViewModelSdrStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighResolutionGame(ObservableBoolean ViewModelHighResolutionGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighResolutionText(ObservableField<String> ViewModelHighResolutionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the next pass reread both the command and the three mode values, since the
     * level click handlers need both.
     */
    private boolean onChangeViewModelLevelClickCommand(ObservableField<ViewCommand1<Integer>> ViewModelLevelClickCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResolutionItemClickCommand(ObservableField<ViewCommand> ViewModelResolutionItemClickCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTryText(ObservableField<String> ViewModelTryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnhancementItemClickStartCommand(ObservableField<ViewCommand> ViewModelEnhancementItemClickStartCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds the observable returned by getSwitchEnabled, and its bit 0x800 drives
     * qualityLevelTwoTryOutImage.
     */
    private boolean onChangeViewModelWaitTryOut(ObservableBoolean ViewModelWaitTryOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSdrItemClickStartCommand(ObservableField<ViewCommand> ViewModelSdrItemClickStartCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a change that arrives while views
            // are being updated sets fresh bits for another pass, rather than being wiped at the
            // end of this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single model. When it is null, every
        // value below keeps its default of false, null or 0.
        QualitySettingsViewModel viewModel = mViewModel;
        boolean viewModelTryTextVisibleGet = false;
        String viewModelEnhanceStatusTextGet = null;
        int viewModelModeDefault = 0;
        int viewModelModeNone = 0;
        int viewModelModeActive = 0;
        boolean isDefaultMode = false;
        boolean isDownLevelMode = false;
        boolean isActiveMode = false;
        boolean viewModelNeedDownLevelGet = false;
        String viewModelSdrStatusTextGet = null;
        boolean viewModelHighResolutionGameGet = false;
        String viewModelHighResolutionTextGet = null;
        ViewCommand1 viewModelLevelClickCommandGet = null;
        ViewCommand viewModelFirstOptionGet = null;
        String viewModelTryTextGet = null;
        ViewCommand viewModelSecondOptionGet = null;
        boolean viewModelSwitchEnabledGet = false;
        ViewCommand viewModelThirdOptionGet = null;

        // 0x7fff covers all fifteen bits, so the reads are skipped only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each read block tests its own bit plus 0x6000, so it also runs after setViewModel or
            // invalidateAll. The block fetches the observable and re-registers slot 0 on it so
            // later changes reach onFieldChange. Only then does it read the current value.
            if ((dirtyFlags & 0x6001L) != 0) {
                    ObservableBoolean viewModelTryTextVisible = null;
                    if (viewModel != null) {
                        // read viewModel.tryTextVisible
                        viewModelTryTextVisible = viewModel.getTryVisible();
                    }
                    updateRegistration(0, viewModelTryTextVisible);

                    if (viewModelTryTextVisible != null) {
                        viewModelTryTextVisibleGet = viewModelTryTextVisible.get();
                    }
            }
            // Kept in a local because the mode block below checks it again to decide whether to
            // recompute the selection flags.
            long curSelectQualityDirty = dirtyFlags & 0x6002L;
            int viewModelCurSelectQualityGet = 0;
            if (curSelectQualityDirty != 0) {
                    ObservableField<Integer> viewModelCurSelectQuality = null;
                    if (viewModel != null) {
                        // read viewModel.curSelectQuality
                        viewModelCurSelectQuality = viewModel.getQualityMode();
                    }
                    updateRegistration(1, viewModelCurSelectQuality);

                    // safeUnbox turns both a missing field and a null Integer into 0.
                    viewModelCurSelectQualityGet = ViewDataBinding.safeUnbox(viewModelCurSelectQuality != null ? viewModelCurSelectQuality.get() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    ObservableField<String> viewModelEnhanceStatusText = null;
                    if (viewModel != null) {
                        // read viewModel.enhanceStatusText
                        viewModelEnhanceStatusText = viewModel.getPrimaryQualityText();
                    }
                    updateRegistration(2, viewModelEnhanceStatusText);

                    if (viewModelEnhanceStatusText != null) {
                        viewModelEnhanceStatusTextGet = viewModelEnhanceStatusText.get();
                    }
            }
            // The mode numbers are read when either the selection (0x2) or the level command
            // (0x80) is dirty, because both the selection images and the level click handlers use
            // them. They are plain ints, so nothing is registered for them.
            if ((dirtyFlags & 0x6082L) != 0) {
                    if (viewModel != null) {
                        viewModelModeDefault = viewModel.getModeDefault();
                        viewModelModeNone = viewModel.getModeNone();
                        viewModelModeActive = viewModel.getModeActive();
                    }
                    // Example: if the selection equals getModeDefault and the three modes differ,
                    // only isDefaultMode is true, so only qualityLevelOneImage is shown later.
                    // When only 0x80 is dirty these flags stay false, but the image updates are
                    // gated by 0x6002 and are skipped then.
                    if (curSelectQualityDirty != 0) {
                        // which level is currently selected
                        isDefaultMode = viewModelCurSelectQualityGet == viewModelModeDefault;
                        isDownLevelMode = viewModelCurSelectQualityGet == viewModelModeNone;
                        isActiveMode = viewModelCurSelectQualityGet == viewModelModeActive;
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    ObservableBoolean viewModelNeedDownLevel = null;
                    if (viewModel != null) {
                        // read viewModel.needDownLevel
                        viewModelNeedDownLevel = viewModel.getQualityVisible();
                    }
                    updateRegistration(3, viewModelNeedDownLevel);

                    if (viewModelNeedDownLevel != null) {
                        viewModelNeedDownLevelGet = viewModelNeedDownLevel.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    ObservableField<String> viewModelSdrStatusText = null;
                    if (viewModel != null) {
                        // read viewModel.sdrStatusText
                        viewModelSdrStatusText = viewModel.getSecondaryQualityText();
                    }
                    updateRegistration(4, viewModelSdrStatusText);

                    if (viewModelSdrStatusText != null) {
                        viewModelSdrStatusTextGet = viewModelSdrStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    ObservableBoolean viewModelHighResolutionGame = null;
                    if (viewModel != null) {
                        // read viewModel.highResolutionGame
                        viewModelHighResolutionGame = viewModel.getHighResolutionFlag();
                    }
                    updateRegistration(5, viewModelHighResolutionGame);

                    if (viewModelHighResolutionGame != null) {
                        viewModelHighResolutionGameGet = viewModelHighResolutionGame.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    ObservableField<String> viewModelHighResolutionText = null;
                    if (viewModel != null) {
                        // read viewModel.highResolutionText
                        viewModelHighResolutionText = viewModel.getResolutionText();
                    }
                    updateRegistration(6, viewModelHighResolutionText);

                    if (viewModelHighResolutionText != null) {
                        viewModelHighResolutionTextGet = viewModelHighResolutionText.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    ObservableField<ViewCommand1<Integer>> viewModelLevelClickCommand = null;
                    if (viewModel != null) {
                        // read viewModel.levelClickCommand
                        viewModelLevelClickCommand = viewModel.getQualityCommand();
                    }
                    updateRegistration(7, viewModelLevelClickCommand);

                    if (viewModelLevelClickCommand != null) {
                        viewModelLevelClickCommandGet = viewModelLevelClickCommand.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    ObservableField<ViewCommand> viewModelFirstOption = null;
                    if (viewModel != null) {
                        // read viewModel.resolutionItemClickCommand
                        viewModelFirstOption = viewModel.getResolutionCommand();
                    }
                    updateRegistration(8, viewModelFirstOption);

                    if (viewModelFirstOption != null) {
                        viewModelFirstOptionGet = viewModelFirstOption.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    ObservableField<String> viewModelTryText = null;
                    if (viewModel != null) {
                        // read viewModel.tryText
                        viewModelTryText = viewModel.getTryText();
                    }
                    updateRegistration(9, viewModelTryText);

                    if (viewModelTryText != null) {
                        viewModelTryTextGet = viewModelTryText.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    ObservableField<ViewCommand> viewModelSecondOption = null;
                    if (viewModel != null) {
                        // read viewModel.enhancementItemClickStartCommand
                        viewModelSecondOption = viewModel.getPrimaryCommand();
                    }
                    updateRegistration(10, viewModelSecondOption);

                    if (viewModelSecondOption != null) {
                        viewModelSecondOptionGet = viewModelSecondOption.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    ObservableBoolean viewModelSwitchEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.waitTryOut
                        viewModelSwitchEnabled = viewModel.getSwitchEnabled();
                    }
                    updateRegistration(11, viewModelSwitchEnabled);

                    if (viewModelSwitchEnabled != null) {
                        viewModelSwitchEnabledGet = viewModelSwitchEnabled.get();
                    }
            }
            // 0x7000 is the usual 0x6000 plus this field's bit 0x1000.
            if ((dirtyFlags & 0x7000L) != 0) {
                    ObservableField<ViewCommand> viewModelThirdOption = null;
                    if (viewModel != null) {
                        // read viewModel.sdrItemClickStartCommand
                        viewModelThirdOption = viewModel.getSecondaryCommand();
                    }
                    updateRegistration(12, viewModelThirdOption);

                    if (viewModelThirdOption != null) {
                        viewModelThirdOptionGet = viewModelThirdOption.get();
                    }
            }
        }
        // Each view update below uses the same mask as the read that produced its value. A view is
        // touched only when its source changed, or after a full invalidation or a model change.
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapters.setSpannedText(this.mboundView1, viewModelTryTextGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView1, Boolean.valueOf(viewModelTryTextVisibleGet));
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // The first item takes its visibility from getHighResolutionFlag, its text from
            // getResolutionText and its click command from getResolutionCommand.
            ViewBindingAdapters.setVisibleOrGone(this.qualityItem1, Boolean.valueOf(viewModelHighResolutionGameGet));
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            ViewBindingAdapters.setClickCommand(this.qualityItem1, viewModelFirstOptionGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.qualityItem1Desc, viewModelHighResolutionTextGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            ViewBindingAdapters.setClickCommand(this.qualityItem2, viewModelSecondOptionGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.qualityItem2Desc, viewModelEnhanceStatusTextGet);
        }
        // This 0x7000 gate matches the read of getSecondaryCommand above.
        if ((dirtyFlags & 0x7000L) != 0) {
            ViewBindingAdapters.setClickCommand(this.qualityItem3, viewModelThirdOptionGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.qualityItem3Desc, viewModelSdrStatusTextGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.qualityLevelDown, Boolean.valueOf(viewModelNeedDownLevelGet));
        }
        // All three rows share one command and differ only in the mode they pass with it.
        // qualityLevelDown passes getModeNone, qualityLevelOne getModeDefault and qualityLevelTwo
        // getModeActive. Those numbers come from the 0x6082 read block, which any bit in this mask
        // also triggers.
        if ((dirtyFlags & 0x6080L) != 0) {
            ViewBindingAdapters.setClickCommandWithParam(this.qualityLevelDown, viewModelLevelClickCommandGet, Integer.valueOf(viewModelModeNone));
            ViewBindingAdapters.setClickCommandWithParam(this.qualityLevelOne, viewModelLevelClickCommandGet, Integer.valueOf(viewModelModeDefault));
            ViewBindingAdapters.setClickCommandWithParam(this.qualityLevelTwo, viewModelLevelClickCommandGet, Integer.valueOf(viewModelModeActive));
        }
        // When the three mode values differ, at most one of these flags is true, so at most one
        // level image is visible.
        if ((dirtyFlags & 0x6002L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.qualityLevelDownImage, Boolean.valueOf(isDownLevelMode));
            ViewBindingAdapters.setVisibleOrGone(this.qualityLevelOneImage, Boolean.valueOf(isDefaultMode));
            ViewBindingAdapters.setVisibleOrGone(this.qualityLevelTwoImage, Boolean.valueOf(isActiveMode));
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // Follows slot 11 (getSwitchEnabled), whose change handler sets 0x800.
            ViewBindingAdapters.setVisibleOrGone(this.qualityLevelTwoTryOutImage, Boolean.valueOf(viewModelSwitchEnabledGet));
        }
    }
}
