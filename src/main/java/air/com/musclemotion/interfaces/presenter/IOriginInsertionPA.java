/*
 * Pull-to-refresh contract for origin and insertion views. VA toggles overlay and info visibility,
 * loads a part by id, starts the video and self-check actions, combines left and right bitmaps
 * with an asset id and resource file, and clears its cache. MA receives the loaded PartCJ.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.PartCJ;
import air.com.musclemotion.entities.SubMuscleCJ;

import android.graphics.Bitmap;

import java.io.File;

public interface IOriginInsertionPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        boolean isOverlayVisible();

        void configOriginInsertionVisibility(SubMuscleCJ subMuscle);

        void concatBitmaps(String originAssetId, File resourceFile, Bitmap left, Bitmap right);

        void loadSelectedPart(String partId);

        void onCheckYourselfButtonSelected();

        void onInfoButtonSelected();

        void hideInfoLayout();

        void onPlayVideoButtonSelected(SubMuscleCJ subMuscle);

        boolean isInfoVisible();

        void clearCache();
    }

    interface MA extends IPullToRefreshPA.MA {

        void partLoaded(PartCJ part);
    }
}
