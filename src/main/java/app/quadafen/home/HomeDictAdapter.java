/*
 * Binds a list of category records (id, name and count text) to rows of a list view, reusing
 * inflated rows through a ViewHolder kept in each row's tag. Row clicks are reported by position
 * to an optional listener. Callers hand the list over with setItems, which triggers a redraw. The
 * adapter keeps that same list object, so later changes to it appear after the next notify.
 */
package app.quadafen.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sohu.inputmethod.sdk.base.R;

import java.util.ArrayList;

/**
 * Home tab对应的BaseAdapter
 */
public class HomeDictAdapter extends BaseAdapter {
    public static final String TAG = "HomeDictAdapter";
    public static final boolean DEBUG = false;

    public Context context;
    public ArrayList<CateInfo> items;
    public static final String KEY_ID = "id";
    public static final String KEY_NAME = "name";

    public OnCateClickListener listener;

    public HomeDictAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view draws no rows until setItems is called.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids do not stay with their items when the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        // A recycled row is reused only if it carries a holder tag; rows inflated below always get
        // one through setTag.
        if (convertView != null && convertView.getTag() != null) {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        } else {
            // Inflated without a parent, so the root layout params from the XML are not resolved
            // against the list.
            view = LayoutInflater.from(context).inflate(R.layout.cell_dict_cate_item, null);
            holder = new ViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.cate_name);
            holder.countView = (TextView) view.findViewById(R.id.cate_cnt);
            holder.arrowView = (ImageView) view.findViewById(R.id.iv_right_img);
            view.setTag(holder);
        }
        holder.nameView.setText(items.get(position).name);
        // count is a String, so setText shows it as written; an int here would be read as a
        // resource id instead.
        holder.countView.setText(items.get(position).count);
        if (listener != null) {
            // The handler captures this row's position, and a recycled row gets a new handler on
            // each bind.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
        return view;
    }

    public void setItems(ArrayList<CateInfo> items) {
        // The list is kept by reference, not copied; notifyDataSetChanged makes the list view
        // rebind its rows.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnCateClickListener listener) {
        this.listener = listener;
    }

    public ArrayList<CateInfo> getItems() {
        return items;
    }

    public static class ViewHolder {
        public TextView nameView;
        public TextView countView;
        public ImageView arrowView;
    }

    /**
     * Plain record for one category; count stays text, just as it was read.
     */
    public static class CateInfo {
        public String id;
        public String name;
        public String extra;
        public String count;
    }

    /**
     * Receives a row position, which callers map back to an item through getItems().
     */
    public interface OnCateClickListener {
        public void onItemClick(int position);
    }
}
