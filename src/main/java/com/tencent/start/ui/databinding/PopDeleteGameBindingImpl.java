/*
 * Binds the delete-game popup: the game-name text follows an observable string on the view model,
 * and the input component is forwarded to an included corner-button layout. Setters and observable
 * changes set bits in mDirtyFlags. executeBindings clears them under the lock, re-reads and
 * re-registers the text observable when needed, and writes the text. It then runs the included
 * binding's own pass, and invalidation and lifecycle owner are passed down to that binding the
 * same way.
 */
package com.tencent.start.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;

import app.viewmodel.MyGamesViewModel;

public class PopDeleteGameBindingImpl extends PopDeleteGameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. The root at slot 0 includes layout_corner_ok_back, whose binding
        // goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_corner_ok_back"},
            new int[] {2},
            new int[] {com.tencent.start.ui.R.layout.layout_corner_ok_back});
        // The two buttons have only ids and land in slots 3 and 4; the tagged name text sits in
        // slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bn_delete_game_confirm, 3);
        sViewsWithIds.put(R.id.bn_delete_game_cancle, 4);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public final com.tencent.start.ui.databinding.LayoutCornerOkBackBinding mboundView01;

    public PopDeleteGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PopDeleteGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used, for the view model's text field. The cancel button comes
        // from slot 4 and the confirm button from slot 3, matching sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.tencent.start.ui.databinding.LayoutCornerOkBackBinding) bindings[2];
        // Registers the included binding as a child of this one, so it is linked to this binding
        // rather than left standalone.
        setContainedBinding(this.mboundView01);
        this.txtDeleteGameName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings (0xb and 0xc), so the next pass
                // refreshes the text and forwards the input component.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, because its views are not covered by this
        // binding's flags.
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
        // Work can also be pending in the included layout even when this binding has no dirty
        // bits.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MyGamesViewModel) variable);
        }
        else if (BR.inputComponent == variableId) {
            setInputComponent((com.tencent.start.component.InputComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyGamesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in mask 0xb, so a new model makes the text be re-read from it and the
            // listener move to its observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setInputComponent(@Nullable com.tencent.start.component.InputComponent InputComponent) {
        this.mInputComponent = InputComponent;
        synchronized(this) {
            // Bit 0x4 is in mask 0xc, so only the forward to the included layout reruns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inputComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeleteGameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeleteGameText(androidx.databinding.ObservableField<java.lang.String> ViewModelDeleteGameText, int fieldId) {
        // Only whole-value changes (BR._all) set 0x1 and schedule a rebind; any other property id
        // is ignored.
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
        // Snapshots and clears the bits under the lock, so changes that arrive during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyGamesViewModel viewModel = mViewModel;
        java.lang.String viewModelDeleteGameTextGetValue = null;
        com.tencent.start.component.InputComponent inputComponent = mInputComponent;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeleteGameText = null;

        // 0xb = 0x8 | 0x2 | 0x1: the text is re-read on invalidate, on a new model, or when its
        // observable fires. A null model or observable gives null text and unregisters slot 0.
        if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteGameText
                        viewModelDeleteGameText = viewModel.getTips();
                    }
                    updateRegistration(0, viewModelDeleteGameText);


                    if (viewModelDeleteGameText != null) {
                        // read viewModel.deleteGameText.get()
                        viewModelDeleteGameTextGetValue = viewModelDeleteGameText.get();
                    }
        }
        // 0xc = 0x8 | 0x4: forwarded on invalidate or when a new input component is set, including
        // null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setInputComponent(inputComponent);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDeleteGameName, viewModelDeleteGameTextGetValue);
        }
        // Runs the included binding's pending work last, after the input component has been handed
        // to it.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deleteGameText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): inputComponent
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layout gets the same owner, so lifecycle-aware values inside it follow this
        // popup's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }
}
