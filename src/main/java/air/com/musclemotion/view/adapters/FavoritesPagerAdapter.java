/*
 * Supplies the two favorites tabs, all favorites and favorites by category, and forwards
 * favorite-list events to whichever tab fragments are registered with the base adapter. The
 * chapter list is handed to the by-category tab when that tab is created. Fragments are reached
 * through the base class's lookup and cast to IFavoritesPagerFragment, so every tab fragment must
 * implement that interface.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.view.IFavoritesPagerFragment;
import air.com.musclemotion.view.fragments.FavoritesByCategoryFragment;
import air.com.musclemotion.view.fragments.FavoritesListFragment;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class FavoritesPagerAdapter extends BaseViewPagerAdapter {

    private final List<FavoriteChapter> favoriteChapters;

    /**
     * Tab positions; they match the order of the titles returned by getTabTitles.
     */
    public static final int ALL_FAVORITES = 0;
    public static final int BY_CATEGORY = 1;

    public FavoritesPagerAdapter(FragmentActivity activity, List<FavoriteChapter> favoriteChapters) {
        super(activity);
        this.favoriteChapters = favoriteChapters;
        initiateTabs();
    }

    @NonNull
    @Override
    public final int[] getTabTitles() {
        return new int[]{ R.string.drawer_all_favorites, R.string.by_category };
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case ALL_FAVORITES: {
                return new FavoritesListFragment();
            }
            case BY_CATEGORY: {
                // The cast requires the chapter list passed to the constructor to be an ArrayList;
                // any other List type throws ClassCastException here.
                return FavoritesByCategoryFragment.createInstance((ArrayList<FavoriteChapter>) favoriteChapters);
            }
            default:
                // Only positions 0 and 1 exist; any other position throws.
                throw new RuntimeException(IntentHelper.concat("not supported position: ", position));
        }
    }

    /**
     * Returns an empty list when the fragment at that position is not available, so callers need
     * not check for null.
     */
    public List<VideoItem> getCachedItemForPlaylist(int position) {
        IFavoritesPagerFragment f = (IFavoritesPagerFragment) getFragment(position);
        if (f != null)
            return f.getCachedItemForPlaylist();
        else
            return new ArrayList<>();
    }

    public void removeFavoriteItem(VideoItem videoItem){
        SparseArray fragments = getRegisteredFragments();
        for (int i = 0; i < fragments.size(); i++){
            IFavoritesPagerFragment f = (IFavoritesPagerFragment) fragments.valueAt(i);
            f.deleteItems(videoItem);
        }
    }

    public void sectionSelected(Section section) {
        // Index 1 is BY_CATEGORY, so the section goes only to the by-category tab.
        IFavoritesPagerFragment f = (IFavoritesPagerFragment) getFragment(1);
        if (f != null)
            f.sectionSelected(section);
    }

    /**
     * Pushes the same list to each registered tab in turn.
     */
    public void setFavoriteItems(List<VideoItem> favoritesItems){
        SparseArray fragments = getRegisteredFragments();
        for (int i = 0; i < fragments.size(); i++){
            IFavoritesPagerFragment f = (IFavoritesPagerFragment) fragments.valueAt(i);
            f.showFavorites(favoritesItems);
        }
    }
}
