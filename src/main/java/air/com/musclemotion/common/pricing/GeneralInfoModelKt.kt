/*
 * Fills gaps in a GeneralInfoModel from a fallback: each null text field takes the fallback's
 * value, and the two nested toggle models are merged through MainToggleModel's mergeWithDefault.
 */
@file:JvmName("GeneralInfoModelKt")

package air.com.musclemotion.common.pricing

fun GeneralInfoModel?.mergeWithDefault(other: GeneralInfoModel?): GeneralInfoModel? = when {
    this == null -> other
    // When both sides exist, any non-null receiver value wins; only null falls through to the
    // fallback.
    other == null -> this
    else -> this.copy(
        features_list_title = features_list_title ?: other.features_list_title,
        main_toggle = main_toggle.mergeWithDefault(other.main_toggle),
        page_title = page_title ?: other.page_title,
        purchase_button_title = purchase_button_title ?: other.purchase_button_title,
        toggle_pro_contact = toggle_pro_contact.mergeWithDefault(other.toggle_pro_contact),
        toggle_pro_title = toggle_pro_title ?: other.toggle_pro_title,
        web_page_subtitle = web_page_subtitle ?: other.web_page_subtitle,
        web_page_title = web_page_title ?: other.web_page_title
    )
}
