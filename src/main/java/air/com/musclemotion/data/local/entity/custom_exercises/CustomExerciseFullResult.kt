/*
 * Pairs one custom exercise with its list of video entities as one value.
 */
package air.com.musclemotion.data.local.entity.custom_exercises

import air.com.musclemotion.data.local.entity.exercises.ExerciseVideoEntity

data class CustomExerciseFullResult(
    val exercise: CustomExerciseFullEntity,
    val videos: List<ExerciseVideoEntity>,
)
