package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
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

/**
 * Shows the list as an endless carousel. The count is Integer.MAX_VALUE while items exist, and
 * positions map to items modulo the list size.
 */
public final class InlineVideoPreviewAdapter extends AsyncListAdapter {
    public final ActivityContext activity;
    public final ResultMapper presenter;
    public final ResultMapper playbackCallbacks;
    public final ResultMapper watchedCallbacks;
    public final Function0 playbackPositions;
    public final Function0 watchedStore;
    public final ReferenceFunctionWrapper previewStarter;
    public final AnalyticsTracker2 analytics;
    public final ThumbnailLoader thumbnailLoader;
    public final ActionDispatcher imageLoader;
    public Integer highlightedPosition;
    public RecyclerView recyclerView;

    public InlineVideoPreviewAdapter(ActivityContext activity, ResultMapper presenter, ReferenceFunctionWrapper playbackPositions, ReferenceInvoker referenceInvoker, ReferenceFunctionWrapper referenceFunctionWrapper2, ReferenceInvoker referenceInvoker2, ReferenceFunctionWrapper referenceFunctionWrapper3, AnalyticsTracker2 analyticsTracker2, ThumbnailLoader thumbnailLoader, ActionDispatcher imageLoader) {
        // diffCallback is static, so it is set before any instance is built even though it is
        // declared at the end.
        super(diffCallback);

        // Only these four arguments are null-checked.
        playbackPositions.getClass();
        referenceInvoker.getClass();
        referenceFunctionWrapper2.getClass();
        referenceInvoker2.getClass();

        this.activity = activity;
        this.presenter = presenter;
        this.playbackPositions = playbackPositions;
        this.playbackCallbacks = referenceInvoker;
        this.watchedStore = referenceFunctionWrapper2;
        this.watchedCallbacks = referenceInvoker2;
        this.previewStarter = referenceFunctionWrapper3;
        this.analytics = analyticsTracker2;
        this.thumbnailLoader = thumbnailLoader;
        this.imageLoader = imageLoader;
    }

    /**
     * Finds items whose bookmark flag changed, matched by id between the lists. Visible rows are
     * rebound with a bookmark-only payload instead of a full rebind.
     */
    @Override
    public final void onCurrentListChanged(List previousList, List currentList) {
        previousList.getClass();
        currentList.getClass();
        // The map capacity is never below 16, and a list of unknown size counts as 10.
        int capacity = CapacityCalculator.mapCapacity(CollectionsKt.collectionSizeOrDefault(previousList, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = previousList.iterator();
        while (it.hasNext()) {
            ContentItemDetail contentItemDetail = (ContentItemDetail) it.next();
            // When ids repeat, the later item wins.
            linkedHashMap.put(contentItemDetail.id, contentItemDetail);
        }
        ArrayList arrayList = new ArrayList();
        int index = 0;
        for (Object obj : currentList) {
            int i = index + 1;
            // Guards against the index overflowing past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ContentItemDetail contentItemDetail2 = (ContentItemDetail) obj;
            ContentItemDetail contentItemDetail3 = (ContentItemDetail) linkedHashMap.get(contentItemDetail2.id);
            ContentItemDetail contentItemDetail4 = contentItemDetail3;

            Integer num = null;
            // Items whose id was not in the previous list are never flagged.
            if (contentItemDetail4 != null && contentItemDetail4.bookmarked != contentItemDetail2.bookmarked) {
                num = index;
            }
            if (num != null) {
                arrayList.add(num);
            }
            index = i;
        }
        if (!arrayList.isEmpty()) {
            ListDiffer listDiffer = this.asyncDiffer;
            // Only attached children are refreshed. Other rows get the new state on their next
            // bind.
            if (!listDiffer.currentList.isEmpty()) {
                Set setL1 = CollectionsKt.toSet(arrayList);
                ViewGroup viewGroup = this.recyclerView;
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    for (int i2 = 0; i2 < childCount; i2++) {
                        // Results of -1 are skipped. Others are reduced modulo the list size to
                        // compare with item indices, so with 5 items 12 maps to 2.
                        int iO = RecyclerView.O(viewGroup.getChildAt(i2));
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
        // Returns 0 for an empty list, so modulo by zero never happens below.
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
        WorkItemCollector workItemCollector = (WorkItemCollector) jVar;
        workItemCollector.getClass();
        ListDiffer listDiffer = this.asyncDiffer;
        List list = listDiffer.currentList;
        list.getClass();
        boolean z = false;
        if (!list.isEmpty()) {
            // With 5 items, position 12 binds item 2.
            int size = i % listDiffer.currentList.size();
            Object obj = listDiffer.currentList.get(size);
            obj.getClass();
            ContentItemDetail contentItemDetail = (ContentItemDetail) obj;
            Integer num = this.highlightedPosition;
            // The highlight matches the raw position, so only that one copy of the item is
            // highlighted.
            if (num != null && i == num.intValue()) {
                z = true;
            }
            InlineVideoPreviewAdapter inlineVideoPreviewAdapter = workItemCollector.adapter;
            workItemCollector.item = contentItemDetail;
            workItemCollector.isPlaying = false;
            ItemViewBinding exerciseDownloadSync = workItemCollector.binding;
            TextView textView = (TextView) exerciseDownloadSync.configCache;
            ImageView imageView = (ImageView) exerciseDownloadSync.clock;
            ImageView imageView2 = (ImageView) exerciseDownloadSync.executor;
            InlineVideoPreviewView inlineVideoPreviewView = (InlineVideoPreviewView) exerciseDownloadSync.logger;
            textView.setText(contentItemDetail.title);
            ((LinearLayout) exerciseDownloadSync.remoteConfigStore).setVisibility(8);
            String str = contentItemDetail.previewImageUrl;
            // An empty preview URL falls back to imageUrl, and a null one throws.
            String str2 = str.length() == 0 ? contentItemDetail.imageUrl : str;
            // 8 is View.GONE, so both image buttons start hidden on each bind.
            imageView2.setVisibility(8);
            imageView.setVisibility(8);
            inlineVideoPreviewView.setOnVideoStartedPlayingListener(new PlaybackStartedListener(workItemCollector, inlineVideoPreviewAdapter, contentItemDetail, 6));
            inlineVideoPreviewView.setOnPlaybackStateSaveListener(new ReferenceInvoker(1, workItemCollector, WorkItemCollector.class, "saveLastWatchedPlaybackPosition", "saveLastWatchedPlaybackPosition(Lair/com/musclemotion/ui/custom/inline_video_preview/PreviewPlaybackState;)V", 0, 12));
            inlineVideoPreviewView.setOnPreviewFinishedListener(new ActionDispatcher2(12, workItemCollector, inlineVideoPreviewAdapter));
            imageView2.setOnClickListener(new ClickListener(workItemCollector, inlineVideoPreviewAdapter));
            imageView.setOnClickListener(new ClickListener(inlineVideoPreviewAdapter, workItemCollector));
            inlineVideoPreviewView.setThumbnail(str2);
            Bookmark bookmarkH = workItemCollector.getBookmark();
            // Without a bookmark, position and duration are both 0.
            workItemCollector.bindPlayback(bookmarkH != null ? bookmarkH.getCurrentPosition() : 0L, bookmarkH != null ? bookmarkH.getDuration() : 0L, z);
            View view = workItemCollector.itemView;
            view.getClass();
            ViewUtils2.attach(view, new ViewDecorator(workItemCollector, inlineVideoPreviewAdapter, contentItemDetail, 3));
            workItemCollector.bindBookmarkState(contentItemDetail);
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        return new WorkItemCollector(this, ItemViewBinding.bindMostViewed(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.getClass();
        // Clears only when the same view detaches, so a later attachment is kept.
        if (Intrinsics.areEqual(this.recyclerView, recyclerView)) {
            this.recyclerView = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder jVar, int i, List list) {
        WorkItemCollector workItemCollector = (WorkItemCollector) jVar;
        workItemCollector.getClass();
        list.getClass();
        ListDiffer listDiffer = this.asyncDiffer;
        List list2 = listDiffer.currentList;
        list2.getClass();
        // The bookmark payload updates only the bookmark state. Any other payload falls through to
        // the normal path.
        if (!list2.isEmpty() && list.contains("bookmark_payload")) {
            int size = i % listDiffer.currentList.size();
            Object obj = listDiffer.currentList.get(size);
            obj.getClass();
            workItemCollector.bindBookmarkState((ContentItemDetail) obj);
            return;
        }
        super.onBindViewHolder(workItemCollector, i, list);
    }

    public static final MultiTypeDiffCallback diffCallback = new MultiTypeDiffCallback(19);
}
