/*
 * VideoItem subtype that adds one ActionCJ reference; the constructor passes every argument
 * straight to VideoItem.
 */
package air.com.musclemotion.entities;

import androidx.annotation.Nullable;

public class MuscularActionItem extends VideoItem {
    private ActionCJ action;

    public MuscularActionItem(String id, String title, String subtitle, String imageUrl,
                              boolean isPaid, boolean comingsoon, int indicator,
                              String localUrl, boolean isFavorite, @Nullable String lang) {
        // action is not set here and stays null until setAction is called.
        super(id, title, subtitle, imageUrl, isPaid, comingsoon, indicator, localUrl, isFavorite, lang);
    }

    public ActionCJ getAction() {
        return action;
    }

    public void setAction(ActionCJ action) {
        this.action = action;
    }
}
