/*
 * Maps domain plans to Room entities and writes them in three suspending batches through the same
 * plan DAO. Each batch is wrapped in a PlanDaoStatement that differs only in its list and trailing
 * number. Calendar and start-date rows carry their plan's uuid as the link back to it.
 */
package unnamed

import air.com.musclemotion.data.local.entity.plan.CalendarItemEntity
import air.com.musclemotion.data.local.entity.plan.PlanEntity
import air.com.musclemotion.data.local.entity.plan.StartDateEntity
import androidx.room.util.performSuspending

/**
 * Stores the plans first, then their calendar items, then their start dates.
 */
internal suspend fun PlanViewModel.savePlans(plans: List<Plan>) {
    val planEntities = plans.map { plan -> PlanEntity(plan.uuid, plan.title, plan.description, plan.imageUrl, plan.level, plan.goal, plan.duration, plan.weeks, plan.createdAt, plan.updatedAt, plan.isActive, plan.isCustom, plan.authorId, plan.isPremium, plan.position) }
    val planDao = userRepository.planDao
    // performSuspending runs each batch as its own write transaction, so a failure in a later
    // batch leaves the earlier batches stored.
    performSuspending(planDao.database, false, true, PlanDaoStatement(planDao, planEntities, 6))

    val calendar = mutableListOf<CalendarItemEntity>()
    plans.forEach { plan ->
        calendar += plan.calendar.map { planDayOfWeek ->
            CalendarItemEntity(plan.uuid, planDayOfWeek.day, planDayOfWeek.trainings)
        }
    }
    val calendarDao = userRepository.planDao
    performSuspending(calendarDao.database, false, true, PlanDaoStatement(calendarDao, calendar, 0))

    val startDates = mutableListOf<StartDateEntity>()
    plans.forEach { plan ->
        startDates += plan.startDates.map { startDate ->
            StartDateEntity(startDate.startedAt, plan.uuid, startDate.timestamp)
        }
    }
    val startDateDao = userRepository.planDao
    performSuspending(startDateDao.database, false, true, PlanDaoStatement(startDateDao, startDates, 3))
}
