/*
 * Declares a view on top of IPullRefreshVA that shows a PartCJ and origin details as four strings,
 * sets view visibility from a link flag, and receives a ready Bitmap with its system title.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.PartCJ;

import android.graphics.Bitmap;

public interface IOriginInsertionVA extends IPullRefreshVA {
    void showPart(PartCJ partCJ);
    void showOrigin(String muscularSystem,
                    String orientation,
                    String abstractionLevel,
                    String origin);
    void updateOriginInsertionViewsVisibility(boolean linkEnabled);

    void bitmapReady(Bitmap result, String muscularSystemTitle);
}
