/*
 * Holds the state of a sub-category screen: ids and names come from SavedStateHandle when the view
 * model is built, and SubCategoryLoader collections started through BaseViewModel fill lastResult.
 * publish turns lastResult, the search query and the premium flag into a SubCategoryState and
 * sends it to categoriesFlow and chaptersFlow. Callbacks passed to launchCollection before any
 * state exists wait in pendingCallbacks until publish drains them. logSubChapterSelected reads
 * chaptersFlow to report the picked item and its place in the list to analytics.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import air.com.musclemotion.data.local.entity.theory.TheoryCategoryResult;
import androidx.lifecycle.SavedStateHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SubCategorySharedViewModel extends BaseViewModel {

    /**
     * Starts as "" and is replaced by search; publish passes it to SubCategoryLoader.stateOf.
     */
    public String searchQuery;
    public final MutableStateFlow<Boolean> isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** Set once a search was run from the search field. */
    public boolean searchApplied;
    /** The category as last read from the local store. */
    public TheoryCategoryResult lastResult;
    public Integer selectedIndex;
    public boolean hasMore;
    public boolean isFirstLoad;
    public final LogManager savedStateHandle;
    public final TheoryContentRepository repository;
    public final PlayerPreferences fetchUseCase;
    public final TheoryUpdateUseCaseImpl dispatcher;
    public final String requestTag;
    public final String sectionName;
    public final String categoryId;
    public final String subCategoryId;
    public String categoryName;
    /**
     * Stays null until publish builds a state; launchCollection treats null as not loaded yet.
     */
    public final MutableStateFlow<SubCategoryState> categoriesFlow;
    public final SubCategoriesStateHolder subCategoriesState;
    /**
     * Items of the current state, or an empty list when there is none; logSubChapterSelected
     * counts and indexes this list.
     */
    public final MutableStateFlow<List<ContentItemDetail>> chaptersFlow;
    /**
     * Job of the first-load collection; any earlier job is cancelled before it is replaced.
     */
    public Job loadJob;
    public Job searchJob;
    /**
     * Callbacks waiting for the first non-null state; publish runs each once and then empties the
     * list.
     */
    private final List<Function1<? super SubCategoryState, Unit>> pendingCallbacks = new ArrayList<>();

    @Override
    public final String getRequestTag() {
        return requestTag;
    }

    /** The category's videos, across its sub-categories. */
    public static final ArrayList flattenItems(final SubCategorySharedViewModel viewModel) {
        SubCategoryState state = viewModel.categoriesFlow.getValue();
        // Returns an empty list before any state is published, and otherwise a new list, so
        // callers that change it leave the state's items alone.
        return state == null ? new ArrayList<>() : new ArrayList<>(state.getItems());
    }

    public SubCategorySharedViewModel(LogManager logManager, TheoryContentRepository paymentRepository, PlayerPreferences fetchUseCase, final TheoryUpdateUseCaseImpl theoryUpload, SavedStateHandle savedStateHandle) {
        super(logManager);
        // getClass on a null argument throws NullPointerException, so these calls reject null
        // arguments; theoryUpload is not checked.
        logManager.getClass();
        paymentRepository.getClass();
        fetchUseCase.getClass();
        savedStateHandle.getClass();
        this.savedStateHandle = logManager;
        this.repository = paymentRepository;
        this.fetchUseCase = fetchUseCase;
        this.dispatcher = theoryUpload;
        this.requestTag = "SubCategorySharedViewModel";
        // Missing categoryId, categoryName and section fall back to "", while subCategoryId can
        // stay null.
        String value = (String) savedStateHandle.get("categoryId");
        if (value == null) {
            value = "";
        }

        this.categoryId = value;
        this.subCategoryId = (String) savedStateHandle.get("subCategoryId");
        value = (String) savedStateHandle.get("categoryName");
        if (value == null) {
            value = "";
        }

        this.categoryName = value;
        value = (String) savedStateHandle.get("section");
        if (value == null) {
            value = "";
        }

        this.sectionName = value;
        this.categoriesFlow = StateFlowKt.MutableStateFlow(null);
        this.subCategoriesState = new SubCategoriesStateHolder(this.categoriesFlow);
        this.chaptersFlow = StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());
        this.searchQuery = "";
        this.isFirstLoad = true;
        Job previousJob = this.loadJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // The first load runs for categoryId. A second collection refreshes the section.
        this.loadJob = BaseViewModel.startFlowCollection(this, new SubCategoryLoader(this, 0));
        BaseViewModel.startFlowCollection(this, new SubCategoryLoader(this, 1));
    }

    /** Shows the last read category with the current search query applied. */
    public final void publish() {
        // stateOf may return null; chaptersFlow then gets an empty list and the waiting callbacks
        // are kept.
        SubCategoryState state = SubCategoryLoader.stateOf(lastResult, searchQuery, fetchUseCase.isPremium());
        categoriesFlow.setValue(state);
        chaptersFlow.setValue(state == null ? kotlin.collections.CollectionsKt.emptyList() : state.getItems());
        if (state != null && !pendingCallbacks.isEmpty()) {
            // The list is copied and cleared before any callback runs, so each callback runs only
            // once even if a callback calls publish again.
            List<Function1<? super SubCategoryState, Unit>> callbacks = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
            for (Function1<? super SubCategoryState, Unit> callback : callbacks) {
                callback.invoke(state);
            }
        }
    }

    /** Reloads the section from the server when the screen comes back. */
    public final void loadSubcategories() {
        BaseViewModel.startFlowCollection(this, new SubCategoryLoader(this, 1));
    }

    /** Pull to refresh: the section is fetched again. */
    public final Job transactionRunner() {
        // The job is returned so the caller can wait for the refresh or cancel it.
        return BaseViewModel.startFlowCollection(this, new SubCategoryLoader(this, 2));
    }

    /** Filters the category's videos by [query]; "" shows them all. */
    public final void search(String query) {
        // Builds the filtered state from lastResult that is already stored, with no new load.
        searchQuery = query;
        publish();
    }

    /** Hands the current category to [onSuccess] once it is known. */
    public final void launchCollection(Function1<? super SubCategoryState, Unit> onSuccess) {
        // Runs at once when a state exists; otherwise the next publish with a non-null state runs
        // it.
        SubCategoryState state = categoriesFlow.getValue();
        if (state != null) {
            onSuccess.invoke(state);
        } else {
            pendingCallbacks.add(onSuccess);
        }
    }

    /**
     * Sends one analytics event for the picked sub-chapter, with the list size as count and a
     * 1-based position: the third item gives 3, an item not in the list gives 0, and a null item
     * gives null.
     */
    public final void logSubChapterSelected(String subChapterName, final ContentItemDetail subChapterContentItemDetail) {
        String displayName;
        subChapterName.getClass();
        List value = (List) this.chaptersFlow.getValue();
        int count = value.size();
        Integer position;
        if (subChapterContentItemDetail != null) {
            // indexOf relies on equals of ContentItemDetail; chaptersFlow is never null because it
            // starts as an empty list.
            position = value.indexOf(subChapterContentItemDetail) + 1;
        } else {
            position = null;
        }

        String section = this.sectionName;
        // "therapeutic_asanas" is checked first because it also contains "asanas" and would
        // otherwise be reported under the wrong chapter.
        if (section.contains("therapeutic_asanas")) {
            displayName = subChapterContentItemDetail != null && subChapterContentItemDetail.getHasAlternateName() ? subChapterContentItemDetail.getAlternateName() : subChapterContentItemDetail != null ? subChapterContentItemDetail.getName() : null;
            MixpanelAnalyticsEvents.trackChapterSearch("Therapeutic Asanas", subChapterName, count, "Sub Chapter", displayName, subChapterContentItemDetail != null ? subChapterContentItemDetail.getId() : null, position);
        } else if (section.contains("asanas")) {
            displayName = subChapterContentItemDetail != null && subChapterContentItemDetail.getHasAlternateName() ? subChapterContentItemDetail.getAlternateName() : subChapterContentItemDetail != null ? subChapterContentItemDetail.getName() : null;
            MixpanelAnalyticsEvents.trackChapterSearch("Asanas", subChapterName, count, "Sub Chapter", displayName, subChapterContentItemDetail != null ? subChapterContentItemDetail.getId() : null, position);
        } else {
            // An empty section sends no event.
            if (section.length() > 0) {
                String alternateName;
                if (subChapterContentItemDetail != null) {
                    alternateName = subChapterContentItemDetail.getAlternateName();
                } else {
                    alternateName = null;
                }

                if (alternateName != null) {
                    alternateName.length();
                }

                String chapterName = ChapterNameResolver.resolve(section);
                // The display name is the alternate name when the item has one, else its name, and
                // null when there is no item.
                displayName = subChapterContentItemDetail != null && subChapterContentItemDetail.getHasAlternateName() ? subChapterContentItemDetail.getAlternateName() : subChapterContentItemDetail != null ? subChapterContentItemDetail.getName() : null;
                MixpanelAnalyticsEvents.trackChapterSearch(chapterName, subChapterName, count, "Sub Chapter", displayName, subChapterContentItemDetail != null ? subChapterContentItemDetail.getId() : null, position);
            }
        }
    }
}
