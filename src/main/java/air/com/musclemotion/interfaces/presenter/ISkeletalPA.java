/*
 * Declares skeletal-viewer contracts: VA takes user actions such as a system change, frame rate,
 * rotation, bone selection and completion, while MA receives a bone file Uri with its AssetCJ,
 * BitmapArea lists and assets.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.entities.BitmapArea;

import android.net.Uri;

import java.util.List;

public interface ISkeletalPA extends IBasePA {

    interface MA extends IBasePA.MA {
        void onBoneLoaded(Uri boneFilePath, AssetCJ asset);

        /**
         * Passes the bone's origin angle in degrees alongside its areas.
         */
        void onAreasLoaded(List<BitmapArea> areas, int boneOriginDegree);

        void onAssetLoaded(AssetCJ assetCJ);
    }

    interface VA extends IBasePA.VA {

        void skeletalChanged(String skeletalSystem);

        void applyFrameRate(float currentFrameRate);

        void onRotateClick();

        void onBoneSelect(String id);

        void setBoneId(String id);

        void actionDone();
    }
}
