/*
 * Declares getter and setter pairs for six persisted fields: the language, id and name strings,
 * the long lastSync, and two lists, categories of CategoryEJ and filters of RealmString.
 */
package io.realm;

import air.com.musclemotion.entities.CategoryEJ;
import air.com.musclemotion.realm.RealmString;

public interface MuscleEJRealmProxyInterface {
    public String realmGet$language();
    public void realmSet$language(String value);
    public long realmGet$lastSync();
    public void realmSet$lastSync(long value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<CategoryEJ> realmGet$categories();
    public void realmSet$categories(RealmList<CategoryEJ> value);
    public RealmList<RealmString> realmGet$filters();
    public void realmSet$filters(RealmList<RealmString> value);
}
