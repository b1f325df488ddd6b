package unnamed

import air.com.musclemotion.App
import org.json.JSONObject
import java.util.Locale

/**
 * The analytics events of the content screens (home, posture, therapeutic catalogue, theory
 * library, video). Each event is a set of properties handed to the app's Mixpanel manager; a
 * property that fails to go in is logged and the event is still sent. Without an App instance
 * nothing is sent.
 */
object MixpanelAnalyticsEvents {
    private const val TAG = "MixpanelAnalyticsEvents"

    private fun track(eventName: String, fill: JSONObject.() -> Unit) {
        val properties = JSONObject()
        try {
            properties.fill()
        } catch (e: Exception) {
            App.instance?.logger?.logException(TAG, "$eventName -> error: ", e)
        }
        App.instance?.mixpanelManager?.track(properties, eventName)
    }

    /** "True"/"False", as the events carry booleans. */
    private fun Boolean.label(): String = toString().replaceFirstChar { it.titlecase(Locale.US) }

    /** The share of [length] that [viewTime] covers, rounded to two decimals. */
    private fun rate(viewTime: Int, length: Int): Float = String.format(Locale.US, "%.2f", viewTime.toFloat() / length).toFloat()

    @JvmStatic
    fun trackScreenView(screenName: String?, subChapter: String) = track("Screen View") {
        put("Screen Name", screenName)
        // An empty sub chapter leaves the key out.
        if (subChapter.isNotEmpty()) put("Sub Chapter", subChapter)
    }

    @JvmStatic
    fun trackIntroVideoView(chapter: String, viewTime: Int, videoLength: Int, firstOpen: Boolean) = track("Intro Video View") {
        put("First Open", firstOpen.label())
        put("Chapter", chapter)
        put("View Time", viewTime)
        put("Video Length", videoLength)
        if (videoLength > 0) put("Completion Rate", rate(viewTime, videoLength))
    }

    @JvmStatic
    fun trackItemLock(itemLockEntryPoint: EntryPoint, itemLockEntrySectionSubSection: String, itemLockType: ItemLockType, isAutomatedTest: Boolean) =
        track("Item Lock") {
            put("Entry Point", itemLockEntryPoint.getAnalyticsName())
            put("Entry Section", itemLockEntrySectionSubSection)
            put("Item Lock Type", itemLockType.getAnalyticsName())
            if (isAutomatedTest) put("Automated Test", true.label())
        }
}

/** Sends a "Screen View" event for the screen [screenName]. */
fun trackScreen(screenName: String, subChapter: String) = MixpanelAnalyticsEvents.trackScreenView(screenName, subChapter)

/** Sends a "Screen View" event named by this string. */
fun String.trackScreenView(subChapter: String) = MixpanelAnalyticsEvents.trackScreenView(this, subChapter)

/** Sends an "Intro Video View" event for the intro video named by this string. */
fun String.trackIntroVideoView(viewTime: Int, videoLength: Int, firstOpen: Boolean) =
    MixpanelAnalyticsEvents.trackIntroVideoView(this, viewTime, videoLength, firstOpen)
