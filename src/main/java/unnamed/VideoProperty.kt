package unnamed

/**
 * The context of the latest video click, kept in preferences so that the video view reports it.
 */
data class VideoProperty(
    val entryPoint: EntryPoint?,
    val homeScreenSection: HomeSection?,
    val homeScreenSectionMode: String?,
    val theoryScreenSection: String?,
    val theoryScreenMode: String?,
    val listViewTab: String?,
    val videoId: String?,
    val videoName: String?,
    val locked: Boolean,
    val exerciseId: String?,
    val exerciseName: String?,
    val subChapter: String?,
    val subSubChapter: String?,
    val chapter: String?
)
