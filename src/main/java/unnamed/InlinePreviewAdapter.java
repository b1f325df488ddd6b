/*
 * Drives a list of video preview cards whose item count is Integer.MAX_VALUE whenever the differ
 * holds any items, and maps each adapter position to an item by position modulo list size. A full
 * bind fills a TrendingVideoHolder with the title, thumbnail, listeners, saved bookmark playback
 * and a badge, while a bind carrying "bookmark_payload" refreshes only the bookmark. When
 * onCurrentListChanged receives the old and new lists, it matches items by id and sends that
 * payload to the visible children whose item's bookmark state changed. That step reads the
 * RecyclerView kept from attach until detach, so nothing is notified while it is null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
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

// Positions wrap around the item list so that the list scrolls endlessly.
public final class InlinePreviewAdapter extends AsyncListAdapter {
   /**
    * One diff callback instance shared by every adapter of this type and handed to the superclass
    * differ.
    */
   public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(15);
   public final HomeRowCallbacks owner;
   public final Function0 primaryCallback;
   public final Function1 primaryHandler;
   public final Function0 secondaryCallback;
   public final Function1 secondaryHandler;
   /**
    * Set on attach and cleared on detach; onCurrentListChanged reads it to find visible children,
    * and skips notifying when it is null.
    */
   public RecyclerView recyclerView;
   /**
    * Holds an adapter position, not an item index, and is compared with the raw bind position;
    * null means no card is highlighted.
    */
   public Integer highlightedPosition;

   public InlinePreviewAdapter(HomeRowCallbacks owner, Function0 primaryCallback, Function1 primaryHandler, Function0 secondaryCallback, Function1 secondaryHandler) {
      super(DIFF_CALLBACK);
      // The getClass calls act as null checks and throw NullPointerException for a null callback;
      // owner is stored without a check.
      primaryCallback.getClass();
      primaryHandler.getClass();
      secondaryCallback.getClass();
      secondaryHandler.getClass();
      this.owner = owner;
      this.primaryCallback = primaryCallback;
      this.primaryHandler = primaryHandler;
      this.secondaryCallback = secondaryCallback;
      this.secondaryHandler = secondaryHandler;
   }

   @Override
   public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
      recyclerView.getClass();
      super.onAttachedToRecyclerView(recyclerView);
      this.recyclerView = recyclerView;
   }

   @Override
   public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
      holder.getClass();
      AdapterListDiffer differ = this.asyncDiffer;
      Collection items = differ.items;
      items.getClass();
      // With an empty list the raw position is kept, which also avoids a modulo by zero;
      // getItemCount returns 0 in that case, so the branch is a guard. With 3 items, position 7
      // maps to index 7 % 3 = 1.
      int itemIndex = position;
      if(!items.isEmpty()) {
         itemIndex = position % differ.items.size();
      }

      TrendingVideoHolder viewHolder;
      if(holder instanceof TrendingVideoHolder) {
         viewHolder = (TrendingVideoHolder)holder;
      } else {
         viewHolder = null;
      }

      // Holders of any other type are left unbound.
      if(viewHolder != null) {
         Object itemObject = this.getItem(itemIndex);
         itemObject.getClass();
         FlaggedItem item = (FlaggedItem)itemObject;
         Integer highlighted = this.highlightedPosition;
         boolean isHighlighted;
         // Because the raw position is compared, only one copy of a wrapped item is highlighted:
         // with 4 items and highlightedPosition 5, position 5 is highlighted but positions 1 and 9
         // show the same item unhighlighted.
         if(highlighted != null && position == highlighted.intValue()) {
            isHighlighted = true;
         } else {
            isHighlighted = false;
         }

         viewHolder.item = item;
         viewHolder.hasAudio = false;
         LayoutBindings binding = viewHolder.binding;
         TextView titleView = (TextView)binding.tvTitle;
         ImageView badgeView = (ImageView)binding.ivCategoryTag;
         ImageView secondButton = (ImageView)binding.tagsContainer;
         ImageView firstButton = (ImageView)binding.ivLock;
         InlineVideoPreviewView preview = (InlineVideoPreviewView)binding.progressIndicator;
         titleView.setText(item.title);
         // Both action buttons start hidden on every bind.
         firstButton.setVisibility(View.GONE);
         secondButton.setVisibility(View.GONE);
         preview.setThumbnail(item.thumbnail);
         // The listeners receive the holder's own adapter reference rather than this, together
         // with the holder and the item bound now.
         InlinePreviewAdapter adapter = viewHolder.owner;
         preview.setOnVideoStartedPlayingListener(new PlaybackStartedListener(viewHolder, adapter, item, 5));
         preview.setOnPlaybackStateSaveListener(new ReferenceInvoker(1, viewHolder, TrendingVideoHolder.class, "saveLastWatchedPlaybackPosition", "saveLastWatchedPlaybackPosition(Lair/com/musclemotion/ui/custom/inline_video_preview/PreviewPlaybackState;)V", 0, 11));
         preview.setOnPreviewFinishedListener(new ActionDispatcher2(11, viewHolder, adapter));
         firstButton.setOnClickListener(new PreviewToggleClickListener(viewHolder, adapter));
         secondButton.setOnClickListener(new PreviewToggleClickListener(adapter, viewHolder));
         // Without a saved bookmark, playback is bound with position 0 and duration 0.
         Bookmark bookmark = viewHolder.findBookmark();
         long savedPosition;
         if(bookmark != null) {
            savedPosition = bookmark.getCurrentPosition();
         } else {
            savedPosition = 0L;
         }

         long savedDuration;
         if(bookmark != null) {
            savedDuration = bookmark.getDuration();
         } else {
            savedDuration = 0L;
         }

         viewHolder.bindPlayback(savedPosition, savedDuration, isHighlighted);
         viewHolder.bindBookmark(item);
         // The badge is shown only when an icon resource resolves for the item's badge type and
         // style; when none resolves the view is hidden and keeps whatever image it had.
         Integer badgeIcon = AppUtils2.getTabIconResId(item.badgeType, item.badgeStyle);
         int visibility;
         if(badgeIcon != null) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         badgeView.setVisibility(visibility);
         if(badgeIcon != null) {
            badgeView.setImageResource(badgeIcon.intValue());
         }

         // Queued on the item view, so the action runs after this bind returns rather than inside
         // it.
         viewHolder.itemView.post(new UiActionRunnable(21, viewHolder, item));
      }

   }

   @Override
   public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = AnalyticsLogger.inflaterFor(parent);
      // viewType is ignored, so every position gets the same holder layout.
      return new TrendingVideoHolder(this, LayoutBindings.inflateMostPopular(inflater, parent));
   }

   @Override
   public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
      recyclerView.getClass();
      // Only the RecyclerView that is detaching clears the field, so a detach from a different
      // view leaves the current reference in place.
      if(Intrinsics.areEqual(this.recyclerView, recyclerView)) {
         this.recyclerView = null;
      }

      super.onDetachedFromRecyclerView(recyclerView);
   }

   @Override
   public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position, List payloads) {
      holder.getClass();
      payloads.getClass();
      AdapterListDiffer differ = this.asyncDiffer;
      Collection items = differ.items;
      items.getClass();
      // A partial bind happens only when the list is non-empty and the payloads include
      // "bookmark_payload"; every other case, including other payloads, is handed to the
      // superclass.
      if(!items.isEmpty() && payloads.contains("bookmark_payload")) {
         // Same modulo mapping as the full bind; the non-empty check above keeps the size from
         // being zero.
         int itemIndex = position % differ.items.size();
         TrendingVideoHolder viewHolder;
         if(holder instanceof TrendingVideoHolder) {
            viewHolder = (TrendingVideoHolder)holder;
         } else {
            viewHolder = null;
         }

         if(viewHolder != null) {
            Object item = differ.items.get(itemIndex);
            item.getClass();
            viewHolder.bindBookmark((FlaggedItem)item);
         }

      } else {
         super.onBindViewHolder(holder, position, payloads);
      }
   }

   @Override
   public final int getItemCount() {
      int count;
      if(this.asyncDiffer.items.isEmpty()) {
         count = 0;
      } else {
         // Integer.MAX_VALUE makes scrolling effectively endless, since every position maps back
         // into the list; an empty list yields 0 so nothing is bound.
         count = Integer.MAX_VALUE;
      }

      return count;
   }

   @Override
   public final void onCurrentListChanged(List previousList, List currentList) {
      previousList.getClass();
      currentList.getClass();
      // Map capacity is sized from the previous list's size and raised to at least 16.
      int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(previousList, 10));
      if(capacity < 16) {
         capacity = 16;
      }

      LinkedHashMap previousById = new LinkedHashMap(capacity);

      for(Iterator iterator = previousList.iterator(); iterator.hasNext();) {
         Object element = iterator.next();
         // Items are keyed by id; if two previous items share an id, the later one wins.
         previousById.put(((FlaggedItem)element).id, element);
      }

      ArrayList changedIndices = new ArrayList();
      Iterator currentIterator = currentList.iterator();
      int index = 0;

      while(currentIterator.hasNext()) {
         Object element = currentIterator.next();
         int nextIndex = index + 1;
         Integer changed = null;
         // Guards against the running index overflowing past Integer.MAX_VALUE while enumerating.
         if(index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         FlaggedItem current = (FlaggedItem)element;
         FlaggedItem previous = (FlaggedItem)previousById.get(current.id);
         // Only items present in both lists whose bookmarkState differs count as changed; items
         // new to the list are not reported here.
         if(previous != null && previous.bookmarkState != current.bookmarkState) {
            changed = index;
         }

         if(changed != null) {
            changedIndices.add(changed);
         }

         index = nextIndex;
      }

      // Nothing is notified when no bookmark changed or when the new list is empty.
      if(!changedIndices.isEmpty()) {
         AdapterListDiffer differ = this.asyncDiffer;
         if(!differ.items.isEmpty()) {
            Set changedSet = CollectionsKt.toSet(changedIndices);
            ViewGroup recycler = this.recyclerView;
            if(recycler != null) {
               int childCount = recycler.getChildCount();

               for(int child = 0; child < childCount; ++child) {
                  // getChildAdapterPosition can return NO_POSITION for children without a current
                  // adapter position, and the check below skips them.
                  int adapterPosition = this.recyclerView.getChildAdapterPosition(recycler.getChildAt(child));
                  // Each item appears at many adapter positions, so visible children are matched
                  // by position modulo size instead of notifying item indices. With 4 items and
                  // index 1 changed, positions 5 and 9 are both refreshed.
                  if(adapterPosition != RecyclerView.NO_POSITION && changedSet.contains(adapterPosition % differ.items.size())) {
                     // The payload routes these refreshes to the partial bind, which rebinds only
                     // the bookmark instead of the whole card.
                     this.notifyItemChanged(adapterPosition, "bookmark_payload");
                  }
               }
            }
         }
      }

   }
}
