/*
 * Wraps an input method connection for an EditText so that keyboard delete requests go first
 * through AppEventsHelper.deleteSpanAround, applied to the field's current text. If that helper
 * reports the deletion as handled, the call ends there; otherwise the request passes unchanged to
 * the wrapped connection. The false passed to the superclass makes the wrapper non-mutable, so its
 * target stays fixed.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

public final class EditTextInputConnection extends InputConnectionWrapper {
    public final EditText editText;
    public final AppEventsHelper deleteHandler;

    public EditTextInputConnection(EditText editText, InputConnection inputConnection) {
        super(inputConnection, false);
        AppEventsHelper appEventsHelper = new AppEventsHelper(11);
        this.editText = editText;
        this.deleteHandler = appEventsHelper;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingText(int i, int i2) {
        Editable editableText = this.editText.getEditableText();
        // Only a null check on the helper; deleteSpanAround is static and is called on the class.
        this.deleteHandler.getClass();
        // Short-circuit OR: the wrapped connection is asked to delete only when deleteSpanAround
        // returns false.
        return AppEventsHelper.deleteSpanAround(this, editableText, i, i2, false) || super.deleteSurroundingText(i, i2);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        Editable editableText = this.editText.getEditableText();
        this.deleteHandler.getClass();
        // Same flow as deleteSurroundingText, but passes true, because this Android method counts
        // the lengths in code points rather than UTF-16 chars.
        return AppEventsHelper.deleteSpanAround(this, editableText, i, i2, true) || super.deleteSurroundingTextInCodePoints(i, i2);
    }
}
