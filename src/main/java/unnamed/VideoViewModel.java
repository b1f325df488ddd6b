/*
 * Backs a video player screen. It reads its navigation arguments from SavedStateHandle into
 * fields, each with a default, and exposes a read-only state flow. When autoplay is allowed and
 * the first video has a section, it starts a flow collection that loads that section's chapters.
 * It also decides whether the next video should autoplay, passes landscape changes to the screen
 * through a one-slot event flow, and builds a player configuration that depends on whether the
 * screen came from downloads or is shown in one of three bottom-sheet contexts.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.EmptyList;
import androidx.lifecycle.SavedStateHandle;
import kotlin.collections.CollectionsKt;
import air.com.musclemotion.ui.theory.video.model.VideoData;
import air.com.musclemotion.ui.theory.video.model.VideoPresentationContext;

import air.com.musclemotion.ui.theory.video.model.PlayerMode;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerConfig;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerPresentationContext;
import java.util.Arrays;
import java.util.List;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class VideoViewModel extends BaseViewModel {

    /**
     * Player preferences, read on each getAutoPlayNext call.
     */
    public final PlayerPreferences useCase;
    public final boolean shouldSupportAutoplay;
    public String title;

    public final TheoryContentRepository theoryRepository;

    public List items;

    public List<VideoData> videos;

    public final String chapter;
    public final boolean isOpenedFromVideoPreview;

    public final LogManager appNavigation;

    /**
     * Read-only view of stateFlow, which starts at 1.
     */
    public final StateFlow state;

    public final String TAG;
    /**
     * Taken from the arguments; 0 when absent.
     */
    public final int videoDurationWatchedOnPreview;
    public boolean isPaused;
    public final VideoPresentationContext presentationContext;

    public final MutableStateFlow stateFlow;

    @Override
    public final String getRequestTag() {
        return TAG;
    }

    public boolean isFromDownloads;
    public boolean needToSendViewResult;
    /** Whether the pages play a preview instead of the whole video. */
    public boolean isPreview;
    /** The categories of the videos' section, with their videos in order, for playing the next one. */
    public List<VideoChapterCategory> chapters = EmptyList.INSTANCE;
    /** Tells the screen to turn to or from landscape. */
    public final MutableSharedFlow<Boolean> eventChannel = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    private boolean landscapeMode;

    /**
     * Each argument is optional, with defaults of empty string or list, DEFAULT, false, 0, or true
     * for autoplay.
     */
    public VideoViewModel(LogManager appNavigation, SavedStateHandle savedStateHandle, TheoryContentRepository theoryRepository, PlayerPreferences useCase) {
        super(appNavigation);
        this.appNavigation = appNavigation;
        this.theoryRepository = theoryRepository;
        this.useCase = useCase;
        this.TAG = "VideoViewModel";
        this.items = EmptyList.INSTANCE;
        Object obj = savedStateHandle.get("videoData");
        // Only a VideoData array is accepted; a missing value or one of another type gives an
        // empty list.
        VideoData[] videoDataArr = obj instanceof VideoData[] ? (VideoData[]) obj : null;
        // Arrays.asList gives a fixed-size list backed by the array.
        this.videos = videoDataArr != null ? Arrays.asList(videoDataArr) : EmptyList.INSTANCE;
        String str = (String) savedStateHandle.get("chapter");
        this.chapter = str == null ? "" : str;
        String titleArg = (String) savedStateHandle.get("title");
        title = titleArg != null ? titleArg : "";
        VideoPresentationContext videoPresentationContext = (VideoPresentationContext) savedStateHandle.get("presentationContextArg");
        this.presentationContext = videoPresentationContext == null ? VideoPresentationContext.DEFAULT : videoPresentationContext;
        Boolean fromDownloadsArg = (Boolean) savedStateHandle.get("isFromDownloads");
        this.isFromDownloads = fromDownloadsArg != null ? fromDownloadsArg.booleanValue() : false;
        Boolean sendViewResultArg = (Boolean) savedStateHandle.get("isNeedToSendViewResult");
        this.needToSendViewResult = sendViewResultArg != null ? sendViewResultArg.booleanValue() : false;
        Boolean openedFromPreviewArg = (Boolean) savedStateHandle.get("isOpenedFromVideoPreview");
        this.isOpenedFromVideoPreview = openedFromPreviewArg != null ? openedFromPreviewArg.booleanValue() : false;
        Integer watchedDurationArg = (Integer) savedStateHandle.get("videoDurationWatchedOnPreview");
        this.videoDurationWatchedOnPreview = watchedDurationArg != null ? watchedDurationArg.intValue() : 0;
        Boolean autoplayArg = (Boolean) savedStateHandle.get("shouldSupportAutoplayArg");
        // Autoplay defaults to true, unlike the other flags, which default to false.
        this.shouldSupportAutoplay = autoplayArg != null ? autoplayArg.booleanValue() : true;
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(1);
        this.stateFlow = flow;
        this.state = FlowKt.asStateFlow(flow);
        // The section comes from the first video only; an empty list gives null, and no chapters
        // are loaded.
        VideoData videoData = CollectionsKt.firstOrNull(this.videos);
        String sectionSlug = videoData != null ? videoData.getSection() : null;

        // Chapters are only needed for playing the next video, so they load only when autoplay is
        // supported.
        if (sectionSlug != null && shouldSupportAutoplay) {
            BaseViewModel.startFlowCollection(this, new VideoChaptersLoader(this, sectionSlug));
        }
    }

    /**
     * Checks both the argument and the stored preference; for example, shouldSupportAutoplay false
     * gives false whatever the preference is.
     */
    public final boolean getAutoPlayNext() {
        return shouldSupportAutoplay && useCase.getPlayerMode() == PlayerMode.AUTOPLAY;
    }

    public final boolean getLandscapeMode() {
        return landscapeMode;
    }

    /** A turn of the device: the screen is told to follow. */
    public final void setLandscapeMode(boolean landscapeMode) {
        this.landscapeMode = landscapeMode;
        // tryEmit never suspends. With one buffer slot and DROP_OLDEST, a slow collector sees only
        // the latest pending value, and with no replay, a value emitted while nobody collects is
        // lost.
        eventChannel.tryEmit(landscapeMode);
    }

    /** The settings of the player pages: inside a bottom sheet the pages drop their own actions. */
    public final VideoPlayerConfig playbackConfig() {
        // For example, a download opened from EXERCISE_DETAILS_BOTTOM_SHEET_ACTIVE_MUSCLE gives
        // DOWNLOADS_CACHE, BOTTOM_SHEET, false, true, false; the sixth flag is always true.
        boolean inBottomSheet = isFromBottomSheet();
        return new VideoPlayerConfig(
                air.com.musclemotion.ui.theory.video.model.VideoPlayerContentMode.VIDEO,
                isFromDownloads ? air.com.musclemotion.ui.theory.video.model.VideoSourceType.DOWNLOADS_CACHE
                        : air.com.musclemotion.ui.theory.video.model.VideoSourceType.LIMITED_CACHE,
                inBottomSheet ? VideoPlayerPresentationContext.BOTTOM_SHEET : VideoPlayerPresentationContext.STANDARD,
                air.com.musclemotion.ui.theory.video.model.VideoPlayerSurfaceType.SURFACE_VIEW,
                !inBottomSheet,
                true,
                !inBottomSheet);
    }

    /**
     * The default context DEFAULT is not in this list, so screens opened without a context count
     * as standard.
     */
    public final boolean isFromBottomSheet() {
        return CollectionsKt.listOf(new VideoPresentationContext[]{
                VideoPresentationContext.EXERCISE_DETAILS_BOTTOM_SHEET_ACTIVE_MUSCLE,
                VideoPresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET_ORIGIN_INSERTION,
                VideoPresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET_EXERCISE_DETAILS
        }).contains(this.presentationContext);
    }
}
