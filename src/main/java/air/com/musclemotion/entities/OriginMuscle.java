/*
 * Stores a muscle's name together with its audio, subtitle and video URLs. Gson fills each field
 * from the JSON key in its annotation, and Realm persists the object.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * No field is a Realm primary key, so Realm does not keep names unique. Every field stays null
 * until its setter runs or Gson finds the matching key.
 */
public class OriginMuscle extends RealmObject {

  @SerializedName("audio_url")
  private String audioUrl;
  @SerializedName("name")
  private String name;
  @SerializedName("subtitles_url")
  private String subtitlesUrl;
  @SerializedName("video_url")
  private String videoUrl;

  public String getAudioUrl() {
    return audioUrl;
  }

  public String getName() {
    return name;
  }

  public String getSubtitlesUrl() {
    return subtitlesUrl;
  }

  public String getVideoUrl() {
    return videoUrl;
  }

  public void setAudioUrl(String audioUrl) {
    this.audioUrl = audioUrl;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSubtitlesUrl(String subtitlesUrl) {
    this.subtitlesUrl = subtitlesUrl;
  }

  public void setVideoUrl(
      String videoUrl) {
    this.videoUrl = videoUrl;
  }
}
