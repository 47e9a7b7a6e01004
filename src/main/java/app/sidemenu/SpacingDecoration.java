package app.sidemenu;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds spacing around {@link RecyclerView} items.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    /**
     * @param spacing spacing margin value
     */
    public SpacingDecoration(final int spacing) {
        this.spacing = spacing;
    }

    /*
     * Top and bottom get the full spacing, left and right half of it each.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = spacing;
        outRect.top = spacing;
        // Neighbouring items add up to the full spacing; spacing 9 gives 4 per side by integer
        // division, an 8px gap. Stacked rows get twice the spacing, bottom plus top.
        outRect.left = spacing / 2;
        outRect.right = spacing / 2;
    }
}
