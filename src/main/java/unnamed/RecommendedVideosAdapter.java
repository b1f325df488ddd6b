/*
 * Adapter that shows recommended videos as an endless carousel. getItemCount reports
 * Integer.MAX_VALUE whenever items exist, and each adapter position maps to an item by position
 * modulo list size. When the list changes, items whose saved state flipped are rebound on screen
 * with a bookmark payload. The three-argument onBindViewHolder turns that payload into a light
 * bind instead of a full one. A full bind wires the inline preview callbacks, thumbnail, progress
 * and category icon. The attached RecyclerView is tracked so that visible children can be found.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class RecommendedVideosAdapter extends AsyncListAdapter {
  public static final MultiTypeDiffCallback DIFF_CALLBACK;
  public final HomeRowCallbacks bookmarkRepository;
  public final Function0 onPlayCallback;
  public final Function1 onPositionCallback;
  public final Function0 onFinishCallback;
  public final Function1 onClickCallback;
  public RecyclerView recyclerView;
  /**
   * Adapter position, not list index, whose progress is shown as highlighted; null means none.
   */
  public Integer highlightedPosition;

  public RecommendedVideosAdapter(HomeRowCallbacks bookmarkRepository, Function0 onPlayCallback, Function1 onPositionCallback, Function0 onFinishCallback, Function1 onClickCallback) {
    super(DIFF_CALLBACK);
    this.bookmarkRepository = bookmarkRepository;
    this.onPlayCallback = onPlayCallback;
    this.onPositionCallback = onPositionCallback;
    this.onFinishCallback = onFinishCallback;
    this.onClickCallback = onClickCallback;
  }

  @Override
  public final void onCurrentListChanged(List previousList, List currentList) {
    int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(previousList, 10));
    int initialCapacity = capacity < 16 ? 16 : capacity;
    // Indexes previous items by id so each current item finds its old version in one lookup; with
    // duplicate ids, the last previous item wins. The map has at least 16 buckets.
    LinkedHashMap previousById = new LinkedHashMap<>(initialCapacity);
    Iterator previousIterator = previousList.iterator();

    while (previousIterator.hasNext()) {
      Object previous = previousIterator.next();
      previousById.put(((RecommendedItem) previous).id, previous);
    }

    ArrayList changedPositions = new ArrayList<>();
    Iterator currentIterator = currentList.iterator();
    int index = 0;

    while (currentIterator.hasNext()) {
      Object next = currentIterator.next();
      int nextIndex = index + 1;
      Integer changed = null;
      // Guards against the index wrapping negative after Integer.MAX_VALUE items.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }

      RecommendedItem item = (RecommendedItem) next;
      RecommendedItem prev = (RecommendedItem) previousById.get(item.id);
      // Only items that existed before and whose isSaved changed are recorded; new items and other
      // field changes are not collected here.
      if (prev != null && prev.isSaved != item.isSaved) {
        changed = index;
      }
      if (changed != null) {
        changedPositions.add(changed);
      }
      index = nextIndex;
    }

    if (!changedPositions.isEmpty()) {
      AdapterListDiffer differ = this.asyncDiffer;
      // Skipped for an empty current list, where the modulo below would divide by zero.
      if (!differ.currentList.isEmpty()) {
        Set changedSet = CollectionsKt.toSet(changedPositions);
        ViewGroup parent = this.recyclerView;
        // Nothing is notified when no RecyclerView is attached.
        if (parent != null) {
          int childCount = parent.getChildCount();
          // Only attached children are checked. Because positions repeat every list size, one
          // index can match several children: with size 5 and changed index 2, positions 2, 7 and
          // 12 all match.
          for (int child = 0; child < childCount; child++) {
            int adapterPosition = this.recyclerView.getChildAdapterPosition(parent.getChildAt(child));
            // Adapter positions wrap around the current list
            if (adapterPosition != RecyclerView.NO_POSITION && changedSet.contains(adapterPosition % differ.currentList.size())) {
              notifyItemChanged(adapterPosition, "bookmark_payload");
            }
          }
        }
      }
    }
  }

  @Override
  public final int getItemCount() {
    Collection currentItems = this.asyncDiffer.currentList;
    // Empty list gives 0 items; otherwise the count is effectively unlimited, so scrolling does
    // not reach an end.
    return currentItems.isEmpty() ^ true ? Integer.MAX_VALUE : 0;
  }

  @Override
  public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = AnalyticsLogger.inflaterFor(parent);
    LayoutBindings binding = LayoutBindings.inflateMostPopular(inflater, parent);
    return new InlineVideoViewHolder(this, binding);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    InlineVideoViewHolder viewHolder = (InlineVideoViewHolder) holder;
    AdapterListDiffer differ = this.asyncDiffer;
    Collection currentItems = differ.currentList;
    int itemPosition;
    if (!currentItems.isEmpty()) {
      // Example: with a list size of 4, position 10 maps to item 2.
      itemPosition = position % differ.currentList.size();
    } else {
      // With an empty list, the raw position is passed to getItem unchanged.
      itemPosition = position;
    }

    RecommendedItem item = (RecommendedItem) this.getItem(itemPosition);
    Integer highlighted = this.highlightedPosition;
    // The highlight compares the raw adapter position, so only one repetition of an item in the
    // carousel is highlighted.
    boolean isHighlighted = highlighted != null && position == highlighted.intValue();

    viewHolder.item = item;
    viewHolder.soundEnabled = false;
    LayoutBindings binding = viewHolder.binding;
    TextView tvTitle = (TextView) binding.tvTitle;
    ImageView ivCategoryTag = (ImageView) binding.ivCategoryTag;
    View tagsContainer = (ImageView) binding.tagsContainer;
    View ivLock = (ImageView) binding.ivLock;
    InlineVideoPreviewView previewView = (InlineVideoPreviewView) binding.progressIndicator;
    tvTitle.setText(item.name);
    ivLock.setVisibility(View.GONE);
    tagsContainer.setVisibility(View.GONE);

    RecommendedVideosAdapter adapter = viewHolder.owner;
    // Listeners are replaced on every full bind, so a recycled holder does not keep callbacks for
    // the item it showed before.
    previewView.setOnVideoStartedPlayingListener(new PlaybackStartedListener(viewHolder, adapter, item, 4));
    previewView.setOnPlaybackStateSaveListener(new ReferenceInvoker(1, viewHolder, InlineVideoViewHolder.class, "saveLastWatchedPlaybackPosition", "saveLastWatchedPlaybackPosition(Lair/com/musclemotion/ui/custom/inline_video_preview/PreviewPlaybackState;)V", 0, 8));
    previewView.setOnPreviewFinishedListener(new ActionDispatcher2(3, viewHolder, adapter));
    ivLock.setOnClickListener(new PreviewControlClickListener(viewHolder, adapter));
    tagsContainer.setOnClickListener(new PreviewControlClickListener(adapter, viewHolder));

    String wideThumbnailUrl = item.wideThumbnailImageUrl;
    // The wide thumbnail is preferred, and the regular thumbnail URL is used when the wide one is
    // empty.
    previewView.setThumbnail(wideThumbnailUrl.length() == 0 ? item.thumbnailImageUrl : wideThumbnailUrl);
    Bookmark bookmarkParams = viewHolder.buildAnalyticsParams();
    // Without a bookmark, progress is shown as zero of zero.
    long positionMs = bookmarkParams != null ? bookmarkParams.getCurrentPosition() : 0L;
    long durationMs = bookmarkParams != null ? bookmarkParams.getDuration() : 0L;
    viewHolder.onPlaybackProgress(positionMs, durationMs, isHighlighted);
    viewHolder.bind(item);

    Integer iconRes = AppUtils2.getTabIconResId(item.chapter, item.section);
    // The category icon is shown only when a resource id exists for the item's chapter and
    // section.
    ivCategoryTag.setVisibility(iconRes != null ? View.VISIBLE : View.GONE);
    if (iconRes != null) {
      ivCategoryTag.setImageResource(iconRes);
    }
    // Posted to the item view's queue, so it runs after this bind has returned.
    viewHolder.itemView.post(new UiActionRunnable(0, viewHolder, item));
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
    InlineVideoViewHolder viewHolder = (InlineVideoViewHolder) holder;
    AdapterListDiffer differ = this.asyncDiffer;
    Collection currentItems = differ.currentList;
    // The bookmark payload only rebinds item data and skips listener and preview setup; any other
    // payload, or an empty list, takes the default path.
    if (!currentItems.isEmpty() && payloads.contains("bookmark_payload")) {
      int itemPosition = position % differ.currentList.size();

      RecommendedItem item = (RecommendedItem) differ.currentList.get(itemPosition);
      viewHolder.bind(item);
    } else {
      super.onBindViewHolder(viewHolder, position, payloads);
    }
  }

  @Override
  public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    // Clears the field only for the view being detached, so a detach from another RecyclerView
    // leaves the tracked one in place.
    if (Intrinsics.areEqual(this.recyclerView, recyclerView)) {
      this.recyclerView = null;
    }
    super.onDetachedFromRecyclerView(recyclerView);
  }

  static {
    // One diff callback is shared by every instance through the constructor.
    DIFF_CALLBACK = new MultiTypeDiffCallback(6);
  }
}
