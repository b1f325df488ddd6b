/*
 * Declares skeletal animation on top of IBaseVA: it shows a bone Uri, sets BitmapArea images,
 * plays, moves between positions or to the finish, and toggles visibility.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.BitmapArea;

import android.net.Uri;

import java.util.List;

public interface ISkeletalVA extends IBaseVA {
    void hideImage();
    void play();
    void moveTo(int startPosition, int finishPosition, int time);
    void showBone(Uri boneUri);
    void setImages(List<BitmapArea> list);
    void setMuscularVisibility(boolean isVisible);
    void moveToFinish();
}
