/*
 * Realm-stored, Gson-mapped muscle record keyed by id, holding a name, its CategoryEJ list and
 * filter ids, plus sync time and content language fields marked for Gson to skip.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MuscleEJ extends RealmObject {

    /**
     * Realm primary key: at most one MuscleEJ per id is stored, and the id must be set before the
     * object first enters Realm.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("categories")
    private RealmList<CategoryEJ> categories;

    /**
     * Each filter id is wrapped in a RealmString because this RealmList holds Realm objects, not
     * plain strings.
     */
    @SerializedName("filter_ids")
    private RealmList<RealmString> filters;

    @Expose(serialize = false, deserialize = false)
    @SerializedName("last_sync")
    private long lastSync;

    @Expose(serialize = false, deserialize = false)
    @SerializedName("content_language")
    private String language;

    public MuscleEJ() {}

    public RealmList<CategoryEJ> getCategories() {
        return categories;
    }

    public RealmList<RealmString> getFilters() {
        return filters;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public long getLastSync() {
        return lastSync;
    }

    public String getName() {
        return name;
    }

    public void setCategories(RealmList<CategoryEJ> categories) {
        this.categories = categories;
    }

    public void setFilters(RealmList<RealmString> filters) {
        this.filters = filters;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastSync(long lastSync) {
        this.lastSync = lastSync;
    }

    public void setName(String name) {
        this.name = name;
    }
}
