/*
 * Home-screen row that holds a carousel of recommended video previews, wired to a presenter and a
 * shared scroll-state holder. The constructor sets up the inner RecyclerView's adapter, layout
 * manager, spacing and listeners. content is assigned later; it supplies the item count and the
 * key used to save and restore the row's scroll state. setPreview moves the highlighted preview in
 * the adapter and pushes playback progress into its bound holder. getContentState reads that
 * preview's state back out when the highlighted item is asked for.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.ProminentLayoutManager;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

import android.content.res.Resources;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class PreviewCarouselViewHolder extends RecyclerView.ViewHolder implements ScrollStateHolder.KeyProvider, SnapViewHolder {

    /**
     * Null until content is bound; while it is null, getItemCount returns 0 and both key getters
     * return null.
     */
    public TableContent content;

    public final HomeScreenAdapter presenter;

    public final ButtonsBinding binding;

    public PreviewCarouselViewHolder(final HomeScreenAdapter presenter, final ButtonsBinding binding, final ScrollStateHolder scrollStateHolder) {
        super((ConstraintLayout) binding.primary);
        scrollStateHolder.getClass();
        this.presenter = presenter;
        final ConstraintLayout root = (ConstraintLayout) itemView;
        this.binding = binding;
        final RecyclerView recyclerView = (RecyclerView) binding.secondary;
        // Disabled so that the inner list does not pass its scroll deltas to nested-scrolling
        // parents.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new RecommendedVideosAdapter(new HomeRowCallbacks(24, presenter, this), presenter.carouselHandler, presenter.bookmarkHandler, presenter.videoHandler, presenter.moreHandler));
        recyclerView.setLayoutManager(new ProminentLayoutManager(Objects.requireNonNull(root.getContext())));
        // Posted to the view's message queue, so the runnable runs after this constructor returns
        // rather than during it.
        recyclerView.post(new FocusRunnable(this, 19));
        final Resources resources = root.getResources();
        recyclerView.addItemDecoration(new SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen._11sdp), 0, null));
        recyclerView.addOnScrollListener(presenter.scrollListener);
        root.setOnClickListener(new TabClickListener(presenter, 6));
        ((TextView) binding.tertiary).setOnClickListener(new TabClickListener(presenter, 7));
        // Added after the presenter's shared listener, so it is notified second; it links this
        // holder to the scroll-state holder.
        recyclerView.addOnScrollListener(new PreviewScrollListener(2, scrollStateHolder, this));
    }

    @Override
    public final void setPreview(final Integer position, final PlaybackState playbackState) {
        // Does nothing when the inner adapter is missing or is not a RecommendedVideosAdapter.
        final RecyclerView.Adapter adapter = ((RecyclerView) this.binding.secondary).getAdapter();
        RecommendedVideosAdapter recommendedAdapter;
        if (adapter instanceof RecommendedVideosAdapter) {
            recommendedAdapter = (RecommendedVideosAdapter) adapter;
        }
        else {
            recommendedAdapter = null;
        }
        if (recommendedAdapter == null) {
            return;
        }
        final Integer highlightedPosition = recommendedAdapter.highlightedPosition;
        // The new highlight is stored before any notify call, so items that are rebound already
        // see it.
        recommendedAdapter.highlightedPosition = position;
        // Moving from one position to another rebinds both items: highlight 2 to 5 notifies items
        // 2 and 5, while clearing 2 to null notifies only item 2.
        if (!Intrinsics.areEqual(highlightedPosition, position) && highlightedPosition != null) {
            recommendedAdapter.notifyItemChanged((int) highlightedPosition);
            if (position == null) {
                return;
            }
            recommendedAdapter.notifyItemChanged((int) position);
        }
        else if (position != null) {
            final int intValue = position;
            final RecyclerView recyclerView = recommendedAdapter.recyclerView;
            RecyclerView.ViewHolder holder;
            if (recyclerView != null) {
                holder = recyclerView.findViewHolderForAdapterPosition(intValue);
            }
            else {
                holder = null;
            }
            InlineVideoViewHolder inlineVideoViewHolder;
            if (holder instanceof InlineVideoViewHolder) {
                inlineVideoViewHolder = (InlineVideoViewHolder) holder;
            }
            else {
                inlineVideoViewHolder = null;
            }
            // An item that is off screen, or that has another holder type, gets no direct update.
            if (inlineVideoViewHolder == null) {
                return;
            }
            long bookmarkDuration = 0L;
            long positionMs;
            // Progress comes from the given playback state; without one it comes from the holder's
            // bookmark, and without that it is 0.
            if (playbackState != null) {
                positionMs = playbackState.positionMs;
            }
            else {
                final Bookmark bookmark = inlineVideoViewHolder.buildAnalyticsParams();
                if (bookmark != null) {
                    positionMs = bookmark.getCurrentPosition();
                }
                else {
                    positionMs = 0L;
                }
            }
            long durationMs;
            if (playbackState != null) {
                durationMs = playbackState.durationMs;
            }
            else {
                final Bookmark durationBookmark = inlineVideoViewHolder.buildAnalyticsParams();
                if (durationBookmark != null) {
                    bookmarkDuration = durationBookmark.getDuration();
                }
                durationMs = bookmarkDuration;
            }
            inlineVideoViewHolder.onPlaybackProgress(positionMs, durationMs, true);
            // When an explicit state is given, the preview view also restores it, in addition to
            // the progress update.
            if (playbackState != null) {
                ((InlineVideoPreviewView) inlineVideoViewHolder.binding.progressIndicator).restorePlaybackState(playbackState);
            }
        }
    }

    @Override
    public final int getItemCount() {
        final TableContent content = this.content;
        if (content != null) {
            return content.items.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return (RecyclerView) this.binding.secondary;
    }

    @Override
    public final String getScrollStateKey() {
        // The content's name serves as the scroll-state key, the same value that getKey returns.
        final TaggedValue content = this.content;
        if (content != null) {
            return content.name;
        }
        return null;
    }

    @Override
    public final ContentState getContentState(final int position) {
        final RecyclerView.Adapter adapter = ((RecyclerView) this.binding.secondary).getAdapter();
        RecommendedVideosAdapter recommendedAdapter;
        if (adapter instanceof RecommendedVideosAdapter) {
            recommendedAdapter = (RecommendedVideosAdapter) adapter;
        }
        else {
            recommendedAdapter = null;
        }
        if (recommendedAdapter == null) {
            return null;
        }
        final Integer highlightedPosition = recommendedAdapter.highlightedPosition;
        // position is an int, so the Integer is unboxed and compared by value; only the
        // highlighted item yields a state.
        if (highlightedPosition == null || highlightedPosition != position) {
            return null;
        }
        final RecyclerView recyclerView = recommendedAdapter.recyclerView;
        RecyclerView.ViewHolder holder;
        if (recyclerView != null) {
            holder = recyclerView.findViewHolderForAdapterPosition(position);
        }
        else {
            holder = null;
        }
        InlineVideoViewHolder inlineVideoViewHolder;
        if (holder instanceof InlineVideoViewHolder) {
            inlineVideoViewHolder = (InlineVideoViewHolder) holder;
        }
        else {
            inlineVideoViewHolder = null;
        }
        if (inlineVideoViewHolder == null) {
            return null;
        }
        final LayoutBindings binding = inlineVideoViewHolder.binding;
        // The model is built from the preview's playback state before the analytics event is sent
        // and before progress is reported.
        final ContentState buildItemModel = inlineVideoViewHolder.buildItemModel(((InlineVideoPreviewView) binding.progressIndicator).getPreviewPlaybackState());
        final PlaybackState previewPlaybackState = ((InlineVideoPreviewView) binding.progressIndicator).getPreviewPlaybackState();
        inlineVideoViewHolder.sendAnalyticsEvent(previewPlaybackState);
        long durationMs = 0L;
        long positionMs;
        if (previewPlaybackState != null) {
            positionMs = previewPlaybackState.positionMs;
        }
        else {
            positionMs = 0L;
        }
        if (previewPlaybackState != null) {
            durationMs = previewPlaybackState.durationMs;
        }
        // A missing state reports 0 for both position and duration. The last argument is false
        // here, while setPreview passes true.
        inlineVideoViewHolder.onPlaybackProgress(positionMs, durationMs, false);
        return buildItemModel;
    }

    @Override
    public final String getKey() {
        final TaggedValue content = this.content;
        if (content != null) {
            return content.name;
        }
        return null;
    }
}
