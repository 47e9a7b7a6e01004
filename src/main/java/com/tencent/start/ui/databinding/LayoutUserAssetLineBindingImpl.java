/*
 * Keeps the views of layout_user_asset_line in step with a UserCenterViewModel. Each of seven
 * observable fields on the view model owns one bit of mDirtyFlags, the view model itself owns
 * 0x80, and a full refresh owns 0x200. onFieldChange and setViewModel set bits, and requestRebind
 * schedules executeBindings. executeBindings takes and clears the bits, re-reads only the matching
 * fields and moves listeners onto them. It then sets texts and a text color on four text views,
 * and a click command and a focus command on four containers. The login component is stored but
 * never read here.
 */
package com.tencent.start.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.BR;

public class LayoutUserAssetLineBindingImpl extends LayoutUserAssetLineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-work bit set: 0x1 to 0x40 for the seven observed fields in slot order, 0x80 for a
     * new view model and 0x200 for a full refresh. It starts with every bit set, and the
     * constructor's invalidateAll then narrows it to 0x200.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;

    public LayoutUserAssetLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 9 views into an array indexed as the mboundView fields
        // are numbered. The array constructor then takes each view from its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root LinearLayout. Indexes 1, 3, 5 and 7 are LinearLayouts that get the click
     * and focus commands, and 2, 4, 6 and 8 are text views that get one text each and a shared
     * color.
     */
    public LayoutUserAssetLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots. It matches the registration ids 0 to 6 in
        // executeBindings and the cases of onFieldChange.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds views by their binding tags. Once the field holds the view, its tag is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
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
                // This overwrites rather than ORs. 0x200 is part of every mask in executeBindings,
                // so this bit alone forces all reads and all view updates.
                mDirtyFlags = 0x200L;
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
            // 0x80 is in every field mask. A new view model, or null, therefore makes the next
            // pass re-read and re-register all seven fields.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners on this binding's own viewModel property before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 getSwitchStatus, 1
        // getSecondItem, 2 getHoursText, 3 getDaysText, 4 getMinutesText, 5 getAssetSpan, 6
        // getVipColor. Returning true makes the base class schedule a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAssetFocusChangeCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand1<java.lang.Boolean>>) object, fieldId);
            case 1 :
                return onChangeViewModelClickAssetCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
            case 2 :
                return onChangeViewModelAssetJifen((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAssetChangwan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAssetJiasu((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAssetTime((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 6 :
                return onChangeViewModelAssetTextColorId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAssetFocusChangeCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand1<java.lang.Boolean>> ViewModelAssetFocusChangeCommand, int fieldId) {
        // An observable reports a new value with BR._all, so only that id sets bit 0x1. Any other
        // property id leaves the flags alone and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule on bit 0x2, which the 0x282 test turns into new click commands on all four
     * containers.
     */
    private boolean onChangeViewModelClickAssetCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> ViewModelClickAssetCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule on bit 0x4. Only mboundView4's text is rewritten, through the 0x284 test.
     */
    private boolean onChangeViewModelAssetJifen(androidx.databinding.ObservableField<java.lang.String> ViewModelAssetJifen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule on bit 0x8, which drives mboundView6 through the 0x288 test.
     */
    private boolean onChangeViewModelAssetChangwan(androidx.databinding.ObservableField<java.lang.String> ViewModelAssetChangwan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule on bit 0x10, which drives mboundView8 through the 0x290 test.
     */
    private boolean onChangeViewModelAssetJiasu(androidx.databinding.ObservableField<java.lang.String> ViewModelAssetJiasu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule on bit 0x20, which drives the span shown in mboundView2 through the 0x2a0 test.
     */
    private boolean onChangeViewModelAssetTime(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelAssetTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked case: a new int set on getVipColor's ObservableInt arrives here with BR._all and sets
     * 0x40. The next pass passes only the 0x2c0 test, re-reads that int and applies it to all four
     * text views, while their texts stay as they were.
     */
    private boolean onChangeViewModelAssetTextColorId(androidx.databinding.ObservableInt ViewModelAssetTextColorId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        android.text.SpannableString ViewModelAssetTimeGet = null;
        app.ui.binding.ViewCommand1<java.lang.Boolean> ViewModelAssetFocusChangeCommandGet = null;
        java.lang.String ViewModelAssetChangwanGet = null;
        app.ui.binding.ViewCommand ViewModelClickAssetCommandGet = null;
        // Read once, so the whole pass works against one view model even if setViewModel runs in
        // between.
        app.viewmodel.UserCenterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt ViewModelAssetTextColorId = null;
        java.lang.String ViewModelAssetJiasuGet = null;
        java.lang.String ViewModelAssetJifenGet = null;
        // Stays 0 when the view model or its getVipColor field is null, and that 0 is then what
        // the four text views receive as their color argument.
        int viewModelAssetTextColorIdGet = 0;
        androidx.databinding.ObservableField<app.ui.binding.ViewCommand1<java.lang.Boolean>> ViewModelAssetFocusChangeCommand = null;
        androidx.databinding.ObservableField<app.ui.binding.ViewCommand> ViewModelClickAssetCommand = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAssetJifen = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAssetChangwan = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAssetJiasu = null;
        androidx.databinding.ObservableField<android.text.SpannableString> ViewModelAssetTime = null;

        // 0x2ff is the seven field bits (0x7f) plus 0x80 and 0x200. When none of them is set, no
        // field is read.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Each mask is one field bit plus 0x80 and 0x200. For example, 0x281 = 0x200 | 0x80 |
            // 0x1 selects the getSwitchStatus field.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.assetFocusChangeCommand
                        ViewModelAssetFocusChangeCommand = viewModel.getSwitchStatus();
                    }
                    // Moves the slot-0 listener to the current field. With a null view model the
                    // field stays null, the old listener is dropped and a null focus command is
                    // handed on below.
                    updateRegistration(0, ViewModelAssetFocusChangeCommand);

                    if (ViewModelAssetFocusChangeCommand != null) {
                        ViewModelAssetFocusChangeCommandGet = ViewModelAssetFocusChangeCommand.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.clickAssetCommand
                        ViewModelClickAssetCommand = viewModel.getSecondItem();
                    }
                    // Slot 1 follows getSecondItem. Its command is shared by all four containers
                    // below.
                    updateRegistration(1, ViewModelClickAssetCommand);

                    if (ViewModelClickAssetCommand != null) {
                        ViewModelClickAssetCommandGet = ViewModelClickAssetCommand.get();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.assetJifen
                        ViewModelAssetJifen = viewModel.getHoursText();
                    }
                    updateRegistration(2, ViewModelAssetJifen);

                    if (ViewModelAssetJifen != null) {
                        ViewModelAssetJifenGet = ViewModelAssetJifen.get();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.assetChangwan
                        ViewModelAssetChangwan = viewModel.getDaysText();
                    }
                    updateRegistration(3, ViewModelAssetChangwan);

                    if (ViewModelAssetChangwan != null) {
                        ViewModelAssetChangwanGet = ViewModelAssetChangwan.get();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.assetJiasu
                        ViewModelAssetJiasu = viewModel.getMinutesText();
                    }
                    updateRegistration(4, ViewModelAssetJiasu);

                    if (ViewModelAssetJiasu != null) {
                        ViewModelAssetJiasuGet = ViewModelAssetJiasu.get();
                    }
            }
            // 0x2a0 = 0x200 | 0x80 | 0x20: the getAssetSpan field, the only value in this layout
            // held as a SpannableString.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.assetTime
                        ViewModelAssetTime = viewModel.getAssetSpan();
                    }
                    updateRegistration(5, ViewModelAssetTime);

                    if (ViewModelAssetTime != null) {
                        ViewModelAssetTimeGet = ViewModelAssetTime.get();
                    }
            }
            // 0x2c0 = 0x200 | 0x80 | 0x40: the getVipColor ObservableInt, read as a primitive int
            // rather than an object.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.assetTextColorId
                        ViewModelAssetTextColorId = viewModel.getVipColor();
                    }
                    // Slot 6 holds an ObservableInt, unlike slots 0 to 5 which hold
                    // ObservableFields. The cast in onFieldChange relies on that.
                    updateRegistration(6, ViewModelAssetTextColorId);


                    if (ViewModelAssetTextColorId != null) {
                        // read ViewModel.assetTextColorId.get()
                        viewModelAssetTextColorIdGet = ViewModelAssetTextColorId.get();
                    }
            }
        }
        // The same focus command object goes to all four containers, so a focus change on any of
        // them reaches the one command.
        if ((dirtyFlags & 0x281L) != 0) {

            app.ui.binding.ViewBindingAdapters.setFocusChangeCommand(this.mboundView1, ViewModelAssetFocusChangeCommandGet);
            app.ui.binding.ViewBindingAdapters.setFocusChangeCommand(this.mboundView3, ViewModelAssetFocusChangeCommandGet);
            app.ui.binding.ViewBindingAdapters.setFocusChangeCommand(this.mboundView5, ViewModelAssetFocusChangeCommandGet);
            app.ui.binding.ViewBindingAdapters.setFocusChangeCommand(this.mboundView7, ViewModelAssetFocusChangeCommandGet);
        }
        // The same click command object goes to the same four containers, each of which also
        // carries the focus command set above.
        if ((dirtyFlags & 0x282L) != 0) {

            app.ui.binding.ViewBindingAdapters.setClickCommand(this.mboundView1, ViewModelClickAssetCommandGet);
            app.ui.binding.ViewBindingAdapters.setClickCommand(this.mboundView3, ViewModelClickAssetCommandGet);
            app.ui.binding.ViewBindingAdapters.setClickCommand(this.mboundView5, ViewModelClickAssetCommandGet);
            app.ui.binding.ViewBindingAdapters.setClickCommand(this.mboundView7, ViewModelClickAssetCommandGet);
        }
        // A span that is null, because its field or the view model is missing, is passed on as
        // null text.
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelAssetTimeGet);
        }
        // One color value goes to all four text views, including mboundView2, whose text comes
        // from the span instead of a plain string.
        if ((dirtyFlags & 0x2c0L) != 0) {

            app.ui.binding.TextViewBindingAdapters.setTextColorRes(this.mboundView2, viewModelAssetTextColorIdGet);
            app.ui.binding.TextViewBindingAdapters.setTextColorRes(this.mboundView4, viewModelAssetTextColorIdGet);
            app.ui.binding.TextViewBindingAdapters.setTextColorRes(this.mboundView6, viewModelAssetTextColorIdGet);
            app.ui.binding.TextViewBindingAdapters.setTextColorRes(this.mboundView8, viewModelAssetTextColorIdGet);
        }
        // mboundView4, 6 and 8 take the strings from getHoursText, getDaysText and getMinutesText
        // in turn. Each is guarded by its own mask, so one field's change rewrites only its own
        // view.
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelAssetJifenGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelAssetChangwanGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ViewModelAssetJiasuGet);
        }
    }
}
