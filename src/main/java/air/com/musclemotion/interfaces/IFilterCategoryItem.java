/*
 * Selectable filter entry with an id and name; applySelected sets its selection state.
 */
package air.com.musclemotion.interfaces;

public interface IFilterCategoryItem {
    String getId();

    String getName();

    boolean isSelected();

    void applySelected(boolean isSelected);
}
