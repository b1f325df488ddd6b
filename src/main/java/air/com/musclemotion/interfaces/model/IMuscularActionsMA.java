/*
 * Muscular actions model: loads actions for its String argument with a Context, and adds or
 * removes a favorite video, with add choosing which.
 */
package air.com.musclemotion.interfaces.model;

import android.content.Context;

import androidx.annotation.NonNull;

public interface IMuscularActionsMA extends IPullToRefreshMA {
    void loadActions(String m, Context context);

    void changeFavorite(boolean add, String videoId, String subSubChapterId, String subChapterId, @NonNull  String isFolder);
}
