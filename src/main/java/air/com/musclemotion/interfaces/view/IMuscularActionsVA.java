/*
 * Declares a view on top of IPullRefreshVA that displays MuscularActionItem lists for a muscle id,
 * refreshes the changed items, and refreshes data in the database.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.MuscularActionItem;

import java.util.List;

public interface IMuscularActionsVA extends IPullRefreshVA {
    void displayActions(List<MuscularActionItem> list, String muscleId);
    void refreshDataInDatabase();
    void refreshChangedItems(List<MuscularActionItem> favorites);
}
