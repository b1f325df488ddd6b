/*
 * Realm-stored, Gson-mapped pairing of one ExerciseBodySides object with a video URL string, read
 * from the JSON keys sides and video_url.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Layer extends RealmObject {

    /**
     * A single linked object, not a list as in JCMLayer.
     */
    @SerializedName("sides")
    private ExerciseBodySides sides;
    @SerializedName("video_url")
    private String videoUrl;

    public Layer() {}

    public ExerciseBodySides getSides() {
        return sides;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setSides(ExerciseBodySides sides) {
        this.sides = sides;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
