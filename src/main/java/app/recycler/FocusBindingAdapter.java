/*
 * RecyclerView adapter for GameItem rows built on the binding collection adapter. It is its own
 * ViewHolderFactory, so each holder it creates forwards its root view's focus changes, together
 * with the row's adapter position, to the one listener given to the constructor.
 */
package app.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.gamelist.GameItem;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 描述：焦点回调适配器 FocusBindingAdapter 焦点改变回调
 */
public class FocusBindingAdapter extends BindingRecyclerViewAdapter<GameItem> implements BindingRecyclerViewAdapter.ViewHolderFactory {
    public final FocusChangeListener focusListener;

    // 以位置作为条目 id
    public BindingRecyclerViewAdapter.ItemIds<GameItem> itemIdResolver = new BindingRecyclerViewAdapter.ItemIds<GameItem>() {
        // Ids follow position, not the item: if an item is inserted at 0, the item that had id 3
        // now reports id 4.
        @Override
        public long getItemId(int position, GameItem item) {
            return position;
        }
    };

    public FocusBindingAdapter(FocusChangeListener focusListener) {
        this.focusListener = focusListener;
    }

    public interface FocusChangeListener {
        void onFocusChanged(View view, int position, boolean hasFocus);
    }

    /**
     * Wraps the binding's root view, so focus is tracked on the whole row, and gives each holder
     * the adapter's shared listener.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewDataBinding viewDataBinding) {
        return new FocusViewHolder(viewDataBinding.getRoot(), focusListener);
    }

    public static class FocusViewHolder extends RecyclerView.ViewHolder {

        public final FocusChangeListener listener;

        public FocusViewHolder(@NonNull View itemView, FocusChangeListener focusListener) {
            super(itemView);

            this.listener = focusListener;
            //适配器注册焦点切换监听
            itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (listener != null){
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder
                        // is not bound to a position, such as during removal, so listeners must
                        // handle -1.
                        listener.onFocusChanged(v, getAdapterPosition(), hasFocus);
                    }
                }
            });
        }
    }
}
