package unnamed

import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.text.HtmlCompat
import org.xml.sax.XMLReader

/**
 * Turns text with HTML markup into styled text. Standard tags get Android's styling; a tag
 * registered with [registerTag] (such as the app's "c" and "y" colour tags) is styled by its
 * handler over the text it encloses.
 */
class HtmlTagFormatter {
    private val handlers = HashMap<String, HtmlTagHandler>()

    fun registerTag(tag: String, handler: HtmlTagHandler) {
        handlers[tag] = handler
    }

    /** Formats [text]; null gives empty text. */
    fun format(text: CharSequence?): Spanned {
        val source = text?.let { if (it is Spanned) HtmlCompat.toHtml(it, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE) else it.toString() }
        return HtmlCompat.fromHtml(source.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY, null, TagStyler(handlers))
    }

    private class TagStyler(private val handlers: Map<String, HtmlTagHandler>) : Html.TagHandler {
        private val starts = HashMap<String, ArrayDeque<Int>>()

        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
            val handler = handlers[tag] ?: return
            if (opening) {
                starts.getOrPut(tag) { ArrayDeque() }.addLast(output.length)
                return
            }
            val start = starts[tag]?.removeLastOrNull() ?: return
            val builder = output as? SpannableStringBuilder ?: return
            handler.applySpan(HtmlTag(tag), builder, start, output.length)
            handler.handleBlockEnd(builder)
        }
    }
}
