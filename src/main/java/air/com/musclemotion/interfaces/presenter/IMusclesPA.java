/*
 * VA shows the muscle list for an AssetExtendedEJ, while MA adds nothing to pull-to-refresh.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AssetExtendedEJ;

public interface IMusclesPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        void showMusclesList(AssetExtendedEJ exercise);
    }

    interface MA extends IPullToRefreshPA.MA {

    }
}
