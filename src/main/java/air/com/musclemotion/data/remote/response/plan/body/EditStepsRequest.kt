/*
 * Holds the full list of steps, reusing StepResponse as element type.
 */
package air.com.musclemotion.data.remote.response.plan.body

import air.com.musclemotion.data.remote.response.plan.StepResponse

data class EditStepsRequest(
    val steps: List<StepResponse>
)
