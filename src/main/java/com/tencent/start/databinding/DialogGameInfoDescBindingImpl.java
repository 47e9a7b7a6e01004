/*
 * Concrete binding that fills five text views of the game info description dialog from
 * ObservableField<String> values on a GameDetailViewModel, and forwards an InputPanelViewModel
 * into an included corner-back layout. Setters and field-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, rereads
 * only the fields whose bits are set, re-registers observers on them and pushes the text. The
 * included binding is kept in step: invalidation, pending-state checks, the lifecycle owner and
 * execution are all forwarded to it.
 */
package com.tencent.start.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.start.BR;

import app.login2.InputPanelViewModel;
import app.viewmodel.GameDetailViewModel;

public class DialogGameInfoDescBindingImpl extends DialogGameInfoDescBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total: slot 6 holds the included layout_corner_back binding, attached
        // under root slot 0, while slots 1 to 5 are the text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_corner_back"},
            new int[] {6},
            new int[] {com.tencent.start.R.layout.layout_corner_back});
        // Null because no child carries an id, so views are reached only by their binding slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public final com.tencent.start.databinding.LayoutCornerBackBinding mboundView01;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public DialogGameInfoDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogGameInfoDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields: one observer slot for each ObservableField read in executeBindings,
        // numbered 0 to 4 as in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.tencent.start.databinding.LayoutCornerBackBinding) bindings[6];
        // Registering the include as contained lets this binding drive it, as executeBindingsOn
        // does at the end of executeBindings.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit; every mask tested in executeBindings contains
                // it, so one rebind refreshes every view.
                mDirtyFlags = 0x80L;
        }
        // The include has its own dirty flags, so it is invalidated separately.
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
        // Pending work in the include counts too, so this returns true while either binding has
        // unapplied changes.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GameDetailViewModel) variable);
        }
        else if (BR.guideComponent == variableId) {
            setGuideComponent((InputPanelViewModel) variable);
        }
        else {
            // Unknown ids are reported as not set, so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameDetailViewModel Variable) {
        this.mViewModel = Variable;
        synchronized(this) {
            // Bit 0x20 marks the view model itself as changed, which rereads all five fields,
            // because each per-field mask such as 0xa1 includes 0x20.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged tells listeners of this binding's viewModel property;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setGuideComponent(@Nullable InputPanelViewModel Variable) {
        this.mGuideComponent = Variable;
        synchronized(this) {
            // Bit 0x40 affects only the include: it is in 0xc0 but not in 0xbf, so a change to the
            // guide component alone skips every view model read.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.guideComponent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe LiveData, so the owner is passed
        // down.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; for example, 3
        // is the field from getGameName. Unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameOperatorCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGameDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGameDevCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGamePublishTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGameOperatorCompany(androidx.databinding.ObservableField<java.lang.String> ViewModelGameOperatorCompany, int fieldId) {
        // Only a whole-value change (BR._all), which ObservableField.set raises, dirties the bit;
        // returning true lets the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelGameDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameDevCompany(androidx.databinding.ObservableField<java.lang.String> ViewModelGameDevCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelGameName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGamePublishTime(androidx.databinding.ObservableField<java.lang.String> ViewModelGamePublishTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and is caught by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelGameOperatorCompany = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameDevCompany = null;
        GameDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelGamePublishTimeGet = null;
        java.lang.String viewModelGameNameGet = null;
        java.lang.String viewModelGameDescGet = null;
        java.lang.String viewModelGameOperatorCompanyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGamePublishTime = null;
        InputPanelViewModel guideComponent = mGuideComponent;
        java.lang.String viewModelGameDevCompanyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameName = null;

        // 0xbf is every bit except 0x40, so view model reads run on invalidation, on a new view
        // model or on any field change, but not when only the guide component changed.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Example: after setViewModel, dirtyFlags is 0x20, and 0x20 & 0xa1 is nonzero, so the
            // publisher field is read; a lone gameDesc change (0x2) misses 0xa1 and skips this
            // block.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameOperatorCompany
                        viewModelGameOperatorCompany = viewModel.getPublisher();
                    }
                    // Called even when the field is null: registering null drops the observer left
                    // on a previously held field, so a replaced view model stops driving this
                    // view.
                    updateRegistration(0, viewModelGameOperatorCompany);


                    // A null view model or field leaves the string null, and that null is what
                    // setText receives below.
                    if (viewModelGameOperatorCompany != null) {
                        // read viewModel.gameOperatorCompany.get()
                        viewModelGameOperatorCompanyGet = viewModelGameOperatorCompany.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameDesc
                        viewModelGameDesc = viewModel.getTagLine();
                    }
                    updateRegistration(1, viewModelGameDesc);


                    if (viewModelGameDesc != null) {
                        // read viewModel.gameDesc.get()
                        viewModelGameDescGet = viewModelGameDesc.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameDevCompany
                        viewModelGameDevCompany = viewModel.getDeveloper();
                    }
                    updateRegistration(2, viewModelGameDevCompany);


                    if (viewModelGameDevCompany != null) {
                        // read viewModel.gameDevCompany.get()
                        viewModelGameDevCompanyGet = viewModelGameDevCompany.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameName
                        viewModelGameName = viewModel.getGameName();
                    }
                    updateRegistration(3, viewModelGameName);


                    if (viewModelGameName != null) {
                        // read viewModel.gameName.get()
                        viewModelGameNameGet = viewModelGameName.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gamePublishTime
                        viewModelGamePublishTime = viewModel.getDateText();
                    }
                    updateRegistration(4, viewModelGamePublishTime);


                    if (viewModelGamePublishTime != null) {
                        // read viewModel.gamePublishTime.get()
                        viewModelGamePublishTimeGet = viewModelGamePublishTime.get();
                    }
            }
        }
        // 0xc0 covers invalidation and a new guide component; the value is handed to the include,
        // whose own bindings then run through executeBindingsOn below.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView01.setGuideComponent(guideComponent);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The text setters reuse the same masks as the reads, so a view is touched only when
            // its string was reread in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGameNameGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGameDescGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGameDevCompanyGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGameOperatorCompanyGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGamePublishTimeGet);
        }
        // Runs last so the include applies the guide component set above in this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameOperatorCompany
        flag 1 (0x2L): viewModel.gameDesc
        flag 2 (0x4L): viewModel.gameDevCompany
        flag 3 (0x8L): viewModel.gameName
        flag 4 (0x10L): viewModel.gamePublishTime
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): guideComponent
        flag 7 (0x80L): null
        flag mapping end*/
}
