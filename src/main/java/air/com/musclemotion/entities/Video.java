/*
 * Realm-stored video, filled by Gson, that supplies the player through IVideoPlayerItem: asset,
 * audio and subtitle URLs and the id. It also links to an exercise or a theory by id, and carries
 * an ordering index, a section, a description and a paid flag.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.interfaces.IVideoPlayerItem;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Video extends RealmObject implements IVideoPlayerItem {

    /**
     * A primitive int, so a missing "index" key reads as 0 and cannot be told apart from a real 0.
     */
    @SerializedName("index")
    private int index;
    @SerializedName("id")
    private String id;
    @SerializedName("asset_url")
    private String assetUrl;
    @SerializedName("subtitles_url")
    private String subtitlesUrl;
    @SerializedName("audio_url")
    private String audioUrl;
    @SerializedName("type")
    private String type;
    @SerializedName("section")
    private String section;
    @SerializedName("description")
    private String description;
    /**
     * Boxed, so it stays null when the JSON omits the key, and the same holds for isPaid. Unboxing
     * isDescriptionIsEnglish() or getPaid() into a boolean then throws NullPointerException.
     */
    @SerializedName("description_is_en")
    private Boolean descriptionIsEnglish;
    @SerializedName("exercise_id")
    private String exerciseId;
    @SerializedName("theory_id")
    private String theoryId;
    @SerializedName("is_paid")
    private Boolean isPaid;

    /**
     * Realm needs a public no-argument constructor to build its managed proxies.
     */
    public Video() {
    }

    @Override
    public String getAssetUrl() {
        return assetUrl;
    }

    @Nullable
    @Override
    public String getAudioUrl() {
        return audioUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    @Override
    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns the boxed isPaid value; null means the JSON gave no "is_paid".
     */
    public Boolean getPaid() {
        return isPaid;
    }

    public String getSection() {
        return section;
    }

    @Override
    public String getSubtitlesUrl() {
        return subtitlesUrl;
    }

    public String getTheoryId() {
        return theoryId;
    }

    public String getType() {
        return type;
    }

    public Boolean isDescriptionIsEnglish() {
        return descriptionIsEnglish;
    }

    public void setAssetUrl(String assetUrl) {
        this.assetUrl = assetUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionIsEnglish(Boolean descriptionIsEnglish) {
        this.descriptionIsEnglish = descriptionIsEnglish;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Accepts null, which restores the unknown paid state.
     */
    public void setPaid(Boolean paid) {
        isPaid = paid;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSubtitlesUrl(String subtitlesUrl) {
        this.subtitlesUrl = subtitlesUrl;
    }

    public void setTheoryId(String theoryId) {
        this.theoryId = theoryId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
