/*
 * Declares the rating screen on top of IBaseVA. It shows general, high and low rating modes from
 * their model types, hides the high and low modes separately, and exits through Google Play, an
 * email app or closing the screen.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.GeneralRatingModel;
import air.com.musclemotion.entities.HighRatingModel;
import air.com.musclemotion.entities.LowRatingModel;

import androidx.annotation.Nullable;

public interface IRatingVA extends IBaseVA {
    void showGeneralMode(GeneralRatingModel generalRatingModel);
    void showHighRatingMode(HighRatingModel highRatingModel);
    void showLowRatingMode(LowRatingModel lowRatingModel);
    void hideHighRatingMode();
    void hideLowRatingMode();
    /**
     * ratingNumber is Nullable, so the screen can be closed without a rating.
     */
    void closeScreen(String askFrom, @Nullable String ratingNumber);
    void launchGooglePlay();
    void launchEmailApp(LowRatingModel model);
}
