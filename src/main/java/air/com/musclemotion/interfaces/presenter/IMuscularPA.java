/*
 * Base contract for the muscle viewer. VA handles muscle selection and change, rotation, adding
 * and removing layers, completion, frame rate and layer-button refresh. MA receives the loaded
 * muscle with its Uri, the asset on its own, and BitmapArea lists together with a width and
 * height.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.entities.BitmapArea;

import android.net.Uri;

import java.util.List;

public interface IMuscularPA extends IBasePA {

    interface VA extends IBasePA.VA {

        void onMuscleSelect(String exercisePlayerItem);

        void onRotateClick();

        void onLayerAddClick();

        void onLayerRemoveClick();

        void actionDone();

        void applyFrameRate(float frameRate);

        void updateLayerButtons();

        void muscleChanged(String muscleId);

        void onMuscleChanged(String muscleId);
    }

    interface MA extends IBasePA.MA {

        void onMuscleLoaded(Uri uri, AssetCJ asset);

        void onAreasLoaded(List<BitmapArea> areas, int width, int height);

        void onAssetLoaded(AssetCJ asset);
    }
}
