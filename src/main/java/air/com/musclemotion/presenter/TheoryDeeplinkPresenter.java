/*
 * Declares an abstract presenter base whose view must be a theory-video view, adding only a
 * constructor over BaseBackNavigationPresenter.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.view.ITheoryVideoVA;

import androidx.annotation.NonNull;

public abstract class TheoryDeeplinkPresenter<T extends ITheoryVideoVA, M extends IBaseMA>
    extends BaseBackNavigationPresenter<T, M> {

    public TheoryDeeplinkPresenter(@NonNull T view) {
        super(view);
    }
}
