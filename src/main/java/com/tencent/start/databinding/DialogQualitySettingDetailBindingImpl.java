/*
 * Binds a quality-setting detail panel to a SideQualityDetailViewModel. Eleven observables on the
 * view model drive the title, the description, two images, the focus commands of three
 * StartButtons, the 4K button's text and visibility, and a switch block whose texts and image
 * follow the switch state. Setting the view model, or any change to a watched observable, sets
 * bits in mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and
 * clears those bits, re-reads only the marked observables, moves listeners onto them, and writes
 * the results into the views. A full invalidation (bit 0x1000) also applies a fixed three-colour
 * gradient to the title.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.common.binding.DelegateCommandWithParam;
import com.tencent.start.common.binding.ImageViewBindingAdapter;
import com.tencent.start.common.binding.ViewBindingAdapter;
import com.tencent.start.common.view.StartButton;
import com.tencent.start.richui.item.RoundCornerImage;
import com.tencent.start.viewmodel.SideQualityDetailViewModel;

/**
 * Holds the three views the base class does not expose and the dirty-bit state that the setters,
 * the change callbacks and executeBindings all share; every read or write of mDirtyFlags is done
 * while holding this object's lock.
 */
public class DialogQualitySettingDetailBindingImpl extends DialogQualitySettingDetailBinding {

    /**
     * The layout includes no other layouts, so there is nothing to inflate as an include.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 12 to 18 follow the expression-bound slots 0 to 11, which gives the 19
     * slots passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_quality_setting_detail_left, 12);
        sViewsWithIds.put(R.id.dialog_quality_setting_detail_guideline_left, 13);
        sViewsWithIds.put(R.id.dialog_quality_setting_detail_right, 14);
        sViewsWithIds.put(R.id.dialog_quality_setting_detail_divider, 15);
        sViewsWithIds.put(R.id.dialog_quality_setting_detail_right_title, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
        sViewsWithIds.put(R.id.tv_back, 18);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Title text at slot 2. It gets viewModel.title whenever the title changes, but gets the
     * gradient only on a full invalidation.
     */
    @NonNull
    public final TextView mboundView2;
    /**
     * Switch-state image at slot 8. Its drawable follows isSwitchOpen and its visibility follows
     * isSwitchVisible, in step with the two switch description texts.
     */
    @NonNull
    public final ImageView mboundView8;

    /**
     * Walks the inflated view tree once to fill all 19 slots, then hands the array to the main
     * constructor.
     */
    public DialogQualitySettingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public DialogQualitySettingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 as the number of observables this binding can watch, matching local field ids
        // 0 to 10 used by updateRegistration and onFieldChange. The slots are cast to the typed
        // view fields of the base class, so a slot number and its cast must agree with the layout.
        super(bindingComponent, root, 11
            , (StartButton) bindings[9]
            , (StartButton) bindings[10]
            , (StartButton) bindings[11]
            , (TextView) bindings[3]
            , (View) bindings[15]
            , (Guideline) bindings[13]
            , (RoundCornerImage) bindings[4]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[16]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (ImageView) bindings[17]
            , (TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to find each bound view, so those views' tags are
        // free again.
        this.dialogQualitySettingDetailBtn4k.setTag(null);
        this.dialogQualitySettingDetailBtnEnhancement.setTag(null);
        this.dialogQualitySettingDetailBtnSdr.setTag(null);
        this.dialogQualitySettingDetailDescription.setTag(null);
        this.dialogQualitySettingDetailImage.setTag(null);
        this.dialogQualitySettingDetailTitleImage.setTag(null);
        this.dialogQualitySettingSwitchDescriptionImage.setTag(null);
        this.dialogQualitySettingSwitchDescriptionOne.setTag(null);
        this.dialogQualitySettingSwitchDescriptionTwo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the root.
        setRootTag(root);
        // Schedules the first bind; without it the views keep their layout defaults until a
        // variable or observable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x1000 is part of every mask tested in
                // executeBindings, so this one bit forces every observable to be re-read and every
                // view to be rewritten. It is also the only bit that applies the title gradient.
                mDirtyFlags = 0x1000L;
        }
        // Queues the rebind instead of binding at once, so several changes in a row fold into one
        // executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a fresh invalidation that has not yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel belongs to this layout; for any other id the method returns false so the
        // caller can tell the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((SideQualityDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SideQualityDetailViewModel ViewModel) {
        // The reference is stored before the bit is set, so a bind triggered by that bit already
        // sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every per-observable mask in executeBindings, so a new view model,
            // or null, re-reads all eleven observables and moves the listeners onto the new ones.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id that executeBindings gave to updateRegistration. Each
        // id maps to dirty bit 1 << id, for example id 10 to 0x400, so ids, bits and the masks in
        // executeBindings must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGameCanRun4K((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnhancementItemFocusCommand((ObservableField<DelegateCommandWithParam<Boolean>>) object, fieldId);
            case 3 :
                return onChangeViewModelSupperHDQualityResolutionText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSwitchOpen((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelFourKItemFocusCommand((ObservableField<DelegateCommandWithParam<Boolean>>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSwitchVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelTitleImage((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelDetailImage((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelSdrItemFocusCommand((ObservableField<DelegateCommandWithParam<Boolean>>) object, fieldId);
            case 10 :
                return onChangeViewModelDetailDescription((ObservableField<String>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelIsGameCanRun4K(ObservableBoolean ViewModelIsGameCanRun4K, int fieldId) {
        // ObservableBoolean and ObservableField report a set with BR._all. Only that case sets bit
        // 0x1 and returns true, which lets the caller request a rebind; any other property id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes only the text of mboundView2 on the next pass.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-binds only the focus command of the enhancement button.
     */
    private boolean onChangeViewModelEnhancementItemFocusCommand(ObservableField<DelegateCommandWithParam<Boolean>> ViewModelEnhancementItemFocusCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the 4K button's text.
     */
    private boolean onChangeViewModelSupperHDQualityResolutionText(ObservableField<String> ViewModelSupperHDQualityResolutionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes both switch texts and the switch image together.
     */
    private boolean onChangeViewModelIsSwitchOpen(ObservableBoolean ViewModelIsSwitchOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-binds only the 4K button's focus command.
     */
    private boolean onChangeViewModelFourKItemFocusCommand(ObservableField<DelegateCommandWithParam<Boolean>> ViewModelFourKItemFocusCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 toggles the visibility of all four switch-block views at once.
     */
    private boolean onChangeViewModelIsSwitchVisible(ObservableBoolean ViewModelIsSwitchVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleImage(ObservableField<Integer> ViewModelTitleImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailImage(ObservableField<String> ViewModelDetailImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-binds only the SDR button's focus command.
     */
    private boolean onChangeViewModelSdrItemFocusCommand(ObservableField<DelegateCommandWithParam<Boolean>> ViewModelSdrItemFocusCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes only the description text.
     */
    private boolean onChangeViewModelDetailDescription(ObservableField<String> ViewModelDetailDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the bits and clears them under the lock. A change that arrives during
        // binding then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. These defaults are what reach the views when the view
        // model or an observable is null.
        String androidResourcesGetStringViewModelIsSwitchOpenViewModelDialogQualitySettingSwitchDescriptionOneAndroidStringSideBarQualitySwitchDescOpenViewModelDialogQualitySettingSwitchDescriptionOneAndroidStringSideBarQualitySwitchDescClose = null;
        Drawable viewModelDetailImageAndroidDrawableQualitySwitchCloseViewModelDetailImageAndroidDrawableQualitySwitchOpen = null;
        SideQualityDetailViewModel ViewModel = mViewModel;
        String androidResourcesGetStringViewModelIsSwitchOpenViewModelDialogQualitySettingSwitchDescriptionTwoAndroidStringSideBarQualitySwitchCloseViewModelDialogQualitySettingSwitchDescriptionTwoAndroidStringSideBarQualitySwitchOpen = null;
        ObservableField<DelegateCommandWithParam<Boolean>> viewModelEnhancementItemFocusCommand = null;
        DelegateCommandWithParam viewModelDetailBtnEnhancementAndroidViewFocusCommandViewModelEnhancementItemFocusCommand = null;
        ObservableBoolean viewModelIsGameCanRun4K = null;
        boolean viewModelIsGameCanRun4KGet = false;
        ObservableField<String> viewModelDetailDescription = null;
        String viewModelDetailDescriptionGet = null;
        ObservableField<Integer> viewModelTitleImage = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleImage = 0;
        ObservableBoolean viewModelIsSwitchVisible = null;
        boolean viewModelIsSwitchVisibleGet = false;
        ObservableField<DelegateCommandWithParam<Boolean>> viewModelSdrItemFocusCommand = null;
        DelegateCommandWithParam viewModelDetailBtnSdrAndroidViewFocusCommandViewModelSdrItemFocusCommand = null;
        ObservableBoolean viewModelIsSwitchOpen = null;
        boolean viewModelIsSwitchOpenGet = false;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelSupperHDQualityResolutionText = null;
        String viewModelSupperHDQualityResolutionTextGet = null;
        ObservableField<String> viewModelDetailImage = null;
        String viewModelDetailImageGet = null;
        ObservableField<DelegateCommandWithParam<Boolean>> viewModelFourKItemFocusCommand = null;
        DelegateCommandWithParam viewModelDetailBtn4kAndroidViewFocusCommandViewModelFourKItemFocusCommand = null;

        // The mask 0x1fff covers bits 0 to 12. This first phase only reads values; the second
        // phase writes them to views using the same masks. Each read mask must equal its write
        // mask, or a view would receive the default of a local that was never read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is one observable's bit plus 0x800 (new view model) and 0x1000 (full
            // invalidation). For example, 0x1801 = 0x1000 | 0x800 | 0x1 for isGameCanRun4K.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.isGameCanRun4K
                        viewModelIsGameCanRun4K = ViewModel.isGameCanRun4K();
                    }
                    // Runs even when the view model is null. That drops the listener on the
                    // previous observable, or moves it to the current one, so stale observables
                    // stop triggering rebinds.
                    updateRegistration(0, viewModelIsGameCanRun4K);
                    if (viewModelIsGameCanRun4K != null) {
                        // read viewModel.isGameCanRun4K.get()
                        viewModelIsGameCanRun4KGet = viewModelIsGameCanRun4K.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.title
                        viewModelTitle = ViewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.enhancementItemFocusCommand
                        viewModelEnhancementItemFocusCommand = ViewModel.getEnhancementItemFocusCommand();
                    }
                    updateRegistration(2, viewModelEnhancementItemFocusCommand);
                    if (viewModelEnhancementItemFocusCommand != null) {
                        // read viewModel.enhancementItemFocusCommand.get()
                        viewModelDetailBtnEnhancementAndroidViewFocusCommandViewModelEnhancementItemFocusCommand = viewModelEnhancementItemFocusCommand.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.supperHDQualityResolutionText
                        viewModelSupperHDQualityResolutionText = ViewModel.getSupperHDQualityResolutionText();
                    }
                    updateRegistration(3, viewModelSupperHDQualityResolutionText);
                    if (viewModelSupperHDQualityResolutionText != null) {
                        // read viewModel.supperHDQualityResolutionText.get()
                        viewModelSupperHDQualityResolutionTextGet = viewModelSupperHDQualityResolutionText.get();
                    }
            }
            // Example: setting isSwitchOpen to true sets 0x10 through onFieldChange. The next pass
            // matches only the 0x1810 masks, so only the two switch texts and the switch image
            // change.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.isSwitchOpen
                        viewModelIsSwitchOpen = ViewModel.isSwitchOpen();
                    }
                    updateRegistration(4, viewModelIsSwitchOpen);
                    if (viewModelIsSwitchOpen != null) {
                        // read viewModel.isSwitchOpen.get()
                        viewModelIsSwitchOpenGet = viewModelIsSwitchOpen.get();
                    }
            if((dirtyFlags & 0x1810L) != 0) {
                if(viewModelIsSwitchOpenGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                }
            }


                    // read viewModel.isSwitchOpen.get() ? @string/side_bar_quality_switch_close : @string/side_bar_quality_switch_open
                    androidResourcesGetStringViewModelIsSwitchOpenViewModelDialogQualitySettingSwitchDescriptionTwoAndroidStringSideBarQualitySwitchCloseViewModelDialogQualitySettingSwitchDescriptionTwoAndroidStringSideBarQualitySwitchOpen = ((viewModelIsSwitchOpenGet) ? (dialogQualitySettingSwitchDescriptionTwo.getResources().getString(R.string.side_bar_quality_switch_close)) : (dialogQualitySettingSwitchDescriptionTwo.getResources().getString(R.string.side_bar_quality_switch_open)));
                    // read viewModel.isSwitchOpen.get() ? @drawable/quality_switch_open : @drawable/quality_switch_close
                    viewModelDetailImageAndroidDrawableQualitySwitchCloseViewModelDetailImageAndroidDrawableQualitySwitchOpen = ((viewModelIsSwitchOpenGet) ? (ViewDataBinding.getDrawableFromResource(mboundView8, R.drawable.quality_switch_open)) : (ViewDataBinding.getDrawableFromResource(mboundView8, R.drawable.quality_switch_close)));
                    // read viewModel.isSwitchOpen.get() ? @string/side_bar_quality_switch_desc_open : @string/side_bar_quality_switch_desc_close
                    androidResourcesGetStringViewModelIsSwitchOpenViewModelDialogQualitySettingSwitchDescriptionOneAndroidStringSideBarQualitySwitchDescOpenViewModelDialogQualitySettingSwitchDescriptionOneAndroidStringSideBarQualitySwitchDescClose = ((viewModelIsSwitchOpenGet) ? (dialogQualitySettingSwitchDescriptionOne.getResources().getString(R.string.side_bar_quality_switch_desc_open)) : (dialogQualitySettingSwitchDescriptionOne.getResources().getString(R.string.side_bar_quality_switch_desc_close)));
            }
            // The 4K button takes its text, focus command and visibility from three separate
            // observables, so 0x1808, 0x1820 and 0x1801 each update only their own aspect.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.fourKItemFocusCommand
                        viewModelFourKItemFocusCommand = ViewModel.getFourKItemFocusCommand();
                    }
                    updateRegistration(5, viewModelFourKItemFocusCommand);
                    if (viewModelFourKItemFocusCommand != null) {
                        // read viewModel.fourKItemFocusCommand.get()
                        viewModelDetailBtn4kAndroidViewFocusCommandViewModelFourKItemFocusCommand = viewModelFourKItemFocusCommand.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.isSwitchVisible
                        viewModelIsSwitchVisible = ViewModel.isSwitchVisible();
                    }
                    updateRegistration(6, viewModelIsSwitchVisible);
                    if (viewModelIsSwitchVisible != null) {
                        // read viewModel.isSwitchVisible.get()
                        viewModelIsSwitchVisibleGet = viewModelIsSwitchVisible.get();
                    }
            }
            // Unlike the other blocks, a missing observable or a null value becomes 0 through
            // safeUnbox, so the title image receives an int in every case.
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.titleImage
                        viewModelTitleImage = ViewModel.getTitleImage();
                    }
                    updateRegistration(7, viewModelTitleImage);
                    // read ViewDataBinding.safeUnbox(viewModel.titleImage.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTitleImage = ViewDataBinding.safeUnbox(viewModelTitleImage != null ? viewModelTitleImage.get() : null);
            }
            // The detail image is a string handed to setImageUrl, while the title image is a
            // resource id.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.detailImage
                        viewModelDetailImage = ViewModel.getDetailImage();
                    }
                    updateRegistration(8, viewModelDetailImage);
                    if (viewModelDetailImage != null) {
                        // read viewModel.detailImage.get()
                        viewModelDetailImageGet = viewModelDetailImage.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.sdrItemFocusCommand
                        viewModelSdrItemFocusCommand = ViewModel.getSdrItemFocusCommand();
                    }
                    updateRegistration(9, viewModelSdrItemFocusCommand);
                    if (viewModelSdrItemFocusCommand != null) {
                        // read viewModel.sdrItemFocusCommand.get()
                        viewModelDetailBtnSdrAndroidViewFocusCommandViewModelSdrItemFocusCommand = viewModelSdrItemFocusCommand.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.detailDescription
                        viewModelDetailDescription = ViewModel.getDetailDescription();
                    }
                    updateRegistration(10, viewModelDetailDescription);
                    if (viewModelDetailDescription != null) {
                        // read viewModel.detailDescription.get()
                        viewModelDetailDescriptionGet = viewModelDetailDescription.get();
                    }
            }
        }
        // Second phase: writes the values read above into the views, in an order independent of
        // the reads.
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.dialogQualitySettingDetailBtn4k, viewModelSupperHDQualityResolutionTextGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // A null observable or value passes null as the focus command.
            ViewBindingAdapter.focusChangeCommand(this.dialogQualitySettingDetailBtn4k, viewModelDetailBtn4kAndroidViewFocusCommandViewModelFourKItemFocusCommand);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Visibility follows isGameCanRun4K; false is passed when the view model or observable
            // is missing.
            ViewBindingAdapter.isVisibleOrGone(this.dialogQualitySettingDetailBtn4k, viewModelIsGameCanRun4KGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            ViewBindingAdapter.focusChangeCommand(this.dialogQualitySettingDetailBtnEnhancement, viewModelDetailBtnEnhancementAndroidViewFocusCommandViewModelEnhancementItemFocusCommand);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            ViewBindingAdapter.focusChangeCommand(this.dialogQualitySettingDetailBtnSdr, viewModelDetailBtnSdrAndroidViewFocusCommandViewModelSdrItemFocusCommand);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            TextViewBindingAdapter.setText(this.dialogQualitySettingDetailDescription, viewModelDetailDescriptionGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Receives null when there is no view model or no detailImage observable.
            ImageViewBindingAdapter.setImageUrl(this.dialogQualitySettingDetailImage, viewModelDetailImageGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            ImageViewBindingAdapter.setImageResource(this.dialogQualitySettingDetailTitleImage, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleImage);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // One flag drives four views: the switch description image, both description texts and
            // the switch-state image at slot 8.
            ViewBindingAdapter.isVisibleOrGone(this.dialogQualitySettingSwitchDescriptionImage, viewModelIsSwitchVisibleGet);
            ViewBindingAdapter.isVisibleOrGone(this.dialogQualitySettingSwitchDescriptionOne, viewModelIsSwitchVisibleGet);
            ViewBindingAdapter.isVisibleOrGone(this.dialogQualitySettingSwitchDescriptionTwo, viewModelIsSwitchVisibleGet);
            ViewBindingAdapter.isVisibleOrGone(this.mboundView8, viewModelIsSwitchVisibleGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Both texts and the drawable were chosen in the isSwitchOpen block from the views'
            // own resources, so all three switch together.
            TextViewBindingAdapter.setText(this.dialogQualitySettingSwitchDescriptionOne, androidResourcesGetStringViewModelIsSwitchOpenViewModelDialogQualitySettingSwitchDescriptionOneAndroidStringSideBarQualitySwitchDescOpenViewModelDialogQualitySettingSwitchDescriptionOneAndroidStringSideBarQualitySwitchDescClose);
            TextViewBindingAdapter.setText(this.dialogQualitySettingSwitchDescriptionTwo, androidResourcesGetStringViewModelIsSwitchOpenViewModelDialogQualitySettingSwitchDescriptionTwoAndroidStringSideBarQualitySwitchCloseViewModelDialogQualitySettingSwitchDescriptionTwoAndroidStringSideBarQualitySwitchOpen);

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewModelDetailImageAndroidDrawableQualitySwitchCloseViewModelDetailImageAndroidDrawableQualitySwitchOpen);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        // The colours come from resources and do not depend on the view model. The gradient is
        // therefore applied only under bit 0x1000, on the first bind and after invalidateAll;
        // setViewModel alone does not reapply it.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.tencent.start.common.binding.TextViewBindingAdapter.setTextLinearGradientColor(this.mboundView2, ViewDataBinding.getColorFromResource(mboundView2, R.color.svip_text_begin_color), ViewDataBinding.getColorFromResource(this.mboundView2, R.color.svip_text_mid_color), ViewDataBinding.getColorFromResource(this.mboundView2, R.color.svip_text_end_color));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isGameCanRun4K
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.enhancementItemFocusCommand
        flag 3 (0x8L): viewModel.supperHDQualityResolutionText
        flag 4 (0x10L): viewModel.isSwitchOpen
        flag 5 (0x20L): viewModel.fourKItemFocusCommand
        flag 6 (0x40L): viewModel.isSwitchVisible
        flag 7 (0x80L): viewModel.titleImage
        flag 8 (0x100L): viewModel.detailImage
        flag 9 (0x200L): viewModel.sdrItemFocusCommand
        flag 10 (0x400L): viewModel.detailDescription
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
        flags 13-18 (0x2000L-0x40000L): set from viewModel.isSwitchOpen while binding
    flag mapping end*/
}
