package com.sohu.inputmethod.sogou;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The page the dictionary screens show instead of a list: a network error with a retry button, a
 * storage error, a general load error, or a plain message (an empty list).
 */
public class SogouErrorPage extends LinearLayout {

    private final TextView messageView;
    private final TextView retryButton;

    public SogouErrorPage(Context context) {
        this(context, null);
    }

    public SogouErrorPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        retryButton = new TextView(context);
        retryButton.setGravity(Gravity.CENTER);
        retryButton.setFocusable(true);
        retryButton.setClickable(true);
        retryButton.setText("Retry");
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        retryButton.setPadding(padding, padding, padding, padding);
        retryButton.setVisibility(GONE);
        addView(retryButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The network failed: a message and a retry button that calls retryListener. */
    public void showRetryPage(View.OnClickListener retryListener) {
        messageView.setText("The network is not available. Check the connection and retry.");
        retryButton.setOnClickListener(retryListener);
        retryButton.setVisibility(retryListener == null ? GONE : VISIBLE);
    }

    /** The dictionary could not be stored. */
    public void showStorageError() {
        messageView.setText("Not enough storage space for the dictionary.");
        retryButton.setVisibility(GONE);
    }

    /** The list could not be loaded. */
    public void showError() {
        messageView.setText("The list could not be loaded.");
        retryButton.setVisibility(GONE);
    }

    /** A plain message, e.g. that nothing was downloaded yet; type tells what kind of page it is. */
    public void showMessage(int type, String message) {
        messageView.setText(message);
        retryButton.setVisibility(GONE);
    }
}
