/*
 * Drives one home screen row with a nested, snapping carousel fed by a HomeContentAdapter, whose
 * highlightedPosition marks the cell that plays. The constructor only wires clicks and a
 * PreviewScrollListener. The nested list is built by setupList, which does nothing until content
 * is set, so callers bind content first. The row's scroll tracker then calls setPreview and
 * getContentState, which reach the on-screen cell through listAdapter and cellAt. getKey and
 * getScrollStateKey both give the content's name, which is null while nothing is bound.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.ProminentLayoutManager;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * Home row holder for the new content section: an endless carousel (HomeContentAdapter) whose
 * highlighted cell plays its inline preview. Its key is the section's name.
 */
public final class ListViewHolder extends RecyclerView.ViewHolder implements ScrollStateHolder.KeyProvider, SnapViewHolder {
    public final ButtonsBinding binding;
    public ListContent content;
    public final HomeScreenAdapter presenter;

    /**
     * The root and the tertiary text get TabClickListener codes 2 and 3; the nested list stays
     * without an adapter until setupList runs.
     */
    public ListViewHolder(HomeScreenAdapter presenter, ButtonsBinding binding) {
        super((ConstraintLayout) binding.primary);
        this.presenter = presenter;
        this.binding = binding;
        ((ConstraintLayout) binding.primary).setOnClickListener(new TabClickListener(presenter, 2));
        ((TextView) binding.tertiary).setOnClickListener(new TabClickListener(presenter, 3));
        ScrollStateHolder scrollStateHolder = presenter.visibilityTracker;
        // Throws NullPointerException here if the presenter has no visibility tracker.
        scrollStateHolder.getClass();
        ((RecyclerView) binding.secondary).addOnScrollListener(new PreviewScrollListener(2, scrollStateHolder, this));
    }

    /**
     * Null until setupList has set a HomeContentAdapter, so setPreview and getContentState do
     * nothing before that.
     */
    private HomeContentAdapter listAdapter() {
        RecyclerView.Adapter adapter = ((RecyclerView) this.binding.secondary).getAdapter();
        return adapter instanceof HomeContentAdapter ? (HomeContentAdapter) adapter : null;
    }

    /**
     * Gives null when the adapter has no list, the position is not laid out, or the holder there
     * is of another type.
     */
    private InlineVideoPreviewHolder cellAt(HomeContentAdapter adapter, int position) {
        RecyclerView recyclerView = adapter.recyclerView;
        RecyclerView.ViewHolder holder = recyclerView != null ? recyclerView.findViewHolderForAdapterPosition(position) : null;
        return holder instanceof InlineVideoPreviewHolder ? (InlineVideoPreviewHolder) holder : null;
    }

    // Moves the highlight; a first highlight updates the cell in place instead of rebinding it.
    @Override
    public final void setPreview(Integer position, PlaybackState playbackState) {
        HomeContentAdapter adapter = listAdapter();
        if (adapter == null) {
            return;
        }
        // Example: a highlight moving from 4 to 5 rebinds both cells. From null to 5, or from 5 to
        // 5, it updates cell 5 in place. From 4 to null, only cell 4 is rebound.
        Integer previous = adapter.highlightedPosition;
        adapter.highlightedPosition = position;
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
        InlineVideoPreviewHolder cell = cellAt(adapter, position);
        if (cell == null) {
            return;
        }
        // Progress comes from playbackState when given, else from the cell's bookmark, else 0.
        Bookmark bookmark = playbackState == null ? cell.getBookmark() : null;
        // Example: with no playbackState and a bookmark at 3000 of 30000 ms, the cell shows
        // 3000/30000; with neither, it shows 0/0.
        long positionMs = playbackState != null ? playbackState.positionMs : bookmark != null ? bookmark.getCurrentPosition() : 0L;
        long durationMs = playbackState != null ? playbackState.durationMs : bookmark != null ? bookmark.getDuration() : 0L;
        cell.updateProgress(positionMs, durationMs, true);
        // The preview's own playback is restored only from a given state, not from the bookmark.
        if (playbackState != null) {
            cell.binding.videoPreview.restorePlaybackState(playbackState);
        }
    }

    @Override
    public final int getItemCount() {
        ListContent content = this.content;
        // Zero while no content is bound.
        return content != null ? content.items.size() : 0;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return (RecyclerView) this.binding.secondary;
    }

    @Override
    public final String getScrollStateKey() {
        TaggedValue content = this.content;
        return content != null ? content.name : null;
    }

    // The state of the highlighted cell's preview; it stops reporting progress as the row lets go.
    @Override
    public final ContentState getContentState(int position) {
        HomeContentAdapter adapter = listAdapter();
        // The null test guards the unboxing in the != comparison, which would throw
        // NullPointerException on a null highlight.
        if (adapter == null || adapter.highlightedPosition == null || adapter.highlightedPosition != position) {
            return null;
        }
        InlineVideoPreviewHolder cell = cellAt(adapter, position);
        if (cell == null) {
            return null;
        }
        // One read of the preview state feeds the request, the bookmark and the progress bar; a
        // null state shows 0/0.
        PlaybackState state = cell.binding.videoPreview.getPreviewPlaybackState();
        ContentState contentState = cell.buildRequest(state);
        cell.updateBookmark(state);
        cell.updateProgress(state != null ? state.positionMs : 0L, state != null ? state.durationMs : 0L, false);
        return contentState;
    }

    // Wires the nested list once content is bound.
    public final void setupList() {
        // Returns early, and leaves the list without an adapter, when called before content is
        // bound.
        if (this.content == null) {
            return;
        }
        ConstraintLayout root = (ConstraintLayout) this.binding.primary;
        RecyclerView recyclerView = (RecyclerView) this.binding.secondary;
        recyclerView.setNestedScrollingEnabled(false);
        HomeScreenAdapter homeAdapter = this.presenter;
        // HomeRowCallbacks gets code 22 here; the other handlers are the home adapter's shared
        // ones.
        recyclerView.setAdapter(new HomeContentAdapter(new HomeRowCallbacks(22, homeAdapter, this), homeAdapter.carouselHandler, homeAdapter.bookmarkHandler, homeAdapter.videoHandler, homeAdapter.moreHandler));
        recyclerView.setLayoutManager(new ProminentLayoutManager(Objects.requireNonNull(root.getContext())));
        // A second call on the same holder would attach another snap helper and throw
        // IllegalStateException, and it would also stack another decoration and scroll listener.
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
