package unnamed

import air.com.musclemotion.data.local.entity.anatomy.SubJointResult
import android.os.Parcelable
import android.util.SparseArray
import androidx.lifecycle.SavedStateHandle
import air.com.musclemotion.ui.theory.video.model.VideoData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapNotNull

/** A sub-joint as its screen shows it: name, lock, images and movements by plane. */
data class SubJointDomain(
    val id: String,
    val name: String,
    val isLocked: Boolean,
    val imageUrls: List<String>,
    val movements: JointMovementsState,
)

/** One video of a movement. */
data class JointMovementVideo(val videoId: String, val url: String, val subtitlesUrl: String?, val audioUrl: String?)

/** One movement (action) of a plane: its videos and the muscles that do it. */
data class JointMovement(
    val id: String,
    val title: String,
    val thumbnailUrl: String?,
    val muscleIds: List<String>,
    val videos: List<JointMovementVideo>,
    val comingSoon: Boolean,
)

/** The movements of one plane. */
data class JointMovementGroup(val id: String, val title: String, val items: List<JointMovement>)

/** The movements screen of a sub-joint: its id and title and its planes. */
data class JointMovementsState(val id: String, val title: String, val groups: List<JointMovementGroup>)

/** Whether the player's controls are hidden. */
class JointPlayerUi {
    val controlsHidden = MutableStateFlow(false)

    /** Whether the movement videos in the list are to pause (a video opened over them). */
    val pausePlayback = MutableStateFlow(false)
}

/**
 * One sub-joint (from the navigation arguments): made current by [BoneSyncUseCases] and read
 * from Room; its movements by plane for the movements page, its images for the anatomy page.
 */
class SubJointViewModel(
    private val subJointUseCases: BoneSyncUseCases,
    private val anatomyRepository: AnatomyContentRepository,
    private val preferences: PlayerPreferences,
    savedStateHandle: SavedStateHandle,
    logger: LogManager,
) : BaseCollectionViewModel(logger) {

    override fun getRequestTag(): String = "SubJointSharedViewModel"

    /** Missing saved-state keys fall back to an empty string or false. */
    val subJointId: String = savedStateHandle.get<String?>("subJointId").orEmpty()
    private val isFromSearch: Boolean = savedStateHandle.get<Boolean?>("isFromSearch") ?: false
    val openedFromVideoPreview: Boolean = savedStateHandle.get<Boolean?>("isOpenedFromVideoPreview") ?: false
    private val senderDeeplinkId: String = savedStateHandle.get<String?>("senderDeeplinkId").orEmpty()
    val presentationContext: PresentationContext =
        savedStateHandle.get<PresentationContext?>("presentationContextArg") ?: PresentationContext.DEFAULT
    val isAnatomyDetailsSheet: Boolean
        get() = presentationContext == PresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET

    private val _subJoint = MutableStateFlow<SubJointDomain?>(null)
    val subJointReadOnly: StateFlow<SubJointDomain?> = _subJoint.asStateFlow()

    /** The sub-joint's first image, shown zoomable by ZoomImageFragment. */
    val imageUrl = _subJoint.mapNotNull { it?.imageUrls?.firstOrNull() }

    private val _isFromSearch = MutableStateFlow(isFromSearch)
    val isFromSearchReadOnly: StateFlow<Boolean> = _isFromSearch.asStateFlow()

    private val _movementsState = MutableStateFlow<JointMovementsState?>(null)
    val movementsState: StateFlow<JointMovementsState?> = _movementsState.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _orientationEvents = MutableSharedFlow<Int>(0)
    val orientationEvents: SharedFlow<Int> = _orientationEvents.asSharedFlow()

    val playerUi = JointPlayerUi()

    /** The movements tab was opened (for the view's analytics). */
    var hasLoaded = false
    /** The movement videos watched. */
    val videos: MutableList<String> = mutableListOf()
    val viewedVideoIds: MutableList<String> = mutableListOf()
    var selectedOption: HomeSection? = null
    var lastQuery: String? = null
    var isLandscapeMode = false
    var savedPagerState: SparseArray<Parcelable>? = null
    var loadJob: Job? = null
    /** The stored sub-muscles' names by id, for the muscles of each movement; they follow the store (the start's sync may store them after a sub-joint opens). */
    var muscleNames: Map<String, String> = emptyMap()
    val selectedItemId: String get() = subJointId
    val parentItemId: String get() = subJointId

    init {
        loadJob = startFlowCollection { loadMovements(subJointId, subJointId) }
        startFlowCollection { anatomyRepository.getSubMusclesPreview().collect { muscles -> muscleNames = muscles.associate { it.id to it.name } } }
    }

    fun launchJob(block: suspend () -> Unit): Job = startFlowCollection { block() }

    /**
     * Makes the sub-joint current, then follows it in Room. A run starts without movements: the movements page
     * restarts the load as its view is made and starts collecting before its list exists, so movements that an
     * earlier run (the view model's own) had set already must come again, after the list is there.
     */
    suspend fun loadMovements(subJointId: String, @Suppress("UNUSED_PARAMETER") parentId: String) {
        _movementsState.value = null
        _isLoading.value = true
        val result = subJointUseCases.getSubEntity(subJointId, senderDeeplinkId, false)
        if (result is Failure) logger.logMessage(getRequestTag(), "loadMovements() -> subJointId: $subJointId | Failed | Cause: ${result.error}", null)
        _isLoading.value = false
        anatomyRepository.getSubJoint(subJointId).collect { stored ->
            val domain = stored?.toDomain()
            _subJoint.value = domain
            _movementsState.value = domain?.movements
        }
    }

    /** The lock of the movement videos follows the subscription. */
    suspend fun loadVideoAccess() {
        _subJoint.value = _subJoint.value?.let { it.copy(isLocked = it.isLocked) }
    }

    fun refresh() {
        loadJob?.cancel()
        loadJob = startFlowCollection { loadMovements(subJointId, subJointId) }
    }

    suspend fun requestOrientation(orientation: Int) {
        _orientationEvents.emit(orientation)
    }

    suspend fun setControlsHidden(hidden: Boolean) {
        playerUi.controlsHidden.value = hidden
    }

    /** A movement video was downloaded: the list is shown again with it. */
    suspend fun updateDownloadedVideo(data: VideoData?) {
        if (data != null) _movementsState.value = _movementsState.value?.copy()
    }

    private fun SubJointResult.toDomain(): SubJointDomain {
        val groups = planes.sortedBy { it.order }.map { plane ->
            val actionsOfPlane = actions.filter { it.planeId == plane.planeId }.sortedBy { it.order }
            JointMovementGroup(plane.planeId, plane.name, actionsOfPlane.map { action ->
                JointMovement(
                    action.actionId, action.name, action.thumbnailImageUrl, action.muscleIds,
                    videos.filter { it.planeId == plane.planeId && it.actionId == action.actionId }.sortedBy { it.order }
                        .map { JointMovementVideo(it.id, it.videoUrl, it.subtitlesUrl, it.audioUrl) },
                    action.comingsoon,
                )
            })
        }
        return SubJointDomain(
            subJoint.id, subJoint.name, subJoint.isPaid && !preferences.isPremium(),
            imageUrls.map { it.imageUrl }, JointMovementsState(subJoint.id, subJoint.name, groups),
        )
    }
}
