/*
 * A Realm row for one video, read by Gson from the JSON keys named in SerializedName and stored
 * under its id. Every field has a getter, but only the sync time and the language have setters.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One theory video of a sub-chapter, as the server's theory item and sub-category lists give it.
 * lastSync and language are not read from JSON; the models stamp them before saving.
 */
public class SubItem extends RealmObject {

    /**
     * This is the primary key, so each id can occupy only one stored SubItem row.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;
    @SerializedName("subcategory_id")
    private String subcategoryId;
    @SerializedName("name")
    private String name;
    /**
     * Primitive boolean, so a JSON object without is_paid reads as false; the same holds for
     * comingsoon.
     */
    @SerializedName("is_paid")
    private boolean isPaid;
    @SerializedName("thumbnail_url")
    private String thumbnailUrl;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("link_video_url")
    private String linkVideoUrl;
    @SerializedName("audio_url")
    private String audioUrl;
    @SerializedName("subtitles_url")
    private String subtitlesUrl;
    @SerializedName("comingsoon")
    private boolean comingsoon;
    /**
     * Expose takes effect only in a Gson built with excludeFieldsWithoutExposeAnnotation();
     * without that setting, Gson reads a last_sync key like any other field.
     */
    @Expose(deserialize = false, serialize = false)
    @SerializedName("last_sync")
    private long lastSync;
    @Expose(deserialize = false, serialize = false)
    @SerializedName("content_language")
    private String language;

    public SubItem() {
    }

    public String getId() {
        return id;
    }

    public String getSubcategoryId() {
        return subcategoryId;
    }

    public String getName() {
        return name;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getLinkVideoUrl() {
        return linkVideoUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getSubtitlesUrl() {
        return subtitlesUrl;
    }

    public boolean isComingsoon() {
        return comingsoon;
    }

    public long getLastSync() {
        return lastSync;
    }

    /**
     * On a managed object, a Realm setter needs an open write transaction; setLanguage below is
     * the same.
     */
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
