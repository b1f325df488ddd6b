/*
 * Presents a tabbed search over cached video items. onViewCreated asks the model for data, and
 * dataLoaded stores it and has the model build tab buttons. tabsButtonsCreated shows those buttons
 * and filters the cache by the search text. videosFiltered stores the result and calls showVideos,
 * which asks the model to add alphabet headers, and alphabetHeadersAdded hands the final list to
 * the view. Search text, tab and section changes re-enter this chain at the filter step or at
 * showVideos. cachedData holds the full set and filteredData the last filter result, both keyed by
 * tab.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.AlphabetItem;
import air.com.musclemotion.entities.SearchChapter;
import air.com.musclemotion.entities.SearchVideoItem;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ISearchMA;
import air.com.musclemotion.interfaces.presenter.ISearchPA;
import air.com.musclemotion.interfaces.view.ISearchVA;
import air.com.musclemotion.model.SearchModel;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.activities.BaseExerciseActivity;
import air.com.musclemotion.view.activities.BoneActivity;
import air.com.musclemotion.view.activities.MuscularOverviewActivity;
import air.com.musclemotion.view.activities.SkeletalOverviewActivity;
import air.com.musclemotion.view.activities.TheoryVideoActivity;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class SearchPresenter<VA extends ISearchVA> extends PullToRefreshPresenter implements ISearchPA.MA, ISearchPA.VA {

    /**
     * Key into both SparseArrays; set by the constructor, tabClicked and setTab.
     */
    private int currentTab;
    /**
     * Stored lower-cased; null means there is no search text.
     */
    private String searchText;
    private SparseArray<SearchChapter> cachedData;
    private SparseArray<SearchChapter> filteredData;

    public SearchPresenter(@NonNull VA view, int currentTab) {
        super(view);
        this.currentTab = currentTab;
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new SearchModel(this);
    }

    @Override
    public void onViewCreated() {
        if (getModelController() != null) {
            ((ISearchMA) getModelController()).loadData(false);
        }
    }

    /**
     * On a reload, the section chosen in the current tab is kept by copying it from the old
     * filtered chapter onto the new cached chapter before both arrays are replaced. On the first
     * load filteredData is null, so this step is skipped.
     */
    @Override
    public void dataLoaded(SparseArray<SearchChapter> cachedData) {
        if (this.filteredData != null) {
            //getting previous selected filter section, because we need to keep it
            SearchChapter filteredChapter = this.filteredData.get(currentTab);
            SearchChapter cachedChapter = cachedData.get(currentTab);
            cachedChapter.setCurrentSection(filteredChapter.getCurrentSection());
        }
        this.cachedData = cachedData;
        // Until a filter pass finishes, filteredData is the same array as cachedData, so section
        // lookups see the unfiltered set.
        this.filteredData = cachedData;
        if (getModelController() != null) {
            ((ISearchMA) getModelController()).prepareTabsButtons(cachedData);
        }
    }

    @Override
    public SparseArray<SearchChapter> getCachedItems() {
        return cachedData;
    }

    @Override
    public void tabsButtonsCreated(List<FilterSectionsTypeButton> buttons) {
        if (getView() != null) {
            ((ISearchVA) getView()).displayTabs(buttons);
        }
        // Once tabs exist, the cache is filtered with the current search text, which leads on to
        // videosFiltered.
        if (getModelController() != null) {
            ((ISearchMA) getModelController()).filterCachedVideos(searchText, cachedData);
        }
    }

    @Override
    public Section getCurrentFavoriteSection() {
        if (filteredData != null) {
            // The current tab must have an entry in filteredData whenever filteredData is set.
            return filteredData.get(currentTab).getCurrentSection();
        }
        return null;
    }

    @Override
    public void sectionSelected(Section section) {
        if (filteredData != null) {
            SearchChapter searchChapter = filteredData.get(currentTab);
            // Sections are compared by reference, so reselecting the current section does not
            // redraw the list.
            if (searchChapter.getCurrentSection() != section) {
                searchChapter.setCurrentSection(section);
                showVideos();
            }
        }
    }

    @Override
    public void syncFinishedSuccessfully() {
        // Resets the screen for fresh data: progress view, views back to their initial state, UI
        // locked, then a reload with the true flag. The unlockUI callback later undoes the lock.
        if (getView() == null || getModelController() == null){
            return;
        }
        ((ISearchVA) getView()).showProgressView();
        ((ISearchVA) getView()).returnViewsToInitialState();
        ((ISearchVA) getView()).lockUi();
        ((ISearchMA) getModelController()).loadData(true);
    }

    @Override
    public void onItemsRefreshed(List<SearchVideoItem> result) {
        if (getView() != null) {
            ((ISearchVA) getView()).refreshCurrentVideos(result);
        }
    }

    @Override
    public void searchTextChanged(@Nullable String text) {
        // Compares case-insensitively. Stored "arm" and new "ARM" both become "arm", so no
        // filtering runs. Stored null and new "leg" stores "leg" and filters. Stored "leg" and new
        // null clears the text and filters. Both null does nothing.
        if (searchText != null || text != null) {
            if (text != null) {
                text = text.toLowerCase();
            }
            String searchTextLowerCase = searchText;
            if (searchText != null) {
                searchTextLowerCase = searchText.toLowerCase();
            }
            if (searchTextLowerCase == null || !searchTextLowerCase.equals(text)) {
                this.searchText = text;
                filterItems();
            }
        }
    }

    @Override
    public void onLikeClicked(SearchVideoItem item) {
        if (getModelController() != null) {
            String subType = item.getVideoChapter();
            // For theory items, the subtype replaces the chapter when one is present, and the id
            // is passed through AppUtils.clearId.
            if ("theory".equals(item.getVideoChapter()) && item.getSubType() != null) {
                subType = item.getSubType();
            }
            ((ISearchMA) getModelController()).changeFavorite(item.isLiked(), item.getLikedVideoId(), subType, item.getSection(), AppUtils.clearId(item.getId()));
        }
    }

    @Override
    public void unlockUI() {
        if (getView() != null) {
            ((ISearchVA) getView()).unlockUi();
        }
    }

    @Override
    public void tabClicked(int tab, FilterTypeButton button) {
        if (getView() != null) {
            // The tab changes only while a view is attached; all filter buttons are cleared before
            // this one is marked selected.
            currentTab = tab;
            ((ISearchVA) getView()).unselectFilterButtons();
            button.setButtonSelected(true);
            showVideos();
        }
    }

    @Override
    public void updateSubFiltersVisibility(boolean show) {
        if (getView() != null) {
            ((ISearchVA) getView()).updateSubFiltersVisibility(show);
        }
    }

    @Override
    public void setTab(int tab) {
        currentTab = tab;
    }

    @Override
    public void alphabetHeadersAdded(List<SearchVideoItem> currentSearchItems, List<AlphabetItem> alphabetItems) {
        if (getView() != null) {
            ((ISearchVA) getView()).displayVideos(currentSearchItems, alphabetItems);
        }
    }

    @Override
    public void videosFiltered(SparseArray<SearchChapter> searchChapters) {
        this.filteredData = searchChapters;
        if (getView() != null) {
            ((ISearchVA) getView()).enableSearchView();
        }
        showVideos();
    }

    @Override
    public int getCurrentTab() {
        return currentTab;
    }

    @Override
    public void onItemClicked(SearchVideoItem item) {
        if (getView() == null || getContext() == null) {
            return;
        }
        // Routes by item type. 1 opens BaseExerciseActivity with no section, 2 opens
        // MuscularOverviewActivity, 3 chooses by subtype, and 4 to 9 choose by subtype between the
        // theory and exercise screens. Any other type opens nothing.
        switch (item.getSearchItemType()) {
            case 1:
                ((ISearchVA) getView()).launchIntent(BaseExerciseActivity.prepareIntent(getContext(), item.getId(), null), false);
                break;
            case 2:
                ((ISearchVA) getView()).launchIntent(MuscularOverviewActivity.prepareIntent(getContext(), item.getId()), false);
                break;
            case 3:
                // For type 3, a subtype other than "bones" or "joints", or a null one, opens
                // nothing.
                if (item.getSubType() != null) {
                    if (item.getSubType().equals("bones")) {
                        ((ISearchVA) getView()).launchIntent(BoneActivity.prepareIntent(getContext(), item.getId()), false);
                    } else if (item.getSubType().equals("joints")) {
                        ((ISearchVA) getView()).launchIntent(SkeletalOverviewActivity.prepareIntent(getContext(), item.getId()), false);
                    }
                }
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                String type = item.getSubType();
                // For these types nothing opens while no model controller is attached.
                if (getModelController() == null) {
                    break;
                }
                // Subtypes other than "theory" and "exercise" open nothing.
                switch (type) {
                    case "theory":
                        // The theory screen is given the cleaned liked-video id, while the
                        // exercise branch cleans the item id instead.
                        String idThe = AppUtils.clearIdFromTheory(item.getLikedVideoId());
                        ((ISearchVA) getView()).launchIntent(TheoryVideoActivity.prepareIntent(getContext(), idThe, item.getSection(), "theory"), false);
                        break;
                    case "exercise":
                        String id = AppUtils.clearIdFromTheory(item.getId());
                        ((ISearchVA) getView()).launchIntent(BaseExerciseActivity.prepareIntent(getContext(), id, item.getSection()), false);
                        break;
                }
                break;
        }
    }

    private void filterItems() {
        if (getModelController() != null) {
            ((ISearchMA) getModelController()).filterCachedVideos(searchText, cachedData);
        }
    }

    /**
     * Requires filteredData to be set and to hold the current tab; the model's reply arrives in
     * alphabetHeadersAdded.
     */
    private void showVideos() {
        if (getModelController() == null) {
            return;
        }
        List<SearchVideoItem> currentSearchItems = filteredData.get(currentTab).getCurrentSearchItems();
        ((ISearchMA) getModelController()).addAlphabetHeaders(currentSearchItems);
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    /**
     * Rebuilds the tab buttons from filteredData rather than the full cache. Through
     * tabsButtonsCreated, this triggers a new filter pass over cachedData.
     */
    @Override
    public void restoreState() {
        if (getModelController() != null) {
            ((ISearchMA) getModelController()).prepareTabsButtons(filteredData);
        }
    }
}
