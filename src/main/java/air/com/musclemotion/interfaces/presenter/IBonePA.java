/*
 * Drawer contract for the bone screen. VA handles rotation, preparation, completion, rotate
 * availability and frame-rate changes. MA receives the loaded AssetBoneCJ together with its Uri.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AssetBoneCJ;

import android.net.Uri;

public interface IBonePA extends IDrawerBasePA {

    interface VA extends IDrawerBasePA.VA {

        void actionDone();

        void onPrepared();

        void onRotateClick();

        void refreshViewsAfterRotation();

        boolean canShowRotate();

        void applyFrameRate(float frameRate);
    }

    interface MA extends IDrawerBasePA.MA {

        void onBoneLoaded(Uri uri, AssetBoneCJ bone);
    }
}
