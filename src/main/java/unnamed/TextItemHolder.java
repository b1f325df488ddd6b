package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The most viewed row of the theory list (view type 0): a title over a horizontal list of videos.
 * The row is keyed by its content, so its list position is kept while it is recycled and the
 * carousel snap can find it.
 */
public final class TextItemHolder extends RecyclerView.ViewHolder implements SnapViewHolder, ScrollStateHolder.KeyProvider {
    public final TheoryAdapter adapter;
    public final ExercisesBinding binding;
    public TextContent content;
    // The snapped position and the playback state of its preview, null when none is shown.
    public Integer previewPosition;
    public PlaybackState previewState;

    public TextItemHolder(TheoryAdapter adapter, ExercisesBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        RecyclerView recyclerView = binding.container;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.addOnScrollListener(adapter.scrollListener);
        recyclerView.setAdapter(new BookmarkAdapter(new ValueResolver(adapter, this)));
        binding.itemsList.setVisibility(View.GONE);
    }

    /** The adapter of the row's video list, null until one is set. */
    public final AsyncListAdapter getItemAdapter() {
        RecyclerView.Adapter itemAdapter = binding.container.getAdapter();
        return itemAdapter instanceof AsyncListAdapter ? (AsyncListAdapter) itemAdapter : null;
    }

    @Override
    public final String getKey() {
        TextContent textContent = this.content;
        return textContent != null ? textContent.getKey() : null;
    }

    @Override
    public final String getScrollStateKey() {
        return getKey();
    }

    @Override
    public final int getItemCount() {
        TextContent textContent = this.content;
        return textContent != null ? textContent.items.size() : 0;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return binding.container;
    }

    @Override
    public final ContentState getContentState(int position) {
        // Only the snapped item that has played has a state to report.
        TextContent textContent = this.content;
        PlaybackState playbackState = this.previewState;
        if (textContent == null || playbackState == null || previewPosition == null || previewPosition != position || position >= textContent.items.size()) {
            return null;
        }
        MostViewedVideo video = textContent.items.get(position);
        return new ContentState("theory", playbackState, EntryPoint.THEORY, video.id, video.name, null, video.categoryName, null, video.subcategoryName, adapter.fragment.getViewModel().getSectionName());
    }

    @Override
    public final void setPreview(Integer position, PlaybackState playbackState) {
        Integer previous = this.previewPosition;
        this.previewPosition = position;
        this.previewState = playbackState;
        // The video list plays the preview of the item at that position; the item that lost the
        // preview and the one that got it are bound again.
        RecyclerView.Adapter itemAdapter = binding.container.getAdapter();
        if (itemAdapter instanceof BookmarkAdapter) ((BookmarkAdapter) itemAdapter).bookmarkedPosition = position;
        if (itemAdapter != null) {
            if (previous != null && !previous.equals(position)) itemAdapter.notifyItemChanged(previous);
            if (position != null) itemAdapter.notifyItemChanged(position);
        }
    }
}
