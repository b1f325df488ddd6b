/*
 * Holds one video entry with its id and the URLs of its video, audio and subtitles, mapped from
 * JSON by Gson and stored by Realm with the id as primary key.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.IntentHelper;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ActionVideo extends RealmObject {

    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("video_url")
    private String videoUrl;

    @SerializedName("audio_url")
    private String audioUrl;

    @SerializedName("subtitles_url")
    private String subtitlesUrl;

    /**
     * Realm needs a public no-argument constructor to create instances of a RealmObject subclass.
     */
    public ActionVideo() {
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getSubtitlesUrl() {
        return subtitlesUrl;
    }

    public void setSubtitlesUrl(String subtitlesUrl) {
        this.subtitlesUrl = subtitlesUrl;
    }

    @Override
    public String toString() {
        // The audio URL is not part of the printed text.
        return IntentHelper.builderWith("ActionVideo{id='").append(id).append('\'').append(", videoUrl='").append(videoUrl)
                .append('\'').append(", subtitlesUrl='").append(subtitlesUrl).append('\'').append('}').toString();
    }
}
