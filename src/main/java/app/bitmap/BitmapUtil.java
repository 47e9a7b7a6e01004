/*
 * Static helpers that decode, resize, composite, recolour, compress and save Android bitmaps and
 * drawables. The decode helpers usually read the image bounds first with inJustDecodeBounds, pick
 * a power-of-two inSampleSize from those bounds, then reopen the source and decode for real, so
 * each source must be readable twice. The compositing helpers (overlay, combine, round and circle
 * crops) draw onto a fresh ARGB_8888 canvas and build on scaleBitmapXY or drawableToBitmap. The
 * class keeps no shared mutable state; getDominantColor uses ColorCount as a per-call tally.
 */
package app.bitmap;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 图片处理工具
 */
public class BitmapUtil {

    public static final boolean DEBUG = false;
    public static final String TAG = "    BitmapUtil";

    /**
     * Tally of how often one opaque colour was seen, used by getDominantColor; equality looks only
     * at color, while ordering looks only at count.
     */
    public static final class ColorCount implements Comparable<ColorCount> {
        public int color;
        public int count;

        public ColorCount(int color2, int count2) {
            this.color = color2;
            this.count = count2;
        }

        @Override
        public boolean equals(Object o) {
            if (o == null) {
                return false;
            }
            if (o == this) {
                return true;
            }
            // Two tallies for the same colour are equal whatever their counts, so equal objects
            // can still compare as unequal under compareTo.
            return o instanceof ColorCount && ((ColorCount) o).color == color;
        }

        @Override
        public int compareTo(ColorCount ccount) {
            // Sorts by descending count, so the most frequent colour comes first; equal counts
            // compare as 0.
            if (this.count > ccount.count) {
                return -1;
            }
            return this.count < ccount.count ? 1 : 0;
        }
    }

    /**
     * 通过drawable 获取到一个 bitmap
     *
     * @param drawable source drawable
     *
     * @return bitmap source
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Intrinsic sizes are -1 for drawables without a natural size (for example plain colours),
        // so those return null rather than an empty bitmap.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        // A drawable that reports -1 (PixelFormat.OPAQUE) needs no alpha channel and is drawn into
        // the smaller RGB_565 config; anything else keeps ARGB_8888 to preserve transparency.
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // The drawable's bounds are saved and restored around the draw so a drawable still
        // attached to a view keeps its layout after being rendered here.
        Rect oldBounds = drawable.copyBounds();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        drawable.setBounds(oldBounds);
        return bitmap;
    }

    /**
     * 根据源图片获取到一个新的压缩过的符合要求的图片,尽可能的规避 OOM
     *
     * @param file        图片输入流
     * @param outMinSize  限制大小
     * @param outMinXSize 获取图片的宽度
     * @param outMinYSize 获取图片的高度
     *
     * @return 符合要求的图片信息
     */
    public static Bitmap decodeStreamSampled(InputStream file, int outMinSize, int outMinXSize, int outMinYSize) {
        // 获取到一个缩放比例
        int scale = 1;

        try {
            // 计算缩放比例 -> 缩放比例是当前比例的一半
            if (outMinSize > 0) {
                // Halves both sides together while both halves stay at or above outMinSize. For
                // outMinSize 100 and 800x600: 400x300 gives scale 2, 200x150 gives scale 4, then
                // 75 < 100 stops, so inSampleSize is 4. The size comes from the arguments, not
                // from the stream, which is decoded only once.
                while (outMinXSize / 2 >= outMinSize && outMinYSize / 2 >= outMinSize) {
                    outMinXSize /= 2;
                    outMinYSize /= 2;
                    scale *= 2;
                }
            }

            // 开始加载
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = scale;
            // Any decode exception yields null; an OutOfMemoryError is an Error and is not caught
            // here.
            return BitmapFactory.decodeStream(file, null, options);
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * 加载一个资源文件
     *
     * @param resources     资源管理
     * @param resId         资源id
     * @param reqKuanWidth  strech 宽度
     * @param reqKuanHeight strech 高度
     *
     * @return 返回最终创建得到的 bitmap.
     */
    public static Bitmap decodeResourceSampled(Resources resources, int resId, int reqKuanWidth, int reqKuanHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth/outHeight without allocating pixels, so the sample
        // size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqKuanWidth, reqKuanHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // inJustDecodeBounds must be reset to false first, otherwise this second call would again
        // return no bitmap.
        return BitmapFactory.decodeResource(resources, resId, options);
    }

    /**
     * 获取到一个适应的采样比例
     *
     * @param options   配置信息
     * @param reqKuan   strech 宽度
     * @param reqHeight strech 高度
     *
     * @return inSampleSize
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqKuan, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // No sampling when the image already fits inside the requested box on both axes.
        if (height > reqHeight || width > reqKuan) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqKuan) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 加载缓存的 Bitmap 文件,会根据需要进行合理的压缩来节约内存
     *
     * @param file            图片文件
     * @param outMinSizeLimit 获取图片的宽高下限
     *
     * @return 符合要求的图片信息
     */
    public static Bitmap decodeSampledFile(File file, int outMinSizeLimit) {
        // 获取到一个缩放比例
        int scale = 1;
        FileInputStream in = null;
        Bitmap result = null;

        try {
            // 获取到图片信息
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only pass; the stream is then closed and a second one is opened for the pixel
            // decode.
            options.inJustDecodeBounds = true;

            in = new FileInputStream(file);
            BitmapFactory.decodeStream(in, null, options);

            IoUtils.closeQuietly(in);

            // 计算缩放比例 -> 缩放比例是当前比例的一半
            int outMinXSize = options.outWidth;
            int outMinYSize = options.outHeight;

            // Same halving rule as decodeStreamSampled but driven by the file's real size; a limit
            // of zero or less leaves scale at 1, which decodes at full size.
            while (outMinSizeLimit > 0 && outMinXSize / 2 >= outMinSizeLimit && outMinYSize / 2 >= outMinSizeLimit) {
                outMinXSize /= 2;
                outMinYSize /= 2;
                scale *= 2;
            }

            // 开始加载
            options = new BitmapFactory.Options();
            options.inSampleSize = scale;

            in = new FileInputStream(file);
            result = BitmapFactory.decodeStream(in, null, options);

            // Closed early here; the finally block closes the same stream again, which
            // closeQuietly is relied on to tolerate.
            IoUtils.closeQuietly(in);
        } catch (FileNotFoundException e) {
            // A missing file and running out of memory both yield null; other exceptions propagate
            // to the caller.
            return null;
        } catch (OutOfMemoryError oomError) {
            return null;
        } finally {
            IoUtils.closeQuietly(in);
        }
        return result;
    }

    /**
     * 加载缓存的 Bitmap 文件,简单加载图片文件
     *
     * @param file  图片文件
     * @param scale 缩放比例
     *
     * @return 加载得到的图片资源
     */
    public static Bitmap decodeScaledFile(File file, int scale) {
        FileInputStream in = null;
        try {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // The caller's scale goes straight into inSampleSize; BitmapFactory treats values up
            // to 1 as full size.
            opt.inSampleSize = scale;
            in = new FileInputStream(file);
            return BitmapFactory.decodeStream(in, null, opt);
        } catch (FileNotFoundException ignore) {
            return null;
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    /**
     * 加载 sdcard 上面的 bitmap , 只加载自身的大小
     */
    public static Bitmap decodeFile(File file) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // Decodes at full size with no sampling, so a large image can still fail with
            // OutOfMemoryError, which is mapped to null.
            return BitmapFactory.decodeStream(in);
        } catch (FileNotFoundException e) {
            return null;
        } catch (OutOfMemoryError oomError) {
            return null;
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    /**
     * 加载缓存的 Bitmap 文件,会根据需要进行合理的压缩来节约内存 ,Asset 资源是系统自己管理的,全部普通 decode 文件即可
     *
     * @param context          context
     * @param file             图片文件
     * @param outMinXSizeLimit 获取图片的宽高下限
     *
     * @return 符合要求的图片信息
     */
    public static Bitmap decodeAssetSampled(Context context, String file, int outMinXSizeLimit) {
        // 获取到一个缩放比例
        int scale = 1;
        InputStream in = null;
        Bitmap result = null;

        try {
            // 获取到图片信息
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            in = context.getAssets().open(file);
            BitmapFactory.decodeStream(in, null, options);

            IoUtils.closeQuietly(in);

            // 计算缩放比例 -> 缩放比例是当前比例的一半
            int outMinXSize = options.outWidth;
            int outMinYSize = options.outHeight;

            // The single limit applies to both width and height; halving stops once either side
            // would fall below it.
            while (outMinXSizeLimit > 0 && outMinXSize / 2 >= outMinXSizeLimit && outMinYSize / 2 >= outMinXSizeLimit) {
                outMinXSize /= 2;
                outMinYSize /= 2;
                scale *= 2;
            }

            // 开始加载
            options = new BitmapFactory.Options();
            options.inSampleSize = scale;

            in = context.getAssets().open(file);
            result = BitmapFactory.decodeStream(in, null, options);

            IoUtils.closeQuietly(in);
        } catch (IOException e) {
            return null;
        } catch (RuntimeException ignore) {
            return null;
        } finally {
            IoUtils.closeQuietly(in);
        }
        return result;
    }

    /**
     * 对图片进行覆盖前景处理,覆盖图对齐到右下角
     *
     * @param bottom   底图
     * @param overlay  覆盖的图片
     * @param xAdjust  x轴缩放
     * @param yAdjust  y轴缩放
     * @param xOutside 未使用
     *
     * @return 返回结果 bitmap
     */
    public static Bitmap overlayBitmapAligned(Bitmap bottom, Bitmap overlay, float xAdjust, float yAdjust, boolean xOutside) {
        // Zero adjust factors or a missing image return the bottom bitmap itself, not a copy.
        if (bottom == null || overlay == null || xAdjust == 0 || yAdjust == 0) {
            return bottom;
        }
        // 计算出来大小,新建一个位置
        int width = bottom.getWidth();
        int height = bottom.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);

        // 图片原始的定位
        canvas.drawBitmap(bottom, 0, 0, null);

        // 开始定位覆盖的图片
        int overWidth = overlay.getWidth();
        int overHeight = overlay.getHeight();

        // 设置缩放
        float xScale = ((float) (width * xAdjust)) / overWidth;
        float yScale = ((float) (height * yAdjust)) / overHeight;

        // 设置覆盖
        canvas.drawBitmap(scaleBitmapXY(xScale, yScale, overlay), width - (int) ((width * xAdjust) + 0.5F), height - (int) ((height * yAdjust) + 0.5F), null);
        return output;
    }

    /**
     * 对图片进行覆盖前景处理
     *
     * @param bottom   底图
     * @param overlay  覆盖的图片
     * @param xAdjust  x轴缩放
     * @param yAdjust  y轴缩放
     * @param xOutside 未使用
     *
     * @return 返回结果 bitmap
     */
    public static Bitmap overlayBitmap(Bitmap bottom, Bitmap overlay, float xAdjust, float yAdjust, boolean xOutside) {
        if (bottom == null || overlay == null || xAdjust == 0 || yAdjust == 0) {
            return bottom;
        }
        // 计算出来大小,新建一个位置
        int width = bottom.getWidth();
        int height = bottom.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);

        // 图片原始的定位
        canvas.drawBitmap(bottom, 0, 0, null);

        // 开始定位覆盖的图片
        int overWidth = overlay.getWidth();
        int overHeight = overlay.getHeight();

        // 设置缩放
        float xScale = ((float) (width * xAdjust)) / overWidth;
        float yScale = ((float) (height * yAdjust)) / overHeight;

        // 设置覆盖
        // x 轴上面存在 right 对齐
        canvas.drawBitmap(scaleBitmapXY(xScale, yScale, overlay), width - (int) ((width * xAdjust) + 0.5F), 0, null);
        return output;
    }

    /**
     * 按 rate 的 3/4 作为目标宽度对图片进行等比缩放
     *
     * @param bottom
     *         源图片
     * @param rate
     *         目标宽度基数
     *
     * @return 返回结果 bitmap
     */
    public static Bitmap scaleBitmap(Bitmap bottom, int rate) {
        // Integer arithmetic: rate 400 gives a target width of 300; a 600-wide image then scales
        // by 0.5 on both axes, keeping the aspect ratio.
        int targetWidth = rate * 3 / 4;
        int width = bottom.getWidth();
        int height = bottom.getHeight();
        // 计算缩放比例
        float scale = ((float) targetWidth) / width;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // 得到新的图片
        return Bitmap.createBitmap(bottom, 0, 0, width, height, matrix, true);
    }

    /**
     * 对任意图片素材进行缩放
     *
     * @return 返回结果 bitmap
     */
    public static Bitmap scaleBitmapXY(float ratioX, float ratioY, Bitmap bottom) {

        if (bottom == null) {
            return null;
        }

        // 设置要缩略图片的缩放比例
        Matrix matrix = new Matrix();
        // X and Y scales are independent, so the result can distort the aspect ratio; callers use
        // this to force an exact target size.
        matrix.postScale(ratioX, ratioY);
        // 将原始图片按照缩放矩阵进行缩放，并获得缩放后的图片
        return Bitmap.createBitmap(bottom, 0, 0, bottom.getWidth(), bottom.getHeight(), matrix, true);
    }

    /**
     * 将两张图片进行组合
     */
    public static Bitmap combineBitmaps(Bitmap aBitmap, Bitmap bBitmap) {
        if (aBitmap == null || bBitmap == null || aBitmap.isRecycled() || bBitmap.isRecycled()) {
            return null;
        }

        // The side length is the shorter edge of aBitmap only; bBitmap is stretched to the same
        // square whatever its shape.
        double ymax = (aBitmap.getWidth() > aBitmap.getHeight() ? aBitmap.getHeight() : aBitmap.getWidth()) + 0.0;
        int heiBabye = (int) (ymax);

        // 获取到 heiBabye 区域
        Bitmap resultMap = Bitmap.createBitmap(heiBabye * 2 + 6, heiBabye, Bitmap.Config.ARGB_8888);
        if (resultMap == null) {
            return null;
        }
        // 准备矩阵
        Canvas canvas = new Canvas(resultMap);
        // 准备底色
        canvas.drawColor(0xffffffff);
        // 原始图片位置
        canvas.drawBitmap(scaleBitmapXY(((float) ymax) / bBitmap.getWidth(), ((float) ymax) / bBitmap.getHeight(), bBitmap), 2, 2, null);
        canvas.drawBitmap(scaleBitmapXY(((float) ymax) / aBitmap.getWidth(), ((float) ymax) / aBitmap.getHeight(), aBitmap), heiBabye + 2 + 2, 2, null);
        return resultMap;
    }

    /**
     * 给图片铺上背景色后以 PNG 格式保存到 dstPath
     *
     * @param srcPath         源图片路径
     * @param dstPath         保存路径
     * @param backgroundColor 背景色
     *
     * @return 是否保存成功
     */
    public static boolean saveWithBackground(String srcPath, String dstPath, int backgroundColor) throws FileNotFoundException {
        if (srcPath == null || dstPath == null) {
            return false;
        }
        // A missing source returns false before any output file is created.
        if (!new File(srcPath).exists()) {
            return false;
        }
        FileOutputStream fos = null;
        try {
            // A source that fails to decode leaves source null; the resulting exception lands in
            // the catch and gives false.
            Bitmap source = BitmapFactory.decodeFile(srcPath);
            Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            // The background is painted first so transparent source pixels show it once the source
            // is drawn over it.
            canvas.drawColor(backgroundColor);
            canvas.drawBitmap(source, 0, 0, null);
            fos = new FileOutputStream(dstPath);
            // PNG is lossless, so the quality value 100 does not change the output.
            output.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            return false;
        } finally {
            if (fos != null) {
                IoUtils.closeQuietly(fos);
            }
        }
        return true;
    }

    public static Drawable copyDrawable(Drawable source) {
        // Drawables without a constant state can't be cloned, so null is returned and the caller
        // must handle it.
        Drawable.ConstantState state = source.getConstantState();
        if (state == null) {
            return null;
        }
        return state.newDrawable();
    }

    public static Drawable grayscaleDrawable(Drawable src) {
        if (src == null) {
            return null;
        }
        // 清空滤镜
        src.clearColorFilter();
        // 设置饱和度
        ColorMatrix cm = new ColorMatrix();
        final float s = 0;
        // 设置饱和度
        cm.setSaturation(s);
        // 设置滤镜
        src.setColorFilter(new ColorMatrixColorFilter(cm));
        return src;
    }

    /**
     * 将图片压缩到最大值
     *
     * @param bitmap
     *         图片
     * @param maxSize
     *         最大值(kb)
     *
     * @return 返回运算之后的图片.如果原图大小 小于 maxSize.那么会将原图进行返回
     */
    public static Bitmap compressToMaxSize(Bitmap bitmap, int maxSize) {
        if (bitmap == null) {
            return bitmap;
        }

        // 判断初始化大小
        int rawSize = bitmap.getRowBytes() * bitmap.getHeight();
        int maxByte = (maxSize * 1024);
        if (rawSize < maxByte) {
            return bitmap;
        }

        // 开始压缩流程
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        // Encodes once at full JPEG quality only to measure its size; the encoded bytes themselves
        // are not returned.
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);

        // 开始进行比较覆盖
        float p = ((float) maxByte) / baos.toByteArray().length;
        if (p >= 1) {
            return bitmap;
        }

        // The byte ratio applies to area, so each side scales by its square root: a 400 KB
        // encoding with a 100 KB limit gives p 0.25 and a side scale of 0.5, quartering the pixel
        // count.
        final float scale = (float) Math.sqrt(p);

        Matrix mx = new Matrix();
        mx.setScale(scale, scale);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mx, true);
        // The input bitmap is recycled when a new one is produced, so callers must not use it
        // after this call.
        if (result != bitmap) {
            bitmap.recycle();
        }
        try {
            baos.close();
        } catch (final IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 保存 bitmap 到 filePath 中
     */
    public static boolean saveBitmap(Bitmap bitmap, String filePath, Bitmap.CompressFormat format, int options) {
        FileOutputStream fileOutputStream = null;
        if (format == null) {
            format = Bitmap.CompressFormat.JPEG;
        }

        try {
            fileOutputStream = new FileOutputStream(filePath);
            int quality = options;
            // Quality is clamped to 0..100, the range Bitmap.compress accepts.
            if (quality > 100) {
                quality = 100;
            } else if (quality < 0) {
                quality = 0;
            }
            // The result of compress is not checked, so true means only that no exception was
            // thrown.
            bitmap.compress(format, quality, fileOutputStream);
        } catch (final Exception e) {
            return false;
        } finally {
            IoUtils.closeQuietly(fileOutputStream);
        }
        return true;
    }

    /**
     * 删除drawable滤镜
     */
    public static Drawable clearDrawableFilter(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        drawable.clearColorFilter();
        return drawable;
    }

    /**
     * 读取图片文件的大小, outSize 前两个值是图片的宽高
     */
    public static void readImageSize(File file, int[] outSize) {
        InputStream is = null;
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds only: no pixel memory is allocated. outSize must hold at least two ints, and
            // a missing file leaves it unchanged.
            options.inJustDecodeBounds = true;
            is = new FileInputStream(file);
            BitmapFactory.decodeStream(is, null, options);
            outSize[0] = options.outWidth;
            outSize[1] = options.outHeight;
        } catch (final FileNotFoundException ignore) {
        } finally {
            IoUtils.closeQuietly(is);
        }
    }

    public static byte[] bitmapToPngBytes(final Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The whole PNG is built in memory; the returned array is a copy of the stream's buffer.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] result = baos.toByteArray();

        try {
            baos.close();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static byte[] bitmapToBytes(final Bitmap bitmap, Bitmap.CompressFormat format, int quality, boolean recycle) {
        if (bitmap == null) {
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // A null format falls back to JPEG and quality is clamped to 0..100, as in saveBitmap.
        if (format == null) {
            format = Bitmap.CompressFormat.JPEG;
        }
        int rate = quality;

        if (rate > 100) {
            rate = 100;
        } else if (rate < 0) {
            rate = 0;
        }
        bitmap.compress(format, rate, baos);
        byte[] result = baos.toByteArray();

        try {
            baos.close();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 下载文件
     *
     * @param url          需要下载的文件路径
     * @param saveFilePath 需要保存的文件路径
     *
     * @return 是否下载成功
     */
    public static boolean downloadFile(String url, String saveFilePath) {
        if (url == null || saveFilePath == null) {
            return false;
        }
        int chunkSize = 10 * 1024;
        InputStream input = null;
        FileOutputStream fos = null;
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        try {
            // Streams the URL into the file in 10 KB chunks through buffered streams, so the body
            // is never held whole in memory.
            input = new URL(url).openStream();
            bis = new BufferedInputStream(input);
            byte buf[] = new byte[chunkSize];
            File fileSave = new File(saveFilePath);
            fos = new FileOutputStream(fileSave);
            bos = new BufferedOutputStream(fos);
            int c;
            while ((c = bis.read(buf)) != -1) {
                bos.write(buf, 0, c);
            }
            // Flushing inside the try means a failed final write is caught and the partial file
            // removed.
            bos.flush();
            return true;
        } catch (final Exception e) {
            // 下载失败时删除不完整的文件
            File f = new File(saveFilePath);
            // Any failure deletes the half-written file so a later reader never sees a truncated
            // image.
            if (f.isFile()) {
                f.delete();
            }
        } finally {
            // Closes from outermost to innermost wrapper; each closeQuietly tolerates a stream
            // that was never opened.
            IoUtils.closeQuietly(bos);
            IoUtils.closeQuietly(fos);
            IoUtils.closeQuietly(bis);
            IoUtils.closeQuietly(input);
        }
        return false;
    }

    /**
     * 将图片的颜色替换为指定颜色,保留原有透明度
     *
     * @param context      context
     * @param originBitmap 源图片
     * @param color        目标颜色
     *
     * @return 变色后的图片
     */
    public static Bitmap tintBitmap(Context context, Bitmap originBitmap, int color) {
        int width = originBitmap.getWidth();
        int height = originBitmap.getHeight();
        Bitmap dstBm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // Keeps only the target's RGB; its alpha is discarded in favour of each pixel's own.
        int colorRgb = color & 0x00FFFFFF;

        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                // set color
                int pix = originBitmap.getPixel(i, j);

                // Combines the source pixel's alpha with the target colour: pixel 0x80123456 with
                // colour 0xFFFF0000 becomes 0x80FF0000. getPixel/setPixel per pixel is slow on
                // large images.
                dstBm.setPixel(i, j, pix & 0xFF000000 | colorRgb);
            }
        }
        return dstBm;
    }

    /**
     * 对图片进行圆角处理
     *
     * @param source     源图片
     * @param radius     圆角半径
     * @param unusedFlag 未使用
     *
     * @return 圆角图片
     */
    public static Bitmap roundCorner(Bitmap source, float radius, boolean unusedFlag) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // The rounded rectangle acts as a mask; its paint colour is irrelevant because only its
        // alpha matters under SRC_IN.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // SRC_IN keeps the source only where the mask is opaque, trimming the corners to
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, rect, rect, paint);
        return result;
    }

    public static Bitmap cropCircle(Bitmap source, int targetWidth) {

        // The image is first scaled uniformly to 3/4 of targetWidth: targetWidth 200 gives width
        // 150, and a 300x400 source becomes 150x200.
        int rate = targetWidth * 3 / 4;

        // 获取到原始的素材信息
        int width = source.getWidth();
        int height = source.getHeight();
        // 计算缩放比例
        float scale = ((float) rate) / width;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // 得到新的图片
        Bitmap scaleBit = Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);

        //在这里进行裁剪
        int scaledWidth = scaleBit.getWidth();
        int scaledHeight = scaleBit.getHeight();
        int newSize = 0;
        int left = 0;
        int right = 0;
        // A portrait or square image keeps its full width and crops from the top; a landscape one
        // takes a centred square, e.g. 200x150 gives left 25 and right 175.
        if (scaledWidth <= scaledHeight) {
            newSize = scaledWidth;
            left = 0;
            right = scaledWidth;
        } else {
            newSize = scaledHeight;
            left = (scaledWidth - newSize) / 2;
            right = scaledWidth - left;
        }
        int rectSizeTwo = newSize / 2;

        // The source rect (left..right, 0..newSize) is mapped onto this newSize square, so only
        // the chosen square is copied.
        Bitmap result = Bitmap.createBitmap(newSize, newSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        final Rect rect = new Rect(left, 0, right, newSize);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect2 = new Rect(0, 0, newSize, newSize);
        final RectF rectF = new RectF(rect2);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // A round rect whose radius is half the side is a full circle; it serves as the mask for
        // the SRC_IN draw below.
        canvas.drawRoundRect(rectF, rectSizeTwo, rectSizeTwo, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(scaleBit, rect, rect2, paint);
        return result;
    }

    /**
     * 获取到{@link Drawable}中最主要的颜色
     *
     * @param drawable          drawable resource
     * @param defaultValue 默认取色
     *
     * @return color @ColorIntE
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static int getDominantColor(Drawable drawable, final int defaultValue) {
        if (drawable == null) {
            return defaultValue;
        }
        // A plain ColorDrawable returns its colour directly instead of being rasterised.
        if (drawable instanceof ColorDrawable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return ((ColorDrawable) drawable).getColor();
        }

        Bitmap bitmap = drawableToBitmap(drawable);
        if (bitmap == null) {
            return defaultValue;// 1. cannot draw drawable
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Samples only a centred square whose side is half the shorter edge, so borders and
        // corners don't sway the result; a drawable smaller than 2 px on either side yields
        // defaultValue.
        int size = Math.min(width, height) / 2;
        if (size <= 0) {
            return defaultValue;
        }
        Bitmap center = Bitmap.createBitmap(bitmap, (width - size) / 2, (height - size) / 2, size, size);

        SparseArray<ColorCount> colorCounts = new SparseArray<ColorCount>();
        int bitmapWidth = center.getWidth();
        int bitmapHeight = center.getHeight();
        for (int y = 0; y < bitmapWidth; y++) {
            for (int x = 0; x < bitmapHeight; x++) {
                int pixel = center.getPixel(y, x);
                // Pixels with alpha under 25 (about 90% transparent) are skipped; the others are
                // counted as fully opaque, so shades differing only in alpha share a tally.
                if (Color.alpha(pixel) < 25) {  // ignore pixels that are more than 90% transparent
                    continue;
                }
                pixel |= 0xFF000000; // remove alpha
                ColorCount colorCount = colorCounts.get(pixel);
                if (colorCount == null) {
                    colorCounts.put(pixel, new ColorCount(pixel, 1));
                } else {
                    colorCount.count++;
                }
            }
        }
        int size2 = colorCounts.size();
        // Starts from defaultValue with count 0, so an all-transparent centre returns
        // defaultValue.
        ColorCount dominant = new ColorCount(defaultValue, 0);
        for (int i = 0; i < size2; i++) {
            ColorCount c = colorCounts.valueAt(i);
            // Strict > keeps the first tally reached on ties; SparseArray iterates in ascending
            // key order, so the lowest colour value wins a tie.
            if (c.count > dominant.count) {
                dominant = c;
            }
        }

        return dominant.color;
    }

}
