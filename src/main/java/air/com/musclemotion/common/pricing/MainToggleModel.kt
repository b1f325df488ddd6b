/*
 * Holds two optional toggle titles, each null when absent.
 */
package air.com.musclemotion.common.pricing

data class MainToggleModel(
    val indi_title: String? = null,
    val pro_title: String? = null
)
