/*
 * Accessor pairs through which Realm reads and writes an asset's id, title, type, paid flag, body
 * part, video URL and linked layers.
 */
package io.realm;

import air.com.musclemotion.entities.JCMLayer;

public interface AssetCJRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$assetType();
    public void realmSet$assetType(String value);
    public boolean realmGet$isPaid();
    public void realmSet$isPaid(boolean value);
    /**
     * Layers are a RealmList of links to JCMLayer objects, and the remaining fields are plain
     * values.
     */
    public RealmList<JCMLayer> realmGet$layers();
    public void realmSet$layers(RealmList<JCMLayer> value);
    public String realmGet$bodyPart();
    public void realmSet$bodyPart(String value);
    public String realmGet$videoUrl();
    public void realmSet$videoUrl(String value);
}
