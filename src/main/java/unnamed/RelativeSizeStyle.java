/*
 * Span handler that scales text by sizeFactor. Kind 0 also marks the range with an active
 * SpanHolder, closes two blocks and can append a trailing newline; other kinds add only the size
 * span.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

public final class RelativeSizeStyle extends HtmlTagHandler {
    public final float sizeFactor;
    public final int kind;

    public RelativeSizeStyle(int kind, float sizeFactor) {
        this.kind = kind;
        this.sizeFactor = sizeFactor;
    }

    @Override
    public final void applySpan(HtmlTag tag, SpannableStringBuilder output, int i, int i2) {
        switch (this.kind) {
            case 0:
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the range is not scaled.
                output.setSpan(new RelativeSizeSpan(this.sizeFactor), i, i2, 33);
                // Copy an existing holder span over the range, or start from the defaults
                SpanHolder holder = HtmlTagHandler.findSpanHolder(output, i, i2);
                if (holder == null) {
                    holder = new SpanHolder((OnboardingQuestionBinding) spanDefaults.style);
                } else {
                    // A copy is set instead of the found holder, so marking it active leaves the
                    // original span unchanged.
                    SpanHolder spanHolder = new SpanHolder(holder.style);
                    spanHolder.attributes = holder.attributes;
                    holder = spanHolder;
                }
                holder.active = true;
                output.setSpan(holder, i, i2, 33);
                endBlock(output);
                endBlock(output);
                return;
            default:
                output.setSpan(new RelativeSizeSpan(this.sizeFactor), i, i2, 33);
                return;
        }
    }

    @Override
    public void ensureTrailingNewline(SpannableStringBuilder output) {
        switch (this.kind) {
            case 0:
                // Empty output, or output already ending in a newline, is left alone; "ab" becomes
                // "ab" followed by a newline.
                if (output.length() <= 0 || output.charAt(output.length() - 1) == '\n') {
                    return;
                }
                output.append("\n");
                return;
            default:
                return;
        }
    }
}
