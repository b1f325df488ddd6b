package unnamed

import air.com.musclemotion.posture.R
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The posture tab: its topics are the posture sections of the theory library, each opening that
 * section's categories. In content mode (argument "is_content_mode") the tab is shown as a sub
 * screen, without the bottom navigation.
 */
class PostureViewModel(logger: LogManager, savedStateHandle: SavedStateHandle) : BaseViewModel(logger) {

    val isContentMode: Boolean = savedStateHandle.get<Boolean>("is_content_mode") ?: false

    private val mutableState = MutableStateFlow<PostureState>(PostureState.Processing)
    val state: StateFlow<PostureState> = mutableState

    init {
        mutableState.value = PostureState.Idle(
            Posture(
                listOf(
                    PostureCategory("postural_tests", R.string.general_assessment, R.drawable.ic_general_assessment),
                    PostureCategory("postural", R.string.postural_disorder, R.drawable.ic_postural_disorder),
                    PostureCategory("kinesiology", R.string.kinesiology, R.drawable.ic_kinesiology),
                    PostureCategory("treatment_theory", R.string.treatment_theory, R.drawable.ic_treatment_theory),
                )
            )
        )
    }

    override fun getRequestTag(): String = "PostureViewModel"
}
