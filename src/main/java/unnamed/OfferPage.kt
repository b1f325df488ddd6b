package unnamed

/** One page of the one-time offer's pager. */
sealed interface OfferPage

/** The width and height of a page's image, as dimension resource ids. */
data class ImageSize(@JvmField val widthRes: Int, @JvmField val heightRes: Int)

/**
 * A page with an image: an optional background image behind it, its texts, and whether it reveals
 * the discount (the intro page).
 */
data class ImageOfferPage(
    @JvmField val backgroundRes: Int?,
    @JvmField val imageRes: Int,
    @JvmField val isDiscounted: Boolean,
    @JvmField val texts: OneTimeOfferItemDomain,
    @JvmField val imageSize: ImageSize,
) : OfferPage

/** A page with a looping video from the app's raw resources. */
data class AnimationOfferPage(
    @JvmField val videoResId: Int,
    @JvmField val offer: OneTimeOfferItemDomain,
) : OfferPage
