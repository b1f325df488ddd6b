/*
 * Declares getter and setter pairs for a String id, a String name and a RealmList of Layer
 * objects.
 */
package io.realm;

import air.com.musclemotion.entities.Layer;

public interface BodyPartRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<Layer> realmGet$layers();
    public void realmSet$layers(RealmList<Layer> value);
}
