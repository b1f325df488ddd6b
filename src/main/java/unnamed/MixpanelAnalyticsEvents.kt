package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.ui.theory.video.model.PlayerMode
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

    /** The context of the last video opened (set when it is clicked), read when its view is reported. */
    @Volatile
    private var videoProperty: VideoProperty? = null

    // The fields of the video property as the "Video View" event reads them.
    @JvmStatic var entryPoint: EntryPoint? = null
    @JvmStatic var homeScreenSection: HomeSection? = null
    @JvmStatic var homeScreenSectionMode: String? = null
    @JvmStatic var theoryScreenSection: String? = null
    @JvmStatic var theoryScreenMode: String? = null
    @JvmStatic var listViewTab: String? = null
    @JvmStatic var videoId: String? = null
    @JvmStatic var videoName: String? = null
    @JvmStatic var locked: Boolean = false
    @JvmStatic var exerciseId: String? = null
    @JvmStatic var exerciseName: String? = null
    @JvmStatic var subChapter: String? = null
    @JvmStatic var subSubChapter: String? = null
    @JvmStatic var chapter: String? = null

    @JvmStatic
    fun getVideoProperty(): VideoProperty? = videoProperty

    @JvmStatic
    fun setVideoProperty(property: VideoProperty?) {
        videoProperty = property
        App.instance?.logger?.logMessage(TAG, "saveVideoProperty() -> $property", null)
    }

    /** Clears the shared video fields, as when no video property is kept. */
    @JvmStatic
    fun resetVideoProperty() {
        entryPoint = null
        homeScreenSection = null
        homeScreenSectionMode = null
        theoryScreenSection = null
        theoryScreenMode = null
        listViewTab = null
        videoId = null
        videoName = null
        locked = false
        exerciseId = null
        exerciseName = null
        subChapter = null
        subSubChapter = null
        chapter = null
    }

    /** A video view whose context lacks a required field is logged instead of sent. */
    @JvmStatic
    fun onIncompleteVideoProperty() {
        App.instance?.logger?.logMessage(TAG, "trackVideoView() -> incomplete video property: $videoProperty", null)
    }

    /** The player mode as its analytics name, from the saved preference. */
    @JvmStatic
    fun getPlayerMode(): String? = App.instance?.preferences?.getInt("sp_media_player_mode", -1)
        ?.let { PlayerMode.entries.getOrNull(it) }?.getModeNameAnalytics()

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

    /** A search in a chapter: what was searched, how many results, and which one was picked. */
    @JvmStatic
    fun trackChapterSearch(section: String?, searchTerm: String, chapterCount: Int, purpose: String,
                           chapterName: String?, chapterId: String?, position: Int?) = track("Chapter Search") {
        put("Section", section)
        put("Search Term", searchTerm)
        put("Chapter Count", chapterCount)
        put("Purpose", purpose)
        chapterName?.let { put("Chapter Name", it) }
        chapterId?.let { put("Chapter ID", it) }
        position?.let { put("Position", it) }
    }

    /**
     * A video opened from a list: the click is sent, and its context is kept for the "Video View"
     * event of the video screen.
     */
    @JvmStatic
    fun trackVideoClick(entryPoint: EntryPoint, videoId: String, videoName: String, locked: Boolean, subChapter: String,
                        subSubChapter: String, chapter: String?, homeSection: HomeSection? = null,
                        theoryScreenMode: String? = null) {
        track("Video Click") {
            put("Entry Point", entryPoint.getAnalyticsName())
            put("Video ID", videoId)
            put("Video Name", videoName)
            put("Locked", locked.label())
            put("Chapter", ChapterNameResolver.resolve(chapter))
            put("Sub Chapter", subChapter)
            put("Sub Sub Chapter", subSubChapter)
            if (entryPoint == EntryPoint.HOME) homeSection?.let { put("Home Screen Section", it.getAnalyticsName()) }
            if (entryPoint == EntryPoint.THEORY) theoryScreenMode?.let { put("Theory Screen Mode", it) }
        }
        setVideoProperty(VideoProperty(entryPoint, homeSection, null, null, theoryScreenMode, null, videoId, videoName,
            locked, null, null, subChapter, subSubChapter, chapter))
    }

    /** A video opened from the most viewed list or carousel of the theory screen. */
    @JvmStatic
    fun trackMostViewedVideoClick(entryPoint: EntryPoint, chapter: String?, videoName: String, locked: Boolean, subChapter: String,
                                  videoId: String, carouselName: String, carouselIdentifier: String, trackName: String) {
        track("Video Click") {
            put("Entry Point", entryPoint.getAnalyticsName())
            put("Video ID", videoId)
            put("Video Name", videoName)
            put("Locked", locked.label())
            put("Chapter", ChapterNameResolver.resolve(chapter))
            put("Sub Chapter", subChapter)
            put("Carousel Name", carouselName)
            put("Carousel Identifier", carouselIdentifier)
            put("Track Name", trackName)
        }
        setVideoProperty(VideoProperty(entryPoint, null, null, null, null, null, videoId, videoName,
            locked, null, null, subChapter, null, chapter))
    }

    /** An exercise of a theory section opened from its list. */
    @JvmStatic
    fun trackTheorySectionExerciseClick(entryPoint: EntryPoint, exerciseId: String, exerciseName: String, locked: Boolean,
                                        chapter: String?, subChapter: String) = track("Exercise Click") {
        put("Entry Point", entryPoint.getAnalyticsName())
        put("Exercise ID", exerciseId)
        put("Exercise Name", exerciseName)
        put("Locked", locked.label())
        chapter?.let { put("Chapter", it) }
        put("Sub Chapter", subChapter)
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
