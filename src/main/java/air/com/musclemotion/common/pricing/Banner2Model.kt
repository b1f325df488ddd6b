/*
 * Describes a banner with a button title, text and Android URL, and lays one banner over a
 * fallback field by field.
 */
package air.com.musclemotion.common.pricing

data class Banner2Model(
    val visible: Boolean? = null,
    val button_title: String? = null,
    val text: String? = null,
    val android_url: String? = null
)

fun Banner2Model?.mergeWithDefault(default: Banner2Model?): Banner2Model? {
    if (this == null) return default
    if (default == null) return this

    /**
     * Each field takes this banner's value, then the fallback's; only visibility ends in false, so
     * title, text and URL may stay null.
     */
    val mVisible = visible ?: default.visible ?: false
    val mButtonTitle = button_title ?: default.button_title
    val mText = text ?: default.text
    val mUrl = android_url ?: default.android_url

    return this.copy(
        visible = mVisible,
        button_title = mButtonTitle,
        text = mText,
        android_url = mUrl
    )
}
