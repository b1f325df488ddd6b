/*
 * Waits out the debounce interval, logs the trigger, has the tracker capture a screenshot, then
 * resets the tracker's capturing flag once capture returns.
 */
package unnamed

class ScreenshotCaptureContinuation(
    private val debounceInterval: Long,
    private val tracker: ScreenshotTracker
) {
    suspend operator fun invoke() {
        DelayUtil.suspendDelay(debounceInterval)
        AppLog.log(LogLevel.INFO, "View hierarchy changed or touch event, capturing screenshot")
        tracker.captureScreenshot(true)
        tracker.isCapturing = false
    }
}
