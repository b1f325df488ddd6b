/*
 * Pairs a muscle's id and name with lists of exercise ids: one overall list and four more named by
 * role.
 */
package air.com.musclemotion.data.local.entity.exercises

data class MuscleExercisesEntity(
    val id: String,
    val name: String,
    val exercisesIds: List<String>,
    val exercisesTargetIds: List<String>,
    val exercisesSynergistIds: List<String>,
    val exercisesStabilizerIds: List<String>,
    val exercisesLengtheningIds: List<String>
)
