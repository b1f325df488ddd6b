/*
 * Realm-stored, Gson-mapped list item keyed by id, with a localized and an English name, a
 * thumbnail URL, paid and coming-soon flags and a first video reference.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MuscleItemCJ extends RealmObject {

    @PrimaryKey
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("name_en")
    private String nameEnglish;
    @SerializedName("thumbnail_image_url")
    private String thumbUrl;
    /**
     * The field is named isPaid, so its accessors are isPaid() and setPaid(), while the JSON key
     * is is_paid.
     */
    @SerializedName("is_paid")
    private boolean isPaid;
    @SerializedName("comingsoon")
    private boolean comingsoon;
    @SerializedName("first_video")
    private String firstVideo;

    /**
     * Realm needs this no-argument constructor to create managed instances, and Gson can use it
     * when parsing.
     */
    public MuscleItemCJ() {}

    public String getFirstVideo() {
        return firstVideo;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    public String getThumbUrl() {
        return thumbUrl;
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

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    /**
     * Sets only id and name; every other string stays null and both flags stay false until a
     * setter runs.
     */
    public MuscleItemCJ(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
