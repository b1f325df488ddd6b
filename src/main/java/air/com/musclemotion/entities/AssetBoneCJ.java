/*
 * Holds one bone asset as a Gson-mapped, Realm-stored row: id, name, video URL, a list of BoneStop
 * entries and a paid flag, plus a content language and a last-sync time that carry @Expose
 * exclusions.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AssetBoneCJ extends RealmObject {

    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("video_url")
    private String video;

    @Expose(serialize = false, deserialize = false)
    @SerializedName("content_language")
    private String language;

    @Expose(serialize = false, deserialize = false)
    @SerializedName("last_sync")
    private long lastSync;

    @SerializedName("stops")
    private RealmList<BoneStop> stops;

    @SerializedName("is_paid")
    private boolean isPaid;

    /**
     * Public no-argument constructor that Realm requires for a RealmObject subclass.
     */
    public AssetBoneCJ() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public RealmList<BoneStop> getStops() {
        return stops;
    }

    public void setStops(RealmList<BoneStop> stops) {
        this.stops = stops;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public long getLastSync() {
        return lastSync;
    }

    public void setLastSync(long lastSync) {
        this.lastSync = lastSync;
    }
}
