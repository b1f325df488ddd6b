package unnamed

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class BoneOverviewViewModel(
    private val boneSyncUseCases: BoneSyncUseCases?,
    private val requestSender: RequestSender,
    private val remoteDataSource: RemoteDataSource3,
    private val playerPreferences: PlayerPreferences,
    savedStateHandle: SavedStateHandle,
    private val logManager: LogManager
) : BaseViewModel2(logManager) {

    companion object {
        private const val TAG = "BoneOverviewViewModel"
    }

    override fun getRequestTag() = TAG

    private val _boneState: MutableStateFlow<AnatomyItem?> = MutableStateFlow(null)
    val boneState = _boneState.asStateFlow()

    private val _imageUriState = MutableStateFlow<Uri>(Uri.EMPTY)
    val imageUriState = _imageUriState.asStateFlow()

    /**
     * Missing arguments fall back to an empty string, false or DEFAULT instead of failing.
     */
    private val boneId = savedStateHandle.get<String>("boneId").orEmpty()

    private val senderDeeplinkId = savedStateHandle.get<String>("senderDeeplinkId") ?: ""

    private val isFromSearch = savedStateHandle.get<Boolean>("isFromSearch") ?: false

    private val presentationContext =
        savedStateHandle.get<BottomSheetType>("presentationContextArg") ?: BottomSheetType.DEFAULT

    private val _loader = MutableStateFlow(false)
    val loader = _loader.asStateFlow()

    /**
     * Starts true and is cleared only by updateNewPopularList once the state is already updated.
     */
    private val _initialException = MutableStateFlow(true)
    val initialException = _initialException.asStateFlow()

    /**
     * Image size stays at zeros until another value is set.
     */
    private val _imageSize =
        MutableStateFlow(
            FastForwardVideo(0, 0, 0)
        )
    val imageSize = _imageSize.asStateFlow()

    private val _dataSynchronizationEventFlow: MutableStateFlow<BoneDataSyncEvent?> =
        MutableStateFlow(null)
    val dataSynchronizationEventFlow = _dataSynchronizationEventFlow.asStateFlow()

    private val _boneDataSyncStateFlow = MutableStateFlow(emptyList<BitmapClickable>())
    private var isSearchActive = false
    private var currentFilter: BoneFilter? = null
    private var dataSyncState = SyncState(false, false)
    private var searchJob: Job? = null

    private var lastPosition = 0
    private var currentSearchValue: String? = null
    private var lastSearchValue: String? = null
    private var rangeSize = 4
    private val pageSize = 25
    private var sourceList = listOf<BitmapClickable>()
    private var currentList = listOf<BitmapClickable>()
    private var lastId = -1L

    private suspend fun updateNewPopularList(response: ArrayList<BoneSatelliteModel>) {
        sourceList = requestSender.sendRequests(response)
        // Marks the first step done and keeps the earlier isUpdated value unchanged.
        dataSyncState = SyncState(true, dataSyncState.isUpdated)
        // If isUpdated was false, initialException stays true after this call.
        if (dataSyncState.isUpdated) {
            _initialException.value = false
        }
    }

    /**
     * Keeps the items of [sourceList] that share a tag with the group at [lastPosition].
     */
    fun filterByTag(tagGroups: TagGroups) {
        // Every item must be a TopSatellite and lastPosition a valid group index, or the cast or
        // lookup throws. An item with tag id 7 is kept when any child has id 7.
        currentList = sourceList.filter { item ->
            item as TopSatellite
            val selectedTags = (tagGroups.groups[lastPosition] as HomeParent).children
            selectedTags.any { item.satelliteTag.id == it.id }
        }
    }
}
