/*
 * Maps the fragment_all_games views into FragmentAllGamesBinding's fields and keeps the view model
 * reference, but pushes no values into the views. invalidateAll sets bit 0x2 and requests a
 * rebind, and executeBindings only clears the flags, since no view reads a bound value.
 */
package com.tencent.start.ui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.tab.StartTabLayout;
import androidx.leanback.tab.StartViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.TVCoreActivityViewModel;

public class FragmentAllGamesBindingImpl extends FragmentAllGamesBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // All four child views are found by id, in slots 1 to 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_fragment_title, 1);
        sViewsWithIds.put(R.id.all_games_category, 2);
        sViewsWithIds.put(R.id.category_divider_line, 3);
        sViewsWithIds.put(R.id.category_games_list, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts at -1 and is reset to 0x2 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public FragmentAllGamesBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: the root plus the four views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentAllGamesBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (StartTabLayout) bindings[2]
                , (ImageView) bindings[3]
                , (StartViewPager) bindings[4]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then stores this binding on the root for later
        // bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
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
            setViewModel((TVCoreActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TVCoreActivityViewModel ViewModel) {
        // Only stored: no dirty bit is set and no rebind requested, as executeBindings reads
        // nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; there is nothing to copy into the views.
            mDirtyFlags = 0;
        }
    }
}
