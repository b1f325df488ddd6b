/*
 * Adapter for a home-screen carousel of video previews that repeats its list endlessly: it reports
 * Integer.MAX_VALUE positions whenever the list is non-empty and reduces every position modulo the
 * list size before reading an item. onCreateViewHolder inflates the item layout, requires each
 * child view and wraps them in a binding for an InlineVideoPreviewHolder; the two-argument
 * onBindViewHolder then does a full bind of text, tag icon, preview listeners and progress. When a
 * new list arrives, onCurrentListChanged finds items whose version changed and re-notifies their
 * on-screen copies with a "bookmark_payload" payload, which the three-argument onBindViewHolder
 * answers with a light rebind. The RecyclerView stored on attach is what makes those visible
 * children reachable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class HomeContentAdapter extends AsyncListAdapter {
    /**
     * One comparator shared by every instance and handed to the differ base class.
     */
    public static final ItemComparator ITEM_DIFF_CALLBACK = new ItemComparator(28);
    /**
     * Raw, unwrapped adapter position whose progress is drawn highlighted; null highlights
     * nothing.
     */
    public Integer highlightedPosition;
    /**
     * Held only while attached; while it is null, version changes trigger no notifications.
     */
    public RecyclerView recyclerView;
    /**
     * Receives the preview-finished tracking reported from each bound holder.
     */
    public final HomeRowCallbacks scope;
    public final Function0 onVideoClick;
    public final Function1 onBookmarkClick;
    public final Function0 onPlayClick;
    public final Function1 onSaveClick;

    public HomeContentAdapter(HomeRowCallbacks scope, Function0 onVideoClick, Function1 onBookmarkClick, Function0 onPlayClick, Function1 onSaveClick) {
        super(ITEM_DIFF_CALLBACK);
        this.scope = scope;
        this.onVideoClick = onVideoClick;
        this.onBookmarkClick = onBookmarkClick;
        this.onPlayClick = onPlayClick;
        this.onSaveClick = onSaveClick;
    }

    @Override
    public final void onCurrentListChanged(List previousList, List currentList) {
        // Index the old list by id, sized from its length with a floor of 16 buckets; a duplicate
        // id keeps the later item.
        int expectedSize = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(previousList, 10));
        LinkedHashMap prevById = new LinkedHashMap<>(expectedSize < 16 ? 16 : expectedSize);
        for (Object next : previousList) {
            prevById.put(((ItemModel) next).id, next);
        }
        // Positions in the new list whose item changed version.
        ArrayList changedPositions = new ArrayList<>();
        int changed = 0;
        // changed is the zero-based index of the current item, advanced at the end of each pass;
        // the negative check only guards int overflow.
        for (Object next2 : currentList) {
            int i = changed + 1;
            Integer item = null;
            if (changed < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
            ItemModel newItem = (ItemModel) next2;
            ItemModel oldItem = (ItemModel) prevById.get(newItem.id);
            // An item counts only if its id was in the old list with a different version; new ids
            // are skipped. For old [A v1, B v1] and new [B v2, A v1], only position 0 is recorded.
            if (oldItem != null && oldItem.version != newItem.version) {
                item = changed;
            }
            if (item != null) {
                changedPositions.add(item);
            }
            changed = i;
        }
        if (!changedPositions.isEmpty()) {
            // An empty list is skipped here, which also keeps the modulo below from dividing by
            // zero.
            if (!this.asyncDiffer.items.isEmpty()) {
                Set changedPositionSet = CollectionsKt.toSet(changedPositions);
                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView != null) {
                    int childCount = recyclerView.getChildCount();
                    for (int i2 = 0; i2 < childCount; i2++) {
                        // One item can be on screen several times. Each child whose wrapped
                        // position matches is refreshed. With 5 items, position 12 maps to index
                        // 2. Children without a position are skipped.
                        int adapterPosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i2));
                        if (adapterPosition != RecyclerView.NO_POSITION && changedPositionSet.contains(adapterPosition % this.asyncDiffer.items.size())) {
                            // The payload lets the three-argument onBindViewHolder rebind only the
                            // item rather than repeating the full bind.
                            notifyItemChanged(adapterPosition, "bookmark_payload");
                        }
                    }
                }
            }
        }
    }

    // Positions wrap around the items, so the list scrolls endlessly.
    @Override
    public final int getItemCount() {
        // An empty list yields 0, so nothing is laid out.
        return this.asyncDiffer.items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so onCurrentListChanged can walk the visible children.
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // With 3 items, position 7 binds item 1; an empty list leaves the position as is.
        int bindPosition = !this.asyncDiffer.items.isEmpty() ? position % this.asyncDiffer.items.size() : position;
        // Holders of any other type are left untouched.
        InlineVideoPreviewHolder videoHolder = holder instanceof InlineVideoPreviewHolder ? (InlineVideoPreviewHolder) holder : null;
        if (videoHolder != null) {
            ItemModel item2 = (ItemModel) this.getItem(bindPosition);
            Integer num = this.highlightedPosition;
            // Compared with the raw position, so only the copy at that exact position is
            // highlighted, not every repeat of the item.
            boolean z = num != null && position == num.intValue();
            videoHolder.item = item2;
            // A recycled holder starts each bind with sound off, whatever it held before.
            videoHolder.soundEnabled = false;
            HomeContentBinding binding = videoHolder.binding;
            TextView tvTitle = binding.tvTitle;
            ImageView ivAreaTag = binding.ivAreaTag;
            View ivMute = binding.ivMute;
            View ivSubtitles = binding.ivSubtitles;
            InlineVideoPreviewView videoPreview = binding.videoPreview;
            tvTitle.setText(item2.title);
            binding.tvAreaTag.setText(item2.areaName);
            // Both buttons are hidden on each full bind.
            ivSubtitles.setVisibility(View.GONE);
            ivMute.setVisibility(View.GONE);
            HomeContentAdapter adapter = videoHolder.callbacks;
            // Listeners are replaced on each bind so a recycled view reports for its new item, not
            // the one it showed before.
            videoPreview.setOnVideoStartedPlayingListener(new PlaybackStartedListener(videoHolder, adapter, item2, 2));
            videoPreview.setOnPlaybackStateSaveListener(new ReferenceInvoker(1, videoHolder, InlineVideoPreviewHolder.class, "saveLastWatchedPlaybackPosition", "saveLastWatchedPlaybackPosition(Lair/com/musclemotion/ui/custom/inline_video_preview/PreviewPlaybackState;)V", 0, 6));
            // buildRequest may return null, in which case nothing is tracked; otherwise the
            // finished preview is reported to scope with false.
            videoPreview.setOnPreviewFinishedListener(state -> {
                ContentState contentState = videoHolder.buildRequest((PlaybackState) state);
                if (contentState != null) {
                    adapter.scope.trackMovementPreview(contentState, false);
                }
                return Unit.INSTANCE;
            });
            ivSubtitles.setOnClickListener(new HomeContentToggleClickListener(videoHolder, adapter));
            ivMute.setOnClickListener(new HomeContentToggleClickListener(adapter, videoHolder));
            videoPreview.setThumbnail(item2.thumbnailUrl);
            Bookmark bookmark = videoHolder.getBookmark();
            // Without a bookmark the progress is drawn as 0 of 0.
            videoHolder.updateProgress(bookmark != null ? bookmark.getCurrentPosition() : 0L, bookmark != null ? bookmark.getDuration() : 0L, z);
            videoHolder.bind(item2);
            // Posted to the view's message queue, so it runs after this bind has returned.
            videoHolder.itemView.post(new DispatchTask(23, videoHolder, item2));
            // The tag icon is looked up from area and category; when none is found the image view
            // is hidden.
            Integer iconResId = AppUtils2.INSTANCE.getTabIconResId(item2.areaId, item2.categoryId);
            ivAreaTag.setVisibility(iconResId == null ? View.GONE : View.VISIBLE);
            if (iconResId != null) {
                ivAreaTag.setImageResource(iconResId);
            }
        }
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position, List payloads) {
        // The light path runs only for a non-empty list whose payloads include the bookmark
        // marker; every other call goes to the superclass.
        if (!this.asyncDiffer.items.isEmpty()) {
            if (payloads.contains("bookmark_payload")) {
                // Wrapped the same way as the full bind: position 9 with 4 items reads index 1.
                int bindPosition = position % this.asyncDiffer.items.size();
                InlineVideoPreviewHolder videoHolder = holder instanceof InlineVideoPreviewHolder ? (InlineVideoPreviewHolder) holder : null;
                if (videoHolder != null) {
                    // Only bind is repeated; title, tag, listeners and progress keep what the last
                    // full bind set.
                    videoHolder.bind((ItemModel) this.asyncDiffer.items.get(bindPosition));
                }
                return;
            }
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent; RecyclerView adds the item view itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_screen_content_big, parent, false);
        // missingId is moved to each ID just before its lookup, so the failure message names the
        // first child not found, e.g. tv_title when every view looked up before it exists.
        int missingId = R.id.area_tag_container;
        LinearLayout areaTagContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.area_tag_container);
        if (areaTagContainer != null) {
            missingId = R.id.category_tag_container;
            LinearLayout categoryTagContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.category_tag_container);
            if (categoryTagContainer != null) {
                missingId = R.id.iv_area_tag;
                ImageView ivAreaTag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_area_tag);
                if (ivAreaTag != null) {
                    missingId = R.id.iv_category_tag;
                    ImageView ivCategoryTag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_category_tag);
                    if (ivCategoryTag != null) {
                        missingId = R.id.iv_chapter;
                        ImageView ivChapter = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_chapter);
                        if (ivChapter != null) {
                            missingId = R.id.iv_mute;
                            ImageView ivMute = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_mute);
                            if (ivMute != null) {
                                missingId = R.id.iv_subtitles;
                                ImageView ivSubtitles = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_subtitles);
                                if (ivSubtitles != null) {
                                    missingId = R.id.lock;
                                    ImageView lock = (ImageView) ViewBindings.findChildViewById(rootView, R.id.lock);
                                    if (lock != null) {
                                        missingId = R.id.tags_container;
                                        LinearLayout tagsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tags_container);
                                        if (tagsContainer != null) {
                                            missingId = R.id.tv_area_tag;
                                            TextView tvAreaTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_area_tag);
                                            if (tvAreaTag != null) {
                                                missingId = R.id.tv_category_tag;
                                                TextView tvCategoryTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_category_tag);
                                                if (tvCategoryTag != null) {
                                                    missingId = R.id.tv_days_ago;
                                                    TextView tvDaysAgo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_days_ago);
                                                    if (tvDaysAgo != null) {
                                                        missingId = R.id.tv_title;
                                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                        if (tvTitle != null) {
                                                            missingId = R.id.video_preview;
                                                            InlineVideoPreviewView videoPreview = (InlineVideoPreviewView) ViewBindings.findChildViewById(rootView, R.id.video_preview);
                                                            if (videoPreview != null) {
                                                                // The layout root must be a FrameLayout, or this
                                                                // cast throws ClassCastException.
                                                                FrameLayout root = (FrameLayout) rootView;
                                                                HomeContentBinding binding = new HomeContentBinding(root, areaTagContainer, categoryTagContainer,
                                                                        ivAreaTag, ivCategoryTag, ivChapter, ivMute, ivSubtitles, lock, tagsContainer,
                                                                        tvAreaTag, tvCategoryTag, tvDaysAgo, tvTitle, videoPreview);
                                                                return new InlineVideoPreviewHolder(this, binding);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Clears the reference only when detaching from the stored view, so detaching from some
        // other RecyclerView keeps it.
        if (Intrinsics.areEqual(this.recyclerView, recyclerView)) {
            this.recyclerView = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
