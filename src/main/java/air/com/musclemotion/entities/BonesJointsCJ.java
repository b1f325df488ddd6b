/*
 * Realm-stored bone or joint entry that Gson fills from JSON, keyed in Realm by bonesJointsID
 * rather than by id. It carries a local and an English name, a thumbnail link, the coming-soon and
 * paid flags, and a first video reference.
 */
package air.com.musclemotion.entities;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class BonesJointsCJ extends RealmObject {

    /**
     * Realm needs a public no-argument constructor to create managed instances; the other
     * constructor builds entries in code.
     */
    public BonesJointsCJ(){}

    /**
     * Sets only id and name; bonesJointsID, the primary key, stays null until setBonesJointsID is
     * called.
     */
    public BonesJointsCJ(@NonNull String id, @NonNull String name) {
        setId(id);
        setName(name);
    }

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("name_en")
    private String nameEnglish;

    /**
     * The Expose flags keep type out of both serializing and deserializing only when Gson is built
     * to honour Expose annotations; otherwise it maps from the key type like the other fields.
     */
    @Expose(serialize = false, deserialize = false)
    @SerializedName("type")
    private String type;

    @SerializedName("thumbnail_image_url")
    private String thumbUrl;

    @SerializedName("comingsoon")
    private boolean comingsoon;

    @SerializedName("is_paid")
    private boolean isPaid;

    /**
     * Primary key of the Realm table, read from bones_joints_id and also indexed for lookups.
     */
    @SerializedName("bones_joints_id")
    @PrimaryKey
    @Index
    private String bonesJointsID;

    @SerializedName("first_video")
    private String firstVideo;

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    public void setNameEnglish(String nameEnglish) {
        this.nameEnglish = nameEnglish;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(final String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public boolean isComingsoon() {
        return comingsoon;
    }

    public void setComingsoon(final boolean comingsoon) {
        this.comingsoon = comingsoon;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public String getBonesJointsID() {
        return bonesJointsID;
    }

    public void setBonesJointsID(String bonesJointsID) {
        this.bonesJointsID = bonesJointsID;
    }

    public String getFirstVideo() {
        return firstVideo;
    }

    public void setFirstVideo(String firstVideo) {
        this.firstVideo = firstVideo;
    }
}
