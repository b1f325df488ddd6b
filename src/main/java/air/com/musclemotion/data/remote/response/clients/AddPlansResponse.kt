package air.com.musclemotion.data.remote.response.clients

import air.com.musclemotion.data.remote.response.plan.PlanResponse
import com.google.gson.annotations.SerializedName

/**
 * {"success":[],"errors":[{"id":"","message":""}]}
 */
data class AddPlansResponse(
    @SerializedName("success") val plans: List<PlanResponse>,
    @SerializedName("errors") val errors: List<AddPlanErrorResponse>
)
