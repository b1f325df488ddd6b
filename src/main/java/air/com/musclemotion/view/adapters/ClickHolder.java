package air.com.musclemotion.view.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that reports taps on its whole item view, with its current adapter position.
 */
public abstract class ClickHolder extends RecyclerView.ViewHolder {

    public interface Listener {
        void onClick(@NonNull RecyclerView.ViewHolder viewHolder, int position);
    }

    public ClickHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** Taps are passed on only while the row is bound to a position. */
    public void setItemClickListener(final Listener listener) {
        itemView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onClick(this, position);
            }
        });
    }
}
