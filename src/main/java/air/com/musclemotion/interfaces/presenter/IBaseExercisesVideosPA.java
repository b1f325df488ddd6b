/*
 * Adds video loading, video restoring and pager position tracking on top of pull-to-refresh, while
 * MA stays empty.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AssetExtendedEJ;

public interface IBaseExercisesVideosPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        void loadVideos(AssetExtendedEJ exercise, String specificVideoId);

        void restoreVideos(AssetExtendedEJ exercise, String specificVideoId);

        int getPagerSavedPosition();

        void setPagerSavedPosition(int position);

        String getDescription();

        /**
         * Returns a boxed Boolean rather than a primitive, so callers that unbox it must allow for
         * null.
         */
        Boolean getDescriptionIsEnglish();
    }

    interface MA extends IPullToRefreshPA.MA {

    }
}
