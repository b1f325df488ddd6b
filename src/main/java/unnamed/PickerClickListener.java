/*
 * Handles clicks on a PickerDialog's buttons, with mode choosing the role. Mode 0 notifies every
 * positive-button listener and dismisses the dialog, and mode 1 forwards the click to every
 * negative-button listener and dismisses. Any other mode switches the dialog between its two input
 * modes, then updates the toggle's description, its tooltip and the shown picker content.
 */
package unnamed;

import air.com.musclemotion.posture.R;

import android.view.View;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class PickerClickListener implements View.OnClickListener {
    public final PickerDialog owner;
    public final int mode;

    public PickerClickListener(PickerDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PickerDialog owner = this.owner;
        switch (mode) {
            case 0:
                // positiveButtonListeners is cast to LinkedHashSet, so listeners run in the order
                // they were added; the selection read before each call is discarded.
                Iterator it = ((LinkedHashSet) owner.positiveButtonListeners).iterator();
                while (it.hasNext()) {
                    PositiveButtonListener listener = (PositiveButtonListener) it.next();
                    owner.getSelector().getSelection();
                    listener.onPositiveClick();
                }
                owner.dismiss();
                break;
            case 1:
                Iterator it2 = owner.negativeButtonListeners.iterator();
                while (it2.hasNext()) {
                    ((View.OnClickListener) it2.next()).onClick(view);
                }
                owner.dismiss();
                break;
            default:
                // The confirm button is enabled from the selection state before the mode is
                // switched.
                owner.confirmButton.setEnabled(owner.getSelector().isSelectionComplete());
                owner.toggleButton.toggle();
                // Mode 1 becomes 0 and every other value becomes 1, so 0 goes to 1 and 2 also goes
                // to 1.
                int i = owner.inputMode == 1 ? 0 : 1;
                owner.inputMode = i;
                View view2 = owner.toggleButton;
                // The description names the mode the next tap switches to: calendar input when the
                // new mode is 1, text input otherwise.
                String string = i == 1 ? view2.getContext().getString(R.string.mtrl_picker_toggle_to_calendar_input_mode) : view2.getContext().getString(R.string.mtrl_picker_toggle_to_text_input_mode);
                owner.toggleButton.setContentDescription(string);
                View view3 = owner.toggleButton;
                String string2 = owner.inputMode == 1 ? view3.getContext().getString(R.string.mtrl_picker_toggle_to_calendar_input_mode_tooltip) : view3.getContext().getString(R.string.mtrl_picker_toggle_to_text_input_mode_tooltip);
                JsonParser.setTooltip(owner.toggleButton, string2);
                owner.showPickerContent();
                break;
        }
    }
}
