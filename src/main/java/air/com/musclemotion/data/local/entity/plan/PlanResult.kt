/*
 * Groups a PlanEntity with calendar item and start date lists, either of which may be null.
 */
package air.com.musclemotion.data.local.entity.plan

data class PlanResult(
    val planEntity: PlanEntity,
    val calendar: List<CalendarItemEntity>?,
    val startDates: List<StartDateEntity>?
)
