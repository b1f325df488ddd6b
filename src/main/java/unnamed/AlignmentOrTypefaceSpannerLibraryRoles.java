/*
 * Applies one HTML tag as spans, by kind: kind 0 maps the tag's align attribute to a
 * QuoteSpanBuilder and then always hands the tag to the wrapped DelegateTagHandler, while any
 * other kind sets a typeface span over the tag's range. The payload is read as that wrapped
 * handler for kind 0 and as a Typeface otherwise, so it must match the kind.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.TypefaceSpan;

/**
 * The HTML spanner's alignment handler (kind 0, wrapping another handler) and its pre-API 28
 * font-family span, merged into AlignmentOrTypefaceSpanner: library copy, no caller creates kind 0.
 */
public final class AlignmentOrTypefaceSpannerLibraryRoles extends HtmlTagHandler {
    public final Object payload;
    public final int kind;

    public AlignmentOrTypefaceSpannerLibraryRoles(Object payload, int kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void handleTag(HtmlTag openingTag, SpannableStringBuilder output, int start, int end) {
        switch (this.kind) {
            case 0 -> {
                String align = openingTag.getAttribute("align");

                // A missing align, or one other than right, center or left, adds no span, but the
                // wrapped handler still runs below.
                QuoteSpanBuilder span = null;
                if ("right".equalsIgnoreCase(align)) {
                    span = new QuoteSpanBuilder(1);
                } else if ("center".equalsIgnoreCase(align)) {
                    span = new QuoteSpanBuilder(2);
                } else if ("left".equalsIgnoreCase(align)) {
                    span = new QuoteSpanBuilder(0);
                }

                if (span != null) {
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either
                    // edge stays outside the span.
                    output.setSpan(span, start, end, 33);
                }

                DelegateTagHandler inner = (DelegateTagHandler) this.payload;
                inner.handleTag(openingTag, output, start, end);
            }
            default -> {
                // Throws NullPointerException on a null tag before any span is set.
                openingTag.getClass();
                TypefaceSpan span;
                if (Build.VERSION.SDK_INT >= 28) {
                    span = TypefaceSpans.create((Typeface) this.payload);
                } else {
                    // Before API 28, a holder already over this range passes its typeface source
                    // and attributes to the new one, so an inner tag keeps the outer settings;
                    // otherwise the options' typeface source is used.
                    SpanHolder existing = HtmlTagHandler.findTypefaceSpan(output, start, end);
                    SpanHolder newHolder;
                    if (existing != null) {
                        OnboardingQuestionBinding oldTypeface = existing.typefaceSource;
                        newHolder = new SpanHolder(oldTypeface);
                        span = newHolder;
                        newHolder.attributes =
                            existing.attributes;
                    } else {
                        OnboardingQuestionBinding newTypeface = (OnboardingQuestionBinding) options.typefaceSource;
                        newHolder = new SpanHolder(newTypeface);
                        span = newHolder;
                    }
                    newHolder.applied =
                        true;
                }
                output.setSpan(span, start, end, 33);
            }
        }
    }

    @Override
    public void setOptions(ExercisesBinding options) {
        switch (this.kind) {
            case 0 -> {
                // The wrapped handler gets the same options, so both read the same settings when
                // handleTag delegates.
                this.options = options;
                DelegateTagHandler inner = (DelegateTagHandler) this.payload;
                inner.options = options;
            }
            default -> super.setOptions(options);
        }
    }
}
