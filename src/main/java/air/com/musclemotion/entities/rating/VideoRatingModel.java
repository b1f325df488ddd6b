/*
 * Stores in Realm, under a unique string key, an integer together with a list of RealmString
 * entries, mapped from the JSON keys key, value and seen_videos.
 */
package air.com.musclemotion.entities.rating;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class VideoRatingModel extends RealmObject {

    @SerializedName("key")
    @PrimaryKey
    private String key;

    @SerializedName("value")
    private int value;

    /**
     * The Java name differs from the JSON key seen_videos. Renaming either side alone breaks
     * parsing and leaves this list null.
     */
    @SerializedName("seen_videos")
    private RealmList<RealmString> videos;

    public VideoRatingModel() {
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
     * The list passed in is stored as given, so the caller keeps a reference to the same list.
     */
    public VideoRatingModel(String key, int value, RealmList<RealmString> videos) {
        this.key = key;
        this.value = value;
        this.videos = videos;
    }
}
