/*
 * Declares skeletal-actions contracts on the pull-to-refresh base: VA starts loading for a given
 * SubJointCJ and reports item selection and likes, while MA receives the loaded muscles.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.entities.PlaneCJ;
import air.com.musclemotion.entities.SkeletalActionItem;
import air.com.musclemotion.entities.SubJointCJ;

import java.util.List;

public interface ISkeletalActionsPA extends IPullToRefreshPA {
    interface VA extends IPullToRefreshPA.VA {

        void loadData(SubJointCJ subJointCJ);

        void itemSelected(SkeletalActionItem skeletalActionItem);

        void likeClicked(SkeletalActionItem skeletalActionItem);
    }

    interface MA extends IPullToRefreshPA.MA {

        void musclesLoaded(List<MuscleItemCJ> muscles);

        /**
         * Receives planes as a PlaneCJ list, delivered apart from the muscle list.
         */
        void plansLoaded(List<PlaneCJ> planes);
    }
}
