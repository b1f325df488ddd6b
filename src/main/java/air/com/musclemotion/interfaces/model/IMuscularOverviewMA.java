/*
 * Sub-muscle overview model: loads a sub-muscle by id, optionally within a chapter, and reloads it
 * after a pull-to-refresh with the same arguments.
 */
package air.com.musclemotion.interfaces.model;

import android.content.Context;

import androidx.annotation.Nullable;

public interface IMuscularOverviewMA extends IPullToRefreshMA {
    void loadSubMuscle(String subMuscleId, Context context,@Nullable  String chapterId);

    void reloadSubMuscleAfterPullToRefresh(String subMuscleId, Context context, @Nullable  String chapterId);
}
