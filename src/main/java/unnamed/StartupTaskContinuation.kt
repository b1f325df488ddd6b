package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects one of the movement list's player states for as long as its view lives; each collector
 * passes its own handler kind, 0 (controls hidden: the list's layout), 1 (orientation requests) or
 * 2 (pause the list's videos).
 */
class StartupTaskContinuation(
    private val fragment: JointMovementListFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> fragment.collectFirstState()
            1 -> fragment.collectSecondState()
            else -> fragment.checkMutableState()
        }
    }
}

suspend fun JointMovementListFragment.collectFirstState() {
    val handler = OrientationUiHandler(this, 0)
    viewModel.playerUi.controlsHidden.collect { handler.process(it) }
}

suspend fun JointMovementListFragment.collectSecondState() {
    val handler = OrientationUiHandler(this, 1)
    viewModel.orientationEvents.collect { handler.process(it) }
}

suspend fun JointMovementListFragment.checkMutableState() {
    val handler = OrientationUiHandler(this, 2)
    viewModel.playerUi.pausePlayback.collect { handler.process(it) }
}
