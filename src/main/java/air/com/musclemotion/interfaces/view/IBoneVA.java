/*
 * Declares the bone view on top of IDrawerBaseVA, so it also inherits the drawer, logout and
 * pull-refresh calls. It shows a bone from a Uri together with its AssetBoneCJ, sets the BoneArea
 * images, and drives playback between positions.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.entities.BoneArea;

import android.net.Uri;

import java.util.List;

public interface IBoneVA extends IDrawerBaseVA {
    void showBone(Uri boneUri, AssetBoneCJ bone);
    void setImages(List<BoneArea> images);
    void play();
    void moveTo(int startPosition, int finishPosition, int time);
    void moveToStart();
    void moveToFinish(int finishPosition, int time);
}
