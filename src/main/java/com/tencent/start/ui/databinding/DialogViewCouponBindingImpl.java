/*
 * Binds a dialog layout to a MemberViewModel and an InputPanelViewModel. The layout has a root
 * ConstraintLayout, an ImageView that shows the Bitmap held in the view model's directMobileCode
 * observable field, a tips TextView handed to the superclass, and an included layout_corner_back
 * binding that receives guideComponent. The setters and the observable-field callback OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * pushes only the affected values to the views, and then runs the included binding. invalidateAll
 * marks everything dirty and passes the invalidation on to the included binding.
 */
package com.tencent.start.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.R;
import com.tencent.start.ui.BR;

import app.login2.InputPanelViewModel;
import app.ui.binding.ImageViewBindingAdapter;
import app.viewmodel.MemberViewModel;

public class DialogViewCouponBindingImpl extends DialogViewCouponBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the four binding slots. The include tagged layout_corner_back sits inside root
        // view 0, and its binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_corner_back"},
            new int[] {2},
            new int[] {com.tencent.start.R.layout.layout_corner_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_tips1 has no expression but still needs a reference, so it takes slot 3, which the
        // constructor casts to TextView for the superclass.
        sViewsWithIds.put(com.tencent.start.ui.R.id.tv_tips1, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final com.tencent.start.databinding.LayoutCornerBackBinding mboundView01;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public DialogViewCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array: 0 is the root, 1 is the QR image, 2 is the included
        // binding and 3 is the tips text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogViewCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable-field slots; slot 0 is the one executeBindings
        // registers for directMobileCode.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.tencent.start.databinding.LayoutCornerBackBinding) bindings[2];
        // Registers the included binding as a child of this one, so it is driven from this
        // binding's rebinds.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after every view reference is assigned, so the first executeBindings fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the reserved bit 0x8. That bit is in both masks used by
                // executeBindings (0xb and 0xc), so both branches run.
                mDirtyFlags = 0x8L;
        }
        // Keeps the included layout in step, so a full refresh also redraws its views.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here, because
        // executeBindings runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((MemberViewModel) variable);
        }
        else if (BR.guideComponent == variableId) {
            setGuideComponent((InputPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MemberViewModel ViewModel) {
        // The field is stored before the bit is set, so the rebind that follows reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setGuideComponent(@Nullable InputPanelViewModel GuideComponent) {
        // Bit 0x4 only triggers the included-binding branch; the QR image is not redrawn for this
        // change.
        this.mGuideComponent = GuideComponent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.guideComponent);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its own observers follow the
        // dialog's lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelDirectMobileCode((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDirectMobileCode(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelDirectMobileCode, int fieldId) {
        // Only a change to the field's whole value (BR._all) marks bit 0x1 and returns true; any
        // other property id is ignored.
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
            // Copying and clearing inside the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberViewModel viewModel = mViewModel;
        InputPanelViewModel guideComponent = mGuideComponent;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelDirectMobileCode = null;
        android.graphics.Bitmap viewModelDirectMobileCodeGet = null;
        int qrFailDrawable = 0;
        int qrLoadingDrawable = 0;

        // 0xb is 0x1|0x2|0x8, so this runs when the bitmap field fired, the view model was
        // replaced, or on full invalidation. For example, setGuideComponent alone leaves 0x4,
        // which skips it.
        if ((dirtyFlags & 0xbL) != 0) {
                qrFailDrawable = R.drawable.ic_remote_input_qr_fail;
                qrLoadingDrawable = R.drawable.ic_remote_input_qr_loading;

                if (viewModel != null) {
                    // read viewModel.directMobileCode
                    viewModelDirectMobileCode = viewModel.getDirectMobileCode();
                }
                // Moves listener slot 0 to the current field, or to null when viewModel is null. A
                // later set() on the field then reaches onFieldChange case 0.
                updateRegistration(0, viewModelDirectMobileCode);


                if (viewModelDirectMobileCode != null) {
                    // read viewModel.directMobileCode.get()
                    viewModelDirectMobileCodeGet = viewModelDirectMobileCode.get();
                }
        }
        // 0xc is 0x4|0x8, so guideComponent is forwarded only when it changed or on full
        // invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setGuideComponent(guideComponent);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // When viewModel or its field is null, the bitmap passed is null, and the adapter also
            // gets the loading and failure drawables.
            ImageViewBindingAdapter.setBitmapWithPlaceholder(this.mboundView1, viewModelDirectMobileCodeGet, qrLoadingDrawable, qrFailDrawable);
        }
        // Runs after the forwarding step above, so the included layout binds the guideComponent it
        // was just given.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.directMobileCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): guideComponent
        flag 3 (0x8L): null
    flag mapping end*/
}
