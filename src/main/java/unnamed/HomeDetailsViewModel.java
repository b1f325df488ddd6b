/*
 * View model for a home details list. It keeps the collaborators passed in, reads the list type
 * from saved state, and exposes a selection list and a stream of one-shot events, both as
 * read-only flows. buildDetailsState turns one new or popular item into a list entry: it picks the
 * entry's type from whichever id is present and locks paid items for users who are not premium.
 * The search query, item lists, flags and jobs start out empty, false or null here.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.collections.EmptyList;
import androidx.lifecycle.SavedStateHandle;
import java.util.List;

import air.com.musclemotion.data.local.entity.home.NewPopularItemEntity;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.SharedFlow;

public final class HomeDetailsViewModel extends BaseRequestViewModel {
    public final DataSource4 analyticsTracker;
    public final PlayerPreferences settingsRepository;
    public final TheoryContentRepository favoritesRepository;
    public final LogManager savedStateHandle;
    public final HomeLocalDataSource detailsRepository;
    public final String tag;
    public final String contentType;
    public final MutableStateFlow<List<Video>> selectionState;
    public final StateFlow<List<Video>> selectionFlow;
    public final MutableSharedFlow dayRange;
    public final SharedFlow dayRangeState;
    public boolean hasLoaded;
    public final FilterRepository userRepository;
    public final RemoteDataSource resourceProvider;
    public final SaleRepository navigator;
    public final HomeContentUpdater ioDispatcher;
    public final HomeContentUpdater mainDispatcher;
    public String searchQuery;
    public boolean firstLoad;
    public List muscleItems;
    public List boneItems;
    public Job collectJob;
    public Job fetchJob;
    /** Loading, idle or failed, as the screen's progress shows it. */
    public final MutableStateFlow<UiState> uiState = StateFlowKt.MutableStateFlow(UiState.Idle.INSTANCE);
    /** The items of the list type, before the search filter. */
    public final VideoState videoState = new VideoState();
    public Job loadJob;
    public Job theoryJob;
    public boolean shouldRestoreAdapter;
    public Object selectedModel;

    /**
     * Arguments are stored by position rather than by name, as the assignments below show: for
     * example, the favoritesRepository argument goes to detailsRepository and the userRepository
     * argument goes to favoritesRepository.
     */
    public HomeDetailsViewModel(LogManager savedStateHandle, SavedStateHandle repository, HomeLocalDataSource favoritesRepository, TheoryContentRepository userRepository, FilterRepository settingsRepository, PlayerPreferences resourceProvider, FolderItemUseCases preferenceManager, DataSource4 navigator, HomeContentUpdater analyticsTracker, HomeContentUpdater ioDispatcher, RemoteDataSource mainDispatcher, SaleRepository dayRange) {
        // The handle is passed to the base class and also kept in this class.
        super(savedStateHandle);
        // Seven of the twelve arguments are checked this way and throw a NullPointerException if
        // null; the other five are not checked.
        savedStateHandle.getClass();
        repository.getClass();
        favoritesRepository.getClass();
        userRepository.getClass();
        settingsRepository.getClass();
        resourceProvider.getClass();
        mainDispatcher.getClass();
        this.savedStateHandle = savedStateHandle;
        this.detailsRepository = favoritesRepository;
        this.favoritesRepository = userRepository;
        this.userRepository = settingsRepository;
        this.settingsRepository = resourceProvider;
        this.analyticsTracker = navigator;
        this.ioDispatcher = analyticsTracker;
        this.mainDispatcher = ioDispatcher;
        this.resourceProvider = mainDispatcher;
        this.navigator = dayRange;

        this.tag = "HomeDetailsViewModel";
        // The list type comes from the saved-state key "type". It is null when the key is absent,
        // and the cast fails if some other type is stored there.
        this.contentType = (String)repository.get("type");
        EmptyList emptyList = EmptyList.INSTANCE;
        // The selection starts as the empty list. It is exposed read-only through selectionFlow,
        // so only this class can change it.
        this.selectionState = StateFlowKt.MutableStateFlow(emptyList);
        this.selectionFlow = FlowKt.asStateFlow(this.selectionState);
        // The event flow has no replay and no extra buffer, and uses SUSPEND. An emit therefore
        // waits until current collectors take the value, and a value emitted with no collector is
        // dropped.
        this.dayRange = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.dayRangeState = FlowKt.asSharedFlow(this.dayRange);
        // A new model starts with an empty query, the first-load flag set, and no muscle or bone
        // items.
        this.searchQuery = "";
        this.firstLoad = true;
        this.muscleItems = emptyList;
        this.boneItems = emptyList;
    }

    /**
     * Maps a new or popular item to a list item. Type is the first match of theory, mmplan,
     * exercise, muscular or skeletal, else empty.
     */
    public static final Video buildDetailsState(HomeDetailsViewModel viewModel, NewPopularItemEntity data, boolean isPremiumUser) {
        String boneId = data.getSkeletalId();
        String muscleId = data.getMuscularId();
        String exerciseId = data.getExerciseId();
        String mmplanId = data.getMmplanId();
        String type;
        // Checks run in order, so the first match wins: an item with both a theory id and an
        // exercise id is typed theory. Theory and exercise ids are used as non-null strings, while
        // a null mmplan, muscle or bone id counts as absent.
        if (data.getTheoryId().length() > 0) {
            type = "theory";
        } else if (mmplanId != null && mmplanId.length() != 0) {
            type = "mmplan";
        } else if (exerciseId.length() > 0) {
            type = "exercise";
        } else if (muscleId != null && muscleId.length() != 0) {
            type = "muscular";
        } else if (boneId != null && boneId.length() != 0) {
            type = "skeletal";
        } else {
            type = "";
        }

        // Paid items are locked only for non-premium users.
        boolean isLocked = isPremiumUser ? false : data.isPaid();

        String resourceId;
        // The id is taken from the field that matches the chosen type, with null becoming the
        // empty string; with no type, the id is empty. For example, an item with only muscular id
        // M1 gives type muscular and id M1.
        switch (type) {
            case "mmplan":
                resourceId = mmplanId != null ? mmplanId : "";
                break;
            case "theory":
                resourceId = data.getTheoryId();
                break;
            case "bones":
            case "skeletal":
                resourceId = boneId != null ? boneId : "";
                break;
            case "muscular":
                resourceId = muscleId != null ? muscleId : "";
                break;
            case "exercise":
                resourceId = exerciseId;
                break;
            default:
                resourceId = "";
                break;
        }
        // The resolved id fills both the first and the fifth argument of the entry.
        return new Video(resourceId, data.getTitle(), type, data.getSection(), resourceId, data.getSubtitle(), data.getImageUrl(), isLocked);
    }

    @Override
    public final String getRequestTag() {
        return this.tag;
    }
}
