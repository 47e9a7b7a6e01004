/*
 * Draws a QR code for url as the view's background. setUrl only stores the value until the view
 * has been attached once. After that, every setUrl call and every attach encodes the code again.
 */
package com.tencent.start.evvivo.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.tencent.mtt.hippy.uimanager.HippyViewBase;
import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;

import app.crypto.QrCodeGenerator;

public class EvvivoQRCodeView extends AppCompatImageView implements HippyViewBase {
    public String url = "";
    /**
     * Set on the first attach and never cleared, so setUrl after a detach still encodes.
     */
    public boolean attached = false;

    public EvvivoQRCodeView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setFocusable(true);
    }

    private void generateQrCode() {
        // A null or empty url does nothing and leaves any earlier code in place.
        if (!TextUtils.isEmpty(url)) {
            // The encoding is posted, so getWidth and getHeight are read when the runnable runs,
            // not when generateQrCode is called.
            post(() -> {
                Bitmap bitmap = QrCodeGenerator.INSTANCE.encodeQrCode(url, getWidth(), getHeight(), 0, "H");
                // If no bitmap comes back, the current background stays.
                if (bitmap != null) {
                    setBackground(new BitmapDrawable(bitmap));
                }
            });
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        generateQrCode();
    }

    public void setUrl(String url) {
        this.url = url;
        if (attached) {
            generateQrCode();
        }
    }

    public EvvivoQRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EvvivoQRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void setGestureDispatcher(NativeGestureDispatcher dispatcher) {
    }

    @Override
    public NativeGestureDispatcher getGestureDispatcher() {
        return null;
    }
}
