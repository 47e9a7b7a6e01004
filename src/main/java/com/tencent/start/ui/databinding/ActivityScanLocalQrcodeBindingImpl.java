/*
 * Connects the activity_scan_local_qrcode views to a ScanLocalQRCodeViewModel by tracking which
 * inputs changed in a bit mask and copying the model's tips text into tvTips when a rebind runs.
 * Setting the model, a change in its tips ObservableField, or invalidateAll each set a bit and ask
 * for a rebind. executeBindings then reads and clears the mask under the object's lock,
 * re-registers the listener on the current tips field and pushes its value. The lock guards only
 * mDirtyFlags, so flags set while a rebind runs are kept for the next one.
 */
package com.tencent.start.ui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.ScanLocalQRCodeViewModel;

public class ActivityScanLocalQrcodeBindingImpl extends ActivityScanLocalQrcodeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only ivQrCode is looked up by id, landing in slot 2; container and tvTips are found by
        // their binding tags in slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_qrCode, 2);
    }
    /**
     * Bit 0x1 marks a tips field change, 0x2 a new view model and 0x4 a full invalidation; the
     * constructor replaces the initial -1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityScanLocalQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a three-slot array from the view tree, which the other constructor
        // unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityScanLocalQrcodeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears the binding tags on the tagged views once resolved; setRootTag then ties this
        // binding to the root so bind can find it later.
        this.container.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill tvTips even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows this layout does not declare
        // it.
        if (BR.viewModel == variableId) {
            setViewModel((ScanLocalQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScanLocalQRCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the property change to binding observers before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observable slot, registered in executeBindings for the tips
            // field.
            case 0 :
                return onChangeViewModelTips((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTips(ObservableField<String> ViewModelTips, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that case marks the text dirty;
        // returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock keeps any change that arrives during
            // the rest of this method for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTipsGet = null;
        ScanLocalQRCodeViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTips = null;

        // Mask 0x7 covers all three bits, so any change reloads the text; for example setViewModel
        // alone leaves 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tips
                    viewModelTips = viewModel.getTips();
                }
                // Passing null when there is no model or field drops the listener on a previous
                // field, so an old model's tips no longer trigger rebinds.
                updateRegistration(0, viewModelTips);


                if (viewModelTips != null) {
                    // read viewModel.tips.get()
                    viewModelTipsGet = viewModelTips.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing model or field leaves viewModelTipsGet null, which sets tvTips to null
            // text.
            TextViewBindingAdapter.setText(this.tvTips, viewModelTipsGet);
        }
    }
}
