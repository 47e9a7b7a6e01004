/*
 * Pushes three observable values of a SplashViewModel into a dialog: a tips string into one
 * TextView, a boolean into the visibility of another TextView, and a BindingCommand onto the
 * confirm button's click. setViewModel and the field listeners only OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock and
 * refreshes just the views whose masks they hit. Bit 0x10, set by invalidateAll, is in every mask,
 * so the first pass fills every view.
 */
package com.tencent.start.ui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.SplashViewModel;

import lib.mvvm.base.ui.binding.BindingCommand;
import lib.mvvm.base.ui.binding.StringAdapter;
import lib.mvvm.base.ui.binding.ViewBindingAdapter;

public class DialogCertificateFailBindingImpl extends DialogCertificateFailBinding {

    /**
     * Both are null: there are no included layouts and no views reached by id alone, so
     * mapBindings finds the four views only through their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView3;

    public DialogCertificateFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogCertificateFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, matching cases 0 to 2 in onFieldChange; bindings[2]
        // becomes the base class's btnConfirm.
        super(bindingComponent, root, 3
            , (Button) bindings[2]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The field initializer has set mDirtyFlags to all ones; invalidateAll narrows it to 0x10,
        // which still lies in every mask of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false with nothing changed, and a
        // value that is not a SplashViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new view model, or null, makes the
            // next pass re-read and re-register all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 tips text, 1
        // visibility flag, 2 click command; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMiniCertTips((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCertTipsShow((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCertificateOkCommand((ObservableField<BindingCommand>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMiniCertTips(ObservableField<String> ViewModelMiniCertTips, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and returns true so a rebind follows;
        // notices for other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCertTipsShow(ObservableBoolean ViewModelCertTipsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCertificateOkCommand(ObservableField<BindingCommand> ViewModelCertificateOkCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change arriving while views update
        // sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMiniCertTipsGet = null;
        boolean viewModelCertTipsShowGet = false;
        // With a null view model every local stays null or false, so the text and command are set
        // to null and setVisible gets false.
        SplashViewModel viewModel = mViewModel;
        ObservableField<String> viewModelMiniCertTips = null;
        ObservableBoolean viewModelCertTipsShow = null;
        ObservableField<BindingCommand> viewModelCertificateOkCommand = null;
        BindingCommand viewModelCertificateOkCommandGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after only the tips field changes, dirtyFlags is 0x1; 0x1 & 0x19 is nonzero
            // but 0x1 & 0x1a and 0x1 & 0x1c are zero, so just this block and the setText on
            // mboundView1 run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.MiniCertTips
                        viewModelMiniCertTips = viewModel.getMiniCertTips();
                    }
                    // Moves slot 0's listener to the field the view model now returns, so its
                    // later changes reach onFieldChange case 0; a null field leaves the slot
                    // unregistered.
                    updateRegistration(0, viewModelMiniCertTips);


                    if (viewModelMiniCertTips != null) {
                        // read viewModel.MiniCertTips.get()
                        viewModelMiniCertTipsGet = viewModelMiniCertTips.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.CertTipsShow
                        viewModelCertTipsShow = viewModel.getCertTipsShow();
                    }
                    updateRegistration(1, viewModelCertTipsShow);


                    if (viewModelCertTipsShow != null) {
                        // read viewModel.CertTipsShow.get()
                        viewModelCertTipsShowGet = viewModelCertTipsShow.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.CertificateOkCommand
                        viewModelCertificateOkCommand = viewModel.getCertificateOkCommand();
                    }
                    updateRegistration(2, viewModelCertificateOkCommand);


                    if (viewModelCertificateOkCommand != null) {
                        // read viewModel.CertificateOkCommand.get()
                        viewModelCertificateOkCommandGet = viewModelCertificateOkCommand.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapter.onClickCommand(this.btnConfirm, viewModelCertificateOkCommandGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            StringAdapter.setText(this.mboundView1, viewModelMiniCertTipsGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Bit 0x10 comes only from invalidateAll, so this resource string is applied on full
            // invalidation, not on view model or field changes.
            StringAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.cert_dialog_tips));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter.setVisible(this.mboundView3, viewModelCertTipsShowGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.MiniCertTips
        flag 1 (0x2L): viewModel.CertTipsShow
        flag 2 (0x4L): viewModel.CertificateOkCommand
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
