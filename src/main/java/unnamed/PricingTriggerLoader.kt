/*
 * Runs the follow-up work for a pricing screen trigger inside a coroutine. Each branch launches
 * one task on the fragment's view model and suspends on join until that task finishes. Only then
 * does it touch the fragment, so later steps see the task's effects.
 */
package unnamed

import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData
import android.os.Bundle

/**
 * Runs the work that follows a pricing screen trigger. [variant] selects the flow; every flow
 * ends by clearing the fragment's purchase-flow flag.
 */
class PricingTriggerLoader(private val fragment: PricingFragment, private val triggerData: PricingScreenTriggerData, private val variant: Int,) {

    suspend fun invokeSuspend() {
        when (variant) {
            // Variants 0 and 1 share the locked chapter task for the trigger's target chapter, and
            // the upgrade data reloads only after that task completes.
            0, 1 -> {
                val viewModel = fragment.getViewModel()
                viewModel.launchTask(
                    LockedChapterTask(
                        viewModel,
                        triggerData.targetLockedDataChapter,
                        null,
                        // variant 0 starts task kind 1, variant 1 starts task kind 0
                        if (variant == 0) 1 else 0
                    )
                ).join()
                fragment.loadUpgradeData()
                fragment.isPurchaseFlowActive = false
            }
            // Variant 2 runs ContentLoader2 with 6 and then posts any pending video to the
            // activity's fragment manager under download_video_result before going back. With no
            // video or no attached activity, no result is posted, but navigation still happens.
            2 -> {
                val viewModel = fragment.getViewModel()
                viewModel.launchTask(ContentLoader2(viewModel, null, 6)).join()
                val video = triggerData.videoDataToDownload
                if (video != null) {
                    fragment.activity?.supportFragmentManager?.setFragmentResult(
                        "download_video_result",
                        Bundle().apply {
                            putParcelable("video_id_key", video)
                        })
                }
                fragment.navigateBackToHost()
                fragment.isPurchaseFlowActive = false
            }
            else -> {
                val viewModel = fragment.getViewModel()
                viewModel.launchTask(
                    CoroutineTask(
                        viewModel,
                        triggerData.targetLockedDataChapter,
                        null,
                        7
                    )
                ).join()
                fragment.loadUpgradeData()
                fragment.isPurchaseFlowActive = false
            }
        }
    }


}
