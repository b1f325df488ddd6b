package unnamed

import air.com.musclemotion.ui.anatomy.bones.overview.bone.BoneOverviewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/**
 * The bone screen's collectors, launched in its view's lifecycle scope and picked by [label]:
 * 0 the loader (progress), 1 the bone (title), 2 the video, 3 the model controls (shown once
 * the bone is in), 4 the bone's first appearance (analytics), 5 a failed load (shown as the
 * title's error text).
 */
class BoneOverviewCollector(
    private val fragment: BoneOverviewFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        when (label) {
            0 -> viewModel.loader.collect(BoneOverviewObserver(fragment, 0))
            1 -> viewModel.boneState.collect(BoneOverviewObserver(fragment, 2))
            2 -> viewModel.imageUriState.collect(BoneOverviewObserver(fragment, 3))
            3 -> viewModel.boneState.map { it != null }.distinctUntilChanged().collect(BoneOverviewObserver(fragment, 1))
            4 -> viewModel.boneState.filterNotNull().map { it.id }.distinctUntilChanged().collect { fragment.trackBoneView() }
            else -> viewModel.loadFailed.collect { failed ->
                if (failed) fragment.binding?.toolbar?.title = fragment.getString(air.com.musclemotion.posture.R.string.anatomy_load_error)
            }
        }
    }
}
