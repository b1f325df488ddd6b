package unnamed

/** The exercises of one muscle, all of them and by the muscle's role in each. */
data class MuscleExercises(
    val id: String,
    val name: String,
    val exerciseIds: List<String>,
    val targetExerciseIds: List<String>,
    val synergistExerciseIds: List<String>,
    val stabilizerExerciseIds: List<String>,
    val lengtheningExerciseIds: List<String>
)
