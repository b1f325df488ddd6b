/*
 * One plan calendar entry: a day number and the workout ids on it.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

data class CalendarItemResponse(
    val day: Int,
    @SerializedName("workout_ids") val workoutIds: List<String>,
)
