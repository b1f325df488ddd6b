/*
 * Passes the incentive screen content from the positive-events manager to the presenter and
 * records that the screen was shown. The manager is injected in the constructor. Loading hands the
 * caller's source label back along with the model, and saving delegates straight to the manager.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.interfaces.model.IIncentiveMA;
import air.com.musclemotion.interfaces.presenter.IIncentivePA;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class IncentiveModel extends BaseModel<IIncentivePA.MA> implements IIncentiveMA {

  @Inject
  public MainPositiveEventsManager mainPositiveEventsManager;

  public IncentiveModel(IIncentivePA.MA presenter) {
    super(presenter);
    injector().inject(this);
  }

  @Override
  public void loadIncentiveScreenModel(@NotNull String source) {
    // If the presenter, the manager or its experience provider is null, nothing is delivered and
    // no error is reported.
    if (getPresenter() != null && mainPositiveEventsManager != null &&
        mainPositiveEventsManager.getPositiveExperienceProvider() != null) {
      getPresenter().incentiveModelLoaded(
          mainPositiveEventsManager.getPositiveExperienceProvider().getIncentiveScreenModel(),
          source);
    }
  }

  @Override
  public void saveInfoAboutIncentiveScreen() {
    mainPositiveEventsManager.saveIncentiveScreenInfo();
  }

}
