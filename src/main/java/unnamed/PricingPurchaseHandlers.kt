package unnamed

import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData
import androidx.core.os.bundleOf

/** The content a purchase started from a locked screen unlocks; PricingFragment names one per entry point. */
enum class SubscriptionProductType {
    COND_EXERCISES,
    COND_COLLECTIONS,
    COND_ON_BOARDING_WITH_EXERCISES,
    COND_MUSCLES,
    COND_ONLY_ARTICLES,
    COND_SELECTED_EXERCISES,
    COND_SPECIFIC_MUSCLES_IN_SEARCH,
}

/** Where a locked catalog item that led to the purchase was shown. */
enum class LockedViewCategoryTrackingSource { DOWNLOAD_ITEM, HOME_SCREEN, THEORY_VIDEO, SEARCH_ITEM }

/**
 * After a purchase made from a locked section: the user goes back to the screen that opened the
 * pricing screen, where [productType]'s content is now open.
 */
suspend fun SubscriptionNavigationHandling(fragment: PricingFragment, productType: SubscriptionProductType) {
    fragment.logger.logInfo(fragment.logTag, "Purchase unlocked $productType")
    fragment.navigateBackToHost()
}

/**
 * After a purchase made from a locked catalog item: a video the user wanted to download is handed
 * back as the "download_video_result" the movement screens listen for, then the user returns to
 * the screen that opened the pricing screen.
 */
suspend fun CatalogItemLockedContentPlacementHandling(
    fragment: PricingFragment,
    lockedSingleMenuItem: PricingScreenTriggerData,
    trackingSource: LockedViewCategoryTrackingSource,
) {
    fragment.logger.logInfo(fragment.logTag, "Purchase unlocked an item from $trackingSource")
    val video = lockedSingleMenuItem.videoDataToDownload
    if (video != null) {
        fragment.activity?.supportFragmentManager?.setFragmentResult("download_video_result", bundleOf("video_id_key" to video))
    }
    fragment.navigateBackToHost()
}
