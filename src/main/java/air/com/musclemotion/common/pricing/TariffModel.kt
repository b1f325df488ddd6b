/*
 * Holds three optional tariff tiers and merges a partial model with a default; if either side is
 * null, the other is returned unchanged.
 */
package air.com.musclemotion.common.pricing

data class TariffModel(
        val base: TariffListModel? = null,
        val indi: TariffListModel? = null,
        val pro: TariffProModel? = null
)

fun TariffModel?.mergeWithDefault(default: TariffModel?): TariffModel? {
    if (this == null) return default
    if (default == null) return this

    /**
     * Each tier is merged through its own mergeWithDefault.
     */
    return copy(
            base = base.mergeWithDefault(default.base),
            indi = indi.mergeWithDefault(default.indi),
            pro = pro.mergeWithDefault(default.pro)
    )
}
