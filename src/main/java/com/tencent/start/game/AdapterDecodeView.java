/*
 * Hosts two decode targets inflated from one layout, a TextureView and a SurfaceView, and shows
 * one of them at a time. Every constructor runs initView, which inflates the layout into this
 * frame and looks up both children, so setType, getRender and makeTransparent rely on those
 * lookups having found views. setType records the chosen kind and flips visibility, and getRender
 * then returns the matching child, or null for any type other than the two constants.
 */
package com.tencent.start.game;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.R;
import com.tencent.start.sdk.report.CGLogger;

public class AdapterDecodeView extends FrameLayout {

    public static final int TYPE_SURFACE = 2;
    public static final int TYPE_TEXTURE = 1;

    /**
     * Defaults to the surface kind, but visibility is only changed when setType runs, so until
     * then both children keep the visibility the layout gives them.
     */
    public int type = TYPE_SURFACE;

    public TextureView textureView;
    public SurfaceView surfaceView;

    public AdapterDecodeView(@NonNull Context context) {
        super(context);
        initView(context, null, 0);
    }

    public void setType(int type) {
        this.type = type;
        if (type == TYPE_TEXTURE) {
            textureView.setVisibility(View.VISIBLE);
            surfaceView.setVisibility(View.GONE);
        } else if (type == TYPE_SURFACE) {
            textureView.setVisibility(View.GONE);
            surfaceView.setVisibility(View.VISIBLE);
        }
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        CGLogger.cglogi("StartGameView init");

        View view = LayoutInflater.from(context).inflate(R.layout.layout_adapter_decode_view, this);
        textureView = view.findViewById(R.id.adapter_decode_texture);
        surfaceView = view.findViewById(R.id.adapter_decode_surface);
    }

    public int getType() {
        return type;
    }

    public View getRender() {
        if (type == TYPE_TEXTURE) {
            return textureView;
        }

        if (type == TYPE_SURFACE) {
            return surfaceView;
        }
        return null;
    }

    /**
     * Applies to both children whatever the current type, so a later setType switch keeps the
     * translucent setting.
     */
    public void makeTransparent() {
        surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        textureView.setOpaque(false);
    }

    public AdapterDecodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public AdapterDecodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }
}
