/*
 * Implements the feedback binding by showing or hiding one FrameLayout according to an
 * ObservableBoolean taken from the view model's getLoading(). setViewModel and invalidateAll set
 * dirty bits, and onFieldChange sets bit 0 when the registered ObservableBoolean reports a change.
 * executeBindings then re-reads the boolean, moves its listener to the current observable, and
 * applies the visibility.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.ui.binding.ViewBindingAdapters;
import app.viewmodel.FeedBackViewModel;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views with ids are mapped. Slot 1, the FrameLayout, has no id and is
        // located through its binding tag.
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.iv_qrCode, 3);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because slot 0 is the ObservableBoolean that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        // The frame whose visibility is bound, which the base class does not expose.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough, because the 0x7 mask in executeBindings covers it.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FeedBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeedBackExpired((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeedBackExpired(androidx.databinding.ObservableBoolean ViewModelFeedBackExpired, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks bit 0. Returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFeedBackExpired = false;
        androidx.databinding.ObservableBoolean viewModelFeedBackExpired1 = null;
        FeedBackViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so a new view model, an observable change or invalidateAll
        // each re-read the value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.feedBackExpired
                    viewModelFeedBackExpired1 = viewModel.getLoading();
                }
                // Moves the slot-0 listener to the current ObservableBoolean. Passing null when
                // there is no view model drops the previous registration.
                updateRegistration(0, viewModelFeedBackExpired1);


                // With no view model or no observable the flag stays false, so the frame is
                // hidden.
                if (viewModelFeedBackExpired1 != null) {
                    // read viewModel.feedBackExpired.get()
                    viewModelFeedBackExpired = viewModelFeedBackExpired1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, if getLoading() holds true, true is passed to setVisible for
            // mboundView1.
            ViewBindingAdapters.setVisible(this.mboundView1, viewModelFeedBackExpired);
        }
    }
    // bit 0: viewModel.feedBackExpired, bit 1: viewModel, bit 2: invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
