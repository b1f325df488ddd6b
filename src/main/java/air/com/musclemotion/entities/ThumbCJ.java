/*
 * Realm-stored thumbnail reference. content is either an absolute URL or a path relative to a
 * fixed video base, and getUrl and isPart both decide by the "http" prefix.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.IntentHelper;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ThumbCJ extends RealmObject {

    @SerializedName("content")
    private String content;
    @SerializedName("video")
    private String video;

    public ThumbCJ() {
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        String path = "http://cdn.example/assets/videos/";
        return content.startsWith("http") ? content : IntentHelper.createBuilder(path).append(content).toString();
    }

    public String getVideo() {
        return video;
    }

    /**
     * True exactly when getUrl returns content unchanged.
     */
    public boolean isPart() {
        return content.startsWith("http");
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public ThumbCJ(String content, String video) {
        this.content = content;
        this.video = video;
    }
}
