package air.com.musclemotion.data.remote.response.clients

import com.google.gson.annotations.SerializedName as JsonName

/**
 * One trainee-to-plan assignment; start_date is sent as a plain string.
 */
data class AssignTraineeRequest(
    @JsonName("trainee_id") val traineeId: String,
    @JsonName("plan_id") val planId: String,
    @JsonName("start_date") val startDate: String
)
