package air.com.musclemotion.data.remote.response.strength_promotion

import com.google.gson.annotations.SerializedName as op9

/**
 * Both values are non-null Strings, so any numeric or boolean meaning must be parsed by the
 * caller.
 */
data class StrengthPromotionTrigger3DModelSessionsResponse(
    @field:op9("active") val active: String,
    @field:op9("sessions") val sessions: String
)
