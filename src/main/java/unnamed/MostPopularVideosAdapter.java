/*
 * Binds a list of CardModel items as an endlessly repeating row. While the list is non-empty, the
 * adapter reports Integer.MAX_VALUE items, and each position maps to a card by taking it modulo
 * the list size. The attached RecyclerView is kept so that, when a new list arrives, only
 * on-screen children whose card changed bookmark state get a partial rebind tagged
 * "bookmark_payload". The payload overload of onBindViewHolder handles that tag by refreshing just
 * the bookmark. Full binds set the title, thumbnail, progress, category icon and preview
 * listeners, which report back through the holder, the adapter and lifecycleOwner.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class MostPopularVideosAdapter extends AsyncListAdapter {
    /**
     * Passed to the superclass constructor; one instance is shared by every adapter of this class.
     */
    public static final ItemComparator DIFF_CALLBACK = new ItemComparator(24);
    /**
     * Compared with the raw adapter position rather than the wrapped index, so only one repeat of
     * a card is bound as highlighted; null highlights nothing.
     */
    public Integer highlightedPosition;
    public final Function0 onBookmarkClick;
    public final Function1 onBookmarkLongClick;
    public final Function0 onPlaybackRequest;
    public final Function1 onPlaybackStateChange;
    /**
     * Set on attach and cleared on detach; while null, list changes trigger no payload refresh.
     */
    public RecyclerView recyclerView;
    public final HomeRowCallbacks lifecycleOwner;

    public MostPopularVideosAdapter(HomeRowCallbacks lifecycleOwner, Function0 onBookmarkClick, Function1 onBookmarkLongClick, Function0 onPlaybackRequest, Function1 onPlaybackStateChange) {
        super(DIFF_CALLBACK);
        this.lifecycleOwner = lifecycleOwner;
        this.onBookmarkClick = onBookmarkClick;
        this.onBookmarkLongClick = onBookmarkLongClick;
        this.onPlaybackRequest = onPlaybackRequest;
        this.onPlaybackStateChange = onPlaybackStateChange;
    }

    @Override
    public final void onCurrentListChanged(List list, List list2) {
        // The map is sized for the old list with a floor of 16, and it indexes old cards by id so
        // each new card finds its predecessor in one lookup.
        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object obj : list) {
            linkedHashMap.put(((CardModel) obj).id, obj);
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = list2.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            int i2 = i + 1;
            // i is the index of the current card in the new list; it only goes negative after int
            // overflow, which is reported instead of recording a wrong index.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            CardModel cardModel = (CardModel) next;
            CardModel previous = (CardModel) linkedHashMap.get(cardModel.id);
            Integer num = null;
            // A new card with no old match by id never triggers a refresh; only a changed
            // bookmarked flag on an existing id records its new index. For example, with old [A,
            // B] and new [B', A] where B' has a toggled bookmark, index 0 is recorded.
            if (previous != null) {
                if (previous.bookmarked != cardModel.bookmarked) {
                    num = Integer.valueOf(i);
                }
            }
            if (num != null) {
                arrayList.add(num);
            }
            i = i2;
        }
        if (!arrayList.isEmpty()) {
            AdapterListDiffer itemsHolder = this.asyncDiffer;
            // With an empty current list, the modulo below would divide by zero, so nothing is
            // refreshed.
            if (!itemsHolder.currentList.isEmpty()) {
                Set changed = CollectionsKt.toSet(arrayList);
                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView != null) {
                    // Only laid-out children are scanned, because the reported item count is
                    // effectively unbounded. For example, with 4 cards and changed index 1, a
                    // child at position 9 maps to 9 % 4 = 1 and is refreshed.
                    int childCount = recyclerView.getChildCount();
                    for (int i3 = 0; i3 < childCount; i3++) {
                        int position = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i3));
                        if (position != RecyclerView.NO_POSITION && changed.contains(position % itemsHolder.currentList.size())) {
                            notifyItemChanged(position, "bookmark_payload");
                        }
                    }
                    return;
                }
                return;
            }
            return;
        }
    }

    @Override
    public final int getItemCount() {
        // A non-empty list is reported as Integer.MAX_VALUE items so the row seems endless; the
        // bind methods wrap each position back into the list.
        if (this.asyncDiffer.currentList.isEmpty()) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for onCurrentListChanged, which needs the visible children to target payload
        // refreshes.
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder jVar, int i) {
        AdapterListDiffer itemsHolder = this.asyncDiffer;
        List list = itemsHolder.currentList;
        int i2 = i;
        if (!list.isEmpty()) {
            // Wraps the raw position into the list; for example, position 7 with 3 cards binds
            // card 1.
            i2 = i % itemsHolder.currentList.size();
        }
        MostPopularVideoHolder cardBinder = jVar instanceof MostPopularVideoHolder ? (MostPopularVideoHolder) jVar : null;
        if (cardBinder != null) {
            Object item = getItem(i2);
            CardModel cardModel = (CardModel) item;
            Integer num = this.highlightedPosition;
            boolean z = num != null && i == num.intValue();
            cardBinder.item = cardModel;
            // Holders are reused across cards, so the card and preview state are reset before
            // anything else is bound.
            cardBinder.previewActive = false;
            LayoutBindings layoutBindings = cardBinder.binding;
            TextView textView = (TextView) layoutBindings.tvTitle;
            ImageView imageView = (ImageView) layoutBindings.ivCategoryTag;
            ImageView imageView2 = (ImageView) layoutBindings.tagsContainer;
            ImageView imageView3 = (ImageView) layoutBindings.ivLock;
            InlineVideoPreviewView inlineVideoPreviewView = (InlineVideoPreviewView) layoutBindings.progressIndicator;
            MostPopularVideosAdapter mostPopularAdapter = cardBinder.adapter;
            textView.setText(cardModel.title);
            // The lock and tags are hidden on every bind.
            imageView3.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            inlineVideoPreviewView.setThumbnail(cardModel.thumbnail);
            inlineVideoPreviewView.setOnVideoStartedPlayingListener(new PlaybackStartedListener(cardBinder, mostPopularAdapter, cardModel, 0));
            inlineVideoPreviewView.setOnPlaybackStateSaveListener(new ReferenceInvoker(1, cardBinder, MostPopularVideoHolder.class, "saveLastWatchedPlaybackPosition", "saveLastWatchedPlaybackPosition(Lair/com/musclemotion/ui/custom/inline_video_preview/PreviewPlaybackState;)V", 0, 4));
            // When a preview ends, its playback state is turned into a ContentState, and only a
            // non-null result is reported to lifecycleOwner.
            inlineVideoPreviewView.setOnPreviewFinishedListener(state -> {
                ContentState contentState = cardBinder.toContentState((PlaybackState) state);
                if (contentState != null) {
                    mostPopularAdapter.lifecycleOwner.trackMovementPreview(contentState, false);
                }
                return Unit.INSTANCE;
            });
            imageView3.setOnClickListener(new CardPreviewClickListener(cardBinder, mostPopularAdapter));
            imageView2.setOnClickListener(new CardPreviewClickListener(mostPopularAdapter, cardBinder));
            Bookmark bookmark = cardBinder.currentBookmark();
            // With no bookmark, progress binds as position 0 of duration 0.
            cardBinder.bindProgress(bookmark != null ? bookmark.getCurrentPosition() : 0L, bookmark != null ? bookmark.getDuration() : 0L, z);
            cardBinder.bindBookmark(cardModel);
            Integer iconRes = AppUtils2.getTabIconResId(cardModel.category, cardModel.tag);
            // The category icon shows only when getTabIconResId finds a resource for the card's
            // category and tag.
            imageView.setVisibility(iconRes != null ? View.VISIBLE : View.GONE);
            if (iconRes != null) {
                imageView.setImageResource(iconRes.intValue());
            }
            // Deferred through the item view's message queue, so this work runs after the bind has
            // returned.
            cardBinder.itemView.post(new DispatchTask(17, cardBinder, cardModel));
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = AnalyticsLogger.inflaterFrom(viewGroup);
        return new MostPopularVideoHolder(this, LayoutBindings.inflateMostPopular(inflater, viewGroup));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        RecyclerView recyclerView2 = this.recyclerView;
        // Clears the reference only for the view it was attached to, so a detach from a different
        // RecyclerView leaves the stored one in place.
        if (recyclerView2 != null && Intrinsics.areEqual(recyclerView2, recyclerView)) {
            this.recyclerView = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder jVar, int i, List list) {
        AdapterListDiffer itemsHolder = this.asyncDiffer;
        List list2 = itemsHolder.currentList;
        // Takes the bookmark-only path only when the list is non-empty and the payloads include
        // "bookmark_payload"; every other bind goes to the superclass.
        if (list2.isEmpty() || !list.contains("bookmark_payload")) {
            super.onBindViewHolder(jVar, i, list);
            return;
        }
        List list3 = itemsHolder.currentList;
        // The same wrap as the full bind, so the bookmark comes from the card shown at this
        // repeated position.
        int size = i % itemsHolder.currentList.size();
        MostPopularVideoHolder cardBinder = jVar instanceof MostPopularVideoHolder ? (MostPopularVideoHolder) jVar : null;
        if (cardBinder != null) {
            cardBinder.bindBookmark((CardModel) list3.get(size));
        }
    }
}
