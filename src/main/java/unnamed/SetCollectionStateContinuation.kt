/*
 * Two extension functions on VideoPlayerViewModel each recompute one flag of collectionState and
 * copy the other flag unchanged. Because update retries when the state changes concurrently,
 * isCollectionEnded or isLocked may run more than once.
 */
package unnamed

import air.com.musclemotion.ui.theory.video.model.VideoCollectionState
import kotlinx.coroutines.flow.update

internal suspend fun VideoPlayerViewModel.updateFirstFlag(
        collectionLoad: String,
        contentResorse: String
) {
    collectionState.update {
        it.copy(
                firstFlag = isCollectionEnded(collectionLoad, contentResorse),
                secondFlag = it.secondFlag
        )
    }
}

internal suspend fun VideoPlayerViewModel.updateSecondFlag(
        BoltReplyRoute: String,
        contentBlockIds: String
) {
    collectionState.update {
        it.copy(
                firstFlag = it.firstFlag,
                secondFlag = isLocked(BoltReplyRoute, contentBlockIds)
        )
    }
}
