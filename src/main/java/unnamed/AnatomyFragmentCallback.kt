package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.anatomy.AnatomyFragment
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentResultListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * The 3D model screen's callbacks, picked by [kind]:
 * 0 learn more (opens the item's details), 1 the item's exercises, 2 the search button, 4 a mode's
 * groups are shown, 5 a drag turned the model, 6 a double tap, 7 a focus animation ended, 8 a tap
 * outside the search sheet, 9 the details sheet's result, 10 a result sent to the anatomy screen,
 * 11 the anatomy tab tapped again, 12 a search result chosen, 13 the search sheet moved, 14 the
 * unlock dialog's answer, 15 a tap on the model (the node's name), 16 the model is ready.
 */
class AnatomyFragmentCallback(private val fragment: AnatomyFragment, private val kind: Int) :
    () -> Unit, (Any?) -> Unit, FragmentResultListener {

    override fun invoke() {
        val vm = fragment.viewModel
        when (kind) {
            0 -> {
                val details = vm.selectedItem()?.details ?: return
                val type = when {
                    details.chapter == "muscular" -> ItemLaunchType.MUSCLE_GROUP
                    vm.selectedMode.value == TissueType.JOINT -> ItemLaunchType.JOINT
                    else -> ItemLaunchType.BONE
                }
                if (details.isLocked && !vm.hasFullAccess()) {
                    fragment.openPricing(air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger.UNLOCK_ALL_ANATOMY)
                } else {
                    fragment.openDetails(details.id, type, details.name)
                }
            }
            1 -> {
                val details = vm.selectedItem()?.details ?: return
                fragment.openDetails(details.id, ItemLaunchType.MUSCLE, details.name)
            }
            2 -> fragment.bottomSheetController?.expand()
            4 -> {
                fragment.binding?.progress?.visibility = View.GONE
                fragment.updateLayersButton()
                fragment.pendingEvent?.invoke()
                fragment.pendingEvent = null
            }
            5 -> vm.updateSession(sideViewUsed = false)
            6 -> fragment.modelRenderer?.resetTransform()
            7 -> AnatomyFragment.showItemInfo(fragment)
            8 -> fragment.bottomSheetController?.collapse()
            11 -> if (fragment.isAdded) fragment.navigateBack()
            16 -> {
                fragment.binding?.progress?.visibility = View.GONE
                AnatomyFragment.updateUiBySelectedMode(fragment, vm.selectedMode.value)
            }
        }
    }

    /** A tap on the model: [kind] 15 gets the tapped node's name (null for none). */
    override fun invoke(p1: Any?) {
        if (kind == 15) {
            val renderer = fragment.modelRenderer
            if (renderer == null || !renderer.walkthroughMode) {
                fragment.viewModel.selectNode(p1 as String?)
            }
        }
    }

    fun onSearchItem(item: SearchSheetItem) {
        val vm = fragment.viewModel
        fragment.bottomSheetController?.collapse()
        vm.startFlowCollection { vm.selectItem(item.id) }
    }

    fun onSearchSheetState(state: Int) {
        fragment.setStatusBarOverlay(state != BottomSheetBehavior.STATE_EXPANDED)
        fragment.binding?.bgSearch?.visibility = if (state == BottomSheetBehavior.STATE_EXPANDED) View.VISIBLE else View.GONE
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val vm = fragment.viewModel
        when (kind) {
            9 -> {
                // The details sheet closed: frames run again, and an item it asked for is shown.
                fragment.modelRenderer?.let { it.choreographer.postFrameCallback(it.frameCallback) }
                val itemId = result.getString(AnatomyDetailsBottomSheet.SELECTED_ITEM_ID)
                if (!itemId.isNullOrEmpty()) vm.startFlowCollection { vm.selectItem(itemId) }
            }
            10 -> {
                val itemId = result.getString("selected_item_id")
                if (!itemId.isNullOrEmpty()) vm.startFlowCollection { vm.selectItem(itemId) }
            }
            14 -> AnatomyFragment.onConfirmationResult(fragment, requestKey, result)
        }
    }

    /** The item info sheet: hiding it clears the selection and brings the buttons back. */
    class ItemInfoSheetCallback(
        private val fragment: AnatomyFragment,
        @Suppress("UNUSED_PARAMETER") collapsedBottom: Int,
        @Suppress("UNUSED_PARAMETER") expandedHeight: Ref.IntRef,
        @Suppress("UNUSED_PARAMETER") bottomInset: Int,
    ) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                fragment.modelRenderer?.let { FilamentModelViewer.applyEmissiveMaterials(it, null) }
                fragment.viewModel.updateSelection(null)
                fragment.binding?.groupButtonsHide?.visibility = View.VISIBLE
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /** During the walkthrough's learn step, expanding the item sheet ends the step. */
    class WalkthroughSheetCallback(private val fragment: AnatomyFragment) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED && fragment.viewModel.walkthroughActive) {
                fragment.finishWalkthrough()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Works out, off the main thread, whether the item has exercises to show: muscles do, unless
     * locked for the user; the button then shows on the main thread.
     */
    class ItemInfoTask(private val fragment: AnatomyFragment, private val details: ItemDetails) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val vm = fragment.viewModel
            val hasExercises = details.chapter == "muscular" && (!details.isLocked || vm.hasFullAccess())
            withContext(Dispatchers.Main) {
                fragment.binding?.bottomSheetItemInfo?.buttonExercises?.visibility = if (hasExercises) View.VISIBLE else View.GONE
            }
        }
    }

    /** The spans of a tagged part of a walkthrough text: bold, in the accent colour. */
    class TagSpanFactory(private val context: Context) : () -> List<Any> {
        override fun invoke(): List<Any> = listOf(StyleSpan(Typeface.BOLD), ForegroundColorSpan(ContextCompat.getColor(context, R.color.anatomy_accent)))
    }
}
