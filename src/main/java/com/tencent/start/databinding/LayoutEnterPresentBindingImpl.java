/*
 * Binds layout_enter_present to a LoginComponent. The button and the count text are shown from two
 * ObservableBoolean flags, presentPicLoaded and presentButtonType. Setters and change listeners
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes those bits, reads both
 * flags, registers listeners on them, and sets the visibility of both views. Bit 0x1 means
 * presentButtonType changed, 0x2 presentPicLoaded changed, 0x4 the component was set, and 0x8
 * everything was invalidated.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.shehuan.niv.NiceImageView;
import com.tencent.start.BR;
import com.tencent.start.R;

import lib.client.core.common.binding.ViewBindingAdapter;
import app.login2.LoginComponent;

public class LayoutEnterPresentBindingImpl extends LayoutEnterPresentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image is found by id, in slot 3. Slots 0 to 2 (root, button, text) are found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.present_pic_content, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutEnterPresentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutEnterPresentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots: 0 for presentButtonType and 1 for presentPicLoaded, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (NiceImageView) bindings[3]
            , (Button) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags once the views are found, so the tags are no longer attached.
        this.mboundView0.setTag(null);
        this.presentReceived.setTag(null);
        this.startGameCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Any of the low four bits is enough for
                // executeBindings to recompute everything.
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

    /**
     * Returns false for any variable id other than loginComponent, so a caller can tell the
     * variable is not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginComponent == variableId) {
            setLoginComponent((LoginComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginComponent(@Nullable LoginComponent loginComponent) {
        this.mLoginComponent = loginComponent;
        synchronized(this) {
            // Bit 0x4 marks a new component; the rebind then re-reads both flags from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginComponentPresentButtonType((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginComponentPresentPicLoaded((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginComponentPresentButtonType(ObservableBoolean LoginComponentPresentButtonType, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so that is the only field id handled here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginComponentPresentPicLoaded(ObservableBoolean LoginComponentPresentPicLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the bits under the lock. A change that arrives during binding then
        // marks a new pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginComponent loginComponent = mLoginComponent;
        ObservableBoolean loginComponentPresentPicLoaded = null;
        boolean loginComponentPresentPicLoadedGet = false;
        ObservableBoolean loginComponentPresentButtonType = null;
        boolean loginComponentPresentButtonTypeGet = false;
        boolean notLoginComponentPresentButtonTypeGet = false;
        boolean presentReceivedVisible = false;
        boolean startGameCountVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if (loginComponent != null) {
                // read loginComponent.presentPicLoaded
                loginComponentPresentPicLoaded = loginComponent.getPresentPicLoaded();
            }
            // Moves listener slot 1 to the current flag object. A null object removes the old
            // listener.
            updateRegistration(1, loginComponentPresentPicLoaded);


            if (loginComponentPresentPicLoaded != null) {
                // read loginComponent.presentPicLoaded.get()
                loginComponentPresentPicLoadedGet = loginComponentPresentPicLoaded.get();
            }
            // Local branch bits: pic loaded sets 0x20 and 0x80, and the button-type flag is read
            // below; not loaded sets 0x10 and 0x40.
            if((dirtyFlags & 0xfL) != 0) {
                if(loginComponentPresentPicLoadedGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0xa0 is 0x20 | 0x80, so the button-type flag is read and registered only when the
        // picture has loaded.
        if ((dirtyFlags & 0xa0L) != 0) {


            if (loginComponent != null) {
                // read loginComponent.presentButtonType
                loginComponentPresentButtonType = loginComponent.getPresentButtonType();
            }
            updateRegistration(0, loginComponentPresentButtonType);


            if (loginComponentPresentButtonType != null) {
                // read loginComponent.presentButtonType.get()
                loginComponentPresentButtonTypeGet = loginComponentPresentButtonType.get();
            }

            if ((dirtyFlags & 0x80L) != 0) {
                // read !loginComponent.presentButtonType.get()
                notLoginComponentPresentButtonTypeGet = !loginComponentPresentButtonTypeGet;
            }
        }

        // Truth table: loaded with button type true shows the button and hides the count. Loaded
        // with false shows the count and hides the button. Not loaded, or no component, hides
        // both.
        if ((dirtyFlags & 0xfL) != 0) {
            // read loginComponent.presentPicLoaded.get() ? loginComponent.presentButtonType.get() : false
            presentReceivedVisible = ((loginComponentPresentPicLoadedGet) ? (loginComponentPresentButtonTypeGet) : (false));
            // read loginComponent.presentPicLoaded.get() ? !loginComponent.presentButtonType.get() : false
            startGameCountVisible = ((loginComponentPresentPicLoadedGet) ? (notLoginComponentPresentButtonTypeGet) : (false));
        }
        // The visibility of both views is set on every pass that has a dirty bit, even when the
        // values are unchanged.
        if ((dirtyFlags & 0xfL) != 0) {
            ViewBindingAdapter.setVisible(this.presentReceived, presentReceivedVisible);
            ViewBindingAdapter.setVisible(this.startGameCount, startGameCountVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
