/*
 * Contract for items that report whether they are selected and what their position is.
 */
package unnamed;

public interface SelectableItem {
    boolean isSelected();

    int getPosition();
}
