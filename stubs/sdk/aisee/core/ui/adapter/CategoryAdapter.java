// Stand-in for the feedback SDK's (AISee, the maker's outside SDK) list of feedback categories:
// one text row each, the selected one highlighted.
package sdk.aisee.core.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sdk.aisee.core.net.model.CategoryItem;

public class CategoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<CategoryItem> items;
    private int selectedPosition = -1;

    public CategoryAdapter(Context context, List<CategoryItem> items) {
        this.context = context;
        this.items = items != null ? items : new ArrayList<CategoryItem>();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CategoryItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setText(getItem(position).getName());
        boolean selected = position == selectedPosition;
        view.setTextColor(selected ? Color.WHITE : Color.rgb(0x33, 0x33, 0x33));
        view.setBackgroundColor(selected ? Color.rgb(0x20, 0x5E, 0xC8) : Color.TRANSPARENT);
        return view;
    }
}
