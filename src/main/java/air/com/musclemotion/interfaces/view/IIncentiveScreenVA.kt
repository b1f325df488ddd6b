/*
 * View contract for an incentive screen that can close, and shows a header with either three
 * incentives or a single one-time incentive.
 */
package air.com.musclemotion.interfaces.view

import air.com.musclemotion.entities.Option
import air.com.musclemotion.entities.PlanIncentive

interface IIncentiveScreenVA : IBaseVA {
    fun closeScreen()
    fun incentiveDataLoaded(header: Option, incentive1: PlanIncentive, incentive2: PlanIncentive, incentive3: PlanIncentive)
    fun incentiveOnetimeDataLoaded(header: Option, incentive: PlanIncentive)
}
