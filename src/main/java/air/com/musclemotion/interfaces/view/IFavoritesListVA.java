/*
 * Declares the favorites list on top of IBaseVA: it displays VideoItem lists, receives the
 * FilterSectionsTypeButton instances once they are created, and toggles whether sub-filters are
 * visible.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;

import java.util.List;

public interface IFavoritesListVA extends IBaseVA {
    void unselectFilterButtons();
    void updateSubFiltersVisibility(boolean subFiltersEnabled);
    void displayItems(List<VideoItem> videos, boolean isShowBottomVideo);
    void buttonsCreated(List<FilterSectionsTypeButton> list);
}
