/*
 * Groups an options list, four nullable PlanIncentive plans and nullable Attempts; options
 * defaults to an empty mutable list rather than null.
 */
package air.com.musclemotion.data.remote.response.firebase

data class IncentiveScreen(
    var options: List<Option> = mutableListOf(),
    var monthly: PlanIncentive? = null,
    var annual: PlanIncentive? = null,
    var threeYears: PlanIncentive? = null,
    var onetime: PlanIncentive? = null,
    var attempts: Attempts? = null,
)
