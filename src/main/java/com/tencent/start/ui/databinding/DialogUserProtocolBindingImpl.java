/*
 * Binds the dialog_user_protocol views: it loads the MemberViewModel's protocol URL into the
 * WebView and hands the GuideComponent to an included layout_corner_back binding. Each setter and
 * the URL field's change listener set a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, updates only the targets whose masks match, and
 * finally runs the included binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are each passed on to the included binding so it stays in step with this one.
 */
package com.tencent.start.ui.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.tencent.start.R;
import com.tencent.start.databinding.LayoutCornerBackBinding;
import com.tencent.start.ui.BR;
import com.tencent.start.viewmodel.MemberViewModel;

import app.common.core.view.binding.WebViewBindingAdapter;
import app.common.core.guide.GuideComponent;

public class DialogUserProtocolBindingImpl extends DialogUserProtocolBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root in slot 0 includes layout_corner_back, whose binding lands in slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_corner_back"},
            new int[] {2},
            new int[] {R.layout.layout_corner_back});
        sViewsWithIds = new SparseIntArray();
        // The progress bar is looked up by id into slot 3; the WebView in slot 1 is found by its
        // binding tag.
        sViewsWithIds.put(com.tencent.start.ui.R.id.progress_loading2, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final LayoutCornerBackBinding mboundView01;
    /**
     * Bits: 0x1 URL field changed, 0x2 new view model, 0x4 new guide component, 0x8 full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    public DialogUserProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogUserProtocolBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[3]
                , (WebView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutCornerBackBinding) bindings[2];
        // setContainedBinding links the include to this binding as its parent.
        setContainedBinding(this.mboundView01);
        this.wvUserprotocol.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the include too means its own bindings are recomputed on the next pass, not
        // only this layout's.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include counts as pending here as well.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MemberViewModel) variable);
        }
        else if (BR.guideComponent == variableId) {
            setGuideComponent((GuideComponent) variable);
        }
        else {
            // Unknown ids fall through to false so callers can tell the variable is not declared
            // by this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setGuideComponent(@Nullable GuideComponent GuideComponent) {
        this.mGuideComponent = GuideComponent;
        synchronized (this) {
            // This bit lies outside mask 0xb, so a new guide component does not reload the
            // WebView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.guideComponent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include's lifecycle-aware observations follow the same owner
        // as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProtocolUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProtocolUrl(ObservableField<String> ViewModelProtocolUrl, int fieldId) {
        // ObservableField.set notifies with BR._all; only then is the URL marked dirty and true
        // returned so a rebind is requested.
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
            // Taking and zeroing the flags under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelProtocolUrl = null;
        String viewModelProtocolUrlGet = null;
        MemberViewModel viewModel = mViewModel;
        GuideComponent guideComponent = mGuideComponent;

        // Mask 0xb is 0x8|0x2|0x1, so invalidation, a new model or a URL change reloads the URL.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.protocolUrl
                    viewModelProtocolUrl = viewModel.getProtocolUrl();
                }
                // Registering null drops the listener on a previous model's field, so its changes
                // stop reaching this binding.
                updateRegistration(0, viewModelProtocolUrl);


                if (viewModelProtocolUrl != null) {
                    // read viewModel.protocolUrl.get()
                    viewModelProtocolUrlGet = viewModelProtocolUrl.get();
                }
        }
        // Mask 0xc is 0x8|0x4; after only setGuideComponent the flags are 0x4, so 0x4 & 0xc is
        // nonzero while 0x4 & 0xb is zero and only this branch runs.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setGuideComponent(guideComponent);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A missing model or field passes a null URL to the adapter.
            WebViewBindingAdapter.setUrl(this.wvUserprotocol, viewModelProtocolUrlGet);
        }
        // Runs after the guide component is handed over, so the include binds the new value in
        // this same pass.
        executeBindingsOn(mboundView01);
    }
}
