/*
 * Declares paired getters and setters for a JCMSide's three int fields, side, stop and nextStop,
 * and for its RealmList of JCMArea named areas.
 */
package io.realm;

public interface JCMSideRealmProxyInterface {

    public int realmGet$side();

    public void realmSet$side(int value);

    public int realmGet$stop();

    public void realmSet$stop(int value);

    public int realmGet$nextStop();

    public void realmSet$nextStop(int value);

    public RealmList<air.com.musclemotion.entities.JCMArea> realmGet$areas();

    public void realmSet$areas(RealmList<air.com.musclemotion.entities.JCMArea> value);
}
