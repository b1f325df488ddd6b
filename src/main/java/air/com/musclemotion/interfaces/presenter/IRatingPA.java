/*
 * Declares the rating-prompt contracts: VA passes the user's star count with the Play Store, email
 * and rating-change events and takes plain not-now or never-ask choices, while MA receives a
 * loaded, non-null RatingUIModel.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.RatingUIModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IRatingPA extends IBasePA {
    interface VA extends IBasePA.VA {
        void playStoreClicked(int ratingCount);

        void emailUsClicked(int ratingCount);

        void notNowClicked();

        void doNotAskAgainClicked();

        void ratingChanged(int ratingCount);

        void restoreRating(int rating);

        String getUserEmail();

        /**
         * May return null, so callers must handle a missing label.
         */
        @Nullable
        String getNotNowText();
    }

    interface MA extends IBasePA.MA {
        void ratingUIModelLoaded(@NonNull RatingUIModel ratingUIModel);
    }
}
