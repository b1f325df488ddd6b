/*
 * Pull-to-refresh contract for muscular actions. VA loads actions by muscle id, refreshes them by
 * folder id and handles like clicks. MA receives a possibly null ActionCJ list with its folder
 * values, receives refreshed items, and exposes cached item lists keyed by string.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.ActionCJ;
import air.com.musclemotion.entities.MuscularActionItem;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public interface IMuscularActionsPA extends IPullToRefreshPA {
    interface VA extends IPullToRefreshPA.VA {

        void loadActions(String muscleId);

        void likeClicked(MuscularActionItem item);

        void refreshActions(String folderId);
    }

    interface MA extends IPullToRefreshPA.MA {

        void onItemsRefreshed(List<MuscularActionItem> items);

        void actionsLoaded(@Nullable List<ActionCJ> items, String szActionsFolder, String folderId);

        Map<String, List<MuscularActionItem>> getCachedItems();
    }
}
