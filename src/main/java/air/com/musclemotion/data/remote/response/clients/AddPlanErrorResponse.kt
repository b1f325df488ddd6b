package air.com.musclemotion.data.remote.response.clients

import com.google.gson.annotations.SerializedName as JsonName

/**
 * One failed plan entry; the JSON key id is read into planId.
 */
data class AddPlanErrorResponse(
    val message: String,
    @JsonName("id") val planId: String
)
