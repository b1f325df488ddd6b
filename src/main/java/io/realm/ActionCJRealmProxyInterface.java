/*
 * Paired get and set accessors through which Realm reads and writes an action's id, name, boolean
 * flag and linked videos.
 */
package io.realm;

import air.com.musclemotion.entities.ActionVideo;

public interface ActionCJRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$comingsoon();
    public void realmSet$comingsoon(boolean value);
    /**
     * The videos are a RealmList of links to ActionVideo objects.
     */
    public RealmList<ActionVideo> realmGet$videos();
    public void realmSet$videos(RealmList<ActionVideo> value);
}
