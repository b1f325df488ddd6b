/*
 * Shows a vertical list of video feed items for one category, chosen by an integer type, and can
 * scroll to an item named by a deep link. The construction arguments are copied into fields in
 * onCreate, and the presenter is built with the type. The presenter loads the feed and calls back
 * showFeed with the items, and showVideo when an item should play. List clicks go to the presenter
 * through processTheoryClick, and playback requests are forwarded to the host activity only when
 * it implements FragmentEventListener. The host can switch category and deep-link target on an
 * existing instance through showCategory.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.INewPopularPA;
import air.com.musclemotion.interfaces.view.INewPopularVA;
import air.com.musclemotion.presenter.NewPopularPresenter;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

public class NewPopularFragment extends PullToRefreshFragment implements INewPopularVA {

    public static final String TAG = "NewPopularFragment";
    private static final String KEY_TYPE = "key_type";
    /**
     * Category selector passed to the presenter at creation and to loadFeed; stays 0 when no
     * argument was supplied.
     */
    private int type;

    @BindView(R.id.recycler_view)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView recyclerView;

    /**
     * Deep-link item id; while non-null, every showFeed scrolls to the matching item, because
     * nothing here clears it.
     */
    @Nullable
    private String newsId;

    /**
     * Passed with newsId to the presenter's position search and may be null.
     */
    @Nullable
    private String senderDeeplinkId;

    /**
     * Both ids may be null. Bundle stores null strings under their keys, so the containsKey checks
     * in onCreate pass and the fields are set to null.
     */
    public static NewPopularFragment newInstance(int type, @Nullable final String deepLinkId, @Nullable final String senderDeeplinkId) {
        final NewPopularFragment fragment = new NewPopularFragment();
        final Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putString("key_news_id", deepLinkId);
        args.putString("key_deeplink_sender_id", senderDeeplinkId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Host playback callback; null when the host does not implement the interface, and again after
     * onDetach.
     */
    private FragmentEventListener fragmentEventListener;

    public interface FragmentEventListener {
        void showVideo(VideoItem videoItem);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentEventListener) {
            fragmentEventListener = (FragmentEventListener) context;
        }
    }

    @Override
    public void logEventPullToRefresh() {
        logEventPullToRefresh(null, "new_popular_main", "NewPopularScreenActivity");
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // Arguments are copied before super.onCreate, so type is already set if createPresenter
        // runs during that call.
        if (getArguments() != null && getArguments().containsKey(KEY_TYPE)) {
            type = getArguments().getInt(KEY_TYPE);
        }
        if (getArguments() != null && getArguments().containsKey("key_news_id")) {
            newsId = getArguments().getString("key_news_id");
        }
        if (getArguments() != null && getArguments().containsKey("key_deeplink_sender_id")) {
            senderDeeplinkId = getArguments().getString("key_deeplink_sender_id");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        // Dropping the host reference means a later showVideo does nothing instead of reaching a
        // detached activity.
        fragmentEventListener = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so each return to the screen asks for the
        // new-and-popular data again.
        App.dataFromServerPrecache.loadDataFeedNewAndPopular();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_new_popular;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Row spacing comes from the margin_xs dimension, converted to pixels.
        recyclerView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.margin_xs)));
        if (getPresenter() != null) {
            ((INewPopularPA.VA) getPresenter()).onViewCreated();
        }
    }

    /**
     * Overwrites the category and deep-link target in place and requests a fresh feed; the reply
     * comes through showFeed, which then scrolls using the new newsId.
     */
    public void showCategory(final int type, @Nullable final String deeplinkId, @Nullable final String senderDeeplinkId) {
        this.type = type;
        this.newsId = deeplinkId;
        this.senderDeeplinkId = senderDeeplinkId;
        if (getPresenter() != null) {
            ((INewPopularPA.VA) getPresenter()).loadFeed(type);
        }
    }

    @Override
    public void showFeed(final List<VideoItem> videoItems) {
        // A new adapter is built for each delivered list. When recyclerView is null, neither the
        // list nor the deep-link scroll is applied.
        final VideoAdapter<VideoItem> videoAdapter = new VideoAdapter<>(videoItems, getActivity());
        videoAdapter.setClickListener(item -> processTheoryClick(item));
        if (recyclerView != null) {
            recyclerView.setAdapter(videoAdapter);
            showItemFromDeepLink(videoItems);
        }
    }

    private void showItemFromDeepLink(final List<VideoItem> videoItems) {
        if (newsId != null && getPresenter() != null) {
            // The presenter computes the position of the item matching both ids; the list jumps
            // there without animation.
            final int itemPosition = ((INewPopularPA.VA) getPresenter()).searchItemPosition(videoItems, newsId, senderDeeplinkId);
            recyclerView.scrollToPosition(itemPosition);
        }
    }

    private void processTheoryClick(final VideoItem videoItem) {
        if (getPresenter() != null) {
            ((INewPopularPA.VA) getPresenter()).onFeedClick(videoItem);
        }
    }

    @Override
    public void showVideo(final VideoItem videoItem) {
        if (fragmentEventListener != null) {
            fragmentEventListener.showVideo(videoItem);
        }
    }

    @Nullable
    @Override
    public String[] getEvents() {
        return new String[] {"news"};
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new NewPopularPresenter(this, type);
    }

}
