/*
 * Declares the search view on top of IPullRefreshVA. Videos arrive together with a matching
 * AlphabetItem list, and refreshCurrentVideos takes a NonNull SearchVideoItem list. It also resets
 * views, toggles sub-filters, enables the search view and displays the tabs.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.AlphabetItem;
import air.com.musclemotion.entities.SearchVideoItem;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;

import androidx.annotation.NonNull;

import java.util.List;

public interface ISearchVA extends IPullRefreshVA {
    void returnViewsToInitialState();

    void displayVideos(List<SearchVideoItem> videoItems, List<AlphabetItem> alphabetItems);

    void unselectFilterButtons();

    void updateSubFiltersVisibility(boolean showSubFilters);

    void enableSearchView();

    void displayTabs(List<FilterSectionsTypeButton> list);

    void refreshCurrentVideos(@NonNull List<SearchVideoItem> list);
}
