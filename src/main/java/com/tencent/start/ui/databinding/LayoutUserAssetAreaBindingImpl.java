/*
 * Keeps the views of layout_user_asset_area in step with a UserCenterViewModel. Each of five
 * observable fields on the view model owns one bit of mDirtyFlags, the view model itself owns
 * 0x20, and a full refresh owns 0x80. onFieldChange and setViewModel set bits, and requestRebind
 * schedules executeBindings. executeBindings takes and clears the bits, re-reads only the fields
 * whose masks match, and moves listeners onto them. It then pushes their values into four text
 * views and a click command into four frames. The login component is stored but never read here.
 */
package com.tencent.start.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.BR;

public class LayoutUserAssetAreaBindingImpl extends LayoutUserAssetAreaBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-work bit set: 0x1 to 0x10 for the five observed fields in slot order, 0x20 for a new
     * view model and 0x80 for a full refresh. It starts with every bit set, and the constructor's
     * invalidateAll then narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.FrameLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.FrameLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.FrameLayout mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;

    public LayoutUserAssetAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 9 views into an array indexed as the mboundView fields
        // are numbered. The array constructor then takes each view from its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root LinearLayout. Indexes 1, 3, 5 and 7 are frames that receive the click
     * command, and 2, 4, 6 and 8 are text views that each receive one value.
     */
    public LayoutUserAssetAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots. It matches the registration ids 0 to 4 in
        // executeBindings and the cases of onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds views by their binding tags. Once the field holds the view, its tag is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass reads every field and sets every view, even
        // before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. 0x80 is part of every mask in executeBindings,
                // so this bit alone forces all reads and all view updates.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including work whose pass is already scheduled but
            // not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two variable ids of this layout are accepted. Any other id makes this return
        // false, so the caller can tell that the variable does not belong here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.viewmodel.UserCenterViewModel) variable);
        }
        else if (BR.loginComponent == variableId) {
            setLoginComponent((app.login2.LoginComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.UserCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every field mask. A new view model, or null, therefore makes the next
            // pass re-read and re-register all five fields.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding's own viewModel property before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for getSecondItem, 1 for
        // getHoursText, 2 for getDaysText, 3 for getMinutesText and 4 for getAssetSpan. Returning
        // true makes the base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickAssetCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
            case 1 :
                return onChangeViewModelAssetJifen((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAssetChangwan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAssetJiasu((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAssetTime((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClickAssetCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> ViewModelClickAssetCommand, int fieldId) {
        // An ObservableField reports a new value with BR._all, so only that id sets bit 0x1. Any
        // other property id leaves the flags alone and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked case: a new string set on getHoursText's field arrives here with BR._all and sets
     * 0x2. The next pass passes the 0xa2 test, re-reads that field only and writes the string to
     * mboundView4, leaving the other views untouched.
     */
    private boolean onChangeViewModelAssetJifen(androidx.databinding.ObservableField<java.lang.String> ViewModelAssetJifen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule on bit 0x4, which the 0xa4 test turns into a text update on mboundView6.
     */
    private boolean onChangeViewModelAssetChangwan(androidx.databinding.ObservableField<java.lang.String> ViewModelAssetChangwan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule on bit 0x8, which drives mboundView8 through the 0xa8 test.
     */
    private boolean onChangeViewModelAssetJiasu(androidx.databinding.ObservableField<java.lang.String> ViewModelAssetJiasu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule on bit 0x10 for the SpannableString field, which drives mboundView2 through the
     * 0xb0 test.
     */
    private boolean onChangeViewModelAssetTime(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelAssetTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoginComponent(@Nullable app.login2.LoginComponent LoginComponent) {
        // Only the field is assigned. No dirty bit is set, no notification is sent and no rebind
        // follows, and executeBindings never reads this value.
        this.mLoginComponent = LoginComponent;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelAssetChangwanGet = null;
        app.ui.binding.ViewCommand ViewModelClickAssetCommandGet = null;
        // Read once, so the whole pass works against one view model even if setViewModel runs in
        // between.
        app.viewmodel.UserCenterViewModel viewModel = mViewModel;
        java.lang.String ViewModelAssetJifenGet = null;
        android.text.SpannableString ViewModelAssetTimeGet = null;
        java.lang.String ViewModelAssetJiasuGet = null;
        androidx.databinding.ObservableField<app.ui.binding.ViewCommand> ViewModelClickAssetCommand = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAssetJifen = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAssetChangwan = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAssetJiasu = null;
        androidx.databinding.ObservableField<android.text.SpannableString> ViewModelAssetTime = null;

        // 0xbf is the five field bits plus 0x20 and 0x80. When none of them is set, no field is
        // read.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Each mask is one field bit plus 0x20 and 0x80. For example, 0xa1 = 0x80 | 0x20 | 0x1
            // selects the getSecondItem field.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.clickAssetCommand
                        ViewModelClickAssetCommand = viewModel.getSecondItem();
                    }
                    // Moves the slot-0 listener to the current field. With a null view model the
                    // field stays null, the old listener is dropped and the command handed on
                    // below is null.
                    updateRegistration(0, ViewModelClickAssetCommand);

                    if (ViewModelClickAssetCommand != null) {
                        ViewModelClickAssetCommandGet = ViewModelClickAssetCommand.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.assetJifen
                        ViewModelAssetJifen = viewModel.getHoursText();
                    }
                    // Slot 1 follows getHoursText's field. With no view model, the null string
                    // reaches mboundView4.
                    updateRegistration(1, ViewModelAssetJifen);

                    if (ViewModelAssetJifen != null) {
                        ViewModelAssetJifenGet = ViewModelAssetJifen.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.assetChangwan
                        ViewModelAssetChangwan = viewModel.getDaysText();
                    }
                    updateRegistration(2, ViewModelAssetChangwan);

                    if (ViewModelAssetChangwan != null) {
                        ViewModelAssetChangwanGet = ViewModelAssetChangwan.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.assetJiasu
                        ViewModelAssetJiasu = viewModel.getMinutesText();
                    }
                    updateRegistration(3, ViewModelAssetJiasu);

                    if (ViewModelAssetJiasu != null) {
                        ViewModelAssetJiasuGet = ViewModelAssetJiasu.get();
                    }
            }
            // 0xb0 = 0x80 | 0x20 | 0x10: the getAssetSpan field, the only value in this layout
            // held as a SpannableString.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.assetTime
                        ViewModelAssetTime = viewModel.getAssetSpan();
                    }
                    updateRegistration(4, ViewModelAssetTime);

                    if (ViewModelAssetTime != null) {
                        ViewModelAssetTimeGet = ViewModelAssetTime.get();
                    }
            }
        }
        // The same command object goes to all four frames, so a click on any of them runs the one
        // command from getSecondItem.
        if ((dirtyFlags & 0xa1L) != 0) {

            app.ui.binding.ViewBindingAdapters.setClickCommand(this.mboundView1, ViewModelClickAssetCommandGet);
            app.ui.binding.ViewBindingAdapters.setClickCommand(this.mboundView3, ViewModelClickAssetCommandGet);
            app.ui.binding.ViewBindingAdapters.setClickCommand(this.mboundView5, ViewModelClickAssetCommandGet);
            app.ui.binding.ViewBindingAdapters.setClickCommand(this.mboundView7, ViewModelClickAssetCommandGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // A span that is null, because its field or the view model is missing, is passed on as
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelAssetTimeGet);
        }
        // mboundView4, 6 and 8 take the strings from getHoursText, getDaysText and getMinutesText
        // in turn. Each is guarded by its own mask, so one field's change rewrites only its own
        // view.
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelAssetJifenGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelAssetChangwanGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ViewModelAssetJiasuGet);
        }
    }
}
