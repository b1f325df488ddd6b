/*
 * Shows a list of content items in a RecyclerView as an endlessly repeating carousel: the adapter
 * claims Integer.MAX_VALUE positions and maps each position back to an item with a modulo of the
 * list size. A full bind fills a CategoryVideoHolder with the title, thumbnail, playback listeners
 * and bookmark state. When a new list only changes an item's saved flag, onCurrentListChanged
 * sends a bookmark_payload change to the visible rows, and the payload bind refreshes just their
 * bookmark state. The attached RecyclerView is kept from attach until detach so that visible
 * children can be found.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class InlineVideoPreviewAdapter extends AsyncListAdapter {
    public final ValueResolver activity;
    /**
     * Raw adapter position, not list index, whose preview is bound as highlighted; null highlights
     * nothing.
     */
    public Integer highlightedPosition;
    /**
     * Set while attached and cleared on detach; while it is null, list changes refresh no rows.
     */
    public RecyclerView recyclerView;

    public InlineVideoPreviewAdapter(ValueResolver activity) {
        super(diffCallback);
        this.activity = activity;
    }

    @Override
    public final void onCurrentListChanged(List previousList, List currentList) {
        previousList.getClass();
        currentList.getClass();
        // Sizes the id map for the old list, with a floor of 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(previousList, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = previousList.iterator();
        while (it.hasNext()) {
            ContentItemDetail contentItemDetail = (ContentItemDetail) it.next();
            // Indexes the previous items by id; when two items share an id, the later one wins.
            linkedHashMap.put(contentItemDetail.getId(), contentItemDetail);
        }
        ArrayList arrayList = new ArrayList();
        int index = 0;
        for (Object obj : currentList) {
            int i = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ContentItemDetail contentItemDetail2 = (ContentItemDetail) obj;
            ContentItemDetail contentItemDetail4 = (ContentItemDetail) linkedHashMap.get(contentItemDetail2.getId());

            Integer num = null;
            // Records the list index of each item present in both lists by id whose saved state
            // differs; items new to the list are ignored.
            if (contentItemDetail4 != null && contentItemDetail4.isSaved() != contentItemDetail2.isSaved()) {
                num = index;
            }
            if (num != null) {
                arrayList.add(num);
            }
            index = i;
        }
        if (!arrayList.isEmpty()) {
            AdapterListDiffer listDiffer = this.asyncDiffer;
            // The modulo below divides by the list size, so an empty list is skipped.
            if (!listDiffer.currentList.isEmpty()) {
                Set setL1 = CollectionsKt.toSet(arrayList);
                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView != null) {
                    int childCount = recyclerView.getChildCount();
                    for (int i2 = 0; i2 < childCount; i2++) {
                        int iO = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i2));
                        // Maps each visible raw position to its list index; with 5 items, position
                        // 12 is index 2 and is refreshed if index 2 changed. Only on-screen rows
                        // are notified; other rows bind fresh when they appear.
                        if (iO != -1 && setL1.contains(iO % listDiffer.currentList.size())) {
                            notifyItemChanged(iO, "bookmark_payload");
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        // An empty list shows nothing; otherwise the count is Integer.MAX_VALUE, so scrolling
        // never reaches an end.
        if (this.asyncDiffer.currentList.isEmpty()) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.getClass();
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder jVar, int i) {
        CategoryVideoHolder workItemCollector = (CategoryVideoHolder) jVar;
        workItemCollector.getClass();
        AdapterListDiffer listDiffer = this.asyncDiffer;
        List list = listDiffer.currentList;
        list.getClass();
        boolean z = false;
        if (!list.isEmpty()) {
            // Same modulo mapping as elsewhere: raw position 7 in a 3-item list binds item 1.
            int size = i % listDiffer.currentList.size();
            Object obj = listDiffer.currentList.get(size);
            obj.getClass();
            ContentItemDetail contentItemDetail = (ContentItemDetail) obj;
            Integer num = this.highlightedPosition;
            // Highlighting compares the raw position, so only that one copy of a repeating item is
            // highlighted.
            if (num != null && i == num.intValue()) {
                z = true;
            }
            InlineVideoPreviewAdapter inlineVideoPreviewAdapter = workItemCollector.adapter;
            workItemCollector.item = contentItemDetail;
            workItemCollector.hasAudio = false;
            ItemViewBinding exerciseDownloadSync = workItemCollector.binding;
            TextView textView = (TextView) exerciseDownloadSync.eighth;
            ImageView imageView = (ImageView) exerciseDownloadSync.fourth;
            ImageView imageView2 = (ImageView) exerciseDownloadSync.third;
            InlineVideoPreviewView inlineVideoPreviewView = (InlineVideoPreviewView) exerciseDownloadSync.ninth;
            textView.setText(contentItemDetail.getName());
            ((LinearLayout) exerciseDownloadSync.second).setVisibility(View.GONE);
            String str2 = contentItemDetail.getThumbnailUrl();
            // Both image buttons start hidden on each bind.
            imageView2.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            inlineVideoPreviewView.setOnVideoStartedPlayingListener(new PlaybackStartedListener(workItemCollector, inlineVideoPreviewAdapter, contentItemDetail, 6));
            inlineVideoPreviewView.setOnPlaybackStateSaveListener(new ReferenceInvoker(1, workItemCollector, CategoryVideoHolder.class, "saveLastWatchedPlaybackPosition", "saveLastWatchedPlaybackPosition(Lair/com/musclemotion/ui/custom/inline_video_preview/PreviewPlaybackState;)V", 0, 12));
            // A finished preview is resolved to a ContentState and reported to the fragment with
            // false; a null result reports nothing.
            inlineVideoPreviewView.setOnPreviewFinishedListener(state -> {
                ContentState contentState = workItemCollector.resolve((PlaybackState) state);
                if (contentState != null) {
                    inlineVideoPreviewAdapter.activity.delegate.fragment.trackPreview(contentState, false);
                }
                return Unit.INSTANCE;
            });
            imageView2.setOnClickListener(new VideoControlClickListener(workItemCollector, inlineVideoPreviewAdapter));
            imageView.setOnClickListener(new VideoControlClickListener(inlineVideoPreviewAdapter, workItemCollector));
            inlineVideoPreviewView.setThumbnail(str2);
            Bookmark bookmarkH = workItemCollector.getBookmark();
            // Playback starts from the bookmark's position and duration, or from 0 and 0 when
            // there is no bookmark.
            workItemCollector.bindPlayback(bookmarkH != null ? bookmarkH.getCurrentPosition() : 0L, bookmarkH != null ? bookmarkH.getDuration() : 0L, z);
            View view = workItemCollector.itemView;
            view.getClass();
            // A click passes the whole current list along with the tapped item.
            InputExtensionsKt.setupDebouncedClick(view, v -> workItemCollector.callbacks.open(contentItemDetail, listDiffer.currentList));
            workItemCollector.bindBookmarkState(contentItemDetail);
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        return new CategoryVideoHolder(this, ItemViewBinding.bindMostViewed(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.getClass();
        // Clears the stored view only if it is the one being detached, so a detach from another
        // RecyclerView does not drop it.
        if (Intrinsics.areEqual(this.recyclerView, recyclerView)) {
            this.recyclerView = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder jVar, int i, List list) {
        CategoryVideoHolder workItemCollector = (CategoryVideoHolder) jVar;
        workItemCollector.getClass();
        list.getClass();
        AdapterListDiffer listDiffer = this.asyncDiffer;
        List list2 = listDiffer.currentList;
        list2.getClass();
        // A bookmark_payload bind updates only the bookmark state; any other payload, or an empty
        // list, falls through to the full bind through super.
        if (!list2.isEmpty() && list.contains("bookmark_payload")) {
            int size = i % listDiffer.currentList.size();
            Object obj = listDiffer.currentList.get(size);
            obj.getClass();
            workItemCollector.bindBookmarkState((ContentItemDetail) obj);
            return;
        }
        super.onBindViewHolder(workItemCollector, i, list);
    }

    /**
     * Diff callback shared by every instance and passed to the superclass constructor.
     */
    public static final MultiTypeDiffCallback diffCallback = new MultiTypeDiffCallback(19);
}
