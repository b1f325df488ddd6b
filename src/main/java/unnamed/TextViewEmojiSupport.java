/*
 * Adds emoji handling to a TextView by forwarding input filters and enable flags to the
 * EmojiSupportImpl inside a StateHolder5. loadAttributes reads the enabled flag from the view's
 * styled attributes and applies it.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewEmojiSupport {
    public final TextView textView;
    public final StateHolder5 delegate;

    public TextViewEmojiSupport(TextView textView) {
        this.textView = textView;
        this.delegate = new StateHolder5(textView);
    }

    public final InputFilter[] getFilters(InputFilter[] filters) {
        return ((EmojiSupportImpl) this.delegate.impl).processFilters(filters);
    }

    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        // Index 14 of StyleableAttrs.EmptyArray3 is read; when absent the flag stays true, and the
        // TypedArray is recycled in finally even if reading fails.
        TypedArray a = this.textView.getContext().obtainStyledAttributes(attrs, StyleableAttrs.EmptyArray3, defStyleAttr, 0);
        boolean enabled = true;
        try {
            if (a.hasValue(14)) {
                enabled = a.getBoolean(14, true);
            }
        } finally {
            a.recycle();
        }
        setEnabledFlag(enabled);
    }

    public final void setEnabledFlag(boolean enabledFlag) {
        ((EmojiSupportImpl) this.delegate.impl).setEnabled(enabledFlag);
    }

    public final void setCapsEnabled(boolean enabled) {
        ((EmojiSupportImpl) this.delegate.impl).setCapsEnabled(enabled);
    }
}
