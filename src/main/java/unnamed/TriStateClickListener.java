/*
 * Click handler for a filter row's tri-state checkbox that keeps the model's tags in step with the
 * checkbox. Kind 0 reads the box's current checked state and mirrors it into the tag set. Any
 * other kind flips the box itself and updates the tag set to match.
 */
package unnamed;

import air.com.musclemotion.ui.custom.TriStateCheckBox;

import android.view.View;

public final class TriStateClickListener implements View.OnClickListener {
    public final int kind;
    public final MainListAdapter presenter;
    public final SubFilterItem item;
    public final ClearableInputCardBinding holder;

    public TriStateClickListener(ClearableInputCardBinding holder, MainListAdapter presenter, SubFilterItem item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        TypedHolder3 mediaListModel;
        int i = this.kind;
        SubFilterItem item = this.item;
        MainListAdapter presenter = this.presenter;
        ClearableInputCardBinding holder = this.holder;
        switch (i) {
            case 0:
                String key = item.key;
                // The box has already toggled by the time this runs, so its checked value is the
                // new state.
                boolean isChecked = ((TriStateCheckBox) holder.secondary).isChecked();
                mediaListModel = (TypedHolder3) presenter.data;
                if (isChecked) {
                    mediaListModel.addTag(key);
                    return;
                } else {
                    mediaListModel.removeTag(key);
                    return;
                }
            default:
                mediaListModel = (TypedHolder3) presenter.data;
                String key2 = item.key;
                boolean isChecked2 = ((TriStateCheckBox) holder.secondary).isChecked();
                TriStateCheckBox triStateCheckBox = (TriStateCheckBox) holder.secondary;
                // An unchecked box moves to state 1 and its tag is added; a checked box moves to
                // state 0 and its tag is removed.
                if (!isChecked2) {
                    triStateCheckBox.setState(1);
                    mediaListModel.addTag(key2);
                    return;
                }
                triStateCheckBox.setState(0);
                mediaListModel.removeTag(key2);
                return;
        }
    }
}
