/*
 * Subclasses the leanback VerticalGridView without adding behavior. Its three constructors pass
 * the context, attributes and default style straight to the parent, so it can be inflated from
 * XML.
 */
package com.tencent.start.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.VerticalGridView;

public class StartVerticalGridView extends VerticalGridView {

    public StartVerticalGridView(Context context) {
        super(context);
    }

    public StartVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StartVerticalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
