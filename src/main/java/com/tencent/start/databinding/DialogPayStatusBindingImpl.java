/*
 * Keeps two views of the pay-status dialog in step with the view model: the closeSecond button
 * gets its click command from viewModel.selectedProduct, and leftBtmText gets spanned text from
 * viewModel.statusText. Changes arrive through setViewModel, through onFieldChange when either
 * observable field fires, or through invalidateAll. Each of these sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, refreshes only the views
 * whose inputs changed, and re-registers listeners on the current observable fields as it goes.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.BR;
import com.tencent.start.R;

public class DialogPayStatusBindingImpl extends DialogPayStatusBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the array filled by mapBindings. Slots 0 to 2 (root,
        // leftBtmText, closeSecond) have no entry here; the constructor clears the tags on exactly
        // those three views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.title_ll, 6);
        sViewsWithIds.put(R.id.wechat_logo, 7);
        sViewsWithIds.put(R.id.left_title, 8);
        sViewsWithIds.put(R.id.renew_record_qr_code, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPayStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the indices 0 to 9 that the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogPayStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observable fields handled by onFieldChange, ids
        // 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.tencent.start.richui.item.RoundCornerImage) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these three views.
        this.closeSecond.setTag(null);
        this.leftBtmText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views show the initial model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 alone falls inside both masks used in
                // executeBindings (0xd and 0xe), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateRegistration in executeBindings: 0 is
        // selectedProduct and 1 is statusText. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnClickCommand((androidx.databinding.ObservableField<app.ui.binding.ViewCommand>) object, fieldId);
            case 1 :
                return onChangeViewModelLeftBtmtText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnClickCommand(androidx.databinding.ObservableField<app.ui.binding.ViewCommand> ViewModelBtnClickCommand, int fieldId) {
        // Only the whole-object change BR._all marks the field dirty; other property ids are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftBtmtText(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftBtmtText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false without touching state.
        if (BR.viewModel == variableId) {
            setViewModel((app.viewmodel.PayStatusDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.PayStatusDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks, so a new model, or null, refreshes both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.PayStatusDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<app.ui.binding.ViewCommand> viewModelSelectedProduct = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        java.lang.String statusText = null;
        app.ui.binding.ViewCommand productCmd = null;

        // 0xf is the union of all four bits. The inner masks are 0xd (selectedProduct, new model,
        // invalidate) and 0xe (statusText, new model, invalidate). For example, a statusText
        // change gives dirtyFlags 0x2; since 0x2 & 0xd is 0, the button is left alone while the
        // text is rebound.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.selectedProduct
                        if (viewModel != null) {
                            viewModelSelectedProduct = viewModel.getSelectedProduct();
                        }
                        // Registering slot 0 with the current field, or with null when there is no
                        // model, moves the change listener off any previous field.
                        updateRegistration(0, viewModelSelectedProduct);
                        // A null model or a null field yields a null command.
                        productCmd = (viewModelSelectedProduct != null) ? viewModelSelectedProduct.get() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.statusText
                        if (viewModel != null) {
                            viewModelStatusText = viewModel.getStatusText();
                        }
                        updateRegistration(1, viewModelStatusText);
                        if (viewModelStatusText != null) {
                            // statusText stays null when the model or its field is null.
                            statusText = viewModelStatusText.get();
                        }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs only when the command's inputs changed, so a text-only update does not rebind
            // the click handler.
            app.ui.binding.ViewBindingAdapters.setClickCommand(this.closeSecond, productCmd);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            app.ui.binding.TextViewBindingAdapters.setSpannedText(this.leftBtmText, statusText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
