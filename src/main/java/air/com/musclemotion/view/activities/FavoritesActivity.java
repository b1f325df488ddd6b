/*
 * Shows favorite videos in a ViewPager2 with one page per favorite chapter, and passes user
 * actions on to a FavoritesPresenter. onCreate binds the views and installs an empty pager
 * adapter, then asks the presenter either to start loading or to restore cached items. When
 * chapters arrive, favoriteChaptersLoaded rebuilds the adapter and requests the favorites, which
 * come back through showItems. The selected page index lives in currentItemPosition, which
 * FavoritesPageChangeCallback writes through the static accessors and which is saved across
 * recreation. That index decides whether the filter row is visible and which list is cached for
 * playlist playback.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IFavoritesPA;
import air.com.musclemotion.interfaces.view.IFavoritesVA;
import air.com.musclemotion.presenter.FavoritesPresenter;
import air.com.musclemotion.view.adapters.FavoritesPagerAdapter;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;
import air.com.musclemotion.view.custom.FilterTypeButton;
import air.com.musclemotion.view.custom.SectionsSelectorView;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class FavoritesActivity extends DrawerBaseViewActivity implements IFavoritesVA,
        SectionsSelectorView.ISectionsSelectorStateListener {

    public final static String TAG = FavoritesActivity.class.getSimpleName();
    /**
     * Bundle key under which the selected page index is kept across recreation.
     */
    private static final String CURRENT_ITEM_POSITION = "current_item_position";
    private ViewPager2 viewPager;
    private @Nullable
    SectionsSelectorView sectionsSelector;
    private TabLayout tabLayout;
    private LinearLayout filtersLayout;
    private @Nullable
    ViewGroup filtersContainer;
    private FavoritesPagerAdapter adapter;
    private @Nullable
    TabLayoutMediator tabLayoutMediator;
    /**
     * Index of the selected pager page. The code reacts specially only to 0 (the all-items list,
     * filters hidden) and 1 (the category list, filters shown).
     */
    private int currentItemPosition;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_favorites;
    }

    /**
     * Left empty; the views are looked up in onCreate after super.onCreate returns.
     */
    @Override
    public final void setupContent(Bundle savedInstanceState) {

    }

    @Override
    public int getDrawerId() {
        return 806;
    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.drawer_favorites);
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void logEventPullToRefresh() {
        logEventPullToRefresh(null, "my_favorites", TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logScreenLaunch(this, "my_favorites", TAG);

        // Only the index is restored here; the pager itself is not moved to that page.
        if (savedInstanceState != null) {
            currentItemPosition = savedInstanceState.getInt(CURRENT_ITEM_POSITION);
        }

        filtersLayout = findViewById(R.id.filtersLayout);
        filtersContainer = findViewById(R.id.filtersContainer);
        sectionsSelector = findViewById(R.id.sectionsSelector);
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);

        // An empty adapter is installed at once so the pager and tabs exist before any data
        // arrives; favoriteChaptersLoaded replaces it once chapters load.
        initFavoritesPagerAdapter(new ArrayList<>());

        if (getPresenter() != null) {
            // A fresh launch asks the presenter to load, while a recreation asks it to restore the
            // items it already cached.
            if (savedInstanceState == null) {
                ((IFavoritesPA.VA) getPresenter()).onViewCreated();
            } else {
                ((IFavoritesPA.VA) getPresenter()).restoreCachedItems();
            }
        }
    }

    @Override
    public final void onResume() {
        // Asks the presenter to refresh its cache from the server on every resume, including the
        // one right after onCreate.
        super.onResume();
        ((IFavoritesPA.VA) getPresenter()).refreshCacheFromServer();
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new FavoritesPresenter(this);
    }

    @Override
    public void favoriteChaptersLoaded(List<FavoriteChapter> chapters) {
         // The pager is rebuilt with one page per chapter before favorites are requested, so
         // showItems finds an adapter to fill.
         initFavoritesPagerAdapter(chapters);

        if (getPresenter() != null) {
            ((IFavoritesPA.VA) getPresenter()).loadFavorites();
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the page index is persisted; the pager contents come back from the presenter's
        // cache through restoreCachedItems.
        outState.putInt(CURRENT_ITEM_POSITION, currentItemPosition);
    }

    /**
     * Replaces the adapter and rewires the pager callback and the tabs. It is called with an empty
     * list from onCreate and again with the loaded chapters.
     */
    private void initFavoritesPagerAdapter(List<FavoriteChapter> chapters) {
        adapter = new FavoritesPagerAdapter(this, chapters);
        viewPager.setAdapter(adapter);
        // Unregistering first keeps the same callback from being registered twice when the adapter
        // is rebuilt; otherwise each page change would run twice.
        viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        viewPager.registerOnPageChangeCallback(pageChangeListener);
        // Keeps all pages alive offscreen, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(adapter.getItemCount());

        // The old mediator is detached before a new one attaches to the same TabLayout and pager;
        // otherwise both would drive the tabs.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        tabLayoutMediator = new TabLayoutMediator(
                tabLayout, viewPager, (tab, position)
                -> tab.setText(adapter.getPageTitle(position)));
        tabLayoutMediator.attach();

        viewPager.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void unfavoriteItem(VideoItem videoItem) {
        if (getPresenter() != null) {
            ((IFavoritesPA.VA) getPresenter()).unfavoriteItem(videoItem);
        }
    }

    @Override
    public void favoriteItemSelected(VideoItem videoItem) {
        if (getPresenter() != null) {
            ((IFavoritesPA.VA) getPresenter()).processItemClick(videoItem);
        }
    }

    @Override
    public void unselectFilterButtons() {
        // The cast relies on filtersLayout holding only the buttons that filterButtonsCreated
        // added.
        for (int i = 0; i < filtersLayout.getChildCount(); i++) {
            FilterTypeButton buttonView = (FilterTypeButton) filtersLayout.getChildAt(i);
            buttonView.setButtonSelected(false);
        }
    }

    @Override
    public void sectionSelected(Section section) {
        if (adapter != null) {
            adapter.sectionSelected(section);
        }
    }

    @Override
    public void updateSubFiltersVisibility(boolean visible) {
        // findViewById returns null when the layout has no such view; in that case this call does
        // nothing.
        if (sectionsSelector != null) {
            if (visible) {
                // Refresh the selector's views before it is shown.
                sectionsSelector.invalidateViews();
            }
            sectionsSelector.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public @Nullable
    Section getCurrentSection() {
        if (getPresenter() != null) {
            return ((IFavoritesPA.VA) getPresenter()).getCurrentFavoriteSection();
        }
        return null;
    }

    @Override
    public void setCurrentChapter(@Nullable FavoriteChapter chapter) {
        if (getPresenter() != null) {
            ((IFavoritesPA.VA) getPresenter()).setCurrentChapter(chapter);
        }
    }

    @Override
    public void removeFavoriteItem(VideoItem videoItem) {
        if (adapter != null) {
            adapter.removeFavoriteItem(videoItem);
        }
    }

    @Override
    public void showError(@Nullable final AppError appError) {
        // Null errors are ignored, and errors whose message contains "500" are not shown. Any
        // exception thrown during the check, such as from a null message, is swallowed, so nothing
        // is shown in that case either.
        if (appError == null) return;
        try {
            if (!appError.getMessage().contains("500")) {
                super.showError(appError);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Called by the page callback with GONE for page 0 and VISIBLE for page 1.
     */
    public void updateFilterContainerVisibility(int visibility) {
        if (filtersContainer != null) {
            filtersContainer.setVisibility(visibility);
        }
    }

    @Override
    public void filterButtonsCreated(List<FilterSectionsTypeButton> filterButtons) {
        // Old buttons are cleared first, so repeated calls replace the set instead of appending
        // duplicates.
        filtersLayout.removeAllViews();
        for (FilterTypeButton button : filterButtons) {
            filtersLayout.addView(button);
        }
    }

    @Override
    public void showItems(List<VideoItem> items) {
        if (adapter != null) {
            adapter.setFavoriteItems(items);
        }
    }

    @Override
    public void cacheVideosForPlaylistByCategory(List<VideoItem> categoryVideoItems) {
        // The category list is cached for the playlist only while page 1 is selected; on any other
        // page the call is dropped.
        if (currentItemPosition == 1 && getPresenter() != null) {
            ((IFavoritesPA.VA) getPresenter()).cacheVideosForPlaylist(categoryVideoItems);
        }
    }

    @Override
    public void cacheVideosForPlaylistForAll(List<VideoItem> favoriteAllItems) {
        // The all-items list is cached only while page 0 is selected.
        if (currentItemPosition == 0 && getPresenter() != null) {
            ((IFavoritesPA.VA) getPresenter()).cacheVideosForPlaylist(favoriteAllItems);
        }
    }

    /**
     * A single callback instance serves the whole life of the activity, so
     * initFavoritesPagerAdapter can unregister it by identity before registering it again.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeListener = new FavoritesPageChangeCallback(this);

    // Accessors used by the page change callback.
    public static ViewPager2 getViewPager(FavoritesActivity activity) {
        return activity.viewPager;
    }

    public static int getCurrentItemPosition(FavoritesActivity activity) {
        return activity.currentItemPosition;
    }

    public static void setCurrentItemPosition(FavoritesActivity activity, int currentItemPosition) {
        activity.currentItemPosition = currentItemPosition;
    }

    public static FavoritesPagerAdapter getAdapter(FavoritesActivity activity) {
        return activity.adapter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The playlist menu is added only when the stored preference flag is true; when the flag
        // is unset it counts as false.
        boolean isPlayList = App.getApp().getPreferences().getBoolean("sp_auth_is_playlist", false);
        if (isPlayList) {
            getMenuInflater().inflate(R.menu.menu_play_list, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }
}
