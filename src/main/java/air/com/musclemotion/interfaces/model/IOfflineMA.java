/*
 * Drawer model that detects the current mode and internet connectivity.
 */
package air.com.musclemotion.interfaces.model;

public interface IOfflineMA extends IDrawerBaseMA {
    void detectMode();
    void detectInternetConnection();
}
