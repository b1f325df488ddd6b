package unnamed

import air.com.musclemotion.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Runs on every resume of the main activity: makes sure the Mixpanel session recording runs with
 * the sampling percent of the remote config, and logs its state.
 */
class ResumeCoroutine(
    private val activity: BaseMainActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        logRecordingStatus(activity)
    }

    private suspend fun logRecordingStatus(activity: BaseMainActivity) {
        // With no recorder yet, a session start is requested, then the coroutine waits 3 seconds
        // before reading it again. If it is still null, only the log line is written.
        if (com.mixpanel.android.sessionreplay.SessionReplayManager.screenshotHelper == null) {
            App.instance?.mixpanelManager?.ensureSessionStarted()
            delay(3000)
        }
        val recorder = com.mixpanel.android.sessionreplay.SessionReplayManager.screenshotHelper
        if (recorder != null) {
            // A null percent is applied as 0.0.
            val sessionPercent = App.instance?.mixpanelManager?.fetchSessionPercent() ?: 0.0
            recorder.applyRecordSessionsPercent(sessionPercent)
        }
        val logger = activity.getLogger()
        val isRecording = recorder?.isRecording
        // The percent is requested again for the log line
        val sessionPercent = App.instance?.mixpanelManager?.fetchSessionPercent()
        logger.logMessage(
            "MainActivity",
            "Is mixpanel session recording: $isRecording, sessionPercent: $sessionPercent, autoMaskedViews: ${recorder?.config?.autoMaskedViews}",
            null
        )
    }
}
