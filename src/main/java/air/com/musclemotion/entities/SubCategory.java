/*
 * A Realm entity that Gson fills from a category's sub-category JSON. It has no primary key and
 * exposes getters only.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A sub-chapter entry of a theory category (the category's "subcategories" list).
 */
public class SubCategory extends RealmObject {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("is_default")
    private Boolean isDefault;

    public SubCategory() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * A missing or null is_default counts as false, so the boxed field cannot throw on unboxing
     * here.
     */
    public boolean isDefault() {
        return isDefault != null && isDefault;
    }
}
