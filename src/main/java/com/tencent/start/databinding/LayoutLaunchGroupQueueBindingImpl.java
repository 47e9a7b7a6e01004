/*
 * Binds a launch queue layout (an animation view, a queue text view, four buttons and the root
 * layout) to a LaunchViewModel. Setting the view model, or a change in one of its observables,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock. It re-reads and re-registers only the observables whose bits are set, and pushes
 * their values into the views through binding adapters. The discount button's visibility combines
 * three observables: coupon availability on the login component, getHasUpdate and isUpdating. For
 * this it uses extra decision bits 0x4000 to 0x20000, which exist only in the local copy during
 * one pass.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import com.tencent.start.common.view.StartAnimView;
import com.tencent.start.viewmodel.LaunchViewModel;

import app.game.info.GameInfo;
import app.login2.LoginComponent;
import app.ui.binding.ImageViewBindingAdapter;
import app.ui.binding.TextViewBindingAdapters;
import app.ui.binding.ViewBindingAdapters;
import app.ui.binding.ViewCommand;

/**
 * Each bound view is reached through a field of the parent binding; each observable has a numbered
 * slot, and a dirty bit equal to 1 << slot.
 */
public class LayoutLaunchGroupQueueBindingImpl extends LayoutLaunchGroupQueueBinding {

    /**
     * No other layouts are included in this one.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings locates every bound view through its tag rather than by view
     * id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings fills an array of 7 entries, indices 0 to 6, which the three-argument
     * constructor then casts to the concrete view types.
     */
    public LayoutLaunchGroupQueueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchGroupQueueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots, ids 0 to 10, shared by updateRegistration and
        // onFieldChange; index 0 is the root ConstraintLayout, and the order of the remaining
        // entries must match the parent constructor's parameters.
        super(bindingComponent, root, 11
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (StartAnimView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears each view's tag once the views are mapped, so the tags no longer hold binding
        // markers; setRootTag then ties the root view to this binding.
        this.btnQueueDiscount.setTag(null);
        this.btnQueueFirst.setTag(null);
        this.btnQueueQuit.setTag(null);
        this.btnQueueThird.setTag(null);
        this.imgQueue.setTag(null);
        this.queueInConstraintLayout.setTag(null);
        this.textQueue.setTag(null);
        setRootTag(root);
        // Runs after all view fields are assigned, because it sets the full-refresh bit and
        // requests the first rebind that writes into those views.
        invalidateAll();
    }

    /**
     * Replaces the bits rather than merging them; 0x2000 lies inside every mask that
     * executeBindings tests, so the next pass refreshes every view and re-registers every
     * observable.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits left by field changes or setViewModel that no
     * executeBindings pass has consumed yet.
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
     * Dispatches on the BR id; an id this layout does not declare returns false, so the caller can
     * tell that the variable was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LaunchViewModel) variable);
        }
        else if (BR.game == variableId) {
            setGame((GameInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 is part of every mask in executeBindings, so a new view model, or null, re-reads
     * every observable and moves each slot's registration to the new instances.
     */
    @Override
    public void setViewModel(@Nullable LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setGame(@Nullable GameInfo Game) {
        this.mGame = Game;
    }

    /**
     * Routes a change from the observable registered in slot localFieldId to its handler. The slot
     * numbers match the first argument of each updateRegistration call in executeBindings; for
     * example, slot 9 holds the field from getQueueTextValue. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQueueAnimFile((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQueueQuitCommand((ObservableField<ViewCommand>) object, fieldId);
            case 2 :
                return onChangeViewModelQueueBtnFirstVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelQueueBtnThirdText((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelQueueBtnThirdCommand((ObservableField<ViewCommand>) object, fieldId);
            case 5 :
                return onChangeViewModelQueueBtnFirstText((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLoginComponentCouponEntryVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelQueueBtnFirstCommand((ObservableField<ViewCommand>) object, fieldId);
            case 8 :
                return onChangeViewModelQueueBtnThirdVisible((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelQueueText((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelQueueBtnFirstTagVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets bit 1 << slot and returns true only for a whole-object notification
     * (BR._all); notifications for any other field id are ignored and return false. For slot 0 the
     * bit is 0x1, which makes the 0x2801 block re-read getPregameTip.
     */
    private boolean onChangeViewModelQueueAnimFile(ObservableField<java.lang.String> ViewModelQueueAnimFile, int fieldId) {
        if ((fieldId == BR._all)) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueQuitCommand(ObservableField<ViewCommand> ViewModelQueueQuitCommand, int fieldId) {
        if ((fieldId == BR._all)) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the first button's visibility and both focus requests, and it is also inside
     * 0x2c44, so a getHasUpdate change re-evaluates the discount button as well.
     */
    private boolean onChangeViewModelQueueBtnFirstVisible(ObservableBoolean ViewModelQueueBtnFirstVisible, int fieldId) {
        if ((fieldId == BR._all)) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueBtnThirdText(ObservableField<java.lang.String> ViewModelQueueBtnThirdText, int fieldId) {
        if ((fieldId == BR._all)) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueBtnThirdCommand(ObservableField<ViewCommand> ViewModelQueueBtnThirdCommand, int fieldId) {
        if ((fieldId == BR._all)) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueBtnFirstText(ObservableField<java.lang.String> ViewModelQueueBtnFirstText, int fieldId) {
        if ((fieldId == BR._all)) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 belongs only to mask 0x2c44, so a coupon change re-evaluates the combined
     * discount-button condition and touches no other view.
     */
    private boolean onChangeViewModelLoginComponentCouponEntryVisible(ObservableBoolean LoginComponentCouponEntryVisible, int fieldId) {
        if ((fieldId == BR._all)) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueBtnFirstCommand(ObservableField<ViewCommand> ViewModelQueueBtnFirstCommand, int fieldId) {
        if ((fieldId == BR._all)) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueBtnThirdVisible(ObservableBoolean ViewModelQueueBtnThirdVisible, int fieldId) {
        if ((fieldId == BR._all)) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueueText(ObservableField<java.lang.String> ViewModelQueueText, int fieldId) {
        if ((fieldId == BR._all)) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is also inside 0x2c44, so an isUpdating change recomputes the whole coupon
     * condition, not only the final read.
     */
    private boolean onChangeViewModelQueueBtnFirstTagVisible(ObservableBoolean ViewModelQueueBtnFirstTagVisible, int fieldId) {
        if ((fieldId == BR._all)) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits in one locked step, so a change arriving during the pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass works against the same view model
        // even if setViewModel runs meanwhile.
        LaunchViewModel viewModel = mViewModel;
        // These defaults remain when the view model or an observable is null: the adapters then
        // receive null text and commands and false flags.
        java.lang.String viewModelQueueAnimFileGet = null;
        ViewCommand viewModelQueueQuitCommandGet = null;
        ObservableBoolean viewModelQueueBtnFirstVisible = null;
        boolean viewModelQueueBtnFirstVisibleGet = false;
        boolean queueBtnNotVisible = false;
        java.lang.String viewModelQueueBtnThirdTextGet = null;
        boolean viewModelLoginComponentCouponAvailableGet = false;
        ViewCommand viewModelQueueBtnThirdCommandGet = null;
        java.lang.String viewModelQueueBtnFirstTextGet = null;
        ViewCommand viewModelQueueBtnFirstCommandGet = null;
        boolean viewModelShowPopupGet = false;
        java.lang.String viewModelQueueTextGet = null;
        boolean couponAvailableAndQueueBtnFirstVisible = false;
        boolean viewModelIsUpdatingGet = false;

        // 0x2fff covers the slot bits 0 to 11 plus 0x2000; the decision bits 0x4000 and above are
        // never set at this point.
        if ((dirtyFlags & 0x2fffL) != 0) {


            // Each block runs when its own slot bit, the view model bit 0x800 or the full-refresh
            // bit 0x2000 is set. updateRegistration is called even with a null observable, so the
            // slot always follows whichever instance is current.
            if ((dirtyFlags & 0x2801L) != 0) {
                    ObservableField<java.lang.String> viewModelQueueAnimFile = null;
                    if (viewModel != null) {
                        // read viewModel.queueAnimFile
                        viewModelQueueAnimFile = viewModel.getPregameTip();
                    }
                    updateRegistration(0, viewModelQueueAnimFile);

                    if (viewModelQueueAnimFile != null) {
                        viewModelQueueAnimFileGet = viewModelQueueAnimFile.get();
                    }
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                    ObservableField<ViewCommand> viewModelQueueQuitCommand = null;
                    if (viewModel != null) {
                        // read viewModel.queueQuitCommand
                        viewModelQueueQuitCommand = viewModel.getExitQueueCommand();
                    }
                    updateRegistration(1, viewModelQueueQuitCommand);

                    if (viewModelQueueQuitCommand != null) {
                        viewModelQueueQuitCommandGet = viewModelQueueQuitCommand.get();
                    }
            }
            // Besides the visibility value, this block derives the negated flag that later decides
            // whether the quit button requests focus.
            if ((dirtyFlags & 0x2804L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.queueBtnFirstVisible
                        viewModelQueueBtnFirstVisible = viewModel.getHasUpdate();
                    }
                    updateRegistration(2, viewModelQueueBtnFirstVisible);

                    if (viewModelQueueBtnFirstVisible != null) {
                        viewModelQueueBtnFirstVisibleGet = viewModelQueueBtnFirstVisible.get();
                    }

                    // read !viewModel.queueBtnFirstVisible
                    queueBtnNotVisible = !viewModelQueueBtnFirstVisibleGet;
            }
            if ((dirtyFlags & 0x2808L) != 0) {
                    ObservableField<java.lang.String> viewModelQueueBtnThirdText = null;
                    if (viewModel != null) {
                        // read viewModel.queueBtnThirdText
                        viewModelQueueBtnThirdText = viewModel.getQueueMessage();
                    }
                    updateRegistration(3, viewModelQueueBtnThirdText);

                    if (viewModelQueueBtnThirdText != null) {
                        viewModelQueueBtnThirdTextGet = viewModelQueueBtnThirdText.get();
                    }
            }
            // Mask 0x2c44 merges getHasUpdate (0x4), coupon (0x40), isUpdating (0x400), the view
            // model and full refresh, because all three observables feed the discount button.
            if ((dirtyFlags & 0x2c44L) != 0) {
                    LoginComponent viewModelLoginComponent = null;
                    ObservableBoolean viewModelLoginComponentCouponAvailable = null;
                    if (viewModel != null) {
                        // read viewModel.loginComponent
                        viewModelLoginComponent = viewModel.getLoginComponent();
                    }

                // A null login component leaves couponAvailable false and leaves slot 6 registered
                // to nothing.
                if (viewModelLoginComponent != null) {
                    // read viewModel.loginComponent.couponAvailable
                    viewModelLoginComponentCouponAvailable = viewModelLoginComponent.getCouponAvailable();
                }
                    updateRegistration(6, viewModelLoginComponentCouponAvailable);

                if (viewModelLoginComponentCouponAvailable != null) {
                    // read viewModel.loginComponent.couponAvailable.get()
                    viewModelLoginComponentCouponAvailableGet = viewModelLoginComponentCouponAvailable.get();
                }


                // Records the coupon result as bit 0x20000 (available) or 0x10000 (not) in the
                // local copy only; these bits never reach mDirtyFlags.
                if((dirtyFlags & 0x2c44L) != 0) {
                    if(viewModelLoginComponentCouponAvailableGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                    ObservableField<ViewCommand> viewModelQueueBtnThirdCommand = null;
                    if (viewModel != null) {
                        // read viewModel.queueBtnThirdCommand
                        viewModelQueueBtnThirdCommand = viewModel.getQueueCommand();
                    }
                    updateRegistration(4, viewModelQueueBtnThirdCommand);

                    if (viewModelQueueBtnThirdCommand != null) {
                        viewModelQueueBtnThirdCommandGet = viewModelQueueBtnThirdCommand.get();
                    }
            }
            if ((dirtyFlags & 0x2820L) != 0) {
                    ObservableField<java.lang.String> viewModelQueueBtnFirstText = null;
                    if (viewModel != null) {
                        // read viewModel.queueBtnFirstText
                        viewModelQueueBtnFirstText = viewModel.getDownloadText();
                    }
                    updateRegistration(5, viewModelQueueBtnFirstText);

                    if (viewModelQueueBtnFirstText != null) {
                        viewModelQueueBtnFirstTextGet = viewModelQueueBtnFirstText.get();
                    }
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                    ObservableField<ViewCommand> viewModelQueueBtnFirstCommand = null;
                    if (viewModel != null) {
                        // read viewModel.queueBtnFirstCommand
                        viewModelQueueBtnFirstCommand = viewModel.getDownloadCommand();
                    }
                    updateRegistration(7, viewModelQueueBtnFirstCommand);

                    if (viewModelQueueBtnFirstCommand != null) {
                        viewModelQueueBtnFirstCommandGet = viewModelQueueBtnFirstCommand.get();
                    }
            }
            if ((dirtyFlags & 0x2900L) != 0) {
                    ObservableBoolean viewModelShowPopup = null;
                    if (viewModel != null) {
                        // read viewModel.showPopup
                        viewModelShowPopup = viewModel.getRankVisible();
                    }
                    updateRegistration(8, viewModelShowPopup);

                    if (viewModelShowPopup != null) {
                        viewModelShowPopupGet = viewModelShowPopup.get();
                    }
            }
            if ((dirtyFlags & 0x2a00L) != 0) {
                    ObservableField<java.lang.String> viewModelQueueText = null;
                    if (viewModel != null) {
                        // read viewModel.queueText
                        viewModelQueueText = viewModel.getQueueTextValue();
                    }
                    updateRegistration(9, viewModelQueueText);

                    if (viewModelQueueText != null) {
                        viewModelQueueTextGet = viewModelQueueText.get();
                    }
            }
        }

        // the coupon branch also needs queueBtnFirstVisible when its own flag was not dirty
        if ((dirtyFlags & 0x20000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.queueBtnFirstVisible
                    viewModelQueueBtnFirstVisible = viewModel.getHasUpdate();
                }
                // Slot 2 is registered from this path too, so the discount condition stays tied to
                // getHasUpdate even when only the coupon or isUpdating changed.
                updateRegistration(2, viewModelQueueBtnFirstVisible);

            if (viewModelQueueBtnFirstVisible != null) {
                viewModelQueueBtnFirstVisibleGet = viewModelQueueBtnFirstVisible.get();
            }
        }
        // Example: couponAvailable true and getHasUpdate true give true and set 0x8000.
        // couponAvailable false gives false and sets 0x4000 without consulting getHasUpdate.
        if ((dirtyFlags & 0x2c44L) != 0) {
                // read viewModel.loginComponent.couponAvailable && viewModel.queueBtnFirstVisible
                couponAvailableAndQueueBtnFirstVisible = viewModelLoginComponentCouponAvailableGet ? viewModelQueueBtnFirstVisibleGet : false;

                if((dirtyFlags & 0x2c44L) != 0) {
                    if(couponAvailableAndQueueBtnFirstVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        // isUpdating is read and re-registered in slot 10 only when both earlier conditions hold.
        if ((dirtyFlags & 0x8000L) != 0) {
                ObservableBoolean viewModelIsUpdating = null;
                if (viewModel != null) {
                    // read viewModel.isUpdating
                    viewModelIsUpdating = viewModel.isUpdating();
                }
                updateRegistration(10, viewModelIsUpdating);

            if (viewModelIsUpdating != null) {
                viewModelIsUpdatingGet = viewModelIsUpdating.get();
            }
        }
        // Forces false whenever the combined condition fails. Example: coupon true, update true
        // and isUpdating false hide the button, while all three true show it.
        if ((dirtyFlags & 0x2c44L) == 0 || !couponAvailableAndQueueBtnFirstVisible) {
                viewModelIsUpdatingGet = false;
        }

        if ((dirtyFlags & 0x2c44L) != 0) {
                // Applied only when one of the three inputs, the view model or full refresh
                // changed; otherwise the button keeps its previous state.
                ViewBindingAdapters.setVisibleOrGone(this.btnQueueDiscount, java.lang.Boolean.valueOf(viewModelIsUpdatingGet));
        }
        // The first button takes its text from getDownloadText and its click command from
        // getDownloadCommand, and each is applied only under its own bit.
        if ((dirtyFlags & 0x2820L) != 0) {
                TextViewBindingAdapter.setText(this.btnQueueFirst, viewModelQueueBtnFirstTextGet);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
                ViewBindingAdapters.setClickCommand(this.btnQueueFirst, viewModelQueueBtnFirstCommandGet);
        }
        // The first button's visibility and both focus requests share bit 0x4, so they always
        // change together. The quit button asks for focus exactly when the first button is hidden.
        if ((dirtyFlags & 0x2804L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.btnQueueFirst, java.lang.Boolean.valueOf(viewModelQueueBtnFirstVisibleGet));
            ViewBindingAdapters.setRequestFocus(this.btnQueueFirst, viewModelQueueBtnFirstVisibleGet);
            ViewBindingAdapters.setRequestFocus(this.btnQueueQuit, queueBtnNotVisible);
        }
        // The quit button's command comes from getExitQueueCommand and is reapplied, possibly as
        // null, whenever bit 0x2 or a refresh bit is set.
        if ((dirtyFlags & 0x2802L) != 0) {
                ViewBindingAdapters.setClickCommand(this.btnQueueQuit, viewModelQueueQuitCommandGet);
        }
        // The third button takes its text from getQueueMessage, its command from getQueueCommand
        // and its visibility from getRankVisible, each under a separate bit.
        if ((dirtyFlags & 0x2808L) != 0) {
                TextViewBindingAdapter.setText(this.btnQueueThird, viewModelQueueBtnThirdTextGet);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
                ViewBindingAdapters.setClickCommand(this.btnQueueThird, viewModelQueueBtnThirdCommandGet);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
                ViewBindingAdapters.setVisibleOrGone(this.btnQueueThird, java.lang.Boolean.valueOf(viewModelShowPopupGet));
        }
        // The animation view receives the string from getPregameTip through the Lottie-file
        // adapter, null when no view model is set.
        if ((dirtyFlags & 0x2801L) != 0) {
                ImageViewBindingAdapter.setAnimLottieFile(this.imgQueue, viewModelQueueAnimFileGet);
        }
        // The queue text is passed through the spanned-text adapter rather than a plain setText.
        if ((dirtyFlags & 0x2a00L) != 0) {
                TextViewBindingAdapters.setSpannedText(this.textQueue, viewModelQueueTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.queueAnimFile
        flag 1 (0x2L): viewModel.queueQuitCommand
        flag 2 (0x4L): viewModel.queueBtnFirstVisible
        flag 3 (0x8L): viewModel.queueBtnThirdText
        flag 4 (0x10L): viewModel.queueBtnThirdCommand
        flag 5 (0x20L): viewModel.queueBtnFirstText
        flag 6 (0x40L): viewModel.loginComponent.couponAvailable
        flag 7 (0x80L): viewModel.queueBtnFirstCommand
        flag 8 (0x100L): viewModel.showPopup
        flag 9 (0x200L): viewModel.queueText
        flag 10 (0x400L): viewModel.isUpdating
        flag 11 (0x800L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): !(couponAvailable && queueBtnFirstVisible)
        flag 15 (0x8000L): couponAvailable && queueBtnFirstVisible
        flag 16 (0x10000L): !viewModel.loginComponent.couponAvailable
        flag 17 (0x20000L): viewModel.loginComponent.couponAvailable
    flag mapping end*/
}
