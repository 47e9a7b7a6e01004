// Stand-in for the NiceImageView library (com.shehuan.niv.NiceImageView, JitPack only): the app
// uses it only as an ImageView in its layouts.
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NiceImageView extends ImageView {
    public NiceImageView(Context context) { super(context); }
    public NiceImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
