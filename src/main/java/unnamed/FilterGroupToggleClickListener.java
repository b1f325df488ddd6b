/*
 * A click handler that calls toggle on the CheckBoxHolder it was built with.
 */
package unnamed;

import android.view.View;

public final class FilterGroupToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final CheckBoxHolder holder;

    public FilterGroupToggleClickListener(int i, CheckBoxHolder holder) {
        this.mode = i;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        CheckBoxHolder holder = this.holder;
        // Both branches make the same call, so the value of mode does not change what a click
        // does.
        switch (i) {
            case 0:
                holder.toggle();
                return;
            default:
                holder.toggle();
                return;
        }
    }
}
