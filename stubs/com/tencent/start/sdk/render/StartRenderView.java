// Stand-in for the cloud-game streaming SDK's render view wrapper (SDK not in the tree): it watches
// the surface of a TextureView or SurfaceView, reports it to the listener and hands it out for
// decoding.
package com.tencent.start.sdk.render;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

public class StartRenderView {
    private final View view;
    private final IStartRenderViewListener listener;
    private Surface surface;

    public StartRenderView(View view, IStartRenderViewListener listener) {
        this.view = view;
        this.listener = listener;
        if (view instanceof TextureView) {
            ((TextureView) view).setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                    surface = new Surface(texture);
                    if (listener != null) listener.onStartViewReady();
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                    if (listener != null) listener.onStartViewChanged(width, height);
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                    if (surface != null) {
                        surface.release();
                        surface = null;
                    }
                    if (listener != null) listener.onStartViewDestroy();
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                }
            });
        } else if (view instanceof SurfaceView) {
            ((SurfaceView) view).getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    if (listener != null) listener.onStartViewReady();
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    if (listener != null) listener.onStartViewChanged(width, height);
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    if (listener != null) listener.onStartViewDestroy();
                }
            });
        }
    }

    public View getView() {
        return view;
    }

    public boolean isAvailable() {
        if (view instanceof TextureView) {
            return ((TextureView) view).isAvailable();
        }
        if (view instanceof SurfaceView) {
            Surface s = ((SurfaceView) view).getHolder().getSurface();
            return s != null && s.isValid();
        }
        return false;
    }

    public Surface getSurface() {
        if (view instanceof TextureView) {
            if (surface == null && ((TextureView) view).isAvailable()) {
                surface = new Surface(((TextureView) view).getSurfaceTexture());
            }
            return surface;
        }
        if (view instanceof SurfaceView) {
            return ((SurfaceView) view).getHolder().getSurface();
        }
        return null;
    }
}
