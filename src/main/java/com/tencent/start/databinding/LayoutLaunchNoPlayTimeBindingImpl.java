/*
 * Keeps the no-play-time layout's three named buttons, an extra button and its text view in step
 * with a LaunchViewModel. setViewModel and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, reads each model
 * observable whose own bit, the model bit or the all bit is set, registers it in a numbered slot,
 * and writes its value to the views. A registered observable's change comes back through
 * onFieldChange, which turns the slot number into one bit and returns true so that another pass
 * runs. The extra button's visibility is chained: the login component's coupon flag, then the
 * loading flag, then the loading-colour flag, each read only when the one before is true.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import com.tencent.start.viewmodel.LaunchViewModel;

import app.ui.binding.ViewBindingAdapters;
import app.ui.binding.ViewCommand;
import app.login2.LoginComponent;

public class LayoutLaunchNoPlayTimeBindingImpl extends LayoutLaunchNoPlayTimeBinding  {

    /**
     * A null includes table means mapBindings has no nested layouts to descend into.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id instead of by binding tag; the image lands at slot 6, the last of
     * the seven slots mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_game_time_runs_out, 6);
    }
    /**
     * Root layout from slot 0, kept here because the abstract base class has no field for it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Button from slot 3 whose only bound property is visibility, taken from the chained coupon,
     * loading and loading-colour flags.
     */
    @NonNull
    public final Button mboundView3;

    public LayoutLaunchNoPlayTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, slots 0 to 6; the array is handed on to the
        // next constructor, which casts and stores each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutLaunchNoPlayTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen observable slots, 0 to 12, one for each model value executeBindings registers;
        // slot numbers must match the cases in onFieldChange. Array slots 2, 4 and 5 are the
        // first, second and third buttons, 6 the image and 1 the text.
        super(bindingComponent, root, 13
            , (Button) bindings[2]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            );
        // Clears the lookup tags mapBindings used to find these views, now that each is held in a
        // field.
        this.btnFirstGameTimeRunsOut.setTag(null);
        this.btnSecondGameTimeRunsOut.setTag(null);
        this.btnThirdGameTimeRunsOut.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.textGameTimeRunsOut.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Must run last in the constructor, after every field is set, because it schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value of the field; bit 14
                // alone is enough because each of the thirteen value masks in executeBindings
                // includes it, so the next pass reads everything.
                mDirtyFlags = 0x4000L;
        }
        // Only schedules a pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the stored flags only ever hold bits 0 to 14; the derived bits 15
            // to 18 exist only in the local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.LaunchViewModel ViewModel) {
        // The field itself is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 13 marks the model as replaced, and every value mask includes it, so the next
            // pass re-reads and re-registers all observables from the new model, or registers null
            // in each slot when the model is null.
            mDirtyFlags |= 0x2000L;
        }
        // The binding is itself observable, so listeners on its viewModel property learn of the
        // change before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings and
        // object is the observable held there; any id outside 0 to 12 returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameTimeRunsOutButtonSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGameTimeRunsOutButtonFirstVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelGameTimeRunsOutButtonThirdCommand((ObservableField<ViewCommand>) object, fieldId);
            case 3 :
                return onChangeViewModelLoginComponentCouponEntryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelGameTimeRunsOutButtonSecondVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLayoutGameTimeRunsOutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelGameTimeRunsOutText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelGameTimeRunsOutButtonFirstCommand((ObservableField<ViewCommand>) object, fieldId);
            case 8 :
                return onChangeViewModelGameTimeRunsOutButtonThirdVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelGameTimeRunsOutButtonSecondCommand((ObservableField<ViewCommand>) object, fieldId);
            case 10 :
                return onChangeViewModelGameTimeRunsOutButtonThirdText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelGameTimeRunsOutButtonFirstTagVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelGameTimeRunsOutButtonFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id for a whole-value change, sets the slot's bit and returns true; any
     * other property id returns false and leaves the flags as they are, and every handler below
     * follows the same rule with its own bit.
     */
    private boolean onChangeViewModelGameTimeRunsOutButtonSecondText(androidx.databinding.ObservableField<java.lang.String> ViewModelGameTimeRunsOutButtonSecondText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelGameTimeRunsOutButtonFirstVisible(androidx.databinding.ObservableBoolean ViewModelGameTimeRunsOutButtonFirstVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelGameTimeRunsOutButtonThirdCommand(ObservableField<ViewCommand> ViewModelGameTimeRunsOutButtonThirdCommand, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 holds the coupon observable, not the login component; a replaced login component is
     * only seen when some bit in mask 0x680a makes executeBindings call getLoginComponent again.
     */
    private boolean onChangeViewModelLoginComponentCouponEntryVisible(androidx.databinding.ObservableBoolean ViewModelLoginComponentCouponEntryVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelGameTimeRunsOutButtonSecondVisible(androidx.databinding.ObservableBoolean ViewModelGameTimeRunsOutButtonSecondVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLayoutGameTimeRunsOutVisible(androidx.databinding.ObservableBoolean ViewModelLayoutGameTimeRunsOutVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelGameTimeRunsOutText(androidx.databinding.ObservableField<java.lang.String> ViewModelGameTimeRunsOutText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelGameTimeRunsOutButtonFirstCommand(ObservableField<ViewCommand> ViewModelGameTimeRunsOutButtonFirstCommand, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelGameTimeRunsOutButtonThirdVisible(androidx.databinding.ObservableBoolean ViewModelGameTimeRunsOutButtonThirdVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelGameTimeRunsOutButtonSecondCommand(ObservableField<ViewCommand> ViewModelGameTimeRunsOutButtonSecondCommand, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelGameTimeRunsOutButtonThirdText(androidx.databinding.ObservableField<java.lang.String> ViewModelGameTimeRunsOutButtonThirdText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11 is registered only in passes where the coupon and loading flags are both true; a
     * pass that skips it leaves any earlier registration in place, so changes can still arrive
     * here.
     */
    private boolean onChangeViewModelGameTimeRunsOutButtonFirstTagVisible(androidx.databinding.ObservableBoolean ViewModelGameTimeRunsOutButtonFirstTagVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelGameTimeRunsOutButtonFirstText(androidx.databinding.ObservableField<java.lang.String> ViewModelGameTimeRunsOutButtonFirstText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one model even if setViewModel runs meanwhile.
        LaunchViewModel viewModel = mViewModel;
        // Defaults for a null model or null observable: null text, false flags and null commands
        // reach the views.
        String viewModelGameTimeRunsOutButtonSecondTextGet = null;
        // Declared outside the blocks because slot 1 may be read in two places and the second read
        // reuses this variable.
        ObservableBoolean viewModelGameTimeRunsOutButtonFirstVisible = null;
        boolean viewModelGameTimeRunsOutButtonFirstVisibleGet = false;
        boolean viewModelLoginComponentCouponEntryVisibleGet = false;
        ViewCommand viewModelGameTimeRunsOutButtonThirdCommandGet = null;
        boolean viewModelGameTimeRunsOutButtonSecondVisibleGet = false;
        boolean viewModelLayoutGameTimeRunsOutVisibleGet = false;
        String viewModelGameTimeRunsOutTextGet = null;
        ViewCommand viewModelGameTimeRunsOutButtonFirstCommandGet = null;
        boolean viewModelGameTimeRunsOutButtonThirdVisibleGet = false;
        ViewCommand viewModelGameTimeRunsOutButtonSecondCommandGet = null;
        String viewModelGameTimeRunsOutButtonThirdTextGet = null;
        String viewModelGameTimeRunsOutButtonFirstTextGet = null;
        boolean couponEntryVisibleAndButtonFirstVisible = false;
        boolean viewModelGameTimeRunsOutButtonFirstTagVisibleGet = false;
        boolean buttonFirstTagVisible = false;

        // 0x7fff covers bits 0 to 14; when none is set no value is read, no derived bit gets set
        // and no view is touched.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // 0x6001 is bit 14 (all) plus bit 13 (model) plus bit 0; each block below uses the
            // same pattern with its own slot bit.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<String> viewModelGameTimeRunsOutButtonSecondText = null;
                if (viewModel != null) {
                    viewModelGameTimeRunsOutButtonSecondText = viewModel.getLoadingDoneText();
                }
                // Moves slot 0's listener from any earlier observable to this one, or drops it
                // when this is null, so later changes return through onFieldChange case 0.
                updateRegistration(0, viewModelGameTimeRunsOutButtonSecondText);
                if (viewModelGameTimeRunsOutButtonSecondText != null) {
                    viewModelGameTimeRunsOutButtonSecondTextGet = viewModelGameTimeRunsOutButtonSecondText.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                if (viewModel != null) {
                    viewModelGameTimeRunsOutButtonFirstVisible = viewModel.getLoading();
                }
                updateRegistration(1, viewModelGameTimeRunsOutButtonFirstVisible);
                if (viewModelGameTimeRunsOutButtonFirstVisible != null) {
                    viewModelGameTimeRunsOutButtonFirstVisibleGet = viewModelGameTimeRunsOutButtonFirstVisible.get();
                }
            }
            // 0x680a is bits 14, 13, 11, 3 and 1, so the coupon value is read whenever anything
            // feeding the extra button's visibility changes, not only the coupon.
            if ((dirtyFlags & 0x680aL) != 0) {
                LoginComponent viewModelLoginComponent = null;
                ObservableBoolean viewModelLoginComponentCouponEntryVisible = null;
                if (viewModel != null) {
                    viewModelLoginComponent = viewModel.getLoginComponent();
                }
                // A null model and a null login component both end with the coupon flag false.
                if (viewModelLoginComponent != null) {
                    viewModelLoginComponentCouponEntryVisible = viewModelLoginComponent.getCouponAvailable();
                }
                updateRegistration(3, viewModelLoginComponentCouponEntryVisible);
                if (viewModelLoginComponentCouponEntryVisible != null) {
                    viewModelLoginComponentCouponEntryVisibleGet = viewModelLoginComponentCouponEntryVisible.get();
                }
                // Records the coupon result as bit 18 or bit 17 in the local copy only; bit 18
                // drives the second read of the loading flag below.
                if (viewModelLoginComponentCouponEntryVisibleGet) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<ViewCommand> viewModelGameTimeRunsOutButtonThirdCommand = null;
                if (viewModel != null) {
                    viewModelGameTimeRunsOutButtonThirdCommand = viewModel.getBackAction();
                }
                updateRegistration(2, viewModelGameTimeRunsOutButtonThirdCommand);
                if (viewModelGameTimeRunsOutButtonThirdCommand != null) {
                    viewModelGameTimeRunsOutButtonThirdCommandGet = viewModelGameTimeRunsOutButtonThirdCommand.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableBoolean viewModelGameTimeRunsOutButtonSecondVisible = null;
                if (viewModel != null) {
                    viewModelGameTimeRunsOutButtonSecondVisible = viewModel.getLoadingVisiable();
                }
                updateRegistration(4, viewModelGameTimeRunsOutButtonSecondVisible);
                if (viewModelGameTimeRunsOutButtonSecondVisible != null) {
                    viewModelGameTimeRunsOutButtonSecondVisibleGet = viewModelGameTimeRunsOutButtonSecondVisible.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableBoolean viewModelLayoutGameTimeRunsOutVisible = null;
                if (viewModel != null) {
                    viewModelLayoutGameTimeRunsOutVisible = viewModel.getGameLoadVisible();
                }
                updateRegistration(5, viewModelLayoutGameTimeRunsOutVisible);
                if (viewModelLayoutGameTimeRunsOutVisible != null) {
                    viewModelLayoutGameTimeRunsOutVisibleGet = viewModelLayoutGameTimeRunsOutVisible.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<String> viewModelGameTimeRunsOutText = null;
                if (viewModel != null) {
                    viewModelGameTimeRunsOutText = viewModel.getHtml();
                }
                updateRegistration(6, viewModelGameTimeRunsOutText);
                if (viewModelGameTimeRunsOutText != null) {
                    viewModelGameTimeRunsOutTextGet = viewModelGameTimeRunsOutText.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableField<ViewCommand> viewModelGameTimeRunsOutButtonFirstCommand = null;
                if (viewModel != null) {
                    viewModelGameTimeRunsOutButtonFirstCommand = viewModel.getVipCommand();
                }
                updateRegistration(7, viewModelGameTimeRunsOutButtonFirstCommand);
                if (viewModelGameTimeRunsOutButtonFirstCommand != null) {
                    viewModelGameTimeRunsOutButtonFirstCommandGet = viewModelGameTimeRunsOutButtonFirstCommand.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableBoolean viewModelGameTimeRunsOutButtonThirdVisible = null;
                if (viewModel != null) {
                    viewModelGameTimeRunsOutButtonThirdVisible = viewModel.getRetryVisiable();
                }
                updateRegistration(8, viewModelGameTimeRunsOutButtonThirdVisible);
                if (viewModelGameTimeRunsOutButtonThirdVisible != null) {
                    viewModelGameTimeRunsOutButtonThirdVisibleGet = viewModelGameTimeRunsOutButtonThirdVisible.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<ViewCommand> viewModelGameTimeRunsOutButtonSecondCommand = null;
                if (viewModel != null) {
                    viewModelGameTimeRunsOutButtonSecondCommand = viewModel.getDialogConfirmCommand();
                }
                updateRegistration(9, viewModelGameTimeRunsOutButtonSecondCommand);
                if (viewModelGameTimeRunsOutButtonSecondCommand != null) {
                    viewModelGameTimeRunsOutButtonSecondCommandGet = viewModelGameTimeRunsOutButtonSecondCommand.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> viewModelGameTimeRunsOutButtonThirdText = null;
                if (viewModel != null) {
                    viewModelGameTimeRunsOutButtonThirdText = viewModel.getFooterText();
                }
                updateRegistration(10, viewModelGameTimeRunsOutButtonThirdText);
                if (viewModelGameTimeRunsOutButtonThirdText != null) {
                    viewModelGameTimeRunsOutButtonThirdTextGet = viewModelGameTimeRunsOutButtonThirdText.get();
                }
            }
            // 0x7000 is bits 14, 13 and 12, so this block reads the slot 12 value written to the
            // first button's text.
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<String> viewModelGameTimeRunsOutButtonFirstText = null;
                if (viewModel != null) {
                    viewModelGameTimeRunsOutButtonFirstText = viewModel.getStatusText();
                }
                updateRegistration(12, viewModelGameTimeRunsOutButtonFirstText);
                if (viewModelGameTimeRunsOutButtonFirstText != null) {
                    viewModelGameTimeRunsOutButtonFirstTextGet = viewModelGameTimeRunsOutButtonFirstText.get();
                }
            }
        }
        // the first button's visibility is read again when the coupon entry is visible
        if ((dirtyFlags & 0x40000L) != 0) {
            // Needed when bit 1 was clear and the 0x6002 block skipped the loading read. Example:
            // only bit 3 is set and the coupon becomes true; without this read the loading value
            // would stay false and hide the extra button.
            if (viewModel != null) {
                viewModelGameTimeRunsOutButtonFirstVisible = viewModel.getLoading();
            }
            updateRegistration(1, viewModelGameTimeRunsOutButtonFirstVisible);
            if (viewModelGameTimeRunsOutButtonFirstVisible != null) {
                viewModelGameTimeRunsOutButtonFirstVisibleGet = viewModelGameTimeRunsOutButtonFirstVisible.get();
            }
        }
        if ((dirtyFlags & 0x680aL) != 0) {
            // Example: coupon true and loading true give true and bit 16; coupon false gives false
            // and bit 15 whatever loading holds.
            couponEntryVisibleAndButtonFirstVisible = viewModelLoginComponentCouponEntryVisibleGet ? viewModelGameTimeRunsOutButtonFirstVisibleGet : false;
            if (couponEntryVisibleAndButtonFirstVisible) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }
        // The loading colour is read only on bit 16, so with the coupon or loading flag false its
        // value stays false for this pass.
        if ((dirtyFlags & 0x10000L) != 0) {
            ObservableBoolean viewModelGameTimeRunsOutButtonFirstTagVisible = null;
            if (viewModel != null) {
                viewModelGameTimeRunsOutButtonFirstTagVisible = viewModel.getLoadingColor();
            }
            updateRegistration(11, viewModelGameTimeRunsOutButtonFirstTagVisible);
            if (viewModelGameTimeRunsOutButtonFirstTagVisible != null) {
                viewModelGameTimeRunsOutButtonFirstTagVisibleGet = viewModelGameTimeRunsOutButtonFirstTagVisible.get();
            }
        }
        if ((dirtyFlags & 0x680aL) != 0) {
            // Example: coupon true, loading true and loading colour false give false; only all
            // three true give true for the extra button.
            buttonFirstTagVisible = couponEntryVisibleAndButtonFirstVisible ? viewModelGameTimeRunsOutButtonFirstTagVisibleGet : false;
        }

        // Each write uses the same mask as the read that produced its value, so a view is touched
        // only when its source, the model or the all bit changed.
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.btnFirstGameTimeRunsOut, viewModelGameTimeRunsOutButtonFirstTextGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // The first button's visibility is written from two values, layout visibility under
            // 0x6020 and loading under 0x6002; when both masks match, the loading call runs
            // second.
            ViewBindingAdapters.setVisible(this.btnFirstGameTimeRunsOut, viewModelLayoutGameTimeRunsOutVisibleGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.btnFirstGameTimeRunsOut, Boolean.valueOf(viewModelGameTimeRunsOutButtonFirstVisibleGet));
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // A null model or an empty command field passes null as the click command.
            ViewBindingAdapters.setClickCommand(this.btnFirstGameTimeRunsOut, viewModelGameTimeRunsOutButtonFirstCommandGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.btnSecondGameTimeRunsOut, viewModelGameTimeRunsOutButtonSecondTextGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.btnSecondGameTimeRunsOut, Boolean.valueOf(viewModelGameTimeRunsOutButtonSecondVisibleGet));
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            ViewBindingAdapters.setClickCommand(this.btnSecondGameTimeRunsOut, viewModelGameTimeRunsOutButtonSecondCommandGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.btnThirdGameTimeRunsOut, viewModelGameTimeRunsOutButtonThirdTextGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.btnThirdGameTimeRunsOut, Boolean.valueOf(viewModelGameTimeRunsOutButtonThirdVisibleGet));
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            ViewBindingAdapters.setClickCommand(this.btnThirdGameTimeRunsOut, viewModelGameTimeRunsOutButtonThirdCommandGet);
        }
        // Uses the combined mask, so the extra button updates when the coupon, loading or
        // loading-colour observable changes, as well as on bits 13 and 14.
        if ((dirtyFlags & 0x680aL) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView3, Boolean.valueOf(buttonFirstTagVisible));
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.textGameTimeRunsOut, viewModelGameTimeRunsOutTextGet);
        }
    }

    /* Flag for ViewDataBinding.executePendingBindings() */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameTimeRunsOutButtonSecondText
        flag 1 (0x2L): viewModel.gameTimeRunsOutButtonFirstVisible
        flag 2 (0x4L): viewModel.gameTimeRunsOutButtonThirdCommand
        flag 3 (0x8L): viewModel.loginComponent.couponEntryVisible
        flag 4 (0x10L): viewModel.gameTimeRunsOutButtonSecondVisible
        flag 5 (0x20L): viewModel.layoutGameTimeRunsOutVisible
        flag 6 (0x40L): viewModel.gameTimeRunsOutText
        flag 7 (0x80L): viewModel.gameTimeRunsOutButtonFirstCommand
        flag 8 (0x100L): viewModel.gameTimeRunsOutButtonThirdVisible
        flag 9 (0x200L): viewModel.gameTimeRunsOutButtonSecondCommand
        flag 10 (0x400L): viewModel.gameTimeRunsOutButtonThirdText
        flag 11 (0x800L): viewModel.gameTimeRunsOutButtonFirstTagVisible
        flag 12 (0x1000L): viewModel.gameTimeRunsOutButtonFirstText
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): couponEntryVisible && buttonFirstVisible is false
        flag 16 (0x10000L): couponEntryVisible && buttonFirstVisible is true
        flag 17 (0x20000L): couponEntryVisible is false
        flag 18 (0x40000L): couponEntryVisible is true
    flag mapping end*/
}
