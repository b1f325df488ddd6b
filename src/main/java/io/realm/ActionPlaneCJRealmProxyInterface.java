/*
 * Accessor pairs that Realm uses to read and write an action plane's fields, where each realmGet$
 * method has a matching realmSet$ method taking the same type.
 */
package io.realm;

import air.com.musclemotion.entities.ActionVideo;
import air.com.musclemotion.realm.RealmString;

public interface ActionPlaneCJRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<ActionVideo> realmGet$videos();
    public void realmSet$videos(RealmList<ActionVideo> value);
    public String realmGet$thumbnailImageUrl();
    public void realmSet$thumbnailImageUrl(String value);
    public boolean realmGet$comingsoon();
    public void realmSet$comingsoon(boolean value);
    /**
     * Muscle ids are held as a list of RealmString objects, not as plain String values.
     */
    public RealmList<RealmString> realmGet$muscleIds();
    public void realmSet$muscleIds(RealmList<RealmString> value);
}
