/*
 * Binds one home-screen row holding a horizontal list of items with inline video previews. The
 * holder owns the inner RecyclerView. setupList builds that list's adapter and layout from the
 * parent HomeScreenAdapter's handlers. setPreview moves and rebinds the highlighted preview, and
 * getContentState captures the highlighted item's playback state. The row content's name is the
 * key reported to the parent's ScrollStateHolder, which also receives a scroll listener on the
 * inner list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.ProminentLayoutManager;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class TrendingNowRowViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements ScrollStateHolder.KeyProvider, SnapViewHolder {
    public final ButtonsBinding binding;
    public TrendingNowItem content;
    public final HomeScreenAdapter presenter;

    public TrendingNowRowViewHolder(HomeScreenAdapter homeScreenAdapter, ButtonsBinding buttonsBinding) {
        super((ConstraintLayout) buttonsBinding.primary);
        this.presenter = homeScreenAdapter;
        this.binding = buttonsBinding;
        // content has not been assigned yet at this point, so setupList returns at its null check.
        setupList();
        ((ConstraintLayout) buttonsBinding.primary).setOnClickListener(new TabClickListener(homeScreenAdapter, 8));
        ((TextView) buttonsBinding.tertiary).setOnClickListener(new TabClickListener(homeScreenAdapter, 9));
        ScrollStateHolder scrollStateHolder = homeScreenAdapter.visibilityTracker;
        RecyclerView recyclerView = (RecyclerView) buttonsBinding.secondary;
        // getClass() throws NullPointerException if the parent's visibilityTracker is null, before
        // it is handed to the listener.
        scrollStateHolder.getClass();
        // The listener is given this holder, which supplies the row key and inner list to the
        // scroll-state holder.
        recyclerView.addOnScrollListener(new PreviewScrollListener(2, scrollStateHolder, this));
    }

    /**
     * Moves the highlighted preview to position num, where null clears it, and refreshes the
     * affected items. If the old highlight was null or equal to num, the holder at num is updated
     * in place. Otherwise the old and new positions are rebound through notifyItemChanged. For
     * example, moving from 2 to 5 notifies 2 and 5, while moving from null to 3 binds the holder
     * at 3 directly.
     */
    @Override
    public final void setPreview(Integer num, PlaybackState playbackState) {
        InlinePreviewAdapter inlinePreviewAdapter;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((RecyclerView) this.binding.secondary).getAdapter();
        if (adapter instanceof InlinePreviewAdapter) {
            inlinePreviewAdapter = (InlinePreviewAdapter) adapter;
        } else {
            inlinePreviewAdapter = null;
        }
        if (inlinePreviewAdapter != null) {
            Integer num2 = inlinePreviewAdapter.highlightedPosition;
            // The new position is stored before the checks; num2 keeps the previous value for
            // them.
            inlinePreviewAdapter.highlightedPosition = num;
            // The num2 == null test also keeps the notifyItemChanged(num2.intValue()) call below
            // from unboxing null.
            if (Intrinsics.areEqual(num2, num) || num2 == null) {
                if (num != null) {
                    int intValue = num.intValue();
                    RecyclerView recyclerView = inlinePreviewAdapter.recyclerView;
                    // recyclerView may be null, and findViewHolderForAdapterPosition returns null
                    // for an item that is not laid out; either case skips the update.
                    androidx.recyclerview.widget.RecyclerView.ViewHolder holder = recyclerView != null ? recyclerView.findViewHolderForAdapterPosition(intValue) : null;
                    TrendingVideoHolder syncCollector2 = holder instanceof TrendingVideoHolder ? (TrendingVideoHolder) holder : null;
                    // Nothing changes if there is no TrendingVideoHolder at that position.
                    if (syncCollector2 != null) {
                        long j = 0;
                        long j2;
                        // A live playback state wins. Without one, the holder's saved bookmark
                        // supplies position and duration, and 0 is used when there is no bookmark.
                        if (playbackState != null) {
                            j2 = playbackState.positionMs;
                        } else {
                            Bookmark saved = syncCollector2.findBookmark();
                            j2 = saved != null ? saved.getCurrentPosition() : 0L;
                        }
                        if (playbackState != null) {
                            j = playbackState.durationMs;
                        } else {
                            Bookmark h = syncCollector2.findBookmark();
                            j = h != null ? h.getDuration() : 0L;
                        }
                        syncCollector2.bindPlayback(j2, j, true);
                        // Only a passed-in state can be restored in full; a bookmark gives just
                        // position and duration.
                        if (playbackState != null) {
                            ((InlineVideoPreviewView) syncCollector2.binding.progressIndicator).restorePlaybackState(playbackState);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Reached only when num2 is non-null and differs from num, so this cannot unbox null.
            inlinePreviewAdapter.notifyItemChanged(num2.intValue());
            if (num != null) {
                inlinePreviewAdapter.notifyItemChanged(num.intValue());
            }
        }
    }

    /**
     * Number of items in the current row content, or 0 before content is set.
     */
    @Override
    public final int getItemCount() {
        TrendingNowItem item = this.content;
        if (item != null) {
            return item.items.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return (RecyclerView) this.binding.secondary;
    }

    /**
     * The row's scroll-state key is the content's name, or null before content is set; getKey
     * returns the same value.
     */
    @Override
    public final String getScrollStateKey() {
        TaggedValue item = this.content;
        if (item != null) {
            return item.name;
        }
        return null;
    }

    /**
     * Returns a state only when i is the highlighted position and its TrendingVideoHolder is laid
     * out; otherwise null. The state is built from the preview view's playback state. That state
     * is then passed to onPlaybackState and used to rebind the holder's progress with false as the
     * last flag, using 0 ms when there is no state.
     */
    @Override
    public final ContentState getContentState(int i) {
        InlinePreviewAdapter inlinePreviewAdapter;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((RecyclerView) this.binding.secondary).getAdapter();
        if (adapter instanceof InlinePreviewAdapter) {
            inlinePreviewAdapter = (InlinePreviewAdapter) adapter;
        } else {
            inlinePreviewAdapter = null;
        }
        if (inlinePreviewAdapter != null) {
            Integer num = inlinePreviewAdapter.highlightedPosition;
            if (num != null && num.intValue() == i) {
                RecyclerView recyclerView = inlinePreviewAdapter.recyclerView;
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = recyclerView != null ? recyclerView.findViewHolderForAdapterPosition(i) : null;
                TrendingVideoHolder syncCollector = holder instanceof TrendingVideoHolder ? (TrendingVideoHolder) holder : null;
                if (syncCollector != null) {
                    LayoutBindings layoutBindings = syncCollector.binding;
                    ContentState g = syncCollector.buildState(((InlineVideoPreviewView) layoutBindings.progressIndicator).getPreviewPlaybackState());
                    PlaybackState previewPlaybackState = ((InlineVideoPreviewView) layoutBindings.progressIndicator).getPreviewPlaybackState();
                    syncCollector.onPlaybackState(previewPlaybackState);
                    syncCollector.bindPlayback(previewPlaybackState != null ? previewPlaybackState.positionMs : 0L, previewPlaybackState != null ? previewPlaybackState.durationMs : 0L, false);
                    return g;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Does nothing until content is set. Each later call creates a new adapter and layout manager.
     * addItemDecoration and addOnScrollListener add to what the list already has, so each call
     * registers one more decoration and listener.
     */
    public final void setupList() {
        if (this.content == null) {
            return;
        }
        ButtonsBinding buttonsBinding = this.binding;
        ConstraintLayout constraintLayout = (ConstraintLayout) buttonsBinding.primary;
        RecyclerView recyclerView2 = (RecyclerView) buttonsBinding.secondary;
        // The inner list does not dispatch its scrolls to a nested-scrolling parent.
        recyclerView2.setNestedScrollingEnabled(false);
        HomeScreenAdapter homeScreenAdapter = this.presenter;
        recyclerView2.setAdapter(new InlinePreviewAdapter(new HomeRowCallbacks(25, homeScreenAdapter, this), homeScreenAdapter.carouselHandler, homeScreenAdapter.bookmarkHandler, homeScreenAdapter.videoHandler, homeScreenAdapter.moreHandler));
        recyclerView2.setLayoutManager(new ProminentLayoutManager(Objects.requireNonNull(constraintLayout.getContext())));
        // Posted to the view's message queue, so it runs after setupList has returned.
        recyclerView2.post(new FocusRunnable(this, 20));
        recyclerView2.addItemDecoration(new SpacingItemDecoration(constraintLayout.getResources().getDimensionPixelSize(R.dimen._11sdp), 0, null));
        recyclerView2.addOnScrollListener(homeScreenAdapter.scrollListener);
    }

    @Override
    public final String getKey() {
        TaggedValue item = this.content;
        if (item != null) {
            return item.name;
        }
        return null;
    }
}
