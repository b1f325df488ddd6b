/*
 * Collects StaticLayout settings, with defaults set in the constructor, and turns them into a
 * layout in build. build fills in missing text, clamps the width and ellipsizes single-line text
 * up front. It passes line spacing, hyphenation, ellipsis and break strategy to the platform
 * builder only when they are set or apply.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

public final class TextLayoutBuilder {
    public boolean isRtl;
    public ViewCallback inputLayout;
    public CharSequence text;
    public final TextPaint paint;
    public final int width;
    /**
     * Exclusive end of the laid-out range; it starts at the text length and is clamped in build.
     */
    public int end;
    public Layout.Alignment align;
    public int maxLines;
    public float lineSpacingAdd;
    public float lineSpacingMult;
    public int hyphenationFrequency;
    public boolean includePad;
    public TextUtils.TruncateAt ellipsize;

    public TextLayoutBuilder(CharSequence charSequence, TextPaint textPaint, int width) {
        this.text = charSequence;
        this.paint = textPaint;
        this.width = width;
        this.end = charSequence.length();
        this.align = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacingAdd = 0.0f;
        this.lineSpacingMult = 1.0f;
        this.hyphenationFrequency = 1;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is clamped to 0.
        int max = Math.max(0, this.width);
        CharSequence text = this.text;
        int maxLines = this.maxLines;
        TextPaint paint = this.paint;
        // Single-line text is ellipsized to the clamped width first, which is why end is clamped
        // next. Example: a 20-character text cut to 12 characters gives an end of 12, not 20.
        if (maxLines == 1) {
            text = TextUtils.ellipsize(text, paint, max, this.ellipsize);
        }
        // build writes the clamped end, and below it the RTL single-line alignment, back into the
        // fields, so these changes carry into later builds.
        int end = this.end = Math.min(text.length(), this.end);
        if (this.isRtl && this.maxLines == 1) {
            this.align = Layout.Alignment.ALIGN_OPPOSITE;
        }

        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(text, 0, end, paint, max);
        obtain.setAlignment(this.align);
        obtain.setIncludePad(this.includePad);
        obtain.setTextDirection(this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        if (truncateAt != null) {
            obtain.setEllipsize(truncateAt);
        }
        obtain.setMaxLines(this.maxLines);
        float lineSpacingAdd2 = this.lineSpacingAdd;
        if (lineSpacingAdd2 != 0.0f || this.lineSpacingMult != 1.0f) {
            obtain.setLineSpacing(lineSpacingAdd2, this.lineSpacingMult);
        }
        if (this.maxLines > 1) {
            obtain.setHyphenationFrequency(this.hyphenationFrequency);
        }
        ViewCallback inputLayout = this.inputLayout;
        if (inputLayout != null) {
            // Break strategy is copied from the input layout's p0 only when inputLayout is set.
            obtain.setBreakStrategy(((TextInputLayout) inputLayout.target).p0.getBreakStrategy());
        }
        return obtain.build();
    }
}
