/*
 * Drives a home screen whose rows are sections, each with a title and a nested RecyclerView of
 * items. getItemViewType maps each section class to a view type. onCreateViewHolder inflates one
 * shared layout and wraps it in the holder class for that type. The full bind sets the title and
 * submits the section's items to the nested adapter with a VisibilityCallback. visibilityTracker
 * is shared by all holders: a bind asks whether a holder is tracked, and recycling untracks it. A
 * payload bind that carries "bookmark_payload" only resubmits the nested list, and the current
 * snap key decides which rows keep their preview.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import air.com.musclemotion.posture.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class HomeScreenAdapter extends CenterSnapAdapter {
    /**
     * One shared instance, handed to the superclass by every constructor call.
     */
    public static final ItemComparator PAGE_CONFIG = new ItemComparator(20);
    /**
     * Holders reach this tracker through their presenter, and the carousel and empty holders also
     * receive it directly. Binds query it with isTracked, and onViewRecycled calls untrack.
     */
    public final ScrollStateHolder visibilityTracker;
    /**
     * Receives every snap change through onSnapChanged.
     */
    public final HomePreviewRouter router;
    public final Function0<Boolean> carouselHandler;
    public final Function1<Boolean, Unit> bookmarkHandler;
    public final Function0<Boolean> videoHandler;
    public final Function1<Boolean, Unit> moreHandler;

    public HomeScreenAdapter(ScrollStateHolder visibilityTracker, HomePreviewRouter router, Function0<Boolean> carouselHandler, Function1<Boolean, Unit> bookmarkHandler, Function0<Boolean> videoHandler, Function1<Boolean, Unit> moreHandler) {
        super(PAGE_CONFIG);
        this.visibilityTracker = visibilityTracker;
        this.router = router;
        this.carouselHandler = carouselHandler;
        this.bookmarkHandler = bookmarkHandler;
        this.videoHandler = videoHandler;
        this.moreHandler = moreHandler;
    }

    /**
     * Compares key with the key of the superclass's currentSnap. With no current snap the target
     * key is null, and since Intrinsics.areEqual treats two nulls as equal, only a null key then
     * matches. Example: currentSnap.key "popular" and key "popular" give true.
     */
    public static final boolean matchesSelectedKey(HomeScreenAdapter homeAdapter, String key) {
        SnapTarget target = homeAdapter.currentSnap;
        String targetKey = target != null ? target.key : null;
        return Intrinsics.areEqual(key, targetKey);
    }

    /**
     * These numbers must match onCreateViewHolder: 0 ImageRowViewHolder, 1 ListViewHolder, 2
     * LinkViewHolder, 3 PreviewCarouselViewHolder, 5 TrendingNowRowViewHolder, and 4 or any other
     * value EmptyViewHolder. TrendingNowItem is tested first, and any TaggedValue that matches no
     * listed class falls through to 4.
     */
    @Override
    public int getItemViewType(int position) {
        TaggedValue item = (TaggedValue) this.getItem(position);
        if (item instanceof TrendingNowItem) {
            return 5;
        }
        if (item instanceof ImageContent) {
            return 0;
        }
        if (item instanceof ListContent) {
            return 1;
        }
        if (item instanceof LinkContent) {
            return 2;
        }
        if (item instanceof TableContent) {
            return 3;
        }
        return 4;
    }

    // Position of the "recently_viewed" section, or -1 when it is absent.
    @Override
    public int getLastPosition() {
        // Scans the differ's current list from the start, so the first match wins; for sections
        // [a, recently_viewed, b] the result is 1.
        List<TaggedValue> items = this.asyncDiffer.currentList;
        // Throws NullPointerException if the current list is null.
        items.getClass();
        int position = 0;
        for (TaggedValue item : items) {
            // Each item's name must be non-null here, or equals throws.
            if (item.name.equals("recently_viewed")) {
                return position;
            }
            position++;
        }
        return -1;
    }

    @Override
    public void onSnapChanged(ContentState state) {
        // The second argument is always false on this path.
        this.router.trackMovementPreview(state, false);
    }

    public final void scrollToCenter(RecyclerView recyclerView, int position) {
        // Fails fast with NullPointerException on a null recyclerView.
        recyclerView.getClass();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        // Does nothing unless the layout manager is a LinearLayoutManager.
        if (linearLayoutManager == null) {
            return;
        }
        int itemWidth = recyclerView.getResources().getDimensionPixelSize(R.dimen.carousel_item_width);
        // The offset puts one item of carousel_item_width in the middle: a 1080 px wide list with
        // 600 px items gives (1080 - 600) / 2 = 240. Integer division drops an odd pixel, and an
        // item wider than the list gives a negative offset.
        int centerOffset = (recyclerView.getWidth() - itemWidth) / 2;
        linearLayoutManager.scrollToPositionWithOffset(position, centerOffset);
    }

    /**
     * Each branch casts the item to the class that getItemViewType paired with this holder's type,
     * so the two mappings must stay in step or the cast throws ClassCastException. The superclass
     * bind runs after the branch for every holder type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getClass();
        TaggedValue taggedValue = (TaggedValue) this.getItem(position);
        if (holder instanceof ImageRowViewHolder) {
            ImageRowViewHolder imageHolder = (ImageRowViewHolder) holder;
            taggedValue.getClass();
            ImageContent imageContent = (ImageContent) taggedValue;
            HomeScreenAdapter homeAdapter = imageHolder.presenter;
            imageHolder.content = imageContent;
            ButtonsBinding bindings = imageHolder.binding;
            RecyclerView recyclerView = (RecyclerView) bindings.secondary;
            // setupList is called only while the nested list has no adapter, so a recycled holder
            // keeps the adapter it already has.
            if (recyclerView.getAdapter() == null) {
                imageHolder.setupList();
            }
            TextView titleView = (TextView) bindings.quaternary;
            titleView.setText(imageContent.title);
            // Animations on the nested list are switched off before the new items are submitted.
            recyclerView.setItemAnimator(null);
            // Tracking state is read before the submit and handed to the callback together with
            // the adapter, holder and section.
            boolean isVisible = homeAdapter.visibilityTracker.isTracked(imageHolder);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            MostPopularVideosAdapter listAdapter = null;
            // If the nested list holds any other adapter class, the submit is skipped.
            if (adapter instanceof MostPopularVideosAdapter) {
                listAdapter = (MostPopularVideosAdapter) adapter;
            }
            if (listAdapter != null) {
                listAdapter.submitListWithCallback(imageContent.items, new VisibilityCallback(isVisible, homeAdapter, imageHolder, imageContent, 1));
            }
            // A row whose key is not the current snap key gets setPreview(null, null); the row
            // matching the snap keeps its preview.
            if (!matchesSelectedKey(homeAdapter, imageHolder.getKey())) {
                imageHolder.setPreview(null, null);
            }
        } else if (holder instanceof TrendingNowRowViewHolder) {
            // Same steps as the image branch, using InlinePreviewAdapter and the trending item's
            // list.
            TrendingNowRowViewHolder previewHolder = (TrendingNowRowViewHolder) holder;
            taggedValue.getClass();
            TrendingNowItem trendingItem = (TrendingNowItem) taggedValue;
            HomeScreenAdapter homeAdapter = previewHolder.presenter;
            previewHolder.content = trendingItem;
            ButtonsBinding bindings = previewHolder.binding;
            RecyclerView recyclerView = (RecyclerView) bindings.secondary;
            if (recyclerView.getAdapter() == null) {
                previewHolder.setupList();
            }
            TextView titleView = (TextView) bindings.quaternary;
            titleView.setText(trendingItem.title);
            recyclerView.setItemAnimator(null);
            boolean isVisible = homeAdapter.visibilityTracker.isTracked(previewHolder);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            InlinePreviewAdapter listAdapter = null;
            if (adapter instanceof InlinePreviewAdapter) {
                listAdapter = (InlinePreviewAdapter) adapter;
            }
            if (listAdapter != null) {
                listAdapter.submitListWithCallback(trendingItem.items, new VisibilityCallback(isVisible, homeAdapter, previewHolder, trendingItem, 5));
            }
            if (!matchesSelectedKey(homeAdapter, previewHolder.getKey())) {
                previewHolder.setPreview(null, null);
            }
        } else if (holder instanceof ListViewHolder) {
            // Same steps as the image branch, using HomeContentAdapter and the list section's
            // items.
            ListViewHolder listHolder = (ListViewHolder) holder;
            taggedValue.getClass();
            ListContent listContent = (ListContent) taggedValue;
            HomeScreenAdapter homeAdapter = listHolder.presenter;
            listHolder.content = listContent;
            ButtonsBinding bindings = listHolder.binding;
            RecyclerView recyclerView = (RecyclerView) bindings.secondary;
            if (recyclerView.getAdapter() == null) {
                listHolder.setupList();
            }
            TextView titleView = (TextView) bindings.quaternary;
            titleView.setText(listContent.title);
            recyclerView.setItemAnimator(null);
            boolean isVisible = homeAdapter.visibilityTracker.isTracked(listHolder);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            HomeContentAdapter listAdapter = null;
            if (adapter instanceof HomeContentAdapter) {
                listAdapter = (HomeContentAdapter) adapter;
            }
            if (listAdapter != null) {
                listAdapter.submitListWithCallback(listContent.items, new VisibilityCallback(isVisible, homeAdapter, listHolder, listContent, 2));
            }
            if (!matchesSelectedKey(homeAdapter, listHolder.getKey())) {
                listHolder.setPreview(null, null);
            }
        } else if (holder instanceof LinkViewHolder) {
            // Unlike the branches above, this one does not call setupList: if the nested list has
            // no BookmarkedVideoAdapter yet, its items are not submitted.
            LinkViewHolder linkHolder = (LinkViewHolder) holder;
            taggedValue.getClass();
            LinkContent linkContent = (LinkContent) taggedValue;
            linkHolder.content = linkContent;
            ButtonsBinding bindings = linkHolder.binding;
            TextView titleView = (TextView) bindings.quaternary;
            RecyclerView recyclerView = (RecyclerView) bindings.secondary;
            titleView.setText(linkContent.title);
            recyclerView.setItemAnimator(null);
            HomeScreenAdapter homeAdapter = linkHolder.presenter;
            boolean isVisible = homeAdapter.visibilityTracker.isTracked(linkHolder);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            BookmarkedVideoAdapter listAdapter = null;
            if (adapter instanceof BookmarkedVideoAdapter) {
                listAdapter = (BookmarkedVideoAdapter) adapter;
            }
            if (listAdapter != null) {
                listAdapter.submitListWithCallback(linkContent.items, new VisibilityCallback(isVisible, homeAdapter, linkHolder, linkContent, 3));
            }
            if (!matchesSelectedKey(homeAdapter, linkHolder.getKey())) {
                linkHolder.setPreview(null, null);
            }
        } else if (holder instanceof PreviewCarouselViewHolder) {
            // Like the link branch, this does not call setupList, so the submit depends on an
            // existing RecommendedVideosAdapter.
            PreviewCarouselViewHolder carouselHolder = (PreviewCarouselViewHolder) holder;
            taggedValue.getClass();
            TableContent tableContent = (TableContent) taggedValue;
            carouselHolder.content = tableContent;
            ButtonsBinding bindings = carouselHolder.binding;
            TextView titleView = (TextView) bindings.quaternary;
            RecyclerView recyclerView = (RecyclerView) bindings.secondary;
            titleView.setText(tableContent.title);
            recyclerView.setItemAnimator(null);
            HomeScreenAdapter homeAdapter = carouselHolder.presenter;
            boolean isVisible = homeAdapter.visibilityTracker.isTracked(carouselHolder);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            RecommendedVideosAdapter listAdapter = null;
            if (adapter instanceof RecommendedVideosAdapter) {
                listAdapter = (RecommendedVideosAdapter) adapter;
            }
            if (listAdapter != null) {
                listAdapter.submitListWithCallback(tableContent.items, new VisibilityCallback(isVisible, homeAdapter, carouselHolder, tableContent, 4));
            }
            if (!matchesSelectedKey(homeAdapter, carouselHolder.getKey())) {
                carouselHolder.setPreview(null, null);
            }
        } else if (holder instanceof EmptyViewHolder) {
            // Empty sections submit without a callback, skip the isTracked query and leave the
            // preview alone. They register the nested list with the holder's own ScrollStateHolder
            // on every bind.
            EmptyViewHolder emptyHolder = (EmptyViewHolder) holder;
            taggedValue.getClass();
            EmptyContent emptyContent = (EmptyContent) taggedValue;
            emptyHolder.content = emptyContent;
            ButtonsBinding bindings = emptyHolder.binding;
            TextView titleView = (TextView) bindings.quaternary;
            RecyclerView recyclerView = (RecyclerView) bindings.secondary;
            // The tertiary view is then always hidden for empty sections.
            titleView.setText(emptyContent.title);
            ((TextView) bindings.tertiary).setVisibility(View.GONE);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            ViewHolderAdapter listAdapter = null;
            if (adapter instanceof ViewHolderAdapter) {
                listAdapter = (ViewHolderAdapter) adapter;
            }
            if (listAdapter != null) {
                listAdapter.submitList(emptyContent.items);
            }
            // Paired with the untrack call in onViewRecycled for this holder type.
            emptyHolder.scrollStateHolder.track(recyclerView, emptyHolder);
        }
        // Runs for every holder, including one matched by no branch.
        super.onBindViewHolder(holder, position);
    }

    /**
     * Every view type inflates the same item_home_screen layout and looks up the same four views;
     * only the holder class differs.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_screen, parent, false);
        // id always names the view being looked up, so the failure message names the first missing
        // ID, checked in the order header_container, rv_videos, tv_see_all, tv_title.
        int id = R.id.header_container;
        LinearLayout headerContainer = (LinearLayout) ViewBindings.findChildViewById(inflatedView, R.id.header_container);
        if (headerContainer != null) {
            id = R.id.rv_videos;
            RecyclerView rvVideos = (RecyclerView) ViewBindings.findChildViewById(inflatedView, R.id.rv_videos);
            if (rvVideos != null) {
                id = R.id.tv_see_all;
                TextView seeAll = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.tv_see_all);
                if (seeAll != null) {
                    id = R.id.tv_title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.tv_title);
                    if (titleView != null) {
                        // header_container is checked for presence but not passed to the binding.
                        ButtonsBinding binding = new ButtonsBinding((ConstraintLayout) inflatedView, rvVideos, seeAll, titleView, 27);
                        if (viewType == 0) {
                            return new ImageRowViewHolder(this, binding);
                        }
                        if (viewType == 1) {
                            return new ListViewHolder(this, binding);
                        }
                        if (viewType == 2) {
                            return new LinkViewHolder(this, binding);
                        }
                        // Only the carousel and empty holders receive the tracker directly; the
                        // others reach it through their presenter.
                        ScrollStateHolder tracker = this.visibilityTracker;
                        if (viewType == 3) {
                            return new PreviewCarouselViewHolder(this, binding, tracker);
                        }
                        // Type 4, and any value other than 0 to 3 and 5, yields an
                        // EmptyViewHolder.
                        if (viewType != 5) {
                            return new EmptyViewHolder(this, binding, tracker);
                        }
                        return new TrendingNowRowViewHolder(this, binding);
                    }
                }
            }
        }
        // fail is given the resource name of the missing ID.
        Preconditions3.fail("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Undoes the bind: each handled holder type is untracked from its nested list and drops its
     * section, and every type except EmptyViewHolder also clears its preview. The superclass call
     * runs last for all holders.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        holder.getClass();
        if (holder instanceof TrendingNowRowViewHolder) {
            TrendingNowRowViewHolder previewHolder = (TrendingNowRowViewHolder) holder;
            ScrollStateHolder tracker = previewHolder.presenter.visibilityTracker;
            tracker.untrack((RecyclerView) previewHolder.binding.secondary, previewHolder);
            previewHolder.setPreview(null, null);
            // Clearing content keeps a recycled holder from pointing at a section it no longer
            // shows.
            previewHolder.content = null;
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyHolder = (EmptyViewHolder) holder;
            emptyHolder.scrollStateHolder.untrack((RecyclerView) emptyHolder.binding.secondary, emptyHolder);
            emptyHolder.content = null;
        } else if (holder instanceof PreviewCarouselViewHolder) {
            PreviewCarouselViewHolder carouselHolder = (PreviewCarouselViewHolder) holder;
            ScrollStateHolder tracker = carouselHolder.presenter.visibilityTracker;
            tracker.untrack((RecyclerView) carouselHolder.binding.secondary, carouselHolder);
            carouselHolder.setPreview(null, null);
            carouselHolder.content = null;
        } else if (holder instanceof LinkViewHolder) {
            LinkViewHolder linkHolder = (LinkViewHolder) holder;
            ScrollStateHolder tracker = linkHolder.presenter.visibilityTracker;
            tracker.untrack((RecyclerView) linkHolder.binding.secondary, linkHolder);
            linkHolder.setPreview(null, null);
            linkHolder.content = null;
        } else if (holder instanceof ListViewHolder) {
            ListViewHolder listHolder = (ListViewHolder) holder;
            listHolder.presenter.visibilityTracker.untrack((RecyclerView) listHolder.binding.secondary, listHolder);
            listHolder.setPreview(null, null);
            listHolder.content = null;
        } else if (holder instanceof ImageRowViewHolder) {
            ImageRowViewHolder imageHolder = (ImageRowViewHolder) holder;
            imageHolder.presenter.visibilityTracker.untrack((RecyclerView) imageHolder.binding.secondary, imageHolder);
            imageHolder.setPreview(null, null);
            imageHolder.content = null;
        }
        super.onViewRecycled(holder);
    }

    // A bookmark payload only resubmits the nested list of the section.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        holder.getClass();
        payloads.getClass();
        // contains searches the whole payload list, so a merged batch that includes
        // "bookmark_payload" takes this path, and any other payloads in it are ignored.
        if (payloads.contains("bookmark_payload")) {
            if (holder instanceof TrendingNowRowViewHolder) {
                TrendingNowRowViewHolder previewHolder = (TrendingNowRowViewHolder) holder;
                // The item is read again at this position and stored on the holder, so content
                // matches the list that is resubmitted.
                Object item = this.getItem(position);
                item.getClass();
                TrendingNowItem trendingItem = (TrendingNowItem) item;
                previewHolder.content = trendingItem;
                RecyclerView recyclerView = (RecyclerView) previewHolder.binding.secondary;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                InlinePreviewAdapter listAdapter = null;
                if (adapter instanceof InlinePreviewAdapter) {
                    listAdapter = (InlinePreviewAdapter) adapter;
                }
                if (listAdapter != null) {
                    // Plain submitList: no visibility callback, no title update and no preview
                    // reset, unlike the full bind.
                    listAdapter.submitList(trendingItem.items);
                }
            } else if (holder instanceof ImageRowViewHolder) {
                ImageRowViewHolder imageHolder = (ImageRowViewHolder) holder;
                Object item = this.getItem(position);
                item.getClass();
                ImageContent imageContent = (ImageContent) item;
                imageHolder.content = imageContent;
                RecyclerView recyclerView = (RecyclerView) imageHolder.binding.secondary;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                MostPopularVideosAdapter listAdapter = null;
                if (adapter instanceof MostPopularVideosAdapter) {
                    listAdapter = (MostPopularVideosAdapter) adapter;
                }
                if (listAdapter != null) {
                    listAdapter.submitList(imageContent.items);
                }
            } else if (holder instanceof ListViewHolder) {
                ListViewHolder listHolder = (ListViewHolder) holder;
                Object item = this.getItem(position);
                item.getClass();
                ListContent listContent = (ListContent) item;
                listHolder.content = listContent;
                RecyclerView recyclerView = (RecyclerView) listHolder.binding.secondary;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                HomeContentAdapter listAdapter = null;
                if (adapter instanceof HomeContentAdapter) {
                    listAdapter = (HomeContentAdapter) adapter;
                }
                if (listAdapter != null) {
                    listAdapter.submitList(listContent.items);
                }
            } else if (holder instanceof LinkViewHolder) {
                LinkViewHolder linkHolder = (LinkViewHolder) holder;
                Object item = this.getItem(position);
                item.getClass();
                LinkContent linkContent = (LinkContent) item;
                linkHolder.content = linkContent;
                RecyclerView recyclerView = (RecyclerView) linkHolder.binding.secondary;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                BookmarkedVideoAdapter listAdapter = null;
                if (adapter instanceof BookmarkedVideoAdapter) {
                    listAdapter = (BookmarkedVideoAdapter) adapter;
                }
                if (listAdapter != null) {
                    listAdapter.submitList(linkContent.items);
                }
            } else if (holder instanceof PreviewCarouselViewHolder) {
                PreviewCarouselViewHolder carouselHolder = (PreviewCarouselViewHolder) holder;
                Object item = this.getItem(position);
                item.getClass();
                TableContent tableContent = (TableContent) item;
                carouselHolder.content = tableContent;
                RecyclerView recyclerView = (RecyclerView) carouselHolder.binding.secondary;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                RecommendedVideosAdapter listAdapter = null;
                if (adapter instanceof RecommendedVideosAdapter) {
                    listAdapter = (RecommendedVideosAdapter) adapter;
                }
                if (listAdapter != null) {
                    listAdapter.submitList(tableContent.items);
                }
            }
            // Returns without calling super, so holders with no branch here, such as
            // EmptyViewHolder, are left unchanged by a bookmark payload.
            return;
        }
        // Empty payloads and payloads without the bookmark marker go to the superclass's payload
        // bind.
        super.onBindViewHolder(holder, position, payloads);
    }
}
