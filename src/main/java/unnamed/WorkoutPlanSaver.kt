/*
 * Flattens workout domain objects into Room entities and inserts them level by level: workouts
 * first, then steps, then items, then sets. Each level is written in its own transaction on the
 * plan DAO's database. Parent rows are therefore written before the rows that carry their ids.
 */
package unnamed

import air.com.musclemotion.data.local.entity.plan.SetEntity
import air.com.musclemotion.data.local.entity.plan.StepEntity
import air.com.musclemotion.data.local.entity.plan.WorkoutEntity
import air.com.musclemotion.data.local.entity.plan.WorkoutItemEntity
import androidx.room.util.performSuspending

/**
 * Stores the given workouts in four transactions: workouts, their steps, their items and the items' sets.
 */
class WorkoutPlanSaver(private val repository: PlanRepository, private val workouts: List<WorkoutDomain>) : suspend () -> Unit {

    override suspend fun invoke() {
        val database = repository.database
        // Room runs each block writable and inside a transaction. The trailing PlanDaoInsert
        // number differs per entity kind (2, 1, 4, 5). An empty workouts list still runs all four
        // inserts, each with an empty list.
        database.planDao.let { dao ->
            performSuspending(
                dao.db,
                false,
                true,
                PlanDaoInsert(
                    dao,
                    workouts.map { obj: WorkoutDomain ->
                        WorkoutEntity(
                            obj.id,
                            obj.name,
                            obj.description,
                            obj.comment,
                            obj.creatorId,
                            obj.displayId,
                            obj.date,
                            obj.duration
                        )
                    },
                    2
                )
            )
        }
        // Each step stores its position within its workout, so order survives. For example, a
        // workout with three steps yields indices 0, 1 and 2.
        val arrayList = workouts.flatMap { workout ->
            workout.steps.mapIndexed { index, step ->
                StepEntity(workout.id, index, step.title, step.description, step.imageUrl, step.videoUrl)
            }
        }
        database.planDao.let { dao ->
            performSuspending(dao.db, false, true, PlanDaoInsert(dao, arrayList, 1))
        }
        // Items keep their own id and gain the parent workout's id, and a workout with no items
        // contributes nothing.
        val arrayList2 = workouts.flatMap { workout ->
            workout.items.map { item ->
                WorkoutItemEntity(
                    item.id,
                    workout.id,
                    item.exerciseId,
                    item.name,
                    item.description,
                    item.imageUrl,
                    item.videoUrl,
                    item.type,
                    item.setsCount,
                    item.muscleGroup,
                    item.equipment,
                    item.restTime,
                    item.notes,
                    item.isSuperset
                )
            }
        }
        database.planDao.let { dao ->
            performSuspending(dao.db, false, true, PlanDaoInsert(dao, arrayList2, 4))
        }
        // The set index restarts at 0 for every item, so two items with two sets each give indices
        // 0, 1 and 0, 1. Only the workout id, item id and index together tell sets apart.
        val arrayList3 = workouts.flatMap { workout ->
            workout.items.flatMap { item ->
                item.sets.mapIndexed { index, set ->
                    SetEntity(
                        workout.id,
                        item.id,
                        index,
                        set.reps,
                        set.duration,
                        set.weight,
                        set.distance,
                        set.rest,
                        set.comment
                    )
                }
            }
        }
        // A failure here leaves the three earlier transactions committed, because each insert
        // commits on its own.
        database.planDao.let { dao ->
            performSuspending(dao.db, false, true, PlanDaoInsert(dao, arrayList3, 5))
        }
    }

}
