/*
 * Holds one saved favorite that Gson parses from JSON and Realm stores under a unique id. It
 * records the chapter and section as strings, the linked video, audio and subtitle URLs, and a
 * creation time. The accessors only read and write these values.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FavoriteItem extends RealmObject {
    /**
     * This is the Realm primary key, so two favorites with the same id cannot both be stored.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("thumbnail_image_url")
    private String thumbUrl;

    @SerializedName("chapter")
    private String chapter;

    @SerializedName("section")
    private String section;

    /**
     * The JSON names these "asset_id" and "asset_url", but in Java they appear as videoId and
     * videoUrl.
     */
    @SerializedName("asset_id")
    private String videoId;

    @SerializedName("asset_url")
    private String videoUrl;

    @SerializedName("audio_url")
    private String audioUrl;

    @SerializedName("subtitles_url")
    private String subtitlesUrl;

    /**
     * This comes from "item_id" and is kept apart from the id above, so each record holds both
     * values.
     */
    @SerializedName("item_id")
    private String itemId;

    /**
     * This is a primitive long, so a missing "createdAt" key leaves 0. Unlike the other keys, this
     * one is camelCase in the JSON.
     */
    @SerializedName("createdAt")
    private long createdAt;

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getChapter() {
        return chapter;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getSection() {
        return section;
    }

    public String getSubtitlesUrl() {
        return subtitlesUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSubtitlesUrl(String subtitlesUrl) {
        this.subtitlesUrl = subtitlesUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
