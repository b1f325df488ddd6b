/*
 * Holds a Gson-mapped JSON object whose "active" and "sessions" values are both kept as raw
 * strings.
 */
package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName

data class StrengthPromotionTrigger3DModelSessionsResponse(
    @field:SerializedName("active") val active: String,
    @field:SerializedName("sessions") val sessions: String
)
