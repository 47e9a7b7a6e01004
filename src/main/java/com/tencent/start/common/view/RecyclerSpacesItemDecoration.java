/*
 * Gives every RecyclerView item space pixels above and below and half of space on each side, so
 * items next to each other sit about space apart; with space 9, integer division leaves 4 per
 * side.
 */
package com.tencent.start.common.view;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class RecyclerSpacesItemDecoration extends RecyclerView.ItemDecoration {
  public final int space;

  public RecyclerSpacesItemDecoration(int space) {
    this.space = space;
  }

  @Override
  public void getItemOffsets(Rect outRect,
                             View view,
                             RecyclerView parent,
                             RecyclerView.State state) {
    outRect.bottom = space;
    outRect.top = space;
    outRect.left = space / 2;
    outRect.right = space / 2;
  }
}
