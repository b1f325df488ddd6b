package unnamed;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import android.util.SparseArray;

import java.util.ArrayList;

/**
 * Shared screen state. Each MutableStateFlow is paired with an StateFlow built from it.
 */
public final class MuscularOverviewSharedViewModel extends BaseCollectionViewModel {
    public final BoneSyncUseCases stateHolder;
    public final RequestSender muscleRepository;
    public final RemoteDataSource3 analytics;
    public final LogManager savedState;
    public final String tag;

    public final MutableStateFlow selectedSubMuscle;
    public final StateFlow selectedSubMuscleFlow;

    public final SharedFlow pageIndexes;

    public final MutableStateFlow isBottomVisible;
    public final StateFlow isBottomVisibleFlow;

    public final MutableStateFlow isSheetOpen;
    public final StateFlow isSheetOpenFlow;

    public final MutableStateFlow selectedMovement;
    public final StateFlow selectedMovementFlow;

    public final MutableStateFlow selectedVideo;
    public final StateFlow selectedVideoFlow;

    public final ArrayList pageItems;
    public final String subMuscleId;
    public final String senderDeeplinkId;
    public String movementId;
    public final boolean isOpenedFromVideoPreview;
    public final PresentationContext bottomSheetMode;

    public final MutableStateFlow isLoadingState;
    public final StateFlow isLoadingFlow;

    public final MutableStateFlow zoomLevel;
    public final StateFlow zoomLevelFlow;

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

        this.selectedSubMuscle = StateFlowKt.MutableStateFlow(null);
        this.selectedSubMuscleFlow = FlowKt.asStateFlow(selectedSubMuscle);

        MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.pageIndexes = FlowKt.asSharedFlow(flow);

        // The bottom part starts visible and the sheet starts closed.
        this.isBottomVisible = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.isBottomVisibleFlow = FlowKt.asStateFlow(isBottomVisible);

        this.isSheetOpen = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isSheetOpenFlow = FlowKt.asStateFlow(isSheetOpen);

        this.selectedMovement = StateFlowKt.MutableStateFlow(null);
        this.selectedMovementFlow = FlowKt.asStateFlow(selectedMovement);

        this.selectedVideo = StateFlowKt.MutableStateFlow(null);
        this.selectedVideoFlow = FlowKt.asStateFlow(selectedVideo);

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

        this.isLoadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isLoadingFlow = FlowKt.asStateFlow(isLoadingState);

        // The zoom level starts at 1.
        this.zoomLevel = StateFlowKt.MutableStateFlow(1);
        this.zoomLevelFlow = FlowKt.asStateFlow(zoomLevel);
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
