/*
 * Declares the anatomy screen on top of IDrawerBaseVA. It receives the filter button list together
 * with the selected FilterTypeButton, and opens a muscle or an overview by id.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.view.custom.FilterTypeButton;

import java.util.List;

public interface IMuscularAnatomyVA extends IDrawerBaseVA {
    void showMuscle(String muscleId);
    void filterButtonsCreated(List<FilterTypeButton> list, FilterTypeButton selectedButton);
    void unselectFilterButtons();
    void showMuscleOverview(String partId);
}
