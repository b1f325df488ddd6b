/*
 * Holds the sets list, reusing SetResponse as its element type.
 */
package air.com.musclemotion.data.remote.response.plan.body

import air.com.musclemotion.data.remote.response.plan.SetResponse

data class WorkoutItemSetsRequest(
    val sets: List<SetResponse>
)
