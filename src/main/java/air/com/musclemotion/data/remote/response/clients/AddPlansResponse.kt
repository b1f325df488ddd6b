package air.com.musclemotion.data.remote.response.clients

import air.com.musclemotion.data.remote.response.plan.PlanResponse
import com.google.gson.annotations.SerializedName as JsonName

/**
 * {"success":[],"errors":[{"id":"","message":""}]}
 */
data class AddPlansResponse(
    @JsonName("success") val plans: List<PlanResponse>,
    @JsonName("errors") val errors: List<AddPlanErrorResponse>
)
