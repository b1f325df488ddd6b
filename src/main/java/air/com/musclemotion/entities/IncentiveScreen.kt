/*
 * Groups incentive options with optional monthly, annual, three-year and one-time plan incentives
 * plus an attempts setting.
 */
package air.com.musclemotion.entities

import com.google.firebase.database.IgnoreExtraProperties

/**
 * Unknown keys in the source data are ignored rather than failing the mapping.
 */
@IgnoreExtraProperties
 class IncentiveScreen(
    var options: List<Option> = ArrayList(),
    var monthly : PlanIncentive? = null,
    var annual : PlanIncentive? = null,
    var threeYears : PlanIncentive? = null,
    var onetime : PlanIncentive? = null,
    var attempts: Attempts? = null
)
