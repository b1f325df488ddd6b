/*
 * Drawer model loading theory data for a chapter and refreshing it.
 */
package air.com.musclemotion.interfaces.model;

public interface ITheoryScreenMA extends IDrawerBaseMA {
    void loadData(String chapterId);

    void refreshData();
}
