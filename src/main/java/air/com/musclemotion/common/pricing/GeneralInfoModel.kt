/*
 * Carries the pricing page's nullable texts and toggle settings, all defaulting to null so any
 * field can be left out.
 */
package air.com.musclemotion.common.pricing

data class GeneralInfoModel(
    val features_list_title: String? = null,
    val main_toggle: MainToggleModel? = null,
    val page_title: String? = null,
    val purchase_button_title: String? = null,
    val toggle_pro_contact: ToggleProContact? = null,
    val toggle_pro_title: String? = null,
    val web_page_subtitle: String? = null,
    val web_page_title: String? = null
)
