/*
 * Keeps a TextInputLayout in step with its EditText by running the layout's update calls after
 * each edit. It also tracks the text's line count between edits, and when the count drops it
 * resets the text's minimum height to the layout's m1 value.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final EditText editText;
    public int previousLineCount;

    /**
     * Seeding from the current text makes the first edit compare against the line count at attach
     * time.
     */
    public TextInputWatcher(TextInputLayout textInputLayout, EditText text) {
        layout = textInputLayout;
        editText = text;
        previousLineCount = text.getLineCount();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextInputLayout textInputLayout = layout;
        textInputLayout.w(!textInputLayout.t1, false);

        if (textInputLayout.g0) {
            textInputLayout.p(editable);
        }

        if (textInputLayout.o0) {
            textInputLayout.x(editable);
        }

        final EditText text = editText;
        // The stored count updates on any change, so 3 lines to 2 resets the height, while 2 to 4
        // only records 4.
        final int lineCount = text.getLineCount();
        final int previous = this.previousLineCount;
        if (lineCount != previous) {
            // Restore the layout's minimum height once lines were removed.
            if (lineCount < previous) {
                int minimumHeight = text.getMinimumHeight();
                int layoutMinimumHeight = textInputLayout.m1;
                if (minimumHeight != layoutMinimumHeight) {
                    text.setMinimumHeight(layoutMinimumHeight);
                }
            }
            this.previousLineCount = lineCount;
        }
    }
}
