package unnamed

/**
 * Where a video preview was left, kept per preview id by LocalPrefsDatasource (in the session cache
 * or in the preferences).
 */
data class Bookmark(
    val currentPosition: Long = 0L,
    val videoPosition: Long = 0L,
    val audioPosition: Long = 0L,
    val duration: Long = 0L
)
