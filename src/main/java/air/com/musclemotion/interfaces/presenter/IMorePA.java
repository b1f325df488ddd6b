/*
 * VA loads information for a given SubMuscleCJ, while MA adds nothing to pull-to-refresh.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.SubMuscleCJ;

public interface IMorePA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        void loadMuscleInformation(SubMuscleCJ subMuscle);
    }

    interface MA extends IPullToRefreshPA.MA {

    }
}
