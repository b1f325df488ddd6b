package air.com.musclemotion.entities;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A theory sub-category with its videos, as the server's sub-category detail gives it. The mode
 * (video type) is set before saving, and uniqueId keeps one row per id and mode.
 */
public class SubCategoryDetail extends RealmObject {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("videos")
    private RealmList<SubItem> items;
    @Expose(serialize = false, deserialize = false)
    private String mode;
    @Expose(deserialize = false, serialize = false)
    @SerializedName("last_sync")
    private long lastSync;
    @Expose(deserialize = false, serialize = false)
    @SerializedName("content_language")
    private String language;

    @Expose(serialize = false, deserialize = false)
    @PrimaryKey
    private String uniqueId;

    public SubCategoryDetail() {
    }

    /**
     * Call this before storing, after setMode: an empty mode gives the id alone.
     */
    public void initPrimaryKey() {
        uniqueId = TextUtils.isEmpty(mode) ? id : id + mode;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public RealmList<SubItem> getItems() {
        return items;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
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
