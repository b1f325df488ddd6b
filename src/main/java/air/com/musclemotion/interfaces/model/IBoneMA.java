/*
 * Drawer model that loads a bone by the given id.
 */
package air.com.musclemotion.interfaces.model;

public interface IBoneMA extends IDrawerBaseMA {
    void loadBone(String joinId);
}
