/*
 * Callback for a CheckableImageButton that, when fired, refreshes one of two icon buttons of a
 * text field; mode chooses which one.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconListener implements CheckableImageButton.a {
    public final int mode;
    public final com.google.android.material.textfield.b textField;

    public EndIconListener(com.google.android.material.textfield.b textField, int mode) {
        this.mode = mode;
        this.textField = textField;
    }

    @Override
    public final void c() {
        int mode = this.mode;
        com.google.android.material.textfield.b textField = this.textField;
        // Mode 0 refreshes button U with state a0; any other mode refreshes button b0 with j0.
        // Each keeps the button's current content description.
        switch (mode) {
            case 0:
                CheckableImageButton checkableImageButton = textField.U;
                IconStateHelper.refreshIcon(checkableImageButton, textField.a0, checkableImageButton.getContentDescription());
                break;
            default:
                CheckableImageButton checkableImageButton2 = textField.b0;
                IconStateHelper.refreshIcon(checkableImageButton2, textField.j0, checkableImageButton2.getContentDescription());
                break;
        }
    }
}
