/*
 * Declares the accessors for a JCMLayer's integer layer and its RealmList of JCMSide, which
 * JCMLayerRealmProxy implements.
 */
package io.realm;

public interface JCMLayerRealmProxyInterface {

    public int realmGet$layer();

    public void realmSet$layer(int value);

    public RealmList<air.com.musclemotion.entities.JCMSide> realmGet$sides();

    public void realmSet$sides(RealmList<air.com.musclemotion.entities.JCMSide> value);
}
