/*
 * Declares the search screen's contracts on the pull-to-refresh base. VA carries user input: item
 * and like clicks, section and tab choice, restore requests and search text. MA receives results:
 * tab buttons, refreshed items, items paired with alphabet headers, and chapters keyed by int in a
 * SparseArray, both filtered and freshly loaded. Both sides expose getCurrentTab, so the tab index
 * can be read from either one.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AlphabetItem;
import air.com.musclemotion.entities.SearchChapter;
import air.com.musclemotion.entities.SearchVideoItem;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.util.List;

public interface ISearchPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {
        void onItemClicked(SearchVideoItem searchVideoItem);

        void onLikeClicked(SearchVideoItem searchVideoItem);

        void sectionSelected(Section section);

        void setTab(int currentTab);

        int getCurrentTab();

        void restoreState();

        Section getCurrentFavoriteSection();

        /**
         * Search text may be null.
         */
        void searchTextChanged(@Nullable String searchText);
    }

    interface MA extends IPullToRefreshPA.MA {

        void tabsButtonsCreated(List<FilterSectionsTypeButton> tabButtons);

        void onItemsRefreshed(List<SearchVideoItem> videoItems);

        void alphabetHeadersAdded(List<SearchVideoItem> videoItems, List<AlphabetItem> headerItems);

        void videosFiltered(SparseArray<SearchChapter> videos);

        void dataLoaded(SparseArray<SearchChapter> videos);

        void tabClicked(int position, FilterTypeButton searchButton);

        /**
         * Returns chapters in the same SparseArray form that dataLoaded and videosFiltered
         * deliver.
         */
        SparseArray<SearchChapter> getCachedItems();

        int getCurrentTab();

        void unlockUI();

        /**
         * The flag shows or hides the sub-filters.
         */
        void updateSubFiltersVisibility(boolean isVisible);

        Context getContext();
    }
}
