/*
 * A coroutine body that collects one VideoFragment view model flow, chosen by classId, and passes
 * each value to a VideoResultCollector built with the matching index.
 */
package unnamed

import air.com.musclemotion.ui.theory.video.VideoFragment
import kotlinx.coroutines.CoroutineScope

internal class VideoFragmentSuspendLambda(
    public val fragment: VideoFragment,
    private val classId: Int,
) : suspend (CoroutineScope) -> Unit {

    // classId selects which view model flow is collected
    public override suspend operator fun invoke(scope: CoroutineScope) {
        when (classId) {
            0 -> {
                fragment.viewModel.consentState
                    .collect(VideoResultCollector(fragment, 0))
            }

            else -> {
                // Every classId other than 0 ends up here and collects loadingState with index 1.
                fragment.viewModel.loadingState
                    .collect(VideoResultCollector(fragment, 1))
            }
        }
    }
}
