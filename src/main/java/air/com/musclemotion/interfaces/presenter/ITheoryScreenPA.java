/*
 * Declares theory-screen contracts on the drawer base: VA supplies the mode string, and MA
 * receives loaded Category lists.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.Category;

import java.util.List;

public interface ITheoryScreenPA extends IDrawerBasePA {

    interface VA extends IDrawerBasePA.VA {
        String getMode();
    }

    interface MA extends IDrawerBasePA.MA {

        void dataLoaded(List<Category> items);
    }
}
