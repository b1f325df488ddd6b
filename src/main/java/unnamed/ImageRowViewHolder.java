/*
 * Runs one home screen row whose nested list shows the row's items one snapped card at a time,
 * with the highlighted card holding the inline preview. The constructor hooks up clicks and passes
 * this holder to a preview scroll listener. setPreview and getContentState both work through the
 * nested adapter's highlightedPosition and the cell bound at that position. Content must be set
 * before setupList installs the nested adapter. Until then listAdapter gives null, so both calls
 * do nothing and return early.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.ProminentLayoutManager;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * Home row holder for the most popular section: a carousel of cards (MostPopularVideosAdapter) whose
 * highlighted card plays its inline preview. Its key is the section's name.
 */
public final class ImageRowViewHolder extends RecyclerView.ViewHolder implements ScrollStateHolder.KeyProvider, SnapViewHolder {
    public final ButtonsBinding binding;
    public ImageContent content;
    public final HomeScreenAdapter presenter;

    public ImageRowViewHolder(HomeScreenAdapter presenter, ButtonsBinding binding) {
        super((ConstraintLayout) binding.primary);
        this.presenter = presenter;
        this.binding = binding;
        ((ConstraintLayout) binding.primary).setOnClickListener(new TabClickListener(presenter, 0));
        ((TextView) binding.tertiary).setOnClickListener(new TabClickListener(presenter, 1));
        ScrollStateHolder scrollStateHolder = presenter.visibilityTracker;
        // getClass() throws NullPointerException here if the home adapter has no visibility
        // tracker, before the listener is built.
        scrollStateHolder.getClass();
        ((RecyclerView) binding.secondary).addOnScrollListener(new PreviewScrollListener(2, scrollStateHolder, this));
    }

    /**
     * Null before setupList has set an adapter, or if some other adapter type is set. Every caller
     * stops on null.
     */
    private MostPopularVideosAdapter listAdapter() {
        RecyclerView.Adapter adapter = ((RecyclerView) this.binding.secondary).getAdapter();
        return adapter instanceof MostPopularVideosAdapter ? (MostPopularVideosAdapter) adapter : null;
    }

    /**
     * Null when the adapter is not attached to a list, or when no cell is bound at that position,
     * for example because it is scrolled out and recycled.
     */
    private MostPopularVideoHolder cellAt(MostPopularVideosAdapter adapter, int position) {
        RecyclerView recyclerView = adapter.recyclerView;
        RecyclerView.ViewHolder holder = recyclerView != null ? recyclerView.findViewHolderForAdapterPosition(position) : null;
        return holder instanceof MostPopularVideoHolder ? (MostPopularVideoHolder) holder : null;
    }

    // Moves the highlight; a first highlight updates the cell in place instead of rebinding it.
    @Override
    public final void setPreview(Integer position, PlaybackState playbackState) {
        MostPopularVideosAdapter adapter = listAdapter();
        if (adapter == null) {
            return;
        }
        Integer previous = adapter.highlightedPosition;
        adapter.highlightedPosition = position;
        // Example: moving from 2 to 3 rebinds both cells and returns. Going from null to 0, or
        // repeating 3 while 3 is highlighted, falls through and updates that cell in place.
        if (!Intrinsics.areEqual(previous, position) && previous != null) {
            adapter.notifyItemChanged(previous);
            if (position != null) {
                adapter.notifyItemChanged(position);
            }
            return;
        }
        if (position == null) {
            return;
        }
        MostPopularVideoHolder cell = cellAt(adapter, position);
        if (cell == null) {
            return;
        }
        // Progress comes from playbackState when given, else from the cell's bookmark, else 0.
        Bookmark bookmark = playbackState == null ? cell.currentBookmark() : null;
        long positionMs = playbackState != null ? playbackState.positionMs : bookmark != null ? bookmark.getCurrentPosition() : 0L;
        long durationMs = playbackState != null ? playbackState.durationMs : bookmark != null ? bookmark.getDuration() : 0L;
        // true marks this as the highlighted binding; getContentState passes false when it
        // releases the cell.
        cell.bindProgress(positionMs, durationMs, true);
        // Only a given state is handed to the preview view; bookmark progress only moves the bar.
        if (playbackState != null) {
            ((InlineVideoPreviewView) cell.binding.progressIndicator).restorePlaybackState(playbackState);
        }
    }

    @Override
    public final int getItemCount() {
        ImageContent content = this.content;
        // Zero until content is bound, even if the nested adapter already has items.
        return content != null ? content.items.size() : 0;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return (RecyclerView) this.binding.secondary;
    }

    @Override
    public final String getScrollStateKey() {
        // Same value as getKey: the bound content's name, or null before binding.
        TaggedValue content = this.content;
        return content != null ? content.name : null;
    }

    // The state of the highlighted cell's preview; it stops reporting progress as the row lets go.
    @Override
    public final ContentState getContentState(int position) {
        MostPopularVideosAdapter adapter = listAdapter();
        // Only the highlighted position yields a state. Any other position, or no highlight, gives
        // null.
        if (adapter == null || adapter.highlightedPosition == null || adapter.highlightedPosition != position) {
            return null;
        }
        MostPopularVideoHolder cell = cellAt(adapter, position);
        if (cell == null) {
            return null;
        }
        PlaybackState state = ((InlineVideoPreviewView) cell.binding.progressIndicator).getPreviewPlaybackState();
        ContentState contentState = cell.toContentState(state);
        // The position is saved before the bar is rebound with false. A null state clears the bar
        // to 0 of 0.
        cell.saveLastWatchedPlaybackPosition(state);
        cell.bindProgress(state != null ? state.positionMs : 0L, state != null ? state.durationMs : 0L, false);
        return contentState;
    }

    // Wires the nested list once content is bound.
    public final void setupList() {
        // Without content the list is left unwired. A later call, once content is set, does the
        // wiring.
        if (this.content == null) {
            return;
        }
        ConstraintLayout root = (ConstraintLayout) this.binding.primary;
        RecyclerView recyclerView = (RecyclerView) this.binding.secondary;
        recyclerView.setNestedScrollingEnabled(false);
        HomeScreenAdapter homeAdapter = this.presenter;
        recyclerView.setAdapter(new MostPopularVideosAdapter(new HomeRowCallbacks(21, homeAdapter, this), homeAdapter.carouselHandler, homeAdapter.bookmarkHandler, homeAdapter.videoHandler, homeAdapter.moreHandler));
        recyclerView.setLayoutManager(new ProminentLayoutManager(Objects.requireNonNull(root.getContext())));
        // Call this at most once per holder. A second PagerSnapHelper throws IllegalStateException
        // because the list already has a fling listener, and the decoration and scroll listener
        // would be added twice.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new SpacingItemDecoration(root.getResources().getDimensionPixelSize(R.dimen._11sdp), 0, null));
        recyclerView.addOnScrollListener(homeAdapter.scrollListener);
    }

    @Override
    public final String getKey() {
        TaggedValue content = this.content;
        return content != null ? content.name : null;
    }
}
