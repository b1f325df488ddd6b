/*
 * Registers the "c" and "y" tags with HtmlTagFormatter as HtmlSpanTag instances, formats a string
 * holding both, and checks that the tags are stripped while each enclosed word carries a
 * ForegroundColorSpan.
 */
package unnamed

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The offer and home texts: the app's own "c" and "y" tags colour the words they enclose. */
@RunWith(RobolectricTestRunner::class)
class FormattedTextTest {

    @Test
    fun colourTagsColourTheWordsTheyEnclose() {
        val formatter = HtmlTagFormatter()
        formatter.registerTag("c", HtmlSpanTag(2))
        formatter.registerTag("y", HtmlSpanTag(2))

        val text = formatter.format("Go <c>Pro</c> in the <y>Sale</y>")

        assertEquals("Go Pro in the Sale", text.toString())
        // Keying each span by the text it covers makes the check independent of the order getSpans
        // returns.
        val colours = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
            .associate { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() to it.foregroundColor }
        assertEquals(mapOf("Pro" to Color.parseColor("#9F92F8"), "Sale" to Color.parseColor("#FFA55C")), colours)
    }
}
