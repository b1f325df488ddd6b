/*
 * Specializes VideoAdapter for MuscularActionItem entries and adds no behavior beyond passing the
 * activity to it.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.entities.MuscularActionItem;

import android.app.Activity;

public class MusculaActionsVideoAdapter extends VideoAdapter<MuscularActionItem> {
    public MusculaActionsVideoAdapter(Activity activity) {
        super(activity);
    }
}
