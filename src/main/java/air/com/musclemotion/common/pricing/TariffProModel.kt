/*
 * Pairs the business and pro tariff lists; merging falls back to the default as a whole when
 * either side is null, otherwise per field.
 */
package air.com.musclemotion.common.pricing

data class TariffProModel(
        val business: TariffListModel? = null,
        val pro: TariffListModel? = null
)

fun TariffProModel?.mergeWithDefault(default: TariffProModel?): TariffProModel? {
    if (this == null) return default
    if (default == null) return this

    return copy(
            business = business.mergeWithDefault(default.business),
            pro = pro.mergeWithDefault(default.pro)
    )
}
