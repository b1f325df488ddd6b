/*
 * One suspend-block type whose caseIndex selects a job on a VideoPlayerFragment. Cases 0–3, 5 and
 * 6 collect a flow from the view model or its presenter and push each value into the player UI or
 * other state. Case 4 reruns case 3 under repeatOnLifecycle, and any other index waits two seconds
 * and then dismisses the popup. Collecting cases stay suspended until their flow ends or the scope
 * is cancelled. Cases 1 and 2 do nothing when the presenter is null.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DismissPopupCoroutine(
    private val caseIndex: Int,
    private val owner: VideoPlayerFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                owner.viewModel.playbackState.flow.collect {
                    owner.run {
                        viewModel.presenter?.setVolumeOn(true)
                        dismissPopupAfterDelay()
                        // If the controls binding or its mute button is missing, return@run skips
                        // only the icon change. The volume and popup calls above have already run.
                        val muted = videoPlayerRoot.controlsBindingNullable?.exoMute ?: return@run
                        muted.setImageResource(R.drawable.ic_volume_default)
                    }
                }
            }
            1 -> {
                owner.viewModel.presenter?.watchTimeCounter?.collect {
                    owner.viewModel.triggerCounter(it)
                }
            }
            2 -> {
                owner.viewModel.presenter?.volumeOnState?.collect {
                    owner.videoPlayerRoot.controlsBindingNullable?.exoMute?.setImageResource(
                        if (it) R.drawable.ic_volume_default else R.drawable.ic_volume_muted_default
                    )
                    // With syncVolumeState false, the mute icon still follows the value, but
                    // volumeState keeps its old value.
                    if (!owner.viewModel.syncVolumeState) {
                        return@collect
                    }
                    owner.viewModel.volumeState.value = it
                }
            }
            3 -> {
                owner.viewModel.volumeState.flow.collect {
                    owner.viewModel.volumeOn.value = it
                }
            }
            4 -> {
                // Case 3 is started each time the fragment reaches STARTED and cancelled when it
                // falls below that state, so volumeOn follows volumeState only while the fragment
                // is started.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED, DismissPopupCoroutine(3, owner))
            }
            5 -> {
                owner.viewModel.subtitleState.flow.collect {
                    owner.viewModel.setSubtitleState(it)
                }
            }
            6 -> {
                owner.viewModel.speedState.flow.collect {
                    owner.videoPlayerRoot.exoPlayer.run {
                        // pitchState.value!! throws NullPointerException if a speed arrives while
                        // no pitch is set.
                        playbackParameters = PlaybackParameters(it, owner.viewModel.pitchState.value!!)
                    }
                }
            }
            else -> {
                // Reached for caseIndex 7 and any value outside 0–6. For example, caseIndex 9
                // waits 2000 ms, then dismisses popupWindow and sets it to null.
                delay(timeMillis = 2000L)
                owner.run {
                    popupWindow?.dismiss()
                    popupWindow = null
                }
                return
            }
        }
    }
}
