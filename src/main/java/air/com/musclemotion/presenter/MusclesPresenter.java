/*
 * Presenter that passes a loaded set of muscle assets to the view; it creates no model.
 * showMusclesList unlocks the UI and then hands over targets, synergists, stabilizers,
 * lengthenings and the analysis image URL in that fixed order.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IMusclesPA;
import air.com.musclemotion.interfaces.view.IMusclesVA;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public class MusclesPresenter extends PullToRefreshPresenter implements IMusclesPA.MA, IMusclesPA.VA {

    public MusclesPresenter(@NotNull IMusclesVA view) {
        super(view);
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return null;
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void showMusclesList(AssetExtendedEJ assets) {
        // assets is dereferenced without a null check, so callers must pass a loaded object.
        if (getView() != null) {
            ((IMusclesVA) getView()).unlockUi();
            ((IMusclesVA) getView()).musclesLoaded(
                    assets.getTargets(),
                    assets.getSynergists(),
                    assets.getStabilizers(),
                    assets.getLengthenings(),
                    assets.getAnalyseImageUrl());
        }
    }
}
