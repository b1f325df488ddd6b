package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One topic of the posture tab: the theory section it opens, its title and its icon. */
data class PostureCategory(val section: String, @StringRes val title: Int, @DrawableRes val icon: Int)

/** What the posture tab lists. */
data class Posture(val categories: List<PostureCategory>)

/** The posture tab's screen state. */
sealed class PostureState {
    data class Idle(val posture: Posture) : PostureState()
    data class Error(val error: Throwable?) : PostureState()
    object Processing : PostureState()
}
