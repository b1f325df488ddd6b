/*
 * Declares realmGet$/realmSet$ accessor pairs for a string id, a string name and a SubCategoryEJ
 * list.
 */
package io.realm;

import air.com.musclemotion.entities.SubCategoryEJ;

public interface CategoryEJRealmProxyInterface {

    String realmGet$id();

    String realmGet$name();

    RealmList<SubCategoryEJ> realmGet$subCategories();

    void realmSet$id(String str);

    void realmSet$name(String str);

    void realmSet$subCategories(RealmList<SubCategoryEJ> realmList);
}
