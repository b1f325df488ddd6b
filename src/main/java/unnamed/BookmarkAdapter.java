/*
 * RecyclerView adapter that shows a list of videos as an endlessly repeating row: it reports
 * Integer.MAX_VALUE items and maps each adapter position to a list index by modulo. A full bind
 * fills the holder's title, thumbnail, preview listeners and playback range. A bind with the
 * "bookmark_payload" payload only rebinds the holder. When the differ publishes a new list, items
 * whose saved flag changed are found by id, and every attached child showing one of them is
 * notified with that payload. The attached RecyclerView is kept so that this refresh can reach the
 * visible children.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

import android.content.Context;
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

public final class BookmarkAdapter extends AsyncListAdapter {
    public final ValueResolver bookmarkListener;
    public RecyclerView recyclerView;
    /**
     * Holds an adapter position, not a list index; null means no position is marked.
     */
    public Integer bookmarkedPosition;

    public static final ItemComparator DIFF_CALLBACK = new ItemComparator(26);

    public BookmarkAdapter(ValueResolver bookmarkListener) {
        super(DIFF_CALLBACK);
        this.bookmarkListener = bookmarkListener;
    }

    @Override
    public final int getItemCount() {
        // The count is effectively unbounded, so scrolling never reaches an end; the bind methods
        // fold positions back onto the list by modulo, and bind nothing while the list is empty.
        return Integer.MAX_VALUE;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Calling getClass() throws NullPointerException on a null argument, so it works as a
        // non-null check.
        recyclerView.getClass();
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MostViewedVideoHolder holder1 = (MostViewedVideoHolder) holder;
        holder1.getClass();
        AdapterListDiffer differ = this.asyncDiffer;
        List currentList = differ.items;
        currentList.getClass();
        if (!currentList.isEmpty()) {
            // Example: with 5 items, position 12 maps to index 2; the emptiness check above keeps
            // the modulo from dividing by zero.
            int actualPosition = position % differ.items.size();
            Object item = differ.items.get(actualPosition);
            ((MostViewedVideo) item).getClass();
            MostViewedVideo video = (MostViewedVideo) item;
            // Compared with the raw adapter position, so only one copy of a repeated item is
            // marked as bookmarked.
            boolean isBookmarked = bookmarkedPosition != null && position == bookmarkedPosition;
            holder1.item = video;
            holder1.hasAudio = false;
            ItemViewBinding binding = holder1.binding;
            TextView title = (TextView) binding.eighth;
            ImageView bookmarkIcon = (ImageView) binding.fourth;
            ImageView downloadIcon = (ImageView) binding.third;
            InlineVideoPreviewView previewView = (InlineVideoPreviewView) binding.ninth;
            title.setText(video.name);
            holder1.itemView.post(new DispatchTask(18, holder1, video));
            downloadIcon.setVisibility(View.GONE);
            bookmarkIcon.setVisibility(View.GONE);
            BookmarkAdapter adapter = holder1.adapter;
            previewView.setOnVideoStartedPlayingListener(new PlaybackStartedListener(holder1, adapter, video, 1));
            // Saved playback states go to the holder's saveLastWatchedPlaybackPosition through a
            // reference object.
            previewView.setOnPlaybackStateSaveListener(new ReferenceInvoker(1, holder1, MostViewedVideoHolder.class, "saveLastWatchedPlaybackPosition", "saveLastWatchedPlaybackPosition(Lair/com/musclemotion/ui/custom/inline_video_preview/PreviewPlaybackState;)V", 0, 5));
            // A finished preview is turned into a content state for tracking; a null conversion
            // skips the report, and the lambda returns Unit as a Kotlin function type requires.
            previewView.setOnPreviewFinishedListener(state -> {
                ContentState contentState = holder1.toContentState((PlaybackState) state);
                if (contentState != null) {
                    adapter.bookmarkListener.delegate.fragment.trackPreview(contentState, false);
                }
                return Unit.INSTANCE;
            });
            downloadIcon.setOnClickListener(new VideoControlClickListener(holder1, adapter));
            bookmarkIcon.setOnClickListener(new VideoControlClickListener(adapter, holder1));
            previewView.setThumbnail(video.wideThumbnailUrl);
            // With no stored bookmark, the preview range is 0 to 0.
            Bookmark defaultPos = holder1.getBookmark();
            long start = defaultPos != null ? defaultPos.getCurrentPosition() : 0L;
            long end = defaultPos != null ? defaultPos.getDuration() : 0L;
            holder1.bindPlayback(start, end, isBookmarked);
            View itemView = holder1.itemView;
            itemView.getClass();
            InputExtensionsKt.setupDebouncedClick(itemView, v -> holder1.callbacks.open(video));
            holder1.bind(video);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new MostViewedVideoHolder(this, ItemViewBinding.bindMostViewed(inflater, parent));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.getClass();
        // The field is cleared only when the detaching view is the one recorded, so detaching from
        // another RecyclerView keeps the current reference.
        if (Intrinsics.areEqual(this.recyclerView, recyclerView)) {
            this.recyclerView = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        MostViewedVideoHolder holder1 = (MostViewedVideoHolder) holder;
        holder1.getClass();
        payloads.getClass();
        AdapterListDiffer differ = this.asyncDiffer;
        List currentList = differ.items;
        currentList.getClass();
        // The payload path runs only when the payloads contain the bookmark marker and the list
        // has items; any other case goes to the superclass bind.
        if (!currentList.isEmpty() && payloads.contains("bookmark_payload")) {
            int actualPosition = position % differ.items.size();
            Object item = differ.items.get(actualPosition);
            ((MostViewedVideo) item).getClass();
            holder1.bind((MostViewedVideo) item);
        } else {
            super.onBindViewHolder(holder1, position, payloads);
        }
    }

    @Override
    public void onCurrentListChanged(List perviousList, List currentList) {
        perviousList.getClass();
        currentList.getClass();
        // Sizes the id map from the old list's size (10 when the size is unknown), with a floor of
        // 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(perviousList, 10));
        int size = capacity < 16 ? 16 : capacity;
        LinkedHashMap oldMap = new LinkedHashMap(size);
        Iterator it = perviousList.iterator();
        while (it.hasNext()) {
            MostViewedVideo item = (MostViewedVideo) it.next();
            // A later item with the same id overwrites an earlier one, so the last occurrence is
            // the one compared.
            oldMap.put(item.id, item);
        }

        ArrayList changedPositions = new ArrayList();
        Iterator iter = currentList.iterator();
        int i = 0;
        while (iter.hasNext()) {
            MostViewedVideo newItem = (MostViewedVideo) iter.next();
            int index = i++;
            // Stops the counter if it wraps past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            MostViewedVideo oldItem = (MostViewedVideo) oldMap.get(newItem.id);
            Integer changedIndex = null;
            // Only items present in both lists whose isSaved flag flipped are collected; new items
            // and other field changes are ignored. Example: id 7 going from unsaved to saved at
            // index 3 adds 3.
            if (oldItem != null && oldItem.isSaved != newItem.isSaved) {
                changedIndex = index;
            }
            if (changedIndex != null) {
                changedPositions.add(changedIndex);
            }
        }

        if (changedPositions.isEmpty()) return;

        AdapterListDiffer differ = this.asyncDiffer;
        List currentList2 = differ.items;
        // An empty current list would make the modulo below divide by zero.
        if (currentList2.isEmpty()) return;

        Set uniquePositions = CollectionsKt.toSet(changedPositions);
        RecyclerView recyclerView = this.recyclerView;
        // With no attached RecyclerView there are no children to refresh.
        if (recyclerView == null) return;

        // Only attached children with an adapter position are refreshed. Each maps back by
        // modulo, so every visible copy of a changed item gets the payload.
        int childCount = recyclerView.getChildCount();
        for (int j = 0; j < childCount; j++) {
            View child = recyclerView.getChildAt(j);
            int pos = recyclerView.getChildAdapterPosition(child);
            if (pos == RecyclerView.NO_POSITION) continue;
            int listIndex = pos % differ.items.size();
            if (uniquePositions.contains(listIndex)) {
                notifyItemChanged(pos, "bookmark_payload");
            }
        }
    }
}
