/*
 * Holds one exercise entry that Gson fills from JSON through the @SerializedName keys and that
 * Realm stores as a RealmObject. Every member is a plain getter or setter, so values come back
 * exactly as they were parsed or set.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ExerciseItem extends RealmObject {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("name_en")
    private String nameEnglish;

    @SerializedName("thumbnail_image_url")
    private String thumbnailUrl;

    @SerializedName("target_muscle")
    private String targetMuscle;

    /**
     * The filter ids come as a JSON array, and each id is held as a RealmString inside a
     * RealmList.
     */
    @SerializedName("filter_ids")
    private RealmList<RealmString> filters;

    /**
     * This is a primitive int, so if the "index" key is missing the value stays 0.
     */
    @SerializedName("index")
    private int index;

    @SerializedName("first_video")
    private String firstVideo;

    /**
     * It is read through isComingsoon() and filled from the JSON key "comingsoon".
     */
    @SerializedName("comingsoon")
    private boolean comingsoon;

    /**
     * It is read through isPaid(), written through setPaid(), and filled from the JSON key
     * "is_paid".
     */
    @SerializedName("is_paid")
    private boolean isPaid;

    public RealmList<RealmString> getFilters() {
        return filters;
    }

    public String getFirstVideo() {
        return firstVideo;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    public String getTargetMuscle() {
        return targetMuscle;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public boolean isComingsoon() {
        return comingsoon;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setComingsoon(boolean comingsoon) {
        this.comingsoon = comingsoon;
    }

    public void setFilters(RealmList<RealmString> filters) {
        this.filters = filters;
    }

    public void setFirstVideo(String firstVideo) {
        this.firstVideo = firstVideo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEnglish(String nameEnglish) {
        this.nameEnglish = nameEnglish;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setTargetMuscle(String targetMuscle) {
        this.targetMuscle = targetMuscle;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
