/*
 * Declares the accessor pairs for the int stop and the clickables list that BoneStopRealmProxy
 * implements.
 */
package io.realm;

import air.com.musclemotion.entities.BoneClickable;

public interface BoneStopRealmProxyInterface {
    public int realmGet$stop();
    public void realmSet$stop(int value);
    public RealmList<BoneClickable> realmGet$clickables();
    public void realmSet$clickables(RealmList<BoneClickable> value);
}
