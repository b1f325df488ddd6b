/*
 * Extends IDrawerBaseVA with showing a list of VideoItem entries.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.VideoItem;

import java.util.List;

public interface ITheoryScreenVA extends IDrawerBaseVA {
    void showItems(List<VideoItem> items);
}
