/*
 * Drawer contract in which VA refreshes the filter buttons and shows a sub-muscle by name. MA
 * receives the created filter data and requests to lock or unlock the UI.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.utils.FilterDataModelMuscular;

import java.util.List;

public interface IMuscularAnatomyPA extends IDrawerBasePA {

    interface VA extends IDrawerBasePA.VA {

        void refreshFilterButtons();

        void showSubMuscle(String muscleName);
    }

    interface MA extends IDrawerBasePA.MA {

        void filtersCreated(List<FilterDataModelMuscular> filtersData);

        void lockUI();

        void unLockUI();
    }
}
