// Stand-in for the feedback SDK's (AISee, the maker's outside SDK) screen capture: with the
// consent result of MediaProjectionManager.createScreenCaptureIntent it mirrors the display into
// an ImageReader once, saves the first frame as a PNG file and hands its path to the callback
// (an empty path when capture fails). Where consent is given but the system hands out no display
// to mirror (a host with no screen), the screen is drawn from the process's windows instead,
// bottom to top, less this capture screen's own.
package sdk.feedback.core.component;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inspector.WindowInspector;

import java.io.File;
import java.nio.ByteBuffer;

import sdk.feedback.core.util.ImageFileUtils;
import sdk.feedback.core.util.ImageUtils;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ScreenCaptureHelper {

    public interface CaptureCallback {
        void onFinish(String path);
    }

    private final Activity activity;
    private final int resultCode;
    private final Intent data;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ScreenCaptureHelper(Activity activity, int resultCode, Intent data) {
        this.activity = activity;
        this.resultCode = resultCode;
        this.data = data;
    }

    public void capture(final CaptureCallback callback) {
        final boolean[] done = {false};
        try {
            MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            final MediaProjection projection = manager.getMediaProjection(resultCode, data);
            if (projection == null) {
                callback.onFinish(resultCode == Activity.RESULT_OK ? drawWindows() : "");
                return;
            }
            projection.registerCallback(new MediaProjection.Callback() {
            }, handler);
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            final int width = metrics.widthPixels;
            final int height = metrics.heightPixels;
            final ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
            final VirtualDisplay display = projection.createVirtualDisplay("feedback-capture", width, height,
                    metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, handler);
            reader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader r) {
                    if (done[0]) return;
                    Image image = r.acquireLatestImage();
                    if (image == null) return;
                    done[0] = true;
                    String path = "";
                    try {
                        Image.Plane plane = image.getPlanes()[0];
                        ByteBuffer buffer = plane.getBuffer();
                        int rowPadding = plane.getRowStride() - plane.getPixelStride() * width;
                        Bitmap padded = Bitmap.createBitmap(width + rowPadding / plane.getPixelStride(), height, Bitmap.Config.ARGB_8888);
                        padded.copyPixelsFromBuffer(buffer);
                        Bitmap bitmap = Bitmap.createBitmap(padded, 0, 0, width, height);
                        File file = ImageFileUtils.createImageFile(activity);
                        if (file != null && ImageUtils.saveBitmap(bitmap, file)) {
                            path = file.getAbsolutePath();
                        }
                    } catch (RuntimeException e) {
                        path = "";
                    } finally {
                        image.close();
                        display.release();
                        reader.close();
                        projection.stop();
                    }
                    callback.onFinish(path);
                }
            }, handler);
        } catch (RuntimeException e) {
            if (!done[0]) {
                done[0] = true;
                callback.onFinish("");
            }
        }
    }

    private String drawWindows() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        View own = activity.getWindow().getDecorView();
        for (View window : WindowInspector.getGlobalWindowViews()) {
            if (window != own && window.getWidth() > 0) window.draw(canvas);
        }
        File file = ImageFileUtils.createImageFile(activity);
        return file != null && ImageUtils.saveBitmap(bitmap, file) ? file.getAbsolutePath() : "";
    }
}
