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

public final class HomeDetailsViewModel extends BaseRepository {
    public final DataSource4 analyticsTracker;
    public final PlayerPreferences settingsRepository;
    public final RemoteDataSource2 favoritesRepository;
    public final LogManager savedStateHandle;
    public final HomeLocalDataSource detailsRepository;
    public final String tag;
    public final String contentType;
    public final MutableStateFlow selectionState;
    public final StateFlow selectionFlow;
    public final MutableSharedFlow dayRange;
    public final MutableStateWrapper dayRangeState;
    public boolean hasLoaded;
    public HomeItem detailsState;
    public final FilterRepository userRepository;
    public final RemoteDataSource resourceProvider;
    public final ProxyState navigator;
    public final DeviceInfoProvider ioDispatcher;
    public final DeviceInfoProvider mainDispatcher;
    public String searchQuery;
    public boolean firstLoad;
    public List muscleItems;
    public List boneItems;
    public CancellableJob collectJob;
    public CancellableJob fetchJob;

    /**
     * Parameter names differ from the fields they fill. The assignments below give the actual
     * mapping.
     */
    public HomeDetailsViewModel(LogManager savedStateHandle, SavedStateHandle repository, HomeLocalDataSource favoritesRepository, RemoteDataSource2 userRepository, FilterRepository settingsRepository, PlayerPreferences resourceProvider, FolderItemUseCases preferenceManager, DataSource4 navigator, DeviceInfoProvider analyticsTracker, DeviceInfoProvider ioDispatcher, RemoteDataSource mainDispatcher, ProxyState dayRange) {
        super(savedStateHandle);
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
        // The saved "type" entry must be a String or absent, otherwise the cast throws
        // ClassCastException.
        Object typeValue = repository.get("type");

        this.contentType = (String)typeValue;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.selectionState = StateFlowKt.MutableStateFlow(emptyList);
        this.selectionFlow = FlowKt.asStateFlow(this.selectionState);
        this.dayRange = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.dayRangeState = new MutableStateWrapper(this.dayRange);
        // Starts with an empty query, first load pending, and both lists empty until data arrives.
        this.searchQuery = "";
        this.firstLoad = true;
        this.muscleItems = emptyList;
        this.boneItems = emptyList;
    }

    /**
     * Maps a popular item to a HomeItem. Type is the first match of theory, mmplan, exercise,
     * muscular or skeletal, else empty.
     */
    public static final HomeItem buildDetailsState(HomeDetailsViewModel viewModel, PopularItemDomain data, boolean isPremiumUser) {
        List musclesList = data.relatedIds;
        String boneId = data.boneId;
        String muscleId = data.muscleId;
        String exerciseId = data.exerciseId;
        String mmplanId = data.mmplanId;
        // Both name strings come from data.relatedIds. Muscle names are looked up in muscleItems,
        // bone names in boneItems.
        String muscleNames = ListUtils.joinNames(musclesList, viewModel.muscleItems);
        String boneNames = ListUtils.joinNames(data.relatedIds, viewModel.boneItems);
        String type;
        // theoryId and exerciseId must be non-null here. mmplanId, muscleId and boneId may be null
        // or empty.
        if (data.theoryId.length() > 0) {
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

        // Paid items are marked only for non-premium users.
        boolean isSaved = isPremiumUser ? false : data.isPaid;

        String resourceId;
        // Resource id comes from the field matching the type, with null or unknown giving "". For
        // example, type "muscular" with muscleId "m1" gives "m1".
        switch (type) {
            case "mmplan":
                resourceId = mmplanId != null ? mmplanId : "";
                break;
            case "theory":
                // Theory items use the chapter id, not theoryId.
                resourceId = data.theoryChapterId;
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
        return new HomeItem(resourceId, data.title, type, isSaved, data.isPaid, data.isNew, data.imageUrl, data.videoUrl, data.description, data.subtitle, data.category, data.iconUrl, data.previewUrl, data.model3dId, data.modelType, data.link, muscleNames, boneNames);
    }

    @Override
    public final String getRequestTag() {
        return this.tag;
    }
}
