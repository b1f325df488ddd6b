package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds the state of a sub-category screen: content groups, extra items and chapters as state
 * flows, plus paging and search jobs.
 */
public final class SubCategorySharedViewModel extends BaseCollectionViewModel {

    public String searchQuery;
    public boolean isLoading;
    public Integer selectedIndex;
    public boolean hasMore;
    public ActionParams pagingData;
    public boolean isFirstLoad;
    public final LogManager savedStateHandle;
    public final RemoteDataSource2 repository;
    public final PlayerPreferences fetchUseCase;
    public final DataSource4 mapper;
    public final ExerciseSearchUseCaseImpl analytics;
    public final TheoryUpdateUseCaseImpl dispatcher;
    public final ResultFetcher navigator;
    public final String requestTag;
    public final String sectionName;
    public final String categoryId;
    public final String subCategoryId;
    public String categoryName;
    public final MutableStateFlow categoriesFlow;
    public final StateFlow subCategoriesState;
    public final MutableStateFlow itemsFlow;
    public final MutableStateFlow extraItemsFlow;
    public final MutableSharedFlow pageRange;
    public final EventChannel pageSource;
    public final MutableStateFlow chaptersFlow;
    public final StateFlow chaptersSource;

    public CoroutineJob loadJob;
    public CoroutineJob searchJob;

    @Override
    public final String getRequestTag() {
        return requestTag;
    }

    // Flattens the items of every content group, followed by the extra items.
    public static final ArrayList flattenItems(final SubCategorySharedViewModel viewModel) {
        Iterable contentGroups = (List) viewModel.itemsFlow.getValue();
        ArrayList list = new ArrayList<>();
        for (SubCategoryContent content : (Iterable<SubCategoryContent>) contentGroups) {
            CollectionUtilsKt.addAllItems(content.items, list);
        }
        ArrayList result = new ArrayList<>(list);
        // Extra items always come after all group items.
        result.addAll((Collection) viewModel.extraItemsFlow.getValue());
        return result;
    }

    public SubCategorySharedViewModel(LogManager logManager, RemoteDataSource2 paymentRepository, PlayerPreferences fetchUseCase, DataSource4 paymentProductsMapper, final ExerciseSearchUseCaseImpl exerciseSearchNew, final TheoryUpdateUseCaseImpl theoryUpload, final ResultFetcher homeNavigator, StateHandle savedStateHandle) {
        super(logManager);
        // getClass() fails fast with NullPointerException on a null argument. The mapper and the
        // two use-case arguments are not checked.
        logManager.getClass();
        paymentRepository.getClass();
        fetchUseCase.getClass();
        homeNavigator.getClass();
        savedStateHandle.getClass();
        this.savedStateHandle = logManager;
        this.repository = paymentRepository;
        this.fetchUseCase = fetchUseCase;
        this.mapper = paymentProductsMapper;
        this.analytics = exerciseSearchNew;
        this.dispatcher = theoryUpload;
        this.navigator = homeNavigator;
        this.requestTag = "SubCategorySharedViewModel";
        // A missing categoryId, categoryName or section becomes an empty string. subCategoryId may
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
        this.subCategoriesState = FlowKt.asStateFlow(this.categoriesFlow);
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        this.itemsFlow = StateFlowKt.MutableStateFlow(emptyList);
        this.extraItemsFlow = StateFlowKt.MutableStateFlow(emptyList);
        this.pageRange = FlowsKt.createEmitter(0, 7);
        this.pageSource = new EventChannel(this.pageRange);
        this.chaptersFlow = StateFlowKt.MutableStateFlow(emptyList);
        this.chaptersSource = FlowKt.asStateFlow(this.chaptersFlow);
        this.searchQuery = "";
        this.isFirstLoad = true;
        CoroutineJob previousJob = this.loadJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }

        // The first load runs for categoryId. A second collection is started for page loading.
        this.loadJob = BaseRepository.startFlowCollection(this, new SuspendDispatchLambda(this, this.categoryId, null, 8));
        BaseRepository.startFlowCollection(this, new LoadPagesJob(this, null, 0));
    }

    /**
     * count is the size of the current chapter list. position is 1-based, 0 when the item is not
     * in the list, and null when no item is given.
     */
    public final void logSubChapterSelected(String subChapterName, final ContentItemDetail subChapterContentItemDetail) {
        String displayName;
        subChapterName.getClass();
        List value = (List) this.chaptersFlow.getValue();
        int count = value.size();
        Integer position;
        if (subChapterContentItemDetail != null) {
            position = value.indexOf(subChapterContentItemDetail) + 1;
        } else {
            position = null;
        }

        String section = this.sectionName;
        // The branches are exclusive and tested in this order, so "therapeutic_asanas" is checked
        // before "asanas".
        if (ValueChecks.contains(section, "therapeutic_asanas")) {
            // Prefers alternateName when hasAlternateName is set, otherwise name. It is null when
            // no item is given.
            displayName = subChapterContentItemDetail != null && subChapterContentItemDetail.hasAlternateName ? subChapterContentItemDetail.alternateName : subChapterContentItemDetail != null ? subChapterContentItemDetail.name : null;
            MixpanelEvents.trackYogaExerciseSearch2(subChapterName, count, "Sub Chapter", displayName, subChapterContentItemDetail != null ? subChapterContentItemDetail.id : null, position);
        } else if (ValueChecks.contains(section, "asanas")) {
            displayName = subChapterContentItemDetail != null && subChapterContentItemDetail.hasAlternateName ? subChapterContentItemDetail.alternateName : subChapterContentItemDetail != null ? subChapterContentItemDetail.name : null;
            MixpanelEvents.trackAsanaSearch(subChapterName, count, "Sub Chapter", displayName, subChapterContentItemDetail != null ? subChapterContentItemDetail.id : null, position);
        } else {
            // An empty section logs nothing.
            if (section.length() > 0) {
                String alternateName;
                if (subChapterContentItemDetail != null) {
                    alternateName = subChapterContentItemDetail.alternateName;
                } else {
                    alternateName = null;
                }

                if (alternateName != null) {
                    alternateName.length();
                }

                String chapterName = ChapterNameResolver.resolve(section);
                displayName = subChapterContentItemDetail != null && subChapterContentItemDetail.hasAlternateName ? subChapterContentItemDetail.alternateName : subChapterContentItemDetail != null ? subChapterContentItemDetail.name : null;
                MixpanelEvents.trackChapterSearch2(chapterName, subChapterName, "Sub Chapter", count, displayName, subChapterContentItemDetail != null ? subChapterContentItemDetail.id : null, position);
            }
        }
    }
}
