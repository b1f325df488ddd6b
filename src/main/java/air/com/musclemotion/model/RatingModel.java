/*
 * Rating-prompt model that reads its UI model from the positive-experience provider and sends it
 * to the presenter. It records the user's choices through MainPositiveEventsManager and stores the
 * rating and email in SharedPreferences. Both dependencies are injected in the constructor, so
 * every public method may use them right away.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.interfaces.model.IRatingMA;
import air.com.musclemotion.interfaces.presenter.IRatingPA;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class RatingModel extends BaseModel<IRatingPA.MA> implements IRatingMA {

    @Inject
    public SharedPreferences preferences;
    @Inject
    public MainPositiveEventsManager mainPositiveEventsManager;

    public RatingModel(IRatingPA.MA modelActions) {
        super(modelActions);
        injector().inject(this);
    }

    @Override
    public void loadRatingModel() {
        // The UI model is fetched only when a presenter is attached; otherwise the call does
        // nothing.
        if (getPresenter() != null) {
            getPresenter().ratingUIModelLoaded(
                    mainPositiveEventsManager.getPositiveExperienceProvider().getRatingUIModel()
            );
        }
    }


    @Override
    public void enableSubscriptionTracking() {
    }


    @Override
    public void disableTrackingForever(boolean isShowAfterPurchase, int rating) {
        mainPositiveEventsManager.dismissRatingForever(isShowAfterPurchase);
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background, so a read right after this sees the new rating.
        preferences.edit().putInt("sp_rating", rating).apply();
    }

    @Override
    public void saveNotNowChoice() {
        mainPositiveEventsManager.delayRating();
    }

    @Override
    public String getUserEmail() {
        // Returns the stored email, or an empty string when none has been saved.
        return preferences.getString("email", "");
    }
}
