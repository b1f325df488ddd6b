/*
 * Accessor pairs through which Realm reads and writes a bone asset's fields, including its linked
 * list of BoneStop objects.
 */
package io.realm;

import air.com.musclemotion.entities.BoneStop;

public interface AssetBoneCJRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$video();
    public void realmSet$video(String value);
    public RealmList<BoneStop> realmGet$stops();
    public void realmSet$stops(RealmList<BoneStop> value);
    /**
     * The boolean and long fields are primitives, so unlike the String fields they can never hold
     * null.
     */
    public boolean realmGet$isPaid();
    public void realmSet$isPaid(boolean value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public long realmGet$lastSync();
    public void realmSet$lastSync(long value);
}
