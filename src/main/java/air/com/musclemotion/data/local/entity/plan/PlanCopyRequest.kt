package air.com.musclemotion.data.local.entity.plan

import com.google.gson.annotations.SerializedName as op9

/**
 * Omitting traineeIds gives an empty list, never null.
 */
data class PlanCopyRequest(
    val id: String,
    val name: String,
    @op9("trainee_ids")
    val traineeIds: List<String> = emptyList()
)
