package air.com.musclemotion.data.remote.response.pricing

import com.google.gson.annotations.SerializedName as op9

/**
 * The tags "1" to "4" map to first through fourth, all non-null Strings.
 */
data class StrengthItemBulletResponse(
    @op9("1")
    val first: String,
    @op9("2")
    val second: String,
    @op9("3")
    val third: String,
    @op9("4")
    val fourth: String
)
