/*
 * FrameLayout that inflates a layout holding both a TextureView and a SurfaceView and picks one as
 * the render target by an int type. The type comes from the gameViewType styleable attribute at
 * construction and defaults to surface. getRender returns the view that matches the current type.
 * Only setType changes which view is visible; init reads the type but leaves visibility as the
 * layout sets it.
 */
package com.tencent.start.sdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.start.sdk.report.CGLogger;

public class AdapterDecodeView extends FrameLayout {

    public Context context;
    public TextureView textureView;
    public SurfaceView surfaceView;

    public static final int TYPE_TEXTURE = 1;
    public static final int TYPE_SURFACE = 2;

    /**
     * Kept when the gameViewType attribute is absent.
     */
    public int type = TYPE_SURFACE; // default

    public AdapterDecodeView(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public AdapterDecodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public AdapterDecodeView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        CGLogger.cglogi("StartGameView init");
        this.context = context;
        // Passing this as the root attaches the layout's children to this FrameLayout and returns
        // this, so the later lookups search this view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_adapter_decode_view, this);

        TypedArray typedArray = getContext()
                .obtainStyledAttributes(attrs, R.styleable.StartGameView, defStyleAttr, 0);
        // The hasValue check and getInt's fallback both keep the current default when the
        // attribute is missing.
        if (typedArray.hasValue(R.styleable.StartGameView_gameViewType)) {
            type = typedArray.getInt(R.styleable.StartGameView_gameViewType, type);
        }
        // The TypedArray must not be read after recycle, so both values are taken before this
        // call.
        typedArray.recycle();

        textureView = (TextureView) view.findViewById(R.id.adapter_decode_texture);
        surfaceView = (SurfaceView) view.findViewById(R.id.adapter_decode_surface);
    }

    /**
     * Makes both render views transparent.
     */
    public void cleanBackGround() {
        // Makes both views non-opaque, whichever one is active, so content behind this view can
        // show through.
        surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        textureView.setOpaque(false);
    }


    public View getRender() {
        switch (type) {
        case TYPE_TEXTURE:
            return textureView;
        case TYPE_SURFACE:
            return surfaceView;
        default:
            break;
        }
        // Any type other than 1 or 2 yields null, and callers must handle that.
        return null;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        // The value is stored even when unknown. In that case neither view's visibility changes
        // and getRender returns null.
        this.type = type;
        switch (type) {
        case TYPE_TEXTURE:
            textureView.setVisibility(View.VISIBLE);
            surfaceView.setVisibility(View.GONE);
            break;
        case TYPE_SURFACE:
            textureView.setVisibility(View.GONE);
            surfaceView.setVisibility(View.VISIBLE);
            break;
        default:
            break;
        }
    }

}
