/*
 * Describes one entry of the errors list, pairing a message with the plan id read from the JSON id
 * key.
 */
package air.com.musclemotion.data.remote.response.clients

import com.google.gson.annotations.SerializedName

data class AddPlanErrorResponse(
    val message: String,
    @SerializedName("id") val planId: String
)
