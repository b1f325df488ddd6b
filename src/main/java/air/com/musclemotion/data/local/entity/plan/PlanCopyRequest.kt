/*
 * Payload with id and name, for Gson: traineeIds uses the JSON key trainee_ids and is empty unless
 * passed to the constructor.
 */
package air.com.musclemotion.data.local.entity.plan

import com.google.gson.annotations.SerializedName

data class PlanCopyRequest(
    val id: String,
    val name: String,
    @SerializedName("trainee_ids")
    val traineeIds: List<String> = emptyList()
)
