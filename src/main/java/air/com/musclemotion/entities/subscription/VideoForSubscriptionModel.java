/*
 * Realm-stored record, mapped by Gson, that keeps an int value and a list of seen-video strings
 * under a unique key. It differs from the days-after-first-launch model only in storing a generic
 * value in place of a pricing-menu count.
 */
package air.com.musclemotion.entities.subscription;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class VideoForSubscriptionModel extends RealmObject {
    /**
     * The primary key: one record per key.
     */
    @PrimaryKey
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private int value;
    /**
     * Mapped from "seen_videos"; null unless assigned, and held as RealmString wrappers.
     */
    @SerializedName("seen_videos")
    private RealmList<RealmString> videos;

    public VideoForSubscriptionModel() {
    }

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }

    public RealmList<RealmString> getVideos() {
        return videos;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setVideos(RealmList<RealmString> videos) {
        this.videos = videos;
    }

    /**
     * The passed list is kept by reference, not copied.
     */
    public VideoForSubscriptionModel(String key, int value, RealmList<RealmString> videos) {
        this.key = key;
        this.value = value;
        this.videos = videos;
    }
}
