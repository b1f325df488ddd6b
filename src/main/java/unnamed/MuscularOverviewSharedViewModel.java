package unnamed;

import android.util.SparseArray;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The muscle overview and its pages (actions, origin and insertion, description): the selected
 * sub-muscle, the page and movement shown, and what the view's analytics count. Each state flow
 * is paired with its read-only view.
 */
public final class MuscularOverviewSharedViewModel extends BaseCollectionViewModel {
    public final BoneSyncUseCases stateHolder;
    public final RequestSender muscleRepository;
    public final AnatomyContentRepository analytics;
    public final LogManager savedState;
    public final String tag;

    public final MutableStateFlow<SelectedSubMuscle> selectedSubMuscle;
    public final StateFlow<SelectedSubMuscle> selectedSubMuscleFlow;

    public final MutableSharedFlow<Integer> pageIndexes;

    public final MutableStateFlow<Boolean> isSheetOpen;
    public final StateFlow<Boolean> isSheetOpenFlow;

    public final MutableStateFlow<Object> selectedMovement;
    public final StateFlow<Object> selectedMovementFlow;

    public final MutableStateFlow<Object> selectedVideo;
    public final StateFlow<Object> selectedVideoFlow;

    public final ArrayList pageItems;
    public final String subMuscleId;
    public final String senderDeeplinkId;
    public String movementId;
    public final boolean isOpenedFromVideoPreview;
    public final PresentationContext bottomSheetMode;

    public final MutableStateFlow<Boolean> isLoadingState;
    public final StateFlow<Boolean> isLoadingFlow;

    /**
     * The sub-muscle is being fetched (the loader, the pull-to-refresh spinner). isLoadingState is
     * the screen's other state that the overview reads once to lay its pages over the tab card.
     */
    public final MutableStateFlow<Boolean> loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** Screen orientations the movement page asks its host for (1 landscape, -1 portrait). */
    public final MutableSharedFlow<Integer> orientationEvents =
            SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    /** Which picture the origin and insertion page shows: 0 the muscle, 1 its check-yourself overlay. */
    public final MutableStateFlow<Integer> currentViewPager = StateFlowKt.MutableStateFlow(0);

    /** The ids of the movement videos that have loaded, each once. */
    public final ArrayList<String> viewedVideoIds = new ArrayList<>();

    /** Whether the movement page shows its toolbar and player controls. */
    public final MutableStateFlow<Boolean> controlsVisible = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    public SparseArray cachedViews;
    public HomeSection selectedMuscle;
    public boolean isDirty;
    public boolean isFirstLoad;
    /** How long the origin and insertion video played, in seconds. */
    public int scrollOffset;
    /** The origin and insertion video's length, in seconds; 0 until known. */
    public int zoomLevel;
    public int activeTab;
    public boolean isReady;
    public int lastPosition;
    public int retryCount;
    public boolean isLoading;
    public boolean isExpanded;
    /** The origin and insertion tab was opened. */
    public boolean isBottomVisible;
    /** The origin and insertion video reported its view time (ActionDispatcher's fragment result). */
    public boolean videoPlaying;
    /** The overview pager's page (PageChangeRouter kind 4). */
    public int currentPage;
    /** Set once the pager leaves its first page and the screen asks for portrait. */
    public boolean orientationLocked;
    public int selectedIndex;
    public String selectedMuscleName;
    /** The movement videos watched. */
    public final ArrayList<String> selectedMovements;

    public MuscularOverviewSharedViewModel(
            BoneSyncUseCases stateHolder,
            RequestSender muscleRepository,
            AnatomyContentRepository analytics,
            SavedStateHandle savedStateHandle,
            LogManager savedState) {
        super(savedState);

        this.stateHolder = stateHolder;
        this.muscleRepository = muscleRepository;
        this.analytics = analytics;
        this.savedState = savedState;
        this.tag = "MuscularOverviewSharedViewModel";

        this.selectedSubMuscle = StateFlowKt.MutableStateFlow(null);
        this.selectedSubMuscleFlow = FlowKt.asStateFlow(selectedSubMuscle);

        this.pageIndexes = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

        // The sheet starts closed.
        this.isSheetOpen = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isSheetOpenFlow = FlowKt.asStateFlow(isSheetOpen);

        this.selectedMovement = StateFlowKt.MutableStateFlow(null);
        this.selectedMovementFlow = FlowKt.asStateFlow(selectedMovement);

        this.selectedVideo = StateFlowKt.MutableStateFlow(null);
        this.selectedVideoFlow = FlowKt.asStateFlow(selectedVideo);

        // Missing arguments fall back to defaults: an empty string for the ids, false, and
        // PresentationContext.DEFAULT.
        String subMuscleId = savedStateHandle.get("subMuscleId");
        this.subMuscleId = subMuscleId != null ? subMuscleId : "";

        String senderDeeplinkId = savedStateHandle.get("senderDeeplinkId");
        this.senderDeeplinkId = senderDeeplinkId != null ? senderDeeplinkId : "";

        // Unlike the other arguments, movementId stays null when it is absent.
        this.movementId = savedStateHandle.get("movementId");

        Boolean isOpenedFromVideoPreview = savedStateHandle.get("isOpenedFromVideoPreview");
        this.isOpenedFromVideoPreview = isOpenedFromVideoPreview != null ? isOpenedFromVideoPreview : false;

        // The key "isModeBottomSheet" holds a PresentationContext value, not a Boolean.
        PresentationContext bottomSheetMode = savedStateHandle.get("isModeBottomSheet");
        this.bottomSheetMode = bottomSheetMode != null ? bottomSheetMode : PresentationContext.DEFAULT;

        this.pageItems = new ArrayList();
        this.selectedMovements = new ArrayList<>();

        this.isLoadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isLoadingFlow = FlowKt.asStateFlow(isLoadingState);
    }

    @Override
    public String getRequestTag() {
        return tag;
    }

    /**
     * True only for ANATOMY_DETAILS_BOTTOM_SHEET, so the default mode gives false.
     */
    public final void setCurrentViewPager(int page) {
        currentViewPager.setValue(page);
    }

    public boolean isAnatomyDetailsBottomSheet() {
        return bottomSheetMode == PresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET;
    }
}
