/*
 * Plain Realm and Gson model for one asset entry: Gson fills it from JSON keys such as body_part,
 * layers and video_url, and Realm stores it as a row with its layers held as a RealmList of
 * JCMLayer. The accessors only read and write fields.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AssetCJ extends RealmObject {

    @SerializedName("assetType")
    @Expose(deserialize = false, serialize = false)
    private String assetType;
    /**
     * The Realm primary key is the body part, not id, so two assets that share a body_part value
     * map to the same stored row, and an insert-or-update of the second replaces the first.
     */
    @PrimaryKey
    @SerializedName("body_part")
    private String bodyPart;
    @SerializedName("id")
    private String id;
    @SerializedName("is_paid")
    private boolean isPaid;
    @SerializedName("layers")
    private RealmList<JCMLayer> layers;
    @SerializedName("title")
    private String title;
    @SerializedName("video_url")
    private String videoUrl;

    public AssetCJ() {
    }

    public String getAssetType() {
        return assetType;
    }

    public String getBodyPart() {
        return bodyPart;
    }

    public String getId() {
        return id;
    }

    public RealmList<JCMLayer> getLayers() {
        return layers;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setBodyPart(String bodyPart) {
        this.bodyPart = bodyPart;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLayers(RealmList<JCMLayer> layers) {
        this.layers = layers;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
