/*
 * Pairs a server message with the plan record it refers to.
 */
package air.com.musclemotion.data.remote.response.plan

data class PlanMessageResponse(
    val message: String,
    val plan: PlanResponse
)
