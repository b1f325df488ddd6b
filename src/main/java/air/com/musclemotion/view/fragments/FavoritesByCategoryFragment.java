/*
 * Favorites list limited to a set of chapters. The chapter list travels in the fragment arguments
 * and is handed to a FavoritesByCategoryPresenter. Loaded videos are cached with the host activity
 * as a per-category playlist instead of the all-favorites playlist.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.IFavoritesListPA;
import air.com.musclemotion.interfaces.view.IFavoritesVA;
import air.com.musclemotion.presenter.FavoritesByCategoryPresenter;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class FavoritesByCategoryFragment extends FavoritesListFragment {

    private static final String FAVORITE_CHAPTERS = "favorite_chapters";

    private List<FavoriteChapter> favoriteChapters;

    /**
     * The list is stored as parcelables under FAVORITE_CHAPTERS and read back in onCreate.
     */
    public static FavoritesByCategoryFragment createInstance(ArrayList<FavoriteChapter> list) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(FAVORITE_CHAPTERS, list);
        FavoritesByCategoryFragment fragment = new FavoritesByCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Chapters are read before super.onCreate, so favoriteChapters is set before any
        // base-class setup runs. createPresenter passes this field along, and it stays null when
        // the fragment has no arguments.
        if (getArguments() != null) {
            favoriteChapters = getArguments().getParcelableArrayList(FAVORITE_CHAPTERS);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void setVideoItems(List<VideoItem> videoItemList) {
        // Unlike the parent version, this does not toggle the empty-state views; the parent's
        // displayItems toggles them before calling here. The list is kept even when the activity
        // is gone, and only the caching is skipped.
        this.videoItems = videoItemList;
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ((IFavoritesVA) getActivity()).cacheVideosForPlaylistByCategory(videoItemList);
    }

    @Override
    public String getTagName() {
        return "FavoritesByCategoryFragment";
    }

    @Override
    public final IFavoritesListPA.VA createPresenter() {
        return new FavoritesByCategoryPresenter(this, favoriteChapters);
    }
}
