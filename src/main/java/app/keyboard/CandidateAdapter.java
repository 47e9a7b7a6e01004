package app.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;
import com.tencent.start.ime.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The candidate strip: one focusable text item per candidate word. A click reports the word and
 * its position; the item that last had focus is the current candidate (the first one before any
 * item got focus).
 */
public class CandidateAdapter extends RecyclerView.Adapter<CandidateAdapter.CandidateHolder> {

    public interface CandidateClickListener {
        void onCandidateClick(CharSequence candidate, int index, int itemViewPosition);
    }

    private final Context context;
    private final List<CharSequence> candidates = new ArrayList<>();
    private CandidateClickListener candidateClickListener;
    private BaseInterfaceImpl baseInterface;
    private int focusedPosition = 0;

    public CandidateAdapter(Context context) {
        this.context = context;
    }

    public void setCandidateClickListener(CandidateClickListener listener) {
        this.candidateClickListener = listener;
    }

    public void setBaseInterface(BaseInterfaceImpl baseInterface) {
        this.baseInterface = baseInterface;
    }

    /** Shows the given list (the core's candidates so far, after a further page was read). */
    public void setCandidates(List<CharSequence> list) {
        candidates.clear();
        if (list != null) {
            candidates.addAll(list);
        }
        if (focusedPosition >= candidates.size()) {
            focusedPosition = 0;
        }
        notifyDataSetChanged();
    }

    /** Replaces the list with a new first page; the current candidate goes back to the first. */
    public void replaceCandidates(List<CharSequence> list) {
        focusedPosition = 0;
        setCandidates(list);
    }

    public void clear() {
        candidates.clear();
        focusedPosition = 0;
        notifyDataSetChanged();
    }

    public CharSequence getCandidate(int position) {
        if (position < 0 || position >= candidates.size()) {
            return null;
        }
        return candidates.get(position);
    }

    public CharSequence getCurrentCandidate() {
        return getCandidate(focusedPosition);
    }

    @Override
    public int getItemCount() {
        return candidates.size();
    }

    @NonNull
    @Override
    public CandidateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setFocusable(true);
        view.setClickable(true);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        view.setBackgroundResource(R.drawable.key_bg);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        // the strip's grid layout manager gives the item its own layout params
        view.setPadding(padding, padding / 2, padding, padding / 2);
        return new CandidateHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CandidateHolder holder, int position) {
        holder.textView.setText(candidates.get(position));
        holder.textView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusedPosition = holder.getAdapterPosition();
            }
        });
        holder.textView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (candidateClickListener != null && index >= 0 && index < candidates.size()) {
                candidateClickListener.onCandidateClick(candidates.get(index), index, index);
            }
        });
    }

    static class CandidateHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        CandidateHolder(@NonNull TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
