/*
 * Pairs two optional banners and merges each one with its default counterpart through that banner
 * type's own mergeWithDefault.
 */
package air.com.musclemotion.common.pricing

data class PromoModels(
    val banner1: Banner1Model? = null,
    val banner2: Banner2Model? = null
)

fun PromoModels?.mergeWithDefault(default: PromoModels?): PromoModels? {
    if (this == null) return default
    if (default == null) return this

    return copy(
        banner1 = banner1.mergeWithDefault(default.banner1),
        banner2 = banner2.mergeWithDefault(default.banner2)
    )
}
