/*
 * Binds DictItem objects to reusable list rows that show the title, the example and the size, each
 * row with a delete label. Tapping the delete label counts a pingback and passes the item to the
 * registered ItemClickListener. Tapping the rest of the row opens one shared DictInfoDialog with
 * the item's details. Both handlers look the item up by position at click time, so the list passed
 * to setItems must still match the displayed rows. release() dismisses the dialog and drops the
 * context, inflater and list.
 */
package app.quadafen.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sohu.inputmethod.sdk.base.R;
import com.sohu.inputmethod.sogou.DictInfoDialog;

import app.controller.StatisticsData;
import app.dict.download.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DictListAdapter extends BaseAdapter {
	/**
	 * Holds a row's child views in the row tag, so a recycled row skips findViewById.
	 */
	public final class ViewHolder {
		public TextView titleView;
		public TextView descView;
		public TextView numView;
		public TextView deleteView;
	}

	
	public Context context;

	public LayoutInflater inflater;
    public List<DictItem> items;

	public DictListAdapter(Context context) {
		this.context = context;
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = new ArrayList<DictItem>();
    }

	/**
	 * Replaces the list by reference; nothing here calls notifyDataSetChanged.
	 */
	public void setItems(List<DictItem> items) {
		this.items = items;
	}
	@Override
	public int getCount() {
		// A null list, after release() or setItems(null), counts as empty.
		return this.items == null?0:this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever the list changes.
		return position;
	}
	/**
	 * Created on the first row click and then reused by every row until release().
	 */
	public DictInfoDialog infoDialog = null;
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated only when no recycled view is offered; otherwise the holder comes
		// from the view's tag.
		if (view == null) {
			holder = new ViewHolder();
			view = this.inflater.inflate(R.layout.layout_download_dict_item, null, false);
			holder.deleteView = (TextView) view.findViewById(R.id.tv_dict_item_delete);
			holder.titleView = (TextView) view.findViewById(R.id.tv_dict_item_title);
			holder.descView = (TextView) view.findViewById(R.id.tv_dict_item_desc);
			holder.numView = (TextView) view.findViewById(R.id.tv_dict_item_num);
			view.setTag(holder);
		} else {
			holder = (ViewHolder)view.getTag();
		}

		final DictItem item = this.items.get(position);

		// For a null entry the row keeps the texts and delete handler it had before.
		if (item != null) {
			holder.deleteView.setText(R.string.delete);
			holder.titleView.setText(item.title);
			holder.descView.setText(item.example);
			// lbs_item_size_end is a format string that receives the size text.
			holder.numView.setText(String.format(context.getString(R.string.lbs_item_size_end), item.size));
			holder.deleteView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					StatisticsData.getInstance(context).pingbackInts[1094]++;
					notifyItemClick(items.get(position));
				}
			});
		}

		
		// The row handler is attached even for null items; it reads the item again and returns
		// early when it is null.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				StatisticsData.getInstance(context).pingbackInts[1676]++;
				if(infoDialog==null) {
					infoDialog = new DictInfoDialog(context);
				}
				final DictItem item = items.get(position);
				if(item==null)return;
				DictInfoDialog.CellInfo info=new DictInfoDialog.CellInfo();
				info.path = item.title;
				info.category  =item.category;
				info.size = item.size;
				info.length = item.length;
				// Carriage returns are removed from the example before it is shown.
				info.example = item.example.replaceAll("\r","");
				// The row position is passed twice: as info.type and as the first argument of
				// showCellInfo.
				info.type = position;
				infoDialog.setCancelAction(R.string.cu_iknew, new DictInfoDialog.CellSelectListener() {
                    @Override
                    public void onCellSelected(DictInfoDialog.CellInfo cellInfo) {
                        infoDialog.dismiss();
                    }
                });
				// Both dialog buttons are hidden, and the cancel action set above only dismisses
				// the dialog.
				infoDialog.setLeftButtonHidden(true);
                infoDialog.setButtonsHidden(true);
                infoDialog.showCellInfo(position, info);
			}
		});
		return view;
	}
	
    /**
     * Builds four lines (category, length, size and example), each prefixed by its localized
     * title, with carriage returns removed from the example.
     */
    private String buildDetailText(DictItem item){
    	StringBuilder sb = new StringBuilder();
    	
    	String title = context.getString(R.string.title_cell_category);
    	String category = item.category;
    	String lengthTitle = context.getString(R.string.title_cell_length);
    	String length = item.length;
    	String sizeTitle = context.getString(R.string.title_cell_size);
    	String size = item.size;
    	String exampleTitle = context.getString(R.string.title_cell_example);
    	String example = item.example;
    	example = example.replaceAll("\r", "");
    	
    	sb.append(title).append(category).append("\n");
    	sb.append(lengthTitle).append(length).append("\n");
    	sb.append(sizeTitle).append(size).append("\n");
    	sb.append(exampleTitle).append(example);
    	
    	return sb.toString();
    }

	/**
	 * Adds a second pingback after the one counted in the delete handler, then forwards non-null
	 * items to the listener.
	 */
	private void notifyItemClick(DictItem item) {
		if(item==null)return;
		StatisticsData.getInstance(context).pingbackInts[1677]++;
		
		if(this.itemClickListener != null) {
			this.itemClickListener.onItemClick(item);
		}
	}
	
	/**
	 * AppUtils.releaseDialog runs first, then the dialog is dismissed if it is still showing and
	 * dropped. After this, getCount() returns 0.
	 */
	public void release() {
		AppUtils.releaseDialog(infoDialog);
		if(infoDialog!=null){
			if(infoDialog.isShowing()){
				infoDialog.dismiss();
			}
			infoDialog=null;
		}
		
		this.context = null;
		this.inflater = null;
		this.items = null;
	}

	public interface ItemClickListener {
		public void onItemClick(DictItem item);
	}
	public ItemClickListener itemClickListener;
	public void setItemClickListener(ItemClickListener clickListener) {
		this.itemClickListener = clickListener;
	}
}
