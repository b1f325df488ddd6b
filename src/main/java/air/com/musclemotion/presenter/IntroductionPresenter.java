/*
 * Introduction-screen presenter that lets the view enter the app only after the user skips. The
 * launch flag starts false, so onLoaded does nothing until onSkipClicked marks the intro viewed,
 * sets the flag and calls onLoaded itself. A load error closes the app instead.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IIntroductionMA;
import air.com.musclemotion.interfaces.presenter.IIntroductionPA;
import air.com.musclemotion.interfaces.view.IIntroductionVA;
import air.com.musclemotion.model.IntroductionModel;

import androidx.annotation.NonNull;

public class IntroductionPresenter extends BasePresenter implements IIntroductionPA.VA, IIntroductionPA.MA {

    /**
     * Set only in onSkipClicked and never reset, so every later onLoaded call also opens the app.
     */
    private boolean launch;

    public IntroductionPresenter(@NonNull IIntroductionVA view) {
        super(view);
    }

    @Override
    public void onViewCreated() {
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new IntroductionModel(this);
    }

    @Override
    public void onErrorInitLoading() {
        if (getView() != null) {
            ((IIntroductionVA) getView()).closeApp();
        }
    }

    @Override
    public void onLoaded() {
        IIntroductionVA view = (IIntroductionVA) getView();
        if (view != null && launch) {
            view.goApp();
        }
    }

    @Override
    public void onSkipClicked() {
        // Without a model controller the skip is ignored entirely: nothing is marked viewed and
        // the flag stays false.
        if (getModelController() != null) {
            ((IIntroductionMA) getModelController()).setViewed();
            launch = true;
            onLoaded();
        }
    }
}
