/*
 * Declares the offline base on top of IDrawerBaseVA, with drawer locking, registering and
 * unregistering a broadcast, a delayed progress view and a guest error.
 */
package air.com.musclemotion.interfaces.view;

public interface IOfflineVA extends IDrawerBaseVA {
    void lockDrawer(boolean isShouldLock);
    void registerBroadcast();
    void unRegisterBroadcast();
    void showDelayProgressView();
    void showGuestErrorInfo();
}
