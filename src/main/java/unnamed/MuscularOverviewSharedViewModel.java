package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;

/**
 * Shared screen state. Each ObservableStateFlow is paired with an ObservableState built from it.
 */
public final class MuscularOverviewSharedViewModel extends BaseCollectionViewModel {
    public final BoneSyncUseCases stateHolder;
    public final RequestSender muscleRepository;
    public final RemoteDataSource3 analytics;
    public final LogManager savedState;
    public final String tag;

    public final ObservableStateFlow selectedSubMuscle;
    public final ObservableState selectedSubMuscleFlow;

    public final EventChannel pageIndexes;

    public final ObservableStateFlow isBottomVisible;
    public final ObservableState isBottomVisibleFlow;

    public final ObservableStateFlow isSheetOpen;
    public final ObservableState isSheetOpenFlow;

    public final ObservableStateFlow selectedMovement;
    public final ObservableState selectedMovementFlow;

    public final ObservableStateFlow selectedVideo;
    public final ObservableState selectedVideoFlow;

    public final ArrayList pageItems;
    public final String subMuscleId;
    public final String senderDeeplinkId;
    public String movementId;
    public final boolean isOpenedFromVideoPreview;
    public final PresentationContext bottomSheetMode;

    public final ObservableStateFlow isLoadingState;
    public final ObservableState isLoadingFlow;

    public final ObservableStateFlow zoomLevel;
    public final ObservableState zoomLevelFlow;

    public SparseArray cachedViews;
    public HomeSection selectedMuscle;
    public boolean isDirty;
    public boolean isFirstLoad;
    public int scrollOffset;
    public int activeTab;
    public boolean isReady;
    public int lastPosition;
    public int retryCount;
    public boolean isLoading;
    public boolean isExpanded;
    public int selectedIndex;
    public String selectedMuscleName;

    public MuscularOverviewSharedViewModel(
            BoneSyncUseCases stateHolder,
            RequestSender muscleRepository,
            RemoteDataSource3 analytics,
            vf9 savedStateHandle,
            LogManager savedState) {
        super(savedState);

        this.stateHolder = stateHolder;
        this.muscleRepository = muscleRepository;
        this.analytics = analytics;
        this.savedState = savedState;
        this.tag = "MuscularOverviewSharedViewModel";

        this.selectedSubMuscle = CoroutineIntrinsics.stateFlowOf(null);
        this.selectedSubMuscleFlow = new ObservableState(selectedSubMuscle);

        MutableEventFlow flow = FlowsKt.eventFlow(0, 7);
        this.pageIndexes = new EventChannel(flow);

        // The bottom part starts visible and the sheet starts closed.
        this.isBottomVisible = CoroutineIntrinsics.stateFlowOf(Boolean.TRUE);
        this.isBottomVisibleFlow = new ObservableState(isBottomVisible);

        this.isSheetOpen = CoroutineIntrinsics.stateFlowOf(Boolean.FALSE);
        this.isSheetOpenFlow = new ObservableState(isSheetOpen);

        this.selectedMovement = CoroutineIntrinsics.stateFlowOf(null);
        this.selectedMovementFlow = new ObservableState(selectedMovement);

        this.selectedVideo = CoroutineIntrinsics.stateFlowOf(null);
        this.selectedVideoFlow = new ObservableState(selectedVideo);

        // Missing arguments fall back to defaults: an empty string for the ids, false, and
        // PresentationContext.DEFAULT.
        String subMuscleId = (String) savedStateHandle.a("subMuscleId");
        this.subMuscleId = subMuscleId != null ? subMuscleId : "";

        String senderDeeplinkId = (String) savedStateHandle.a("senderDeeplinkId");
        this.senderDeeplinkId = senderDeeplinkId != null ? senderDeeplinkId : "";

        // Unlike the other arguments, movementId stays null when it is absent.
        this.movementId = (String) savedStateHandle.a("movementId");

        Boolean isOpenedFromVideoPreview = (Boolean) savedStateHandle.a("isOpenedFromVideoPreview");
        this.isOpenedFromVideoPreview = isOpenedFromVideoPreview != null ? isOpenedFromVideoPreview : false;

        // The key "isModeBottomSheet" holds a PresentationContext value, not a Boolean.
        PresentationContext bottomSheetMode = (PresentationContext) savedStateHandle.a("isModeBottomSheet");
        this.bottomSheetMode = bottomSheetMode != null ? bottomSheetMode : PresentationContext.DEFAULT;

        this.pageItems = new ArrayList();

        this.isLoadingState = CoroutineIntrinsics.stateFlowOf(Boolean.FALSE);
        this.isLoadingFlow = new ObservableState(isLoadingState);

        // The zoom level starts at 1.
        this.zoomLevel = CoroutineIntrinsics.stateFlowOf(1);
        this.zoomLevelFlow = new ObservableState(zoomLevel);
    }

    @Override
    public String getRequestTag() {
        return tag;
    }

    /**
     * True only for ANATOMY_DETAILS_BOTTOM_SHEET, so the default mode gives false.
     */
    public boolean isAnatomyDetailsBottomSheet() {
        return bottomSheetMode == PresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET;
    }
}
