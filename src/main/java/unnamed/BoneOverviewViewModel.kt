package unnamed

import air.com.musclemotion.data.local.entity.anatomy.BoneResult
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * One bone: its name, its rotating video and the stops of that video, read from Room after
 * [BoneSyncUseCases.getBone] has made sure the bone is stored and current.
 */
class BoneOverviewViewModel(
    private val boneSyncUseCases: BoneSyncUseCases,
    private val requestSender: RequestSender,
    private val remoteDataSource: AnatomyContentRepository,
    private val playerPreferences: PlayerPreferences,
    savedStateHandle: SavedStateHandle,
    private val logManager: LogManager
) : BaseErrorHandlingViewModel(logManager) {

    companion object {
        private const val TAG = "BoneOverviewViewModel"
    }

    override fun getRequestTag() = TAG

    private val _boneState: MutableStateFlow<BoneDomain?> = MutableStateFlow(null)
    val boneState = _boneState.asStateFlow()

    private val _imageUriState = MutableStateFlow<Uri>(Uri.EMPTY)
    val imageUriState = _imageUriState.asStateFlow()

    /**
     * Missing arguments fall back to an empty string, false or DEFAULT instead of failing.
     */
    val boneId = savedStateHandle.get<String>("boneId").orEmpty()

    val senderDeeplinkId = savedStateHandle.get<String>("senderDeeplinkId") ?: ""

    val isFromSearch = savedStateHandle.get<Boolean>("isFromSearch") ?: false

    val sheetType =
        savedStateHandle.get<BottomSheetType>("presentationContextArg") ?: BottomSheetType.DEFAULT

    private val _loader = MutableStateFlow(false)
    val loader = _loader.asStateFlow()

    /** True once loading ended without a bone to show. */
    private val _loadFailed = MutableStateFlow(false)
    val loadFailed = _loadFailed.asStateFlow()

    var rotateClicked = false
    var homeSection: HomeSection? = null
    var homeSectionMode: String? = null

    /** Where playback stopped when the screen paused; -1 when there is nothing to restore. */
    var savedPlaybackPosition = -1L
    var refreshJob: Job? = null

    /** The index of the stop the rotate button moves to next. */
    var stopIndex = 0

    /** A paid bone is locked for a user without a subscription. */
    fun isLocked(): Boolean = _boneState.value?.paid == true && !playerPreferences.isPremium()

    /** Makes sure the bone is stored and current; the loader shows while it runs. */
    suspend fun loadBone(boneId: String, senderDeeplinkId: String) {
        _loader.value = true
        val result = boneSyncUseCases.getBone(boneId, senderDeeplinkId)
        if (result is Failure) {
            logManager.logMessage(TAG, "loadBone() -> boneId: $boneId | Failed | Cause: ${result.error}", null)
            _loadFailed.value = _boneState.value == null
        }
        _loader.value = false
    }

    /**
     * Follows the stored bone, so a later sync shows at once. The images of its clickable parts
     * are loaded once the bone is in.
     */
    suspend fun observeBone() {
        remoteDataSource.getBone(boneId).collect { result ->
            val bone = result?.toDomain()
            if (result != null && bone != _boneState.value) {
                val failed = requestSender.sendRequests(result.clickables())
                if (failed.isNotEmpty()) logManager.logMessage(TAG, "observeBone() -> images not loaded: $failed", null)
            }
            _boneState.value = bone
            _imageUriState.value = if (bone == null || bone.video.isEmpty()) Uri.EMPTY else Uri.parse(bone.video)
        }
    }

    /** The playback time of the next stop, in milliseconds; null when the bone has no stops. */
    fun nextStop(): Long? {
        val stops = _boneState.value?.stops ?: return null
        if (stops.isEmpty()) return null
        val stop = stops[stopIndex % stops.size] as Int
        stopIndex = (stopIndex + 1) % stops.size
        return stop.toLong()
    }

    /** The clickable areas of every stop, each with the sub-bone stored under its image. */
    private fun BoneResult.clickables(): List<BoneClickableDomain> = clickable.map { area ->
        val part = subBone.firstOrNull { it.stop == area.stop && it.imageUrl == area.imageUrl }
        BoneClickableDomain(area.imageUrl, area.muscleId, SubBoneDomain(part?.id.orEmpty(), part?.name.orEmpty(), part?.desc.orEmpty()))
    }

    private fun BoneResult.toDomain(): BoneDomain =
        BoneDomain(bone.id, bone.name, bone.video, ArrayList(stops.sortedBy { it.stop }.map { it.stop }), bone.model3dId, bone.isPaid)
}
