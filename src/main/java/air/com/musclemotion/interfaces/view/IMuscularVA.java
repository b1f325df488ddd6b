/*
 * Declares muscular animation on top of IBaseVA: it loads a muscle Uri, sets BitmapArea images,
 * moves or seeks between positions, and toggles visibility and the accessibility of adding or
 * removing layers.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.BitmapArea;

import android.net.Uri;

import java.util.List;

public interface IMuscularVA extends IBaseVA {
    void hideImage();
    void moveTo(int startPosition, int finishPosition, int time);
    void seekTo(int position);
    void showMuscle(Uri muscleUri);
    void setImages(List<BitmapArea> list);
    void setMuscularVisibility(boolean isVisible);
    void setLayerAddAccessibility(boolean isVisible);
    void setLayerRemoveAccessibility(boolean isVisible);
}
