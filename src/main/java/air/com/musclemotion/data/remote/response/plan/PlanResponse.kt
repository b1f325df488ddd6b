/*
 * Plan record parsed by Gson from JSON, each property bound to its key through SerializedName
 * except trainees, which is read under its own name.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

/**
 * Only calendar, startDates, coachName and trainees are typed nullable; createdAt and updatedAt
 * use camelCase keys unlike the rest, and calendar holds per-day CalendarItemResponse entries.
 */
data class PlanResponse(
    @SerializedName("id") val id: String,
    @SerializedName("creator_id") val creatorId: String,
    @SerializedName("display_id") val displayId: Long,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("description") val description: String,
    @SerializedName("comment") val comment: String,
    @SerializedName("createdAt") val createdAt: Long,
    @SerializedName("updatedAt") val updatedAt: Long,
    @SerializedName("thumbnail_image_url") val thumbUrl: String,
    @SerializedName("number_of_weeks") val numberOfWeeks: Int,
    @SerializedName("calendar") val calendar: List<CalendarItemResponse>?,
    @SerializedName("start_dates") val startDates: List<StartDateResponse>?,
    @SerializedName("is_paid") val isPaid: Boolean,
    @SerializedName("coach_name") val coachName: String?,
    val trainees: List<String>?
)
