/*
 * Merges two toggle models: a null side yields the other unchanged; otherwise each null title
 * takes the fallback's title.
 */
@file:JvmName("MainToggleModelKt")

package air.com.musclemotion.common.pricing

fun MainToggleModel?.mergeWithDefault(other: MainToggleModel?): MainToggleModel? = when {
    this == null -> other
    other == null -> this
    else -> this.copy(indi_title = indi_title ?: other.indi_title, pro_title = pro_title ?: other.pro_title)
}
