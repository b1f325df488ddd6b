/*
 * A Realm row for a joint, keyed by id, holding a thumbnail URL, image URLs wrapped as RealmString
 * and a list of PlaneCJ planes, all read from JSON by Gson. The sync time and the language are the
 * only fields with setters, because JSON never fills them.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A joint of the skeletal section with its images and action planes, as the server's sub-joint
 * gives it. lastSync and language are stamped by the model before saving.
 */
public class SubJointCJ extends RealmObject {

    /**
     * This is the primary key, so each joint id maps to one stored row.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("thumbnail_image_url")
    private String thumbUrl;
    @SerializedName("image_urls")
    private RealmList<RealmString> images;
    @SerializedName("planes")
    private RealmList<PlaneCJ> planes;
    @Expose(deserialize = false, serialize = false)
    @SerializedName("last_sync")
    private long lastSync;
    @Expose(deserialize = false, serialize = false)
    @SerializedName("content_language")
    private String language;

    public SubJointCJ() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    /**
     * Returns the field itself, not a copy; on a managed object, changing this list needs a write
     * transaction, and the same holds for getPlanes.
     */
    public RealmList<RealmString> getImages() {
        return images;
    }

    public RealmList<PlaneCJ> getPlanes() {
        return planes;
    }

    public long getLastSync() {
        return lastSync;
    }

    public void setLastSync(long lastSync) {
        this.lastSync = lastSync;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
