package unnamed

import android.text.SpannableStringBuilder

/** A tag met in formatted text: its name and attributes. */
class HtmlTag(@JvmField val name: String, private val attributes: Map<String, String> = emptyMap()) {
    fun getAttribute(name: String): String? = attributes[name]
}

/**
 * Styles the text of one kind of tag. HtmlTagFormatter calls [applySpan] with the range the tag
 * enclosed, then [handleBlockEnd] so a block tag can end its line.
 */
abstract class HtmlTagHandler {
    open fun applySpan(tag: HtmlTag?, builder: SpannableStringBuilder, start: Int, end: Int) {}

    open fun handleBlockEnd(builder: SpannableStringBuilder) {}

    fun appendNewline(builder: SpannableStringBuilder) {
        builder.append('\n')
    }
}
