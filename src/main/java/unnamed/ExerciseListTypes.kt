package unnamed

import air.com.musclemotion.posture.R
import androidx.annotation.StringRes

/** The muscle's role in an exercise, one tab each on the muscle's exercises. */
enum class ExerciseCategory(@StringRes val titleRes: Int) {
    TARGET(R.string.exercise_category_target),
    SYNERGIST(R.string.exercise_category_synergist),
    STABILIZER(R.string.exercise_category_stabilizer),
    LENGTHENING(R.string.exercise_category_lengthening),
}

/** One exercise in a grid: its id, name, thumbnail, and whether it is locked or saved. */
data class BaseVideoItem(
    val id: String,
    val title: String,
    val thumbnailUrl: String,
    val isLocked: Boolean,
    val isSaved: Boolean,
)

/** Every exercise, or only the saved ones. */
enum class DisplayMode { All, Favorites }

/** Asks a list for its items again. */
object ReloadRequest
