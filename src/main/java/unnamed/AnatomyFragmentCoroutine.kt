package unnamed

import air.com.musclemotion.ui.anatomy.AnatomyFragment
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The 3D model screen's coroutines, picked by [switchField]: 0 follows the selection (highlight
 * and item sheet), 1 does so while the screen is started, 3 follows full-height mode, 4 reads the
 * model's item mappings once it is loaded and selects the item the screen was opened for, 5
 * follows the mode and the undo history, 6 does so while started, 7 shows the unlock dialog after
 * a second, any other value hides the layer tooltip after two seconds.
 */
class AnatomyFragmentCoroutine(private val fragment: AnatomyFragment, private val switchField: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = fragment.viewModel
        when (switchField) {
            0 -> vm.selectedItemFlow.collect { item ->
                val renderer = fragment.modelRenderer
                if (item?.details != null) {
                    renderer?.let { FilamentModelViewer.applyEmissiveMaterials(it, item.entities) }
                    AnatomyFragment.showItemInfo(fragment)
                } else {
                    renderer?.let { FilamentModelViewer.applyEmissiveMaterials(it, null) }
                    fragment.hideItemInfo()
                }
            }

            // Collected only while STARTED; collection stops below STARTED and restarts on return.
            1 -> fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { AnatomyFragmentCoroutine(fragment, 0).invoke(this) }

            3 -> vm.isFullHeight.collect { fragment.setFullHeightMode(it) }

            4 -> {
                vm.loadMappings()
                val selectedItemId = vm.savedStateHandle.get<String>("selected_item_id")
                if (!selectedItemId.isNullOrEmpty() && !vm.walkthroughActive) vm.selectItem(selectedItemId)
            }

            5 -> scope.launch {
                vm.selectedMode.collect { mode ->
                    if (fragment.modelRenderer?.isLoaded == true) AnatomyFragment.updateUiBySelectedMode(fragment, mode)
                }
            }.also {
                vm.historyState.collect { (canUndo, canRedo) ->
                    fragment.binding?.buttonUndo?.isEnabled = canUndo
                    fragment.binding?.buttonRedo?.isEnabled = canRedo
                }
            }

            // Collected only while STARTED and restarted each time the fragment starts again.
            6 -> fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { AnatomyFragmentCoroutine(fragment, 5).invoke(this) }

            7 -> {
                // The unlock dialog appears one second after launch.
                delay(1000L)
                fragment.showUnlockLayersDialog()
            }

            else -> {
                delay(2000L)
                // The view may be gone after the 2 s delay, so fading is skipped then.
                if (fragment.view != null) {
                    fragment.binding?.let { ViewAnimations.hide(it.layerTooltip.root) }
                }
            }
        }
    }
}
