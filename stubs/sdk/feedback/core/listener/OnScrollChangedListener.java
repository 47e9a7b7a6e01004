// Stand-in for the feedback SDK's (AISee, the maker's outside SDK) scroll listener of
// com.tencent.aisee.views.BorderScrollView: a class whose callbacks do nothing until overridden.
package sdk.feedback.core.listener;

public class OnScrollChangedListener {
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
    }

    public void onScrollToBottom() {
    }

    public void onReachTop() {
    }
}
