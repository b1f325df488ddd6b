/*
 * Holds a coach's name and picture as a Realm object, the element type of a client's coach list;
 * its accessors forward to realmGet$/realmSet$ methods that touch the two fields directly.
 */
package air.com.musclemotion.entities;

import io.realm.RealmObject;
import io.realm.air_com_musclemotion_entities_CoachEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CoachEntity extends RealmObject implements air_com_musclemotion_entities_CoachEntityRealmProxyInterface {

    private String name;
    private String picture;

    public CoachEntity() {
        // Injects the Realm object context only when this instance is a RealmObjectProxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPicture() {
        return realmGet$picture();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPicture(String picture) {
        realmSet$picture(picture);
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$picture() {
        return picture;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$picture(String picture) {
        this.picture = picture;
    }
}
