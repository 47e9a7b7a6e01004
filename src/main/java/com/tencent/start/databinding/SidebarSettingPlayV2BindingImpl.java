/*
 * Binds a sidebar settings layout to a guide control, a play view model and a login component, and
 * keeps its visibility switches and labels in sync with their observable fields. Each setter and
 * each observable change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * clears the bits and, for each group that is dirty, re-reads the observable, re-registers a
 * listener on it and pushes the value into the matching view. Bits 0x1 to 0x1000 are the thirteen
 * observable fields, 0x2000 to 0x8000 are the three variables, and 0x20000 means redraw
 * everything.
 */
package com.tencent.start.databinding;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.common.binding.ViewBindingAdapter;
import com.tencent.start.viewmodel.PlayViewModel;

import app.login2.LoginComponent;
import lib.shared.core.guide.GuideControl;

public class SidebarSettingPlayV2BindingImpl extends SidebarSettingPlayV2Binding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 20 to 26 of the bindings array; these views have ids but no
     * expressions, so they are only handed to the superclass and never updated here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_mode_marquee_desc, 20);
        sViewsWithIds.put(R.id.setting_delay_display, 21);
        sViewsWithIds.put(R.id.delay_left_scroll, 22);
        sViewsWithIds.put(R.id.delay_right_scroll, 23);
        sViewsWithIds.put(R.id.setting_dialog_show_keyboard, 24);
        sViewsWithIds.put(R.id.setting_dialog_feedback, 25);
        sViewsWithIds.put(R.id.setting_dialog_quit, 26);
    }
    /**
     * Bit set of pending work. It starts with all bits set, but the constructor's invalidateAll
     * replaces that with 0x20000 before any binding pass can run.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root of the layout, at bindings slot 0; it has no expression and only gets its tag cleared.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Views at slots 3, 5, 7, 8, 10, 11, 12, 14, 16 and 17 carry expressions but no id, so they
     * are held in their own fields rather than in the superclass.
     */
    @NonNull
    public final android.view.View mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.view.View mboundView12;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.view.View mboundView5;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.view.View mboundView8;

    /**
     * Inflation entry point: mapBindings walks the root and fills 27 slots (indexes 0 to 26), and
     * the id-only views land at the indexes set in sViewsWithIds.
     */
    public SidebarSettingPlayV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must hold views of the types cast below at each index; a layout change
     * that moves a view to another slot breaks these casts.
     */
    public SidebarSettingPlayV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of local observable fields, matching ids 0 to 12 used by
        // updateRegistration and onFieldChange. The views follow the superclass's parameter order,
        // with slots 20 to 26 coming from the id map (for example 22 and 23 are the two delay
        // scroll images).
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (com.tencent.start.common.view.MarqueTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.tencent.start.common.view.SideHeaderView) bindings[1]
            );
        // Clears the tag mapBindings used to find each bound view, so the view no longer looks
        // like an unmapped binding target.
        this.controlManage.setTag(null);
        this.inGameMenuGuide.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mouseTip.setTag(null);
        this.picQuality.setTag(null);
        this.settingDebugSwitch.setTag(null);
        this.settingMtkSwitch.setTag(null);
        this.settingNewGuide.setTag(null);
        this.settingUseGameMode.setTag(null);
        this.sideHeaderView.setTag(null);
        // Links this binding to the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if no variable is ever
        // set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20000, which every section mask in executeBindings includes, so the next
     * pass recomputes and re-registers all thirteen observables.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Pending means any dirty bit is still set; the flags are read under the same lock the setters
     * and change handlers use.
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
     * Dispatches by BR id to the typed setters; returns false for ids this layout does not declare
     * so the caller can tell the variable was ignored. A value of the wrong type fails with
     * ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.guideControl == variableId) {
            setGuideControl((GuideControl) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.PlayViewModel) variable);
        }
        else if (BR.loginComponent == variableId) {
            setLoginComponent((LoginComponent) variable);
        }
        else if (BR.inputComponent == variableId) {
            setInputComponent((com.tencent.start.component.InputComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit so that a pass triggered by the bit reads the new
     * object; bit 0x2000 selects both guide sections (needMouseModeTip and dpadControlGame).
     */
    @Override
    public void setGuideControl(@Nullable GuideControl GuideControl) {
        this.mGuideControl = GuideControl;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.guideControl);
        // requestRebind schedules executeBindings on the next frame rather than running it now, so
        // several setter calls in a row collapse into one pass.
        super.requestRebind();
    }
    /**
     * Bit 0x4000 re-reads all nine view model observables in the next pass, since each of their
     * masks includes it.
     */
    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.PlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 re-reads both login observables (touristUser and the inner flag).
     */
    @Override
    public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }
    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    @Override
    public void setInputComponent(@Nullable com.tencent.start.component.InputComponent InputComponent) {
        this.mInputComponent = InputComponent;
    }

    /**
     * Called by the framework when a registered observable fires; localFieldId is the id passed to
     * updateRegistration, so each case here must match the id used for that observable in
     * executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginComponentTouristUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelQualityDisabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMtkStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDebugStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeGuideControlNeedMouseModeTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelHiddenSwitchAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelUseGameModeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelDelayDisplayMenuText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLoginComponentTencentInner((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeGuideControlDpadControlGame((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelGameModeBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSideBarQualityImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIsNewGuideConfig((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is scheduled.
        return false;
    }
    /**
     * Observable fields notify with BR._all, so only that id marks bit 0x1; returning true makes
     * the framework request a rebind. Each handler below follows the same pattern with its own
     * bit.
     */
    private boolean onChangeLoginComponentTouristUser(androidx.databinding.ObservableBoolean LoginComponentTouristUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQualityDisabled(androidx.databinding.ObservableBoolean ViewModelQualityDisabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMtkStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelMtkStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebugStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelDebugStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideControlNeedMouseModeTip(androidx.databinding.ObservableBoolean GuideControlNeedMouseModeTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHiddenSwitchAvailable(androidx.databinding.ObservableBoolean ViewModelHiddenSwitchAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseGameModeVisible(androidx.databinding.ObservableBoolean ViewModelUseGameModeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelayDisplayMenuText(androidx.databinding.ObservableField<java.lang.String> ViewModelDelayDisplayMenuText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentTencentInner(androidx.databinding.ObservableBoolean LoginComponentTencentInner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideControlDpadControlGame(androidx.databinding.ObservableBoolean GuideControlDpadControlGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameModeBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelGameModeBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSideBarQualityImageVisible(androidx.databinding.ObservableBoolean ViewModelSideBarQualityImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNewGuideConfig(androidx.databinding.ObservableBoolean ViewModelIsNewGuideConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: reads only the observables whose bits are set, registers listeners on
     * the current instances and writes the views those bits control.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically; a change that arrives while views are being
        // written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals so a setter on another thread cannot swap them halfway
        // through the pass.
        GuideControl guideControl = mGuideControl;
        PlayViewModel viewModel = mViewModel;
        LoginComponent loginComponent = mLoginComponent;
        // Defaults used when a variable or its observable is null: booleans are false and strings
        // null, so the matching views are hidden or get null text.
        boolean guideControlNeedMouseModeTipGet = false;
        boolean guideControlDpadControlGameNotGet = false;
        boolean viewModelQualityDisabledNotGet = false;
        java.lang.String viewModelMtkStateText = null;
        java.lang.String viewModelDebugStateText = null;
        boolean viewModelHiddenSwitchAvailableGet = false;
        boolean viewModelUseGameModeVisibleGet = false;
        java.lang.String viewModelDelayDisplayMenuText = null;
        java.lang.String viewModelGameModeBtnText = null;
        boolean viewModelSideBarQualityImageVisibleGet = false;
        boolean viewModelIsNewGuideConfigGet = false;
        boolean loginComponentTouristUserNotGet = false;
        boolean loginComponentTencentInnerGet = false;

        // Outer mask 0x22210 is the union of the two guide sections below, so both are skipped
        // when neither the guide control, its two observables nor invalidateAll changed.
        if ((dirtyFlags & 0x22210L) != 0) {
            // 0x22010 is invalidateAll, the guide control variable or needMouseModeTip; for
            // example a new guide control sets 0x2000 and passes this test.
            if ((dirtyFlags & 0x22010L) != 0) {
                ObservableBoolean guideControlNeedMouseModeTip = null;
                if (guideControl != null) {
                    // read guideControl.needMouseModeTip
                    guideControlNeedMouseModeTip = guideControl.getNeedMouseModeTip();
                }
                // Moves listener id 4 onto the current observable, dropping the old one; a null
                // here unregisters, so a detached guide control stops producing callbacks.
                updateRegistration(4, guideControlNeedMouseModeTip);
                if (guideControlNeedMouseModeTip != null) {
                    guideControlNeedMouseModeTipGet = guideControlNeedMouseModeTip.get();
                }
            }
            // 0x22200 covers invalidateAll, the guide control or dpadControlGame.
            if ((dirtyFlags & 0x22200L) != 0) {
                ObservableBoolean guideControlDpadControlGame = null;
                if (guideControl != null) {
                    // read guideControl.dpadControlGame
                    guideControlDpadControlGame = guideControl.getDpadControlGame();
                }
                // The value is negated, so a missing guide control or observable yields true and
                // the views it drives stay visible.
                updateRegistration(9, guideControlDpadControlGame);
                // read !guideControl.dpadControlGame.get()
                guideControlDpadControlGameNotGet = !(guideControlDpadControlGame != null ? guideControlDpadControlGame.get() : false);
            }
        }
        // Outer mask 0x25cee is the union of the nine view model sections; bit 0x4000 alone makes
        // every one of them re-read.
        if ((dirtyFlags & 0x25ceeL) != 0) {
            if ((dirtyFlags & 0x24002L) != 0) {
                ObservableBoolean viewModelQualityDisabled = null;
                if (viewModel != null) {
                    // read viewModel.qualityDisabled
                    viewModelQualityDisabled = viewModel.getQualityDisabled();
                }
                // Negated like dpadControlGame: with no view model, !false gives true, so
                // picQuality is shown.
                updateRegistration(1, viewModelQualityDisabled);
                // read !viewModel.qualityDisabled.get()
                viewModelQualityDisabledNotGet = !(viewModelQualityDisabled != null ? viewModelQualityDisabled.get() : false);
            }
            // Each string section below reads its ObservableField into a local and leaves it null
            // when the view model or field is missing.
            if ((dirtyFlags & 0x24004L) != 0) {
                ObservableField<String> viewModelMtkStateTextField = null;
                if (viewModel != null) {
                    // read viewModel.mtkStateText
                    viewModelMtkStateTextField = viewModel.getMtkStateText();
                }
                updateRegistration(2, viewModelMtkStateTextField);
                if (viewModelMtkStateTextField != null) {
                    viewModelMtkStateText = viewModelMtkStateTextField.get();
                }
            }
            if ((dirtyFlags & 0x24008L) != 0) {
                ObservableField<String> viewModelDebugStateTextField = null;
                if (viewModel != null) {
                    // read viewModel.debugStateText
                    viewModelDebugStateTextField = viewModel.getDebugStateText();
                }
                updateRegistration(3, viewModelDebugStateTextField);
                if (viewModelDebugStateTextField != null) {
                    viewModelDebugStateText = viewModelDebugStateTextField.get();
                }
            }
            if ((dirtyFlags & 0x24020L) != 0) {
                ObservableBoolean viewModelHiddenSwitchAvailable = null;
                if (viewModel != null) {
                    // read viewModel.hiddenSwitchAvailable
                    viewModelHiddenSwitchAvailable = viewModel.getHiddenSwitchAvailable();
                }
                updateRegistration(5, viewModelHiddenSwitchAvailable);
                if (viewModelHiddenSwitchAvailable != null) {
                    viewModelHiddenSwitchAvailableGet = viewModelHiddenSwitchAvailable.get();
                }
            }
            if ((dirtyFlags & 0x24040L) != 0) {
                ObservableBoolean viewModelUseGameModeVisible = null;
                if (viewModel != null) {
                    // read viewModel.useGameModeVisible
                    viewModelUseGameModeVisible = viewModel.getUseGameModeVisible();
                }
                updateRegistration(6, viewModelUseGameModeVisible);
                if (viewModelUseGameModeVisible != null) {
                    viewModelUseGameModeVisibleGet = viewModelUseGameModeVisible.get();
                }
            }
            if ((dirtyFlags & 0x24080L) != 0) {
                ObservableField<String> viewModelDelayDisplayMenuTextField = null;
                if (viewModel != null) {
                    // read viewModel.delayDisplayMenuText
                    viewModelDelayDisplayMenuTextField = viewModel.getDelayDisplayMenuText();
                }
                updateRegistration(7, viewModelDelayDisplayMenuTextField);
                if (viewModelDelayDisplayMenuTextField != null) {
                    viewModelDelayDisplayMenuText = viewModelDelayDisplayMenuTextField.get();
                }
            }
            if ((dirtyFlags & 0x24400L) != 0) {
                ObservableField<String> viewModelGameModeBtnTextField = null;
                if (viewModel != null) {
                    // read viewModel.gameModeBtnText
                    viewModelGameModeBtnTextField = viewModel.getGameModeBtnText();
                }
                updateRegistration(10, viewModelGameModeBtnTextField);
                if (viewModelGameModeBtnTextField != null) {
                    viewModelGameModeBtnText = viewModelGameModeBtnTextField.get();
                }
            }
            if ((dirtyFlags & 0x24800L) != 0) {
                ObservableBoolean viewModelSideBarQualityImageVisible = null;
                if (viewModel != null) {
                    // read viewModel.sideBarQualityImageVisible
                    viewModelSideBarQualityImageVisible = viewModel.getSideBarQualityImageVisible();
                }
                updateRegistration(11, viewModelSideBarQualityImageVisible);
                if (viewModelSideBarQualityImageVisible != null) {
                    viewModelSideBarQualityImageVisibleGet = viewModelSideBarQualityImageVisible.get();
                }
            }
            if ((dirtyFlags & 0x25000L) != 0) {
                ObservableBoolean viewModelIsNewGuideConfig = null;
                if (viewModel != null) {
                    // read viewModel.isNewGuideConfig
                    viewModelIsNewGuideConfig = viewModel.getIsNewGuideConfig();
                }
                updateRegistration(12, viewModelIsNewGuideConfig);
                if (viewModelIsNewGuideConfig != null) {
                    viewModelIsNewGuideConfigGet = viewModelIsNewGuideConfig.get();
                }
            }
        }
        // Outer mask 0x28101 is the union of the two login sections: invalidateAll, the login
        // component, touristUser and the inner flag.
        if ((dirtyFlags & 0x28101L) != 0) {
            if ((dirtyFlags & 0x28001L) != 0) {
                ObservableBoolean loginComponentTouristUser = null;
                if (loginComponent != null) {
                    // read loginComponent.touristUser
                    loginComponentTouristUser = loginComponent.getTouristUser();
                }
                // Negated, so with no login component the tourist check gives true and the header
                // and its divider are shown.
                updateRegistration(0, loginComponentTouristUser);
                // read !loginComponent.touristUser.get()
                loginComponentTouristUserNotGet = !(loginComponentTouristUser != null ? loginComponentTouristUser.get() : false);
            }
            if ((dirtyFlags & 0x28100L) != 0) {
                ObservableBoolean loginComponentTencentInner = null;
                if (loginComponent != null) {
                    // read loginComponent.tencentInner
                    loginComponentTencentInner = loginComponent.getTencentInner();
                }
                updateRegistration(8, loginComponentTencentInner);
                if (loginComponentTencentInner != null) {
                    loginComponentTencentInnerGet = loginComponentTencentInner.get();
                }
            }
        }

        // Views are written only for bits set in this pass, using the same masks as the reads
        // above so an unset local default is never pushed to a view.
        if ((dirtyFlags & 0x22200L) != 0) {
            // controlManage and its divider mboundView5 are visible when the directional pad is
            // not controlling the game; for example dpadControlGame true gives !true = false and
            // both are gone.
            ViewBindingAdapter.isVisibleOrGone(this.controlManage, guideControlDpadControlGameNotGet);
            ViewBindingAdapter.isVisibleOrGone(this.mboundView5, guideControlDpadControlGameNotGet);
        }
        // Mouse tip and in-game menu guide share one flag and show or hide together.
        if ((dirtyFlags & 0x22010L) != 0) {
            ViewBindingAdapter.isVisibleOrGone(this.inGameMenuGuide, guideControlNeedMouseModeTipGet);
            ViewBindingAdapter.isVisibleOrGone(this.mouseTip, guideControlNeedMouseModeTipGet);
        }
        // New guide entry and its divider mboundView10 follow isNewGuideConfig.
        if ((dirtyFlags & 0x25000L) != 0) {
            ViewBindingAdapter.isVisibleOrGone(this.mboundView10, viewModelIsNewGuideConfigGet);
            ViewBindingAdapter.isVisibleOrGone(this.settingNewGuide, viewModelIsNewGuideConfigGet);
        }
        // Delay label text; a null string from a missing view model or field is passed straight to
        // the adapter.
        if ((dirtyFlags & 0x24080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelDelayDisplayMenuText);
        }
        // The side header and divider mboundView12 are shown only for non-tourist users.
        if ((dirtyFlags & 0x28001L) != 0) {
            ViewBindingAdapter.isVisibleOrGone(this.mboundView12, loginComponentTouristUserNotGet);
            ViewBindingAdapter.isVisibleOrGone(this.sideHeaderView, loginComponentTouristUserNotGet);
        }
        if ((dirtyFlags & 0x24004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelMtkStateText);
        }
        if ((dirtyFlags & 0x24008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelDebugStateText);
        }
        // mboundView17 is shown only when the login component's inner flag is true; default false
        // hides it.
        if ((dirtyFlags & 0x28100L) != 0) {
            ViewBindingAdapter.isVisibleOrGone(this.mboundView17, loginComponentTencentInnerGet);
        }
        // mboundView3 follows sideBarQualityImageVisible, hidden by default.
        if ((dirtyFlags & 0x24800L) != 0) {
            ViewBindingAdapter.isVisibleOrGone(this.mboundView3, viewModelSideBarQualityImageVisibleGet);
        }
        if ((dirtyFlags & 0x24400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelGameModeBtnText);
        }
        if ((dirtyFlags & 0x24040L) != 0) {
            ViewBindingAdapter.isVisibleOrGone(this.mboundView8, viewModelUseGameModeVisibleGet);
            ViewBindingAdapter.isVisibleOrGone(this.settingUseGameMode, viewModelUseGameModeVisibleGet);
        }
        // Picture quality entry is hidden only when qualityDisabled is true.
        if ((dirtyFlags & 0x24002L) != 0) {
            ViewBindingAdapter.isVisibleOrGone(this.picQuality, viewModelQualityDisabledNotGet);
        }
        // Debug and mtk switches share hiddenSwitchAvailable, so they always appear or disappear
        // together.
        if ((dirtyFlags & 0x24020L) != 0) {
            ViewBindingAdapter.isVisibleOrGone(this.settingDebugSwitch, viewModelHiddenSwitchAvailableGet);
            ViewBindingAdapter.isVisibleOrGone(this.settingMtkSwitch, viewModelHiddenSwitchAvailableGet);
        }
    }
}
