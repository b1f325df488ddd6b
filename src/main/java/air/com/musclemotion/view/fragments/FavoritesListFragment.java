/*
 * Shows the user's favorite videos in a vertical list and relays item clicks, unlike clicks and
 * filter events to the host activity, which must implement IFavoritesVA for the casts to succeed.
 * Lists given to showFavorites go to the presenter. displayItems draws a list by toggling the
 * empty-state views, caching the list through setVideoItems and filling the VideoAdapter. Calls to
 * the activity are skipped whenever it is null or finishing. The bound layout views must exist
 * before setVideoItems or displayItems runs, since both use them directly.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.IFavoritesListPA;
import air.com.musclemotion.interfaces.view.IFavoritesListVA;
import air.com.musclemotion.interfaces.view.IFavoritesPagerFragment;
import air.com.musclemotion.interfaces.view.IFavoritesVA;
import air.com.musclemotion.presenter.FavoritesListPresenter;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public class FavoritesListFragment extends BaseFragment<IFavoritesListPA.VA> implements IFavoritesPagerFragment, IFavoritesListVA {

    @LayoutRes
    @Override
    public final int getLayoutResId() {
        return R.layout.favorites_list_fragment;
    }

    /**
     * Created in onViewCreated. deleteItems and displayItems use it directly, so they must not run
     * before the view exists.
     */
    private VideoAdapter adapter;
    private RecyclerView videosRecycler;
    /**
     * Together with titleViewFavoriteEmpty and imageViewPhoneFavorite, this forms the empty-state
     * block that is shown only when the list has no items.
     */
    @BindView(R.id.titleViewFavoriteAdd)
    @SuppressLint("NonConstantResourceId")
    public TextView titleViewFavoriteAdd;
    @BindView(R.id.titleViewFavoriteEmpty)
    @SuppressLint("NonConstantResourceId")
    public TextView titleViewFavoriteEmpty;
    @BindView(R.id.imageViewPhoneFavorite)
    @SuppressLint("NonConstantResourceId")
    public ImageView imageViewPhoneFavorite;

    /**
     * The last list passed to setVideoItems, which getCachedItemForPlaylist returns. It starts as
     * an empty list.
     */
    public List<VideoItem> videoItems = new ArrayList<>();

    @Override
    public IFavoritesListPA.VA createPresenter() {
        return new FavoritesListPresenter(this);
    }

    @Override
    public String getTagName() {
        return "FavoritesListFragment";
    }

    private void favoriteItemSelected(VideoItem item) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((IFavoritesVA) getActivity()).favoriteItemSelected(item);
        }
    }

    /**
     * The adapter's like listener delivers a plain Object, which is cast to VideoItem, so the
     * adapter must only pass VideoItem instances.
     */
    private void unfavoriteItem(Object o) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((IFavoritesVA) getActivity()).unfavoriteItem((VideoItem) o);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videosRecycler = view.findViewById(R.id.videosRecycler);

        titleViewFavoriteAdd.setText(R.string.you_can_add_tapping_the_heart_icon);
        titleViewFavoriteEmpty.setText(R.string.your_favorite_list_is_empty);

        adapter = new VideoAdapter(getActivity());
        adapter.setClickListener(this::favoriteItemSelected);
        adapter.setLikeClickListener(this::unfavoriteItem);
        videosRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        int spacing = getResources().getDimensionPixelSize(R.dimen.margin_xs);
        videosRecycler.addItemDecoration(new SpacesItemDecoration(spacing));
        videosRecycler.setAdapter(adapter);
        // When the fragment is recreated from saved state, the presenter is given this new
        // instance as its view before onViewCreated. On a first creation that step is skipped.
        if (getPresenter() != null) {
            if (savedInstanceState != null) {
                getPresenter().setView(this);
            }
            getPresenter().onViewCreated();
        }
    }

    @Override
    public void sectionSelected(Section section) {
        if (getPresenter() != null) {
            getPresenter().sectionSelected(section);
        }
    }

    @Override
    public void buttonsCreated(List<FilterSectionsTypeButton> buttons) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((IFavoritesVA) getActivity()).filterButtonsCreated(buttons);
        }
    }

    @Override
    public void unselectFilterButtons() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((IFavoritesVA) getActivity()).unselectFilterButtons();
        }
    }

    @Override
    public void updateSubFiltersVisibility(boolean show) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            IFavoritesVA activity = (IFavoritesVA) getActivity();
            // The presenter's current chapter is handed to the activity first, so it is already
            // set when the activity's updateSubFiltersVisibility runs.
            activity.setCurrentChapter(getCurrentChapter());
            activity.updateSubFiltersVisibility(show);
        }
    }

    public void setVideoItems(List<VideoItem> videoItems) {

        // An empty list shows the phone image and both hint texts; a list with one or more items
        // hides all three.
        if (videoItems.size() != 0) {
            imageViewPhoneFavorite.setVisibility(View.GONE);
            titleViewFavoriteAdd.setVisibility(View.GONE);
            titleViewFavoriteEmpty.setVisibility(View.GONE);
        } else {
            imageViewPhoneFavorite.setVisibility(View.VISIBLE);
            titleViewFavoriteAdd.setVisibility(View.VISIBLE);
            titleViewFavoriteEmpty.setVisibility(View.VISIBLE);
        }

        // The list is stored even when the activity is absent, so getCachedItemForPlaylist stays
        // current.
        this.videoItems = videoItems;
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ((IFavoritesVA) getActivity()).cacheVideosForPlaylistForAll(videoItems);
    }

    @Override
    public List<VideoItem> getCachedItemForPlaylist() {
        return videoItems;
    }

    @Override
    public void deleteItems(VideoItem videoItem) {
        adapter.deleteItem(videoItem);
    }

    @Override
    @Nullable
    public FavoriteChapter getCurrentChapter() {
        // Returns null when no presenter exists.
        if (getPresenter() != null) {
            return getPresenter().getCurrentChapter();
        }
        return null;
    }

    @Override
    public void showFavorites(List<VideoItem> list) {
        if (getPresenter() != null) {
            // The raw list is handed to the presenter for processing; nothing is drawn here.
            getPresenter().processVideoItems(list);
        }
    }

    @Override
    public void displayItems(List<VideoItem> list, boolean shouldScrollToTop) {

        // The empty-state toggle is repeated here so that subclasses whose setVideoItems skips it,
        // such as the by-category list, still show the empty state.
        if (list.size() != 0) {
            imageViewPhoneFavorite.setVisibility(View.GONE);
            titleViewFavoriteAdd.setVisibility(View.GONE);
            titleViewFavoriteEmpty.setVisibility(View.GONE);
        } else {
            imageViewPhoneFavorite.setVisibility(View.VISIBLE);
            titleViewFavoriteAdd.setVisibility(View.VISIBLE);
            titleViewFavoriteEmpty.setVisibility(View.VISIBLE);
        }

        // The list is cached first, then the recycler is made visible and the adapter gets the
        // same list. The view jumps to position 0 only when the caller asks for it.
        setVideoItems(list);
        videosRecycler.setVisibility(View.VISIBLE);
        adapter.setItems(list);
        if (shouldScrollToTop) {
            videosRecycler.scrollToPosition(0);
        }
    }
}
