/*
 * Marks part of a SpannableStringBuilder with a colour, underline or strikethrough span. The kind
 * of span depends on the tag type fixed at construction and on the tag's name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;

/**
 * The app's tag handlers for formatted texts: type 2 colours the "c" and "y" tags, type 6
 * underlines "u" and strikes through "del". The HTML spanner's other handler types are in
 * HtmlSpanTagLibraryRoles.
 */
public final class HtmlSpanTag extends HtmlTagHandler {
    /**
     * Only 2 and 6 lead anywhere; any other type makes applySpan return without adding a span.
     */
    public final int tagType;

    public HtmlSpanTag(int i) {
        this.tagType = i;
    }

    @Override // unnamed.HtmlTagHandler
    public final void applySpan(HtmlTag tag, SpannableStringBuilder builder, int start, int end) {
        int tagType = this.tagType;
        Object value = null;
        switch (tagType) {
            case 2: {
                if (tag != null) {
                    value = tag.name;
                }
                String color;
                // Only the name "c" gets the first colour. Any other name, including a null tag,
                // gets "#FFA55C", because the "y" comparison's result is not used.
                if (Intrinsics.areEqual(value, "c")) {
                    color = "#9F92F8";
                } else {
                    Intrinsics.areEqual(value, "y");
                    color = "#FFA55C";
                }
                // parseColor turns the six-digit hex string into an opaque ARGB int.
                int parsedColor = Color.parseColor(color);
                builder.setSpan(new ForegroundColorSpan(parsedColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return;
            }
            case 6:
                // Only "u" and "del" get a span; any other name or a null tag leaves the builder
                // unchanged.
                if (Intrinsics.areEqual(tag != null ? tag.name : null, "u")) {
                    builder.setSpan(new UnderlineSpan(), start, end, 0);
                } else if (Intrinsics.areEqual(tag != null ? tag.name : value, "del")) {
                    builder.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return;
            default:
                return;
        }
    }
}
