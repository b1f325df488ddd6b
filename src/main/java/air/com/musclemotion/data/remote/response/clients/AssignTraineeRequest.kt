/*
 * One entry that links a trainee to a plan, with the start date sent as a plain string under
 * snake_case keys.
 */
package air.com.musclemotion.data.remote.response.clients

import com.google.gson.annotations.SerializedName

data class AssignTraineeRequest(
    @SerializedName("trainee_id") val traineeId: String,
    @SerializedName("plan_id") val planId: String,
    @SerializedName("start_date") val startDate: String
)
