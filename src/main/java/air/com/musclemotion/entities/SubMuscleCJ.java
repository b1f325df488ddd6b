/*
 * Realm-stored record of one sub-muscle, filled by Gson from the JSON keys in its @SerializedName
 * annotations. It holds the name, origin, description, a parts list, and separate video, audio and
 * subtitle URLs for the strength and stretch variants. lastSync and language carry @Expose with
 * both directions turned off, and the shown code writes them only through their setters. getText
 * is the one accessor that computes anything: it reads through the nested description.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SubMuscleCJ extends RealmObject {

    /**
     * id is the Realm primary key, so two objects with the same id cannot exist side by side in
     * one Realm.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("origin")
    private OriginMuscle origin;
    @SerializedName("description")
    private DescriptionCJ description;
    /**
     * Despite its name, strength holds the URL from strength_video_url, and stretch likewise holds
     * the stretch video URL.
     */
    @SerializedName("strength_video_url")
    private String strength;
    @SerializedName("stretch_video_url")
    private String stretch;
    @SerializedName("subtitles_url")
    private String subtitlesUrl;
    @SerializedName("strength_audio_url")
    private String strengthAudio;
    @SerializedName("strength_subtitles_url")
    private String strengthSubtitles;
    @SerializedName("stretch_audio_url")
    private String stretchAudio;
    @SerializedName("stretch_subtitles_url")
    private String stretchSubtitles;
    /**
     * May be null on an unmanaged object built from JSON that has no "parts" key.
     */
    @SerializedName("parts")
    private RealmList<PartCJ> parts;
    /**
     * A primitive long, so it reads 0 until setLastSync is called.
     */
    @Expose(deserialize = false, serialize = false)
    @SerializedName("last_sync")
    private long lastSync;
    @Expose(deserialize = false, serialize = false)
    @SerializedName("content_language")
    private String language;

    /**
     * Realm needs a public no-argument constructor to build its managed proxies.
     */
    public SubMuscleCJ() {
    }

    public DescriptionCJ getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public long getLastSync() {
        return lastSync;
    }

    public String getName() {
        return name;
    }

    public OriginMuscle getOrigin() {
        return origin;
    }

    public RealmList<PartCJ> getParts() {
        return parts;
    }

    public String getStrength() {
        return strength;
    }

    public String getStrengthAudio() {
        return strengthAudio;
    }

    public String getStrengthSubtitles() {
        return strengthSubtitles;
    }

    public String getStretch() {
        return stretch;
    }

    public String getStretchAudio() {
        return stretchAudio;
    }

    public String getStretchSubtitles() {
        return stretchSubtitles;
    }

    public String getSubtitlesUrl() {
        return subtitlesUrl;
    }

    /**
     * Returns an empty string instead of null when there is no description, so callers can use the
     * text without a null check. Otherwise it returns whatever description.getStructure() gives.
     */
    public String getText() {
        if (description == null) {
            return "";
        }
        return description.getStructure();
    }

    public void setDescription(DescriptionCJ description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastSync(long lastSync) {
        this.lastSync = lastSync;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrigin(OriginMuscle origin) {
        this.origin = origin;
    }

    public void setParts(RealmList<PartCJ> parts) {
        this.parts = parts;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }

    public void setStrengthAudio(String strengthAudio) {
        this.strengthAudio = strengthAudio;
    }

    public void setStrengthSubtitles(String strengthSubtitles) {
        this.strengthSubtitles = strengthSubtitles;
    }

    public void setStretch(String stretch) {
        this.stretch = stretch;
    }

    public void setStretchAudio(String stretchAudio) {
        this.stretchAudio = stretchAudio;
    }

    public void setStretchSubtitles(String stretchSubtitles) {
        this.stretchSubtitles = stretchSubtitles;
    }

    public void setSubtitlesUrl(String subtitlesUrl) {
        this.subtitlesUrl = subtitlesUrl;
    }
}
