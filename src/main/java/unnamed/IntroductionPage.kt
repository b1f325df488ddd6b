package unnamed

/**
 * One introduction video of a section or category, as the intro card pages it. [videoName] is the
 * chapter label its views are reported under.
 */
data class IntroductionPage(
    val videoId: String,
    val title: String,
    val videoUrl: String,
    val thumbnailUrl: String,
    val subtitlesUrl: String,
    val audioUrl: String,
    val duration: Int,
    val videoName: String,
)
