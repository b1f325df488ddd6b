/*
 * Applies a font that finished loading asynchronously to a TextView held weakly, first adjusting
 * the typeface on API 28 and later. The result is used only while the shared TextFontHelper still
 * has asyncFontPending set.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontLoadCallback extends CoreUtils {
    public FontLoadCallback(TextFontHelper helper, int style, int flags, WeakReference textViewRef) {
        super(0);
        this.holder = helper;
        this.style = style;
        this.flags = flags;
        this.viewRef = textViewRef;
    }

    @Override
    public final void onFontLoaded(Typeface origFont) {
        Typeface font = origFont;
        if (Build.VERSION.SDK_INT >= 28) {
            int expectedStyle = this.style;
            if (expectedStyle != -1) {
                int styleFlags = this.flags;
                // Bit value 2 of flags selects italic; a style of -1 keeps the loaded font as it
                // came.
                boolean deriveItalic = (styleFlags & 2) != 0;

                font = TypefaceUtils.create(origFont, expectedStyle, deriveItalic);
            }
        }

        TextFontHelper holder = this.holder;
        if (holder.asyncFontPending) {
            holder.fontTypeface = font;
            TextView textView = (TextView) this.viewRef.get();
            if (textView != null) {
                int style = holder.style;
                // An attached view gets the typeface through a runnable on its message queue; a
                // detached one is updated at once. A collected view is skipped.
                if (textView.isAttachedToWindow()) {
                    textView.post(new SetTypefaceRunnable(textView, font, style));
                } else {
                    textView.setTypeface(font, style);
                }
            }
        }
    }

    /**
     * Status reports are ignored.
     */
    @Override
    public final void onStatusChanged(int reason) {
    }

    public final TextFontHelper holder;
    public final int style;
    public final int flags;
    public final WeakReference viewRef;
}
