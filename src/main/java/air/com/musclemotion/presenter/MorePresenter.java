/*
 * Presenter for a muscle-detail screen that turns one selected sub-muscle into view calls; it
 * creates no model of its own. loadMuscleInformation reports an error for a null sub-muscle.
 * Otherwise it shows the name, the combined description text, and whichever stretch and strength
 * buttons have content.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.DescriptionCJ;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IMorePA;
import air.com.musclemotion.interfaces.view.IMoreVA;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public class MorePresenter extends PullToRefreshPresenter implements IMorePA.VA{

    public MorePresenter(@NotNull IMoreVA view) {
        super(view);
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return null;
    }

    /**
     * @param subMuscle - current selected submuscle
     */
    @Override
    public void loadMuscleInformation(SubMuscleCJ subMuscle) {
        if (subMuscle == null) {
            // A null sub-muscle is reported through onError with a localized message, and nothing
            // else is displayed.
            onError(new AppError(App.getApp().getString(R.string.error_submuscle_not_exist)));
            return;
        }
        if (getView() != null) {
            ((IMoreVA) getView()).displayMuscleName(subMuscle.getName());

            DescriptionCJ description = subMuscle.getDescription();

            if (description != null) {
                // Structure and actions are concatenated with null parts treated as empty.
                // Structure "A" with actions null gives "A", and both null give "", so nothing is
                // shown. The text is also skipped when the joined result is exactly the string
                // "null".
                String info = (description.getStructure() != null ? description.getStructure() : "")
                        + (description.getActions() != null ? description.getActions() : "");
                if (!TextUtils.isEmpty(info) && !info.equals("null")) {
                    ((IMoreVA) getView()).displayInfo(info);
                }
            }
            // Each button is configured only when its media reference is non-empty. Its name,
            // subtitles and audio are passed along without checks.
            if (!TextUtils.isEmpty(subMuscle.getStretch())) {
                ((IMoreVA) getView()).configStretchButton(subMuscle.getName(), subMuscle.getStretch(), subMuscle.getStretchSubtitles(), subMuscle.getStretchAudio());
            }
            if (!TextUtils.isEmpty(subMuscle.getStrength())) {
                ((IMoreVA) getView()).configStrengthButton(subMuscle.getName(), subMuscle.getStrength(), subMuscle.getStrengthSubtitles(), subMuscle.getStrengthAudio());
            }
        }
    }

    @Override
    public void onViewCreated() {

    }
}
