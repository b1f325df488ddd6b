/*
 * Feeds a looping row of LabelModel video items to a RecyclerView. A non-empty list is reported as
 * Integer.MAX_VALUE rows, and each adapter position is folded back into the real list with a
 * modulo. The adapter remembers the RecyclerView it is attached to. When a new list arrives,
 * onCurrentListChanged uses it to find visible rows whose bookmark flag flipped and notifies them
 * with "bookmark_payload". The payload overload then only calls bind, while the full bind also
 * wires the preview, click and playback state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BookmarkedVideoAdapter extends AsyncListAdapter {
    public final HomeRowCallbacks owner;
    public final Function1 onBookmarkToggle;
    public final Function1 onPreviewFinished;
    public final Function0 onOpenVideo;
    public final Function0 onVideoClick;
    public RecyclerView recyclerView;

    public static final MultiTypeDiffCallback ITEM_CALLBACK;

    public BookmarkedVideoAdapter(
            HomeRowCallbacks owner,
            Function0 onOpenVideo,
            Function1 onBookmarkToggle,
            Function0 onVideoClick,
            Function1 onPreviewFinished
    ) {
        super(ITEM_CALLBACK);

        this.owner = owner;
        this.onOpenVideo = onOpenVideo;
        this.onBookmarkToggle = onBookmarkToggle;
        this.onVideoClick = onVideoClick;
        this.onPreviewFinished = onPreviewFinished;
    }

    /**
     * Compared with the raw adapter position, not the folded list index; null means no row is
     * selected.
     */
    public Integer selectedPosition;

    @Override
    public void onCurrentListChanged(List previousList, List currentList) {
        // Index the previous items by id
        final int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(previousList, 10));
        // Capacity never goes below 16. If previousList holds the same id twice, the later item
        // overwrites the earlier one in the map.
        final Map<Object, LabelModel> previousById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object obj : previousList) {
            LabelModel item = (LabelModel) obj;
            previousById.put(item.id, item);
        }

        // Gather indices in the new currentList whose bookmark state changed
        final List<Integer> changedIndices = new ArrayList<>();
        int idx = 0;
        for (Object obj : currentList) {
            // idx only turns negative after int overflow past Integer.MAX_VALUE items, and the
            // helper then throws.
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            LabelModel item = (LabelModel) obj;
            LabelModel prev = previousById.get(item.id);
            // Items that are new in currentList have no previous entry and are skipped. Only items
            // present in both lists with a flipped isBookmarked are collected, as indices in
            // currentList.
            if (prev != null && prev.isBookmarked != item.isBookmarked) {
                changedIndices.add(idx);
            }
            idx++;
        }

        if (changedIndices.isEmpty()) return;

        // Nothing is shown while the list is empty
        if (this.asyncDiffer.items.isEmpty()) return;

        // Refresh only the visible rows whose item changed, with a payload
        final Set<Integer> changedSet = CollectionsKt.toSet(changedIndices);
        final RecyclerView rv = this.recyclerView;
        // Without an attached RecyclerView no row is notified here.
        if (rv == null) return;

        final int childCount = rv.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = rv.getChildAt(i);
            int adapterPosition = rv.getChildAdapterPosition(child);
            if (adapterPosition == RecyclerView.NO_POSITION) continue;

            // Map RecyclerView position to list index for infinite scroll semantics
            int listIndex = adapterPosition % this.asyncDiffer.items.size();
            // Every visible copy of a changed item is refreshed: with 4 items and index 2 changed,
            // children at adapter positions 2, 6 and 10 all map to 2 and are notified.
            if (changedSet.contains(listIndex)) {
                // Passing a payload makes RecyclerView call the three-argument onBindViewHolder,
                // which rebinds the row through bind only instead of rebuilding its listeners.
                notifyItemChanged(adapterPosition, "bookmark_payload");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = AnalyticsLogger.inflaterFor(parent);
        // Each holder wraps the inflated binding together with this adapter.
        return new PreviewViewHolder(this, LayoutBindings.inflateMostPopular(inflater, parent));
    }

    /** Provide a large virtual item count to facilitate infinite scrolling; maps to real items via modulo. */
    @Override
    public int getItemCount() {
        // An empty list yields 0 rows, so no bind ever has to fold a position by a size of zero.
        return this.asyncDiffer.items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Clears the reference only when detaching from the same RecyclerView it stored, so a
        // detach from any other view leaves the current one in place.
        if (Intrinsics.areEqual(this.recyclerView, recyclerView)) {
            this.recyclerView = null;
        }

        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PreviewViewHolder vh = (PreviewViewHolder) holder;

        // map virtual position to real list index for infinite loop
        final int realPos = this.asyncDiffer.items.isEmpty()
                ? position
                : (position % this.asyncDiffer.items.size());

        final LabelModel data = (LabelModel) getItem(realPos);

        final Integer selectedPosition = this.selectedPosition;
        // The check uses the virtual position, so only one copy of an item in the loop shows as
        // selected. With 4 items and selectedPosition 10, row 10 is selected but row 2 is not.
        final boolean isSelected = selectedPosition != null && position == selectedPosition.intValue();

        vh.item = data;
        // Holders are recycled, so the per-row preview flag is reset on every full bind.
        vh.previewStarted = false;
        final LayoutBindings binding = vh.binding;

        final TextView descriptionText = (TextView) binding.tvTitle;
        final ImageView iconImage = (ImageView) binding.ivCategoryTag;
        final View bookmarkImage = (ImageView) binding.tagsContainer;
        final ImageView menuImage = (ImageView) binding.ivLock;
        final InlineVideoPreviewView previewView = (InlineVideoPreviewView) binding.progressIndicator;

        descriptionText.setText(data.title);
        menuImage.setVisibility(View.GONE);
        bookmarkImage.setVisibility(View.GONE);

        final BookmarkedVideoAdapter adapter = vh.adapter;
        previewView.setOnVideoStartedPlayingListener(
                new PlaybackStartedListener(vh, adapter, data, 3)
        );
        previewView.setOnPlaybackStateSaveListener(
                new ReferenceInvoker(
                        1,
                        vh,
                        PreviewViewHolder.class,
                        "saveLastWatchedPlaybackPosition",
                        "saveLastWatchedPlaybackPosition(Lair/com/musclemotion/ui/custom/inline_video_preview/PreviewPlaybackState;)V",
                        0,
                        7
                )
        );
        previewView.setOnPreviewFinishedListener(
                new ActionDispatcher2(2, vh, adapter)
        );

        menuImage.setOnClickListener(
                new VideoToggleClickListener(vh, adapter)
        );
        bookmarkImage.setOnClickListener(
                new VideoToggleClickListener(adapter, vh)
        );

        // An empty thumbnailUrl falls back to imageUrl.
        previewView.setThumbnail(
                data.thumbnailUrl.length() == 0 ? data.imageUrl : data.thumbnailUrl
        );

        final Bookmark playbackState = vh.getPlaybackPosition();
        // With no saved playback state, the row starts at position 0 with duration 0.
        vh.updatePlayback(
                playbackState != null ? playbackState.getCurrentPosition() : 0L,
                playbackState != null ? playbackState.getDuration() : 0L,
                isSelected
        );

        vh.bind(data);

        final Integer iconResId = AppUtils2.getTabIconResId(
                data.tab,
                data.tabVariant
        );
        iconImage.setVisibility(iconResId != null ? View.VISIBLE : View.GONE);
        if (iconResId != null) {
            iconImage.setImageResource(iconResId);
        }

        // Posted to the item view's message queue, so DispatchTask runs after this bind returns
        // rather than inside it.
        holder.itemView.post(new DispatchTask(29, vh, data));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // The short path needs a non-empty list and the bookmark marker among the payloads; any
        // other payloads alongside the marker are ignored. The fallback super call uses
        // RecyclerView's default, which runs the full two-argument bind.
        if (!this.asyncDiffer.items.isEmpty() && payloads.contains("bookmark_payload")) {
            int dataPosition = position % this.asyncDiffer.items.size();
            LabelModel data = (LabelModel) this.asyncDiffer.items.get(dataPosition);
            ((PreviewViewHolder) holder).bind(data);
            return;
        }
        // Fallback to default binding when payload not present
        super.onBindViewHolder(holder, position, payloads);
    }

    static {
        // Built once and shared by every adapter instance as the differ's item callback.
        MultiTypeDiffCallback callback = new MultiTypeDiffCallback(5);
        ITEM_CALLBACK = callback;
    }

}
