package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A category row of the theory list (view types other than 0): the category title, its
 * sub-category list and a horizontal list of its videos. The row is keyed by its category, so its
 * list position is kept while it is recycled and the carousel snap can find it.
 */
public final class RichItemHolder extends RecyclerView.ViewHolder implements SnapViewHolder, ScrollStateHolder.KeyProvider {
    public final TheoryAdapter adapter;
    public final ExercisesBinding binding;
    public RichContent content;
    // The snapped position and the playback state of its preview, null when none is shown.
    public Integer previewPosition;
    public PlaybackState previewState;

    public RichItemHolder(TheoryAdapter adapter, ExercisesBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        RecyclerView recyclerView = binding.container;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.addOnScrollListener(adapter.scrollListener);
        recyclerView.setAdapter(new InlineVideoPreviewAdapter(new ValueResolver(adapter, this)));
        binding.itemsList.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
    }

    /** The adapter of the row's video list, null until one is set. */
    public final AsyncListAdapter getItemAdapter() {
        RecyclerView.Adapter itemAdapter = binding.container.getAdapter();
        return itemAdapter instanceof AsyncListAdapter ? (AsyncListAdapter) itemAdapter : null;
    }

    @Override
    public final String getKey() {
        RichContent richContent = this.content;
        return richContent != null ? richContent.getKey() : null;
    }

    @Override
    public final String getScrollStateKey() {
        return getKey();
    }

    @Override
    public final int getItemCount() {
        RichContent richContent = this.content;
        return richContent != null ? videoCount(richContent) : 0;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return binding.container;
    }

    @Override
    public final ContentState getContentState(int position) {
        // Only the snapped item that has played has a state to report.
        RichContent richContent = this.content;
        PlaybackState playbackState = this.previewState;
        if (richContent == null || playbackState == null || previewPosition == null || previewPosition != position || position >= videoCount(richContent)) {
            return null;
        }
        ContentItemDetail video = videoAt(richContent, position);
        return new ContentState("theory", playbackState, EntryPoint.THEORY, video.getId(), video.getName(), null, video.getCategoryName(), null, video.getSubcategoryName(), adapter.fragment.getViewModel().getSectionName());
    }

    // The row lists the videos of all sub-categories in order, then the extras (as TheoryAdapter
    // submits them).
    private static int videoCount(RichContent richContent) {
        int count = richContent.extras.size();
        for (ContentGroup group : richContent.groups) count += group.items.size();
        return count;
    }

    private static ContentItemDetail videoAt(RichContent richContent, int position) {
        for (ContentGroup group : richContent.groups) {
            if (position < group.items.size()) return group.items.get(position);
            position -= group.items.size();
        }
        return richContent.extras.get(position);
    }

    @Override
    public final void setPreview(Integer position, PlaybackState playbackState) {
        Integer previous = this.previewPosition;
        this.previewPosition = position;
        this.previewState = playbackState;
        // The video list plays the preview of the item at that position; the item that lost the
        // preview and the one that got it are bound again.
        RecyclerView.Adapter itemAdapter = binding.container.getAdapter();
        if (itemAdapter instanceof InlineVideoPreviewAdapter) ((InlineVideoPreviewAdapter) itemAdapter).highlightedPosition = position;
        if (itemAdapter != null) {
            if (previous != null && !previous.equals(position)) itemAdapter.notifyItemChanged(previous);
            if (position != null) itemAdapter.notifyItemChanged(position);
        }
    }
}
