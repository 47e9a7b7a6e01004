/*
 * Binds the all-games layout: a root AllGamesView holding a title text, a category tab strip, a
 * divider view and a games pager, each found by view id. The constructor fills the view slots
 * through mapBindings and hands them to the base class. It then tags the root and queues a first
 * binding pass. Nothing in the layout reads the view model, so executeBindings only clears the
 * dirty flags and setViewModel just stores the reference.
 */
package com.tencent.start.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;

public class LayoutAllGamesBindingImpl extends LayoutAllGamesBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings fills; slot 0 is the
        // root, so slots 1 to 4 line up with the indexes cast in the three-argument constructor.
        sViewsWithIds.put(R.id.txt_fragment_title, 1);
        sViewsWithIds.put(R.id.all_games_category, 2);
        sViewsWithIds.put(R.id.category_divider_line, 3);
        sViewsWithIds.put(R.id.category_games_list, 4);
    }
    // bit flags of the bindings still waiting to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutAllGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root in slot 0 plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutAllGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, so onFieldChange never has
        // a field to react to.
        super(bindingComponent, root, 0
            , (com.tencent.start.iui.AllGamesView) bindings[0]
            , (androidx.leanback.tab.StartTabLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.leanback.tab.StartViewPager) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.allGameTab.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses; any nonzero value makes
                // hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.tencent.start.viewmodel.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.start.viewmodel.SplashViewModel ViewModel) {
        // No dirty flag is set and no rebind is requested, because executeBindings never reads the
        // view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression has to be applied, so clearing the flags is all that is needed to make
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
