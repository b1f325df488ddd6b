package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of CenterSnapAdapter with a horizontal list whose centered item can be snapped: the row's
 * key, its list and item count, the content state of an item, and the preview shown at a position
 * (null position: none).
 */
public interface SnapViewHolder {
    String getKey();

    int getItemCount();

    RecyclerView getRecyclerView();

    ContentState getContentState(int position);

    void setPreview(Integer position, PlaybackState playbackState);
}
