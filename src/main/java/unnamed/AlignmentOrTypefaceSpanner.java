package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TypefaceSpan;

/**
 * Applies the typeface held in payload over a tag's text (kind 1, the bold tag of the home
 * texts). The HTML spanner's alignment handler (kind 0) is in AlignmentOrTypefaceSpannerLibraryRoles.
 */
public final class AlignmentOrTypefaceSpanner extends HtmlTagHandler {
    public final Object payload;
    public final int kind;

    public AlignmentOrTypefaceSpanner(Object payload, int kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void applySpan(HtmlTag openingTag, SpannableStringBuilder output, int start, int end) {
        // Throws NullPointerException when openingTag is null.
        openingTag.getClass();
        // TypefaceSpan accepts a Typeface directly only from API 28; below it the HTML spanner's
        // font-family span did this (AlignmentOrTypefaceSpannerLibraryRoles).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            output.setSpan(new TypefaceSpan((Typeface) this.payload), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
