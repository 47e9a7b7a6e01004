package com.tencent.start.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;

public class SidebarSettingMyGameBindingImpl extends SidebarSettingMyGameBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Room for 8 bound views, indexes 0 to 7; root index 0 holds the included
    // layout_corner_ok_back at index 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"layout_corner_ok_back"},
            new int[] {4},
            new int[] {R.layout.layout_corner_ok_back});
    // Maps view ids to their slot index: 5, 6 and 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider_0, 5);
    sViewsWithIds.put(R.id.guideline0, 6);
    sViewsWithIds.put(R.id.setting_delete_game, 7);
  }
  @NonNull
  public final ConstraintLayoutHolder.Root mboundView0Placeholder = null;
}
