/*
 * Bundles one workout with its step, item and set lists into a single immutable value.
 */
package air.com.musclemotion.data.local.entity.plan

data class WorkoutResult(
    val workoutEntity: WorkoutEntity,

    val steps: List<StepEntity>,

    val items: List<WorkoutItemEntity>,

    val sets: List<SetEntity>
)
