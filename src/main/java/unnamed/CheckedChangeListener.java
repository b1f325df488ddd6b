package unnamed;

import air.com.musclemotion.ui.custom.TriStateCheckBox;
import android.widget.CompoundButton;

/**
 * Checked-change listener whose target is read according to kind. Kind 5: a TriStateCheckBox
 * follows its checked flag (checked 1, unchecked 0), which also leaves the indeterminate state.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckedChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (this.kind == 5) {
            ((TriStateCheckBox) this.target).setState(isChecked ? 1 : 0);
        }
    }
}
