// Stand-in for the feedback SDK's (AISee, the maker's outside SDK) picture grid of the send
// screen: a tile per picture ({"path": file}) with its upload state (0 done, 1 uploading,
// 2 failed) and a remove button, then an empty "add" tile (an empty map) while fewer than the
// maximum are shown.
package sdk.aisee.core.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.feedback.core.util.ImageUtils;

public class GridImageAdapter extends BaseAdapter {

    public interface OnPictureRemovedListener {
        void onPictureRemoved(int position);
    }

    private final List<Map<String, Object>> pictures;
    private final Context context;
    private final Map<Integer, Integer> uploadStates = new HashMap<>();
    private int maxCount = Integer.MAX_VALUE;
    private OnPictureRemovedListener removedListener;

    public GridImageAdapter(List<Map<String, Object>> pictures, Context context) {
        this.pictures = pictures;
        this.context = context;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOnPictureRemovedListener(OnPictureRemovedListener listener) {
        removedListener = listener;
    }

    public Map<Integer, Integer> getUploadStates() {
        return uploadStates;
    }

    public void setUploadState(int position, int state) {
        uploadStates.put(position, state);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pictures.size() < maxCount ? pictures.size() + 1 : maxCount;
    }

    @Override
    public Map<String, Object> getItem(int position) {
        return position < pictures.size() ? pictures.get(position) : new HashMap<String, Object>();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int size = (int) (96 * context.getResources().getDisplayMetrics().density);
        FrameLayout tile = new FrameLayout(context);
        tile.setLayoutParams(new AbsListView.LayoutParams(size, size));
        tile.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        Object path = getItem(position).get("path");
        if (path == null) {
            tile.addView(label("+", Color.rgb(0x88, 0x88, 0x88), 32), center());
            return tile;
        }
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageBitmap(thumbnail(String.valueOf(path), size));
        tile.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Integer state = uploadStates.get(position);
        if (state != null && state == 1) {
            tile.addView(label("上传中", Color.rgb(0x20, 0x5E, 0xC8), 12), bottom());
        } else if (state != null && state == 2) {
            tile.addView(label("上传失败", Color.rgb(0xD0, 0x30, 0x30), 12), bottom());
        }
        TextView remove = label("X", Color.WHITE, 14);
        remove.setBackgroundColor(Color.argb(0xAA, 0, 0, 0));
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pictures.remove(position);
                Map<Integer, Integer> shifted = new HashMap<>();
                for (Map.Entry<Integer, Integer> e : uploadStates.entrySet()) {
                    if (e.getKey() < position) shifted.put(e.getKey(), e.getValue());
                    else if (e.getKey() > position) shifted.put(e.getKey() - 1, e.getValue());
                }
                uploadStates.clear();
                uploadStates.putAll(shifted);
                if (removedListener != null) removedListener.onPictureRemoved(position);
                notifyDataSetChanged();
            }
        });
        FrameLayout.LayoutParams corner = new FrameLayout.LayoutParams(size / 4, size / 4, Gravity.TOP | Gravity.END);
        tile.addView(remove, corner);
        return tile;
    }

    private TextView label(String text, int color, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private static FrameLayout.LayoutParams center() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    private static FrameLayout.LayoutParams bottom() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    private static Bitmap thumbnail(String path, int size) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        ImageUtils.read(path, bounds);
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= size && bounds.outHeight / (sample * 2) >= size) sample *= 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return ImageUtils.read(path, options);
    }
}
