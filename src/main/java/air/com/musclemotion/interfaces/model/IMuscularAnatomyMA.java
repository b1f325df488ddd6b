/*
 * Drawer model for muscular anatomy with one call that loads its data.
 */
package air.com.musclemotion.interfaces.model;

public interface IMuscularAnatomyMA extends IDrawerBaseMA{
    void loadData();
}
