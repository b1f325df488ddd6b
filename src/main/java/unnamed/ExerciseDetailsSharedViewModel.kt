/*
 * Holds the state of one exercise's details screen. It reads its navigation arguments from the
 * SavedStateHandle in init and exposes each MutableStateFlow through a read-only StateFlow view.
 * loadExercise first asks the repository for the exercise, then follows the stored copy from
 * exerciseMapper. It turns every emission into an ExerciseDetailsState and then calls
 * loadMuscleGroups. That method calls loadExerciseMusclePreviews once per muscle role and keeps
 * each group's expanded flag across reloads. Most other fields are plain slots that the screen
 * reads and writes.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import java.util.LinkedHashSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * logger goes only to BaseCollectionViewModel; the other collaborators are copied into fields in
 * init.
 */
class ExerciseDetailsSharedViewModel constructor(
    logger: LogManager,
    savedStateHandle: SavedStateHandle,
    exercisesUseCases: DataSource4,
    exercisesMapper: FilterRepository,
    sessionStorage: PlayerPreferences,
    dispatcherProvider: FolderItemUseCases,
    navigationRepository: ContentUpdateUseCaseImpl,
    netUtil: BoneSyncUseCases,
    platform: ResourceProvider,
    youTubePlayerManager: TheoryContentRepository,
) : BaseCollectionViewModel(logger) {
    var currentPreview: PricingTrigger? = null
    val exerciseMapper: FilterRepository
    val pendingMuscleIds: LinkedHashSet<String>
    var job: Job? = null

    /**
     * Null until loadExercise collects a stored exercise, and null again whenever that stored copy
     * fails to load.
     */
    val selectedMusclesState: MutableStateFlow<ExerciseDetailsState?>
    val analytics: FolderItemUseCases
    val repository: DataSource4
    /**
     * Falls back to "" when the argument is absent, like exerciseId and senderDeeplinkId.
     */
    val firstVideoUrl: String
    val pendingSelectionIds: LinkedHashSet<String>
    var isMuted: Boolean = false
    val selectedMusclesFlow: StateFlow<ExerciseDetailsState?>
    /**
     * Unlike the string arguments, this stays null when absent.
     */
    val workoutItemId: String?
    val exerciseId: String
    var isLoading: Boolean = false
    val bodyViewFlow: StateFlow<List<String>>
    val pendingFilterIds: LinkedHashSet<String>
    val previewMusclesFlow: StateFlow<List<String>>
    /**
     * True from the start of loadExercise until its first collected emission, which sets it back
     * to false.
     */
    val loadingState: MutableStateFlow<Boolean>
    var isRefreshing: Boolean = false
    var isCompleted: Boolean = false
    val platform: ResourceProvider
    val youTubePlayerManager: TheoryContentRepository
    val pendingTagIds: LinkedHashSet<String>

    var selectedCount: Int = 0
    val previewMusclesState: MutableStateFlow<List<String>>
    /**
     * Starts at 1.
     */
    val playbackSpeedState: MutableStateFlow<Int>
    val isFromDownloads: Boolean
    val loadingFlow: StateFlow<Boolean>
    var currentVideoUrl: String? = null
    val sessionStorage: PlayerPreferences
    val isPickExerciseMode: Boolean
    var isSaved: Boolean = false
    val bodyViewState: MutableStateFlow<List<String>>
    val netUtil: BoneSyncUseCases
    val highlightState: MutableStateFlow<List<String>>
    val pendingVideoIds: LinkedHashSet<String>
    val playbackSpeedFlow: StateFlow<Int>
    val videoTabFlow: StateFlow<VideoCategory>
    val tag: String
    val highlightCountState: MutableStateFlow<Boolean>
    val senderDeeplinkId: String
    val highlightFlow: StateFlow<List<String>>
    /**
     * Starts on VideoCategory.CORRECT_VIDEOS.
     */
    val videoTabState: MutableStateFlow<VideoCategory>
    var filterState: HomeSection? = null
    /**
     * Defaults to PresentationContext.DEFAULT; isAnatomyDetailsBottomSheet compares against this
     * value.
     */
    val presentationContext: PresentationContext
    var initialVideoSelection: String?
    val isOpenedFromVideoPreview: Boolean
    var muscleIds: MutableList<String?>? = null
    var searchQuery: String? = null
    /**
     * Starts with two empty strings and an empty list.
     */
    var filter: ExerciseFilter
    var pendingExerciseId: String? = null
    var pendingVideoUrl: String? = null
    val highlightCountFlow: StateFlow<Boolean>

    /**
     * The same tag prefixes this view model's own log messages.
     */
    override fun getRequestTag(): String {
        return this.tag
    }

    /**
     * Returns 0 while no details state is loaded.
     */
    val detailsItemCount: Int
        get() {
            val value = this.selectedMusclesState.value
            if (value != null) {
                return value.items.size
            }
            return 0
        }
    val isAnatomyDetailsBottomSheet: Boolean
        get() {
            return this.presentationContext == PresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET
        }

    // What the details screen hands over on creation (its pending slots) and reports in its
    // "Exercise View" event.
    var chapter: String? = null
    var entryPoint: EntryPoint? = null
    var homeSection: HomeSection? = null
    var homeSectionMode: String? = null
    var filters: List<String>? = null
    var muscleId: String? = null
    var muscleName: String? = null
    var lockReason: String? = null
    /**
     * LinkedHashSet keeps the order of first insertion and ignores repeated ids.
     */
    val activeMuscleCategoriesClicked = LinkedHashSet<String>()
    val alternativeExercisesClicked = LinkedHashSet<String>()
    var alternativeExercisesSeeAllClicked = false
    val enrichmentVideosClicked = LinkedHashSet<String>()
    var enrichmentVideosSeeAllClicked = false
    var translationBannerDismissed = false
    val viewedVideos = LinkedHashSet<String>()
    val viewedCommonMistakesVideos = LinkedHashSet<String>()

    // The video pager: its page, the position of its player, and whether the player fills the screen.
    var currentPosition: Int = 0
    var playerPosition: Long = 0L
    var isFullscreen: Boolean = false
    val isPlayerExpanded = MutableStateFlow(false)
    /**
     * With no replay, one extra buffer slot lets a non-suspending tryEmit hand an event to a busy
     * collector. With no collector at all, the event is dropped.
     */
    val orientationEvents = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    /** The active muscles by role (Target, Synergist, Lengthening, Stabilizer); empty roles are left out. */
    val muscleGroups = MutableStateFlow<List<ActiveMuscleGroup>>(emptyList())
    /** The exercise's alternative (preparatory) exercises, for the sheet listing them all. */
    val alternativeExercises get() = selectedMusclesFlow.map { it?.preparatoryVideos.orEmpty() }

    /** The exercise's thumbnail, which the video screen opens with. */
    val thumbnail: String
        get() = selectedMusclesState.value?.imageUrl ?: ""

    /** Pages below this index are correct videos, the rest are mistakes. */
    fun correctVideosCount(): Int = selectedMusclesState.value?.correctVideos?.size ?: 0
    /**
     * Reads isPremium once, then takes only the first emission of getFiltersFor(ids). On success
     * it builds one selection per item, all with the given color. The locked flag is isPaid for a
     * free user and false for a premium one, while the last argument keeps the raw isPaid. For
     * example, a free user and a paid item give true, true.
     */
    suspend fun loadExerciseMusclePreviews(ids: List<String>, color: String): List<ExerciseSelection> {
        val isPremium: Boolean = this.sessionStorage.isPremium()
        val loading = this.exerciseMapper.getFiltersFor(ids).first()
        return when (loading) {
            is Result.Success -> {
                val items = loading.value
                val arrayList = ArrayList<ExerciseSelection>(items.size)
                for (item in items) {
                    // Premium users see no exercise as locked.
                    arrayList.add(ExerciseSelection(item.id, item.name, color, if (isPremium) false else item.isPaid, item.isPaid))
                }
                arrayList
            }
            is Result.Failure -> {
                // The empty list makes loadMuscleGroups leave this role out.
                this.logger.logMessage(this.tag, "Get Exercise Active Muscle Preview By Ids | Args ids: " + ids + " | Failed | Cause: " + loading.error, null)
                emptyList()
            }
        }
    }

    /** A group keeps its expanded flag across reloads. */
    suspend fun loadMuscleGroups(state: ExerciseDetailsState) {
        // The result keeps this role order, and the role name also serves as the color passed to
        // each preview.
        val roles = listOf("Target" to state.targetMuscles, "Synergist" to state.synergistMuscles,
            "Lengthening" to state.lengtheningMuscles, "Stabilizer" to state.stabilizerMuscles)
        // The roles load one after another. Inside the lambda, muscleGroups.value is still the
        // previous list, because the assignment happens after mapNotNull finishes. A Target group
        // that was expanded therefore stays expanded, and a role appearing for the first time
        // starts collapsed.
        muscleGroups.value = roles.mapNotNull { (role, ids) ->
            val muscles = if (ids.isEmpty()) emptyList() else loadExerciseMusclePreviews(ids, role)
            if (muscles.isEmpty()) null
            else ActiveMuscleGroup(muscleGroups.value.find { it.id == role }?.isExpanded ?: false, role, muscles)
        }
    }

    /**
     * Brings the exercise's details into Room, then follows the stored copy: its state is null
     * until the details are stored; the loader shows until the first answer.
     */
    suspend fun loadExercise() {
        loadingState.value = true
        // A failure is only logged, and the method goes on to observe the stored copy, so details
        // stored earlier can still appear.
        val result = repository.getExercise(exerciseId, senderDeeplinkId)
        if (result is Result.Failure) logger.logMessage(tag, "loadExercise() -> exerciseId: $exerciseId | Failed | Cause: ${result.error}", null)
        // collect keeps running until the flow completes or the caller's coroutine is cancelled,
        // so every later emission re-runs this block.
        exerciseMapper.getFullExercise(exerciseId).collect { stored ->
            loadingState.value = false
            // Premium status is read again for each emission.
            val state = stored.getOrNull()?.let { ExerciseDetailsState.of(it, sessionStorage.isPremium()) }
            selectedMusclesState.value = state
            // When the state is null, muscleGroups keeps its previous value.
            if (state != null) loadMuscleGroups(state)
        }
    }

    /**
     * Property initializers declared above, such as muscleGroups, run before this block. The
     * read-only flows are built here, and each mirrors its MutableStateFlow.
     */
    init {
        this.repository = exercisesUseCases
        this.exerciseMapper = exercisesMapper
        this.sessionStorage = sessionStorage
        this.analytics = dispatcherProvider
        this.netUtil = netUtil
        this.platform = platform
        this.youTubePlayerManager = youTubePlayerManager
        this.tag = "ExerciseDetailsSharedViewModel"
        this.exerciseId = savedStateHandle.get<String>("exerciseId") ?: ""
        this.firstVideoUrl = savedStateHandle.get<String>("firstVideoUrl") ?: ""
        this.senderDeeplinkId = savedStateHandle.get<String>("senderDeeplinkId") ?: ""
        this.isFromDownloads = savedStateHandle.get<Boolean>("isFromDownloads") ?: false
        this.workoutItemId = savedStateHandle.get<String>("workoutItemId")
        this.isPickExerciseMode = savedStateHandle.get<Boolean>("key_mode_pick_exercise") ?: false
        // Missing context argument falls back to PresentationContext.DEFAULT.
        this.presentationContext = savedStateHandle.get<PresentationContext>("presentationContextArg") ?: PresentationContext.DEFAULT
        this.isOpenedFromVideoPreview = savedStateHandle.get<Boolean>("isOpenedFromVideoPreview") ?: false
        this.initialVideoSelection = savedStateHandle.get<String>("initialVideoSelection")
        this.selectedMusclesState = MutableStateFlow(null)
        this.selectedMusclesFlow = this.selectedMusclesState.asStateFlow()
        this.previewMusclesState = MutableStateFlow(emptyList())
        this.previewMusclesFlow = this.previewMusclesState.asStateFlow()
        this.highlightState = MutableStateFlow(emptyList())
        this.highlightFlow = this.highlightState.asStateFlow()
        this.bodyViewState = MutableStateFlow(emptyList())
        this.bodyViewFlow = this.bodyViewState.asStateFlow()
        this.videoTabState = MutableStateFlow(VideoCategory.CORRECT_VIDEOS)
        this.videoTabFlow = this.videoTabState.asStateFlow()
        this.loadingState = MutableStateFlow(false)
        this.loadingFlow = this.loadingState.asStateFlow()
        this.pendingMuscleIds = LinkedHashSet()
        this.pendingVideoIds = LinkedHashSet()
        this.pendingSelectionIds = LinkedHashSet()
        this.pendingFilterIds = LinkedHashSet()
        this.pendingTagIds = LinkedHashSet()
        this.filter = ExerciseFilter("", "", emptyList<Any>())
        this.highlightCountState = MutableStateFlow(false)
        this.highlightCountFlow = this.highlightCountState.asStateFlow()
        this.playbackSpeedState = MutableStateFlow(1)
        this.playbackSpeedFlow = this.playbackSpeedState.asStateFlow()
    }
}
