/*
 * A RecyclerView adapter for carousel rows of two view types. Type 0 rows use TextItemHolder and
 * show a TextContent's items under a fixed title. All other types use RichItemHolder and show a
 * RichContent's flattened group items plus extras, along with a nested sub-chapter list. The
 * shared ScrollStateHolder is asked on bind whether a row is tracked, and it is told to untrack
 * the row on recycle. A "bookmark_payload" bind only resubmits the nested items. Snap changes are
 * passed to the fragment as preview tracking.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.theory.TheoryFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TheoryAdapter extends CenterSnapAdapter {
    /**
     * One diff callback instance is shared by every adapter.
     */
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(13);
    /**
     * Scroll-state store queried on bind and updated on recycle for each row holder.
     */
    public final ScrollStateHolder bookmarks;
    public final TheoryFragment fragment;
    public final Function0<Boolean> onItemClick;
    public final Function1<Boolean, Unit> onItemLongClick;
    public final Function0<Boolean> onCarouselClick;
    public final Function1<Boolean, Unit> onCarouselLongClick;

    public TheoryAdapter(ScrollStateHolder bookmarks, TheoryFragment fragment, Function0<Boolean> onItemClick, Function1<Boolean, Unit> onItemLongClick, Function0<Boolean> onCarouselClick, Function1<Boolean, Unit> onCarouselLongClick) {
        super(DIFF_CALLBACK);
        this.bookmarks = bookmarks;
        this.fragment = fragment;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onCarouselClick = onCarouselClick;
        this.onCarouselLongClick = onCarouselLongClick;
    }

    // Scrolls so that the item at the given position sits in the middle of the carousel.
    public final void centerItem(RecyclerView recyclerView, int i) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = null;
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        }
        // The offset scroll needs a LinearLayoutManager; with any other manager, or none, the call
        // does nothing.
        if (linearLayoutManager == null) {
            return;
        }
        int dimensionPixelSize = recyclerView.getResources().getDimensionPixelSize(R.dimen.carousel_item_width);
        // The offset is half the space left beside one item. For example, a width of 1080 and an
        // item width of 600 give 240, leaving 240 pixels on each side.
        linearLayoutManager.scrollToPositionWithOffset(i, (recyclerView.getWidth() - dimensionPixelSize) / 2);
    }

    @Override
    public final int getItemViewType(int i) {
        // The type comes from the item itself. onCreateViewHolder maps 0 to a text holder and
        // every other value to a rich holder.
        return ((ContentBase) getItem(i)).viewType;
    }

    @Override
    public final void onSnapChanged(ContentState item) {
        // Passes false with every snap-driven preview.
        this.fragment.trackPreview(item, false);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The casts below depend on onCreateViewHolder having made the holder that matches this
        // type.
        if (((ContentBase) getItem(i)).viewType == 0) {
            TextItemHolder textItemHolder = (TextItemHolder) viewHolder;
            ContentBase contentBase = (ContentBase) getItem(i);
            TheoryAdapter theoryAdapter = textItemHolder.adapter;
            // An item of the wrong class leaves the holder unchanged but still reaches the base
            // bind.
            if (contentBase instanceof TextContent) {
                TextContent textContent = (TextContent) contentBase;
                textItemHolder.content = textContent;
                // The title is a fixed string resource and does not come from the content.
                textItemHolder.binding.title.setText(textItemHolder.itemView.getContext().getString(R.string.most_viewed));
                // Read before submission and handed to the completion callback, which tracks an
                // untracked row once its list has the items.
                boolean hasSavedState = theoryAdapter.bookmarks.isTracked(textItemHolder);
                // Without an item adapter, nothing is submitted and the completion callback never
                // runs.
                AsyncListAdapter itemAdapter = textItemHolder.getItemAdapter();
                if (itemAdapter != null) {
                    itemAdapter.submitListWithCallback(textContent.items, new ListSubmitRunnable(hasSavedState, theoryAdapter, textItemHolder, textContent, 7));
                }
            }
        } else {
            RichItemHolder richItemHolder = (RichItemHolder) viewHolder;
            ContentBase contentBase2 = (ContentBase) getItem(i);
            TheoryAdapter theoryAdapter2 = richItemHolder.adapter;
            ExercisesBinding exercisesBinding = richItemHolder.binding;
            if (contentBase2 instanceof RichContent) {
                RichContent richContent = (RichContent) contentBase2;
                List groups = richContent.groups;
                richItemHolder.content = richContent;
                TextView textView = exercisesBinding.title;
                RecyclerView recyclerView = exercisesBinding.itemsList;
                textView.setText(richContent.title);
                // A new sub-chapter adapter is set on every bind, wired through a dispatcher that
                // captures this holder and adapter.
                recyclerView.setAdapter(new TheorySubChapterAdapter(new ActionDispatcher2(8, richItemHolder, theoryAdapter2)));
                // Holders are reused, so the spacing decoration is added only once; without this
                // check, each rebind would stack another one.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new SpacingItemDecoration(richItemHolder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen._12sdp), richItemHolder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen._14sdp), 2));
                }
                // Group items are flattened in order and the extras are appended. For example,
                // groups [a, b] and [c] with extras [d] give [a, b, c, d].
                ArrayList arrayList = new ArrayList();
                Iterator it = groups.iterator();
                while (it.hasNext()) {
                    CollectionsKt.addAll(arrayList, ((ContentGroup) it.next()).items);
                }
                ArrayList arrayList2 = new ArrayList(arrayList);
                arrayList2.addAll(richContent.extras);
                View container = exercisesBinding.container;
                // An empty combined list hides the nested container.
                if (!arrayList2.isEmpty()) {
                    container.setVisibility(View.VISIBLE);
                    boolean hasSavedState2 = theoryAdapter2.bookmarks.isTracked(richItemHolder);
                    AsyncListAdapter itemAdapter2 = richItemHolder.getItemAdapter();
                    if (itemAdapter2 != null) {
                        itemAdapter2.submitListWithCallback(arrayList2, new ListSubmitRunnable(hasSavedState2, theoryAdapter2, richItemHolder, arrayList2, 8));
                    }
                } else {
                    container.setVisibility(View.GONE);
                }
                // The sub-chapter list shows only when there is at least one group and the last
                // group is not complete. With no groups, or a complete last group, it is hidden.
                if (!groups.isEmpty() && !((ContentGroup) CollectionsKt.last(groups)).complete) {
                    recyclerView.setVisibility(View.VISIBLE);
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    TheorySubChapterAdapter theorySubChapterAdapter = null;
                    if (adapter instanceof TheorySubChapterAdapter) {
                        theorySubChapterAdapter = (TheorySubChapterAdapter) adapter;
                    }
                    // The adapter was set a few lines above, so this cast matches unless it was
                    // replaced in between.
                    if (theorySubChapterAdapter != null) {
                        theorySubChapterAdapter.submitList(groups);
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }
        // The base class's bind runs last, after the row content and visibility are set.
        super.onBindViewHolder(viewHolder, i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Both holder types inflate the same ExercisesBinding layout and differ only in how
            // they bind.
            return new TextItemHolder(this, ExercisesBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
        return new RichItemHolder(this, ExercisesBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof RichItemHolder) {
            RichItemHolder richItemHolder = (RichItemHolder) viewHolder;
            TheoryAdapter theoryAdapter = richItemHolder.adapter;
            // Scroll state is saved (and the row untracked) before the preview and content are
            // dropped, because the holder is still tied to its item here.
            theoryAdapter.bookmarks.untrack(richItemHolder.binding.container, richItemHolder);
            // The preview and content are then cleared, so a reused holder keeps no stale item.
            richItemHolder.setPreview(null, null);
            richItemHolder.content = null;
            return;
        }
        // Text rows are handled the same way as rich rows: untrack, then clear the preview and
        // content.
        if (viewHolder instanceof TextItemHolder) {
            TextItemHolder textItemHolder = (TextItemHolder) viewHolder;
            TheoryAdapter theoryAdapter2 = textItemHolder.adapter;
            theoryAdapter2.bookmarks.untrack(textItemHolder.binding.container, textItemHolder);
            textItemHolder.setPreview(null, null);
            textItemHolder.content = null;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        // The bookmark payload rebinds only the nested items. The title, decoration, visibility
        // and sub-chapter list stay as they are, and tracking is not checked.
        if (list.contains("bookmark_payload")) {
            if (viewHolder instanceof TextItemHolder) {
                TextItemHolder textItemHolder = (TextItemHolder) viewHolder;
                ContentBase contentBase = (ContentBase) getItem(i);
                if (contentBase instanceof TextContent) {
                    TextContent textContent = (TextContent) contentBase;
                    textItemHolder.content = textContent;
                    AsyncListAdapter itemAdapter = textItemHolder.getItemAdapter();
                    if (itemAdapter != null) {
                        // Submitted without a completion callback, unlike the full bind.
                        itemAdapter.submitList(textContent.items);
                    }
                }
            } else if (viewHolder instanceof RichItemHolder) {
                RichItemHolder richItemHolder = (RichItemHolder) viewHolder;
                ContentBase contentBase2 = (ContentBase) getItem(i);
                if (contentBase2 instanceof RichContent) {
                    RichContent richContent = (RichContent) contentBase2;
                    richItemHolder.content = richContent;
                    Iterable groups = richContent.groups;
                    ArrayList arrayList = new ArrayList();
                    Iterator it = groups.iterator();
                    while (it.hasNext()) {
                        CollectionsKt.addAll(arrayList, ((ContentGroup) it.next()).items);
                    }
                    ArrayList arrayList2 = new ArrayList(arrayList);
                    // Uses the same group-then-extras order as the full bind, so the diff sees
                    // identically ordered lists.
                    arrayList2.addAll(richContent.extras);
                    AsyncListAdapter itemAdapter2 = richItemHolder.getItemAdapter();
                    if (itemAdapter2 != null) {
                        itemAdapter2.submitList(arrayList2);
                    }
                }
            }
            // This calls the base two-argument bind, so this class's own full bind is skipped.
            super.onBindViewHolder(viewHolder, i);
            return;
        }
        // Any other payload set, including an empty one, goes to the base three-argument bind.
        super.onBindViewHolder(viewHolder, i, list);
    }
}
