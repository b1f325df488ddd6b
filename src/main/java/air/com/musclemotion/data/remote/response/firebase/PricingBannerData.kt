/*
 * Holds optional pricing banner settings and merges two instances field by field.
 */
package air.com.musclemotion.data.remote.response.firebase

data class PricingBannerData(
    val active: Int? = null,
    val attemptsCount: Int? = null,
    val hours_interval: Int? = null,
    val banner_text: String? = null,
    val button_text: String? = null
)

/**
 * Receiver fields win over data: receiver active=null, attemptsCount=3 merged with active=1,
 * attemptsCount=5 gives active=1, attemptsCount=3.
 */
fun PricingBannerData?.mergeWithDefault(data: PricingBannerData?): PricingBannerData? {
    return when {
        // Returns null only when both sides are null.
        this == null -> data
        data == null -> this
        else -> {
            copy(
                active = active ?: data.active,
                attemptsCount = attemptsCount ?: data.attemptsCount,
                hours_interval = hours_interval ?: data.hours_interval,
                banner_text = banner_text ?: data.banner_text,
                button_text = button_text ?: data.button_text
            )
        }
    }

}
