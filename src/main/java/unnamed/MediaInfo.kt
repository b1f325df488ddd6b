package unnamed

/** The sources of one video: its picture, its separate sound track and its subtitles (either may be absent). */
class MediaInfo(
    @JvmField val videoUrl: String,
    @JvmField val audioUrl: String?,
    @JvmField val subtitleUrl: String?,
)
