/*
 * Wraps one MuscleExerciseResponse, which Gson reads from the muscle key by property name.
 */
package air.com.musclemotion.data.remote.response.exercises

data class MuscleCategoryResponse(val muscle: MuscleExerciseResponse)
