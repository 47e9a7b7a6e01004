/*
 * Shows or hides the play screen's virtual layout from an observable flag reached through the
 * input component's consumer. Setting the input component, or a change in that ObservableBoolean,
 * sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears the bits
 * under the lock and follows inputComponent.consumer.virtualLayoutVisible with a null check at
 * each step. It moves the observer to the flag object it finds and passes the value to
 * isVisibleOrGone. Bits in use are 0x1 for the flag, 0x4 for the component and 0x8 for a full
 * refresh.
 */
package com.tencent.start.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.start.BR;

public class KtcpActivityPlayBindingImpl extends KtcpActivityPlayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public KtcpActivityPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: slot 0 is gameView and slot 1 is virtualLayout; no view is looked up by
        // id, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public KtcpActivityPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, which executeBindings registers for the virtualLayoutVisible
        // flag.
        super(bindingComponent, root, 1
            , (com.tencent.start.game.TvGameView) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.gameView.setTag(null);
        this.virtualLayout.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass apply every expression before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xd mask used by executeBindings, so a full refresh
                // re-reads the whole chain.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.start.viewmodel.PlayViewModel) variable);
        }
        else if (BR.inputComponent == variableId) {
            setInputComponent((com.tencent.start.component.InputComponent) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for variable ids this layout does not declare, so the caller can tell
            // that the value was ignored.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.PlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setInputComponent(@Nullable com.tencent.start.component.InputComponent InputComponent) {
        this.mInputComponent = InputComponent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inputComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputComponentConsumerVirtualLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputComponentConsumerVirtualLayoutVisible(androidx.databinding.ObservableBoolean InputComponentConsumerVirtualLayoutVisible, int fieldId) {
        // Observable fields notify with BR._all when their value is set; any other property id is
        // ignored and no rebind follows.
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
            // Snapshots and resets the bits under the same lock the setters use, so a change that
            // arrives during this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean inputComponentConsumerVirtualLayoutVisible = false;
        com.tencent.start.component.InputComponent inputComponent = mInputComponent;
        app.core.module.input.InputConsumer inputComponentConsumer = null;
        androidx.databinding.ObservableBoolean inputComponentConsumerVirtualLayoutVisibleGet = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (inputComponent != null) {
                    // read inputComponent.consumer
                    inputComponentConsumer = inputComponent.getConsumer();
                }


                if (inputComponentConsumer != null) {
                    // read inputComponent.consumer.virtualLayoutVisible
                    inputComponentConsumerVirtualLayoutVisibleGet = inputComponentConsumer.getVirtualLayoutVisible();
                }
                // Moves observer slot 0 to the flag object found now and drops the old one; a
                // null, when there is no component or consumer, just unregisters, so replacing the
                // consumer is followed correctly.
                updateRegistration(0, inputComponentConsumerVirtualLayoutVisibleGet);


                // If any link in the chain is null the value stays false, and false is what
                // reaches isVisibleOrGone.
                if (inputComponentConsumerVirtualLayoutVisibleGet != null) {
                    // read inputComponent.consumer.virtualLayoutVisible.get()
                    inputComponentConsumerVirtualLayoutVisible = inputComponentConsumerVirtualLayoutVisibleGet.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.tencent.start.common.binding.ViewBindingAdapter.isVisibleOrGone(this.virtualLayout, inputComponentConsumerVirtualLayoutVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
