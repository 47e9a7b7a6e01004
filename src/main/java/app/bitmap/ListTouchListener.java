package app.bitmap;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

/**
 * Hands the end of a touch on a list to its scroll listener as an idle scroll state, so a list
 * that is already at its end (and so does not scroll) still gets the idle check that loads the
 * next page. The touch itself is left to the list.
 */
public class ListTouchListener implements View.OnTouchListener {

    private final AbsListView.OnScrollListener scrollListener;

    public ListTouchListener(AbsListView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && scrollListener != null && v instanceof AbsListView) {
            scrollListener.onScrollStateChanged((AbsListView) v,
                    AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        }
        return false;
    }
}
