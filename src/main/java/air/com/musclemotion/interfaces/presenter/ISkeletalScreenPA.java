/*
 * Declares skeletal-screen contracts on the drawer base: VA opens joints or bones by id and
 * refreshes filter buttons, while MA receives FilterDataModel lists and locks or unlocks the UI.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.utils.FilterDataModel;

import java.util.List;

public interface ISkeletalScreenPA extends IDrawerBasePA {

    interface VA extends IDrawerBasePA.VA {
        void openJoint(String id);

        void openBone(String id);

        void refreshFilterButtons();
    }

    interface MA extends IDrawerBasePA.MA {
        void filtersCreated(List<FilterDataModel> dataModels);

        void lockUI();

        void unLockUI();
    }
}
