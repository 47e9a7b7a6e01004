/*
 * Shows a network-status icon as the view's background, chosen from up to three drawables read
 * from XML styled attributes. Each constructor clears the three drawable fields and then calls
 * initAttributes, which loads whichever images the layout or style supplies. setNetStatus later
 * swaps the background to the drawable matching one of the STATUS_ constants.
 */
package com.tencent.start.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.tencent.start.ui.R;

public class TVNetStatusView extends AppCompatImageView {

    /**
     * Values accepted by setNetStatus. STATUS_MOBILE is accepted but changes nothing.
     */
    public static final int STATUS_ETHER = 0;
    public static final int STATUS_WIFI = 1;
    public static final int STATUS_MOBILE = 2;
    public static final int STATUS_DISCONNECTED = 3;

    /**
     * Null unless the matching attribute is present. Public, so they can be replaced after
     * construction.
     */
    public Drawable etherConnectedDrawable;
    public Drawable wifiConnectedDrawable;
    public Drawable netDisconnectedDrawable;

    public TVNetStatusView(Context context) {
        super(context);
        this.etherConnectedDrawable = null;
        this.wifiConnectedDrawable = null;
        this.netDisconnectedDrawable = null;
        initAttributes(context, null, 0);
    }

    public TVNetStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.etherConnectedDrawable = null;
        this.wifiConnectedDrawable = null;
        this.netDisconnectedDrawable = null;
        initAttributes(context, attrs, 0);
    }

    public TVNetStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.etherConnectedDrawable = null;
        this.wifiConnectedDrawable = null;
        this.netDisconnectedDrawable = null;
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is forwarded so a theme style can supply the images. The TypedArray is
        // recycled once all three have been read.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TVNetStatusView, defStyleAttr, 0);

        if (a.hasValue(R.styleable.TVNetStatusView_etherConnectedImage)) {
            etherConnectedDrawable = a.getDrawable(R.styleable.TVNetStatusView_etherConnectedImage);
            // Registering this view as the drawable's callback routes the drawable's invalidation
            // requests to this view.
            etherConnectedDrawable.setCallback(this);
        }

        if (a.hasValue(R.styleable.TVNetStatusView_wifiConnectedImage)) {
            wifiConnectedDrawable = a.getDrawable(R.styleable.TVNetStatusView_wifiConnectedImage);
            wifiConnectedDrawable.setCallback(this);
        }

        if (a.hasValue(R.styleable.TVNetStatusView_netDisconnectedImage)) {
            netDisconnectedDrawable = a.getDrawable(R.styleable.TVNetStatusView_netDisconnectedImage);
            netDisconnectedDrawable.setCallback(this);
        }
        a.recycle();
    }

    /**
     * Unknown values and STATUS_MOBILE leave the current background in place. A status whose image
     * attribute was absent sets a null background, which removes the icon.
     */
    public void setNetStatus(int netStatus) {
        switch (netStatus) {
            case STATUS_ETHER:
                setBackground(etherConnectedDrawable);
                break;
            case STATUS_WIFI:
                setBackground(wifiConnectedDrawable);
                break;
            case STATUS_MOBILE:
                break;
            case STATUS_DISCONNECTED:
                setBackground(netDisconnectedDrawable);
                break;
            default:
                break;
        }
    }
}
