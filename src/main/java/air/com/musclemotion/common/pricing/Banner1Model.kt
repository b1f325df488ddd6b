/*
 * Holds a banner's optional visibility, title and text, and fills any null field from a fallback
 * banner.
 */
package air.com.musclemotion.common.pricing

data class Banner1Model(
    val visible: Boolean? = null,
    val title: String? = null,
    val text: String? = null
)

fun Banner1Model?.mergeWithDefault(default: Banner1Model?): Banner1Model? {
    if (this == null) return default
    if (default == null) return this
    /**
     * Visibility falls back to false when neither banner sets it, but a null receiver returns the
     * default unchanged, nulls included.
     */
    val isVisible = visible ?: default.visible ?: false
    val visibleTitle = title ?: default.title
    val visibleText = text ?: default.text
    return this.copy(visible = isVisible, title = visibleTitle, text = visibleText)
}
