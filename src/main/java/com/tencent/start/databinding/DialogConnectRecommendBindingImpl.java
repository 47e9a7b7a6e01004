/*
 * Keeps four views of the connect-recommend dialog in step with one LaunchViewModel flag,
 * getBoxPluginOrTv(): mboundView2 and mboundView4 follow the flag, while mboundView1 and
 * mboundView3 follow its inverse. Setting the view model sets bit 1, and a change of the
 * registered ObservableBoolean sets bit 0; either one requests a rebind. executeBindings clears
 * the bits, re-reads the flag, re-registers it in slot 0 and applies all four visibilities. The
 * constructor's invalidateAll sets bit 2, so the first pass runs before any view model is set.
 */
package com.tencent.start.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public class DialogConnectRecommendBindingImpl extends DialogConnectRecommendBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the button is found by its view id (R.id.net_recommend_known at index 5); indices 0 to
     * 4 come from the layout's binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.net_recommend_known, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public DialogConnectRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: indices 0 to 4 from tags plus index 5 for the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    public DialogConnectRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which holds boxPluginOrTv.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[5]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside the 0x7 mask, so it alone forces the full pass.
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

    /**
     * Accepts only BR.viewModel; other ids return false. A non-null value of another type makes
     * the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 1 marks a new view model; the next pass re-reads boxPluginOrTv from it and moves slot
     * 0's listener there.
     */
    @Override
    public void setViewModel(@Nullable LaunchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only slot; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBoxPluginOrTv((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only a BR._all change sets bit 0; returning true lets the base class schedule a rebind.
     */
    private boolean onChangeViewModelBoxPluginOrTv(androidx.databinding.ObservableBoolean viewModelBoxPluginOrTv, int fieldId) {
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
        // Taking and clearing the bits together means changes during the pass set new bits for
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelBoxPluginOrTvGet = false;
        boolean viewModelBoxPluginOrTvInvViewModelBoxPluginOrTvGet = false;
        com.tencent.start.viewmodel.LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelBoxPluginOrTv = null;

        // All three bits share the mask 0x7, so any change re-reads the flag and updates all four
        // views.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.boxPluginOrTv
                    viewModelBoxPluginOrTv = viewModel.getBoxPluginOrTv();
                }
                // With no view model this passes null, which drops any listener left on a previous
                // model's observable.
                updateRegistration(0, viewModelBoxPluginOrTv);


                if (viewModelBoxPluginOrTv != null) {
                    // read viewModel.boxPluginOrTv.get()
                    viewModelBoxPluginOrTvGet = viewModelBoxPluginOrTv.get();
                }


                // read !viewModel.boxPluginOrTv.get()
                viewModelBoxPluginOrTvInvViewModelBoxPluginOrTvGet = !viewModelBoxPluginOrTvGet;
            }
        }
        // Example: flag true gives mboundView2 and mboundView4 true and gives mboundView1 and
        // mboundView3 false. With no view model the flag stays false, so mboundView1 and
        // mboundView3 get true.
        if ((dirtyFlags & 0x7L) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.isVisibleOrGone(this.mboundView1, viewModelBoxPluginOrTvInvViewModelBoxPluginOrTvGet);
            com.tencent.start.common.binding.ViewBindingAdapter.isVisibleOrGone(this.mboundView2, viewModelBoxPluginOrTvGet);
            com.tencent.start.common.binding.ViewBindingAdapter.isVisibleOrGone(this.mboundView3, viewModelBoxPluginOrTvInvViewModelBoxPluginOrTvGet);
            com.tencent.start.common.binding.ViewBindingAdapter.isVisibleOrGone(this.mboundView4, viewModelBoxPluginOrTvGet);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.boxPluginOrTv
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
