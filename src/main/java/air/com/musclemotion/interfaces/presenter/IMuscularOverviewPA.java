/*
 * Pull-to-refresh contract for a sub-muscle overview. VA restores its cache, reports refresh
 * completion, and exposes the cached sub-muscle and current part id, both of which may be null. MA
 * has separate callbacks for a loaded and a refreshed sub-muscle.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.SubMuscleCJ;

import androidx.annotation.Nullable;

public interface IMuscularOverviewPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        void restoreCache();

        @Nullable
        SubMuscleCJ getCachedSubMuscle();

        void pullToRefreshDone();

        @Nullable
        String getCurrentPartId();
    }

    interface MA extends IPullToRefreshPA.MA {

        void submuscleLoaded(SubMuscleCJ subMuscle);

        void submuscleRefreshed(SubMuscleCJ subMuscle);
    }
}
