/*
 * Runs a rating prompt with three display modes: a general prompt drawn once the texts load, a
 * low-rating panel for any non-zero rating up to 3, and a high-rating panel for ratings above 3.
 * The model loads the texts into ratingUIModel, and each rating change picks a mode and redraws.
 * Each exit (email, store, not now, do-not-ask-again, cancel) tells the model what to record,
 * where it has one, and closes the screen with a reason tag. The rating exits also pass the rating
 * as text. Redrawing closes the screen as cancelled if any text group is missing.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.RatingUIModel;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IRatingMA;
import air.com.musclemotion.interfaces.presenter.IRatingPA;
import air.com.musclemotion.interfaces.view.IRatingVA;
import air.com.musclemotion.model.RatingModel;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RatingPresenter extends BasePresenter implements IRatingPA.VA, IRatingPA.MA {

    /**
     * Mode codes used by updateUI; a currentMode of 0 means no rating is chosen, and updateUI
     * draws nothing for it.
     */
    private final int GENERAL_MODE = 1;
    private final int HIGH_RATING_MODE = 2;
    private final int LOW_RATING_MODE = 3;

    /**
     * Starts at 0 and is set only by selectMode and ratingUIModelLoaded.
     */
    private int currentMode;
    /**
     * Null until the model delivers it; while it is null, updateUI closes the screen instead of
     * drawing.
     */
    private RatingUIModel ratingUIModel;

    public RatingPresenter(@NonNull IRatingVA view) {
        super(view);
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new RatingModel(this);
    }

    @Override
    public void onViewCreated() {
        if (getModelController() != null){
            ((IRatingMA) getModelController()).loadRatingModel();
        }
    }


    /**
     * The rating is recorded and tracking is turned off permanently before the email app opens
     * with the low-rating texts and the screen closes with "rate".
     */
    @Override
    public void emailUsClicked(int rating) {
        if (getView() != null) {
            if (getModelController() != null) {
                ((IRatingMA) getModelController()).disableTrackingForever(true, rating);
            }
            ((IRatingVA) getView()).launchEmailApp(ratingUIModel.getLowRating());
            ((IRatingVA) getView()).closeScreen("rate", String.valueOf(rating));
        }
    }

    @Override
    public String getUserEmail() {
        if (getModelController() != null){
            return ((IRatingMA) getModelController()).getUserEmail();
        }
        return null;
    }

    @Override
    public void ratingChanged(int selectedRate) {
        selectMode(selectedRate);
        updateUI();
    }

    /**
     * Only sets the mode, with no drawing; ratingUIModelLoaded later draws the general prompt and
     * then this mode.
     */
    @Override
    public void restoreRating(int selectedRate) {
        selectMode(selectedRate);
    }

    @Override
    public void ratingUIModelLoaded(@NonNull RatingUIModel ratingUIModel) {
        this.ratingUIModel = ratingUIModel;
        // With no restored rating, only the general prompt is drawn. Otherwise the general prompt
        // is drawn first, with the mode set to GENERAL_MODE for that one call, and then the saved
        // mode is put back and drawn by the final updateUI. For example, a restored rating of 5
        // gives mode 2, so the view gets showGeneralMode, then hideLowRatingMode and
        // showHighRatingMode.
        if (currentMode == 0){
            currentMode = GENERAL_MODE;
        }else {
            int ratingMode = currentMode;
            currentMode = GENERAL_MODE;
            updateUI();
            currentMode = ratingMode;
        }
        updateUI();
    }

    /**
     * Unlike the email path, this path also re-enables subscription tracking after recording the
     * rating.
     */
    @Override
    public void playStoreClicked(int rating) {
        if (getView() == null){
            return;
        }
        if (getModelController() != null){
            ((IRatingMA) getModelController()).disableTrackingForever(true, rating);
            ((IRatingMA) getModelController()).enableSubscriptionTracking();
        }
        ((IRatingVA) getView()).launchGooglePlay();
        ((IRatingVA) getView()).closeScreen("rate", String.valueOf(rating));
    }

    /**
     * Reached both from the button and from the not-now menu item; the choice is saved even when
     * no view is attached.
     */
    @Override
    public void notNowClicked() {
        if (getModelController() != null){
            ((IRatingMA) getModelController()).saveNotNowChoice();
        }
        if (getView() != null){
            ((IRatingVA) getView()).closeScreen("not_now", null);
        }
    }

    @Override
    @Nullable
    public String getNotNowText() {
        if(ratingUIModel != null) {
            return ratingUIModel.getGeneral().getNotNowButton();
        }
        return null;
    }

    /**
     * false and -1 are passed because no rating was given on this path.
     */
    @Override
    public void doNotAskAgainClicked() {
        if (getModelController() != null) {
            ((IRatingMA) getModelController()).disableTrackingForever(false, -1);
        }
        if (getView() != null) {
            ((IRatingVA) getView()).closeScreen("do_not_ask_again", null);
        }
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (getView() == null){
            return;
        }
        // The home arrow closes the screen as cancelled; any other item apart from not-now is
        // ignored.
        if (item.getItemId() == android.R.id.home){
            ((IRatingVA) getView()).closeScreen("cancel",null);
        }else if (item.getItemId() == R.id.not_now_item){
            notNowClicked();
        }
    }

    //select mode by rating, if rating <= 3 then 3, if 0 then 0, if rating > 3 then 2
    private void selectMode(int selectedRate) {
        // Examples: 0 gives 0 (nothing drawn), 4 or 5 give HIGH_RATING_MODE, and 1 to 3 give
        // LOW_RATING_MODE. The literals here must match the mode constants above.
        if (selectedRate == 0){
            currentMode = 0;
        }else if (selectedRate > 3){
            currentMode = 2;
        }else {
            currentMode = 3;
        }
    }

    private void updateUI(){
        if (getView() == null){
            return;
        }
        // All three text groups are required; if any one is missing, the screen closes rather than
        // drawing part of the prompt.
        if (ratingUIModel == null || ratingUIModel.getHighRating() == null || ratingUIModel.getGeneral() == null || ratingUIModel.getLowRating() == null){
            ((IRatingVA) getView()).closeScreen("cancel",null);
            return;
        }
        // The high and low cases hide the opposite panel first, while the general case only shows
        // its own texts. Mode 0 matches no case, so nothing changes.
        switch (currentMode){
            case LOW_RATING_MODE:
                //selected rate up to 3
                ((IRatingVA) getView()).hideHighRatingMode();
                ((IRatingVA) getView()).showLowRatingMode(ratingUIModel.getLowRating());
                break;
            case HIGH_RATING_MODE:
                //selected rate bigger than 3
                ((IRatingVA) getView()).hideLowRatingMode();
                ((IRatingVA) getView()).showHighRatingMode(ratingUIModel.getHighRating());
                break;
            case GENERAL_MODE:
                //set when the rating model is loaded
                ((IRatingVA) getView()).showGeneralMode(ratingUIModel.getGeneral());
                break;
        }
    }

}
