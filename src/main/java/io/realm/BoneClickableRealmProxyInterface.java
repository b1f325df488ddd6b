/*
 * Declares getter and setter pairs for a linked SubBoneCJ, a String imageUrl and a String
 * muscleId.
 */
package io.realm;

import air.com.musclemotion.entities.SubBoneCJ;

public interface BoneClickableRealmProxyInterface {
    public SubBoneCJ realmGet$subbone();
    public void realmSet$subbone(SubBoneCJ value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$muscleId();
    public void realmSet$muscleId(String value);
}
