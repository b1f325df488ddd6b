package unnamed

import air.com.musclemotion.posture.R
import kotlinx.coroutines.CoroutineScope

/**
 * Emits the message that the video has no sound (variant 0) or no subtitles (any other variant).
 */
class SubtitleCheckCoroutine(
    private val viewModel: VideoPlayerViewModel,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only 0 selects the sound message; every other value, negatives included, selects the
        // subtitle message.
        when (variant) {
            0 -> viewModel.messageEvents.emit(R.string.video_doesnt_have_sound)
            else -> viewModel.messageEvents.emit(R.string.video_doesnt_have_subtitle)
        }
    }
}
