/*
 * Declares skeletal-overview contracts: MA receives a loaded SubJointCJ, VA and MA each expose a
 * cached SubJointCJ, and VA can restore cached items.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.SubJointCJ;

public interface ISkeletalOverviewPA extends IPullToRefreshPA {
    interface VA extends IPullToRefreshPA.VA {

        SubJointCJ getCachedSubJoint();

        void restoreCachedItems();
    }

    interface MA extends IPullToRefreshPA.MA {

        void onBoneLoaded(SubJointCJ subJointCJ);

        SubJointCJ getCachedSubJoint();

    }
}
