/*
 * Groups the tariff for each billing period and merges each one with the matching tariff of a
 * default list. The Firebase PropertyName annotation binds the stored key 3year to threeYear.
 */
package air.com.musclemotion.common.pricing

import com.google.firebase.database.PropertyName

data class TariffListModel(
    @field:PropertyName("3year") val threeYear: TariffListItemModel? = null,
    val month: TariffListItemModel? = null,
    val year: TariffListItemModel? = null,
    val onetime: TariffListItemModel? = null
)

fun TariffListModel?.mergeWithDefault(default: TariffListModel?): TariffListModel? {
    if (this == null) return default
    if (default == null) return this

    return copy(
        threeYear = threeYear.mergeWithDefault(default.threeYear),
        month = month.mergeWithDefault(default.month),
        year = year.mergeWithDefault(default.year),
        onetime = onetime.mergeWithDefault(default.onetime)
    )
}
