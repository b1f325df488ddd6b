/*
 * Holds one theory item that Gson parses from JSON and Realm stores, keyed by a unique id. The
 * accessors only read and write the parsed values.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ExerciseTheory extends RealmObject {
    /**
     * This is the Realm primary key, so no two stored ExerciseTheory objects may share an id.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("thumbnail_image_url")
    private String thumbUrl;

    /**
     * This is a boxed Integer, so a missing "index" key leaves it null, not 0. Callers that unbox
     * getIndex() must check for null first.
     */
    @SerializedName("index")
    private Integer index;

    @SerializedName("first_video")
    private String firstVideo;

    @SerializedName("comingsoon")
    private boolean comingsoon;

    @SerializedName("is_paid")
    private boolean isPaid;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public Integer getIndex() {
        return index;
    }

    public String getFirstVideo() {
        return firstVideo;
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

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }
}
