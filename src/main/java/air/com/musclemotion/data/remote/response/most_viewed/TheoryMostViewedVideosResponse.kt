/*
 * Wraps a JSON object whose videos array Gson turns into a list of TheoryMostViewedVideoResponse
 * entries.
 */
package air.com.musclemotion.data.remote.response.most_viewed

data class TheoryMostViewedVideosResponse(
    val videos: List<TheoryMostViewedVideoResponse>
)
