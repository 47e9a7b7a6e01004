// Stand-in for the cloud-game streaming SDK's game view (SDK not in the tree): the decode view the
// stream is drawn into.
package com.tencent.start.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class StartGameView extends AdapterDecodeView {
    public StartGameView(Context context) {
        super(context);
    }

    public StartGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StartGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
