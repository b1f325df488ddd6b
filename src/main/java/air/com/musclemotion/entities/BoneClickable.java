/*
 * Realm-stored clickable region of a bone view, mapped by Gson from image_url, muscle_id and
 * subbone; BoneStop keeps these in its clickables list.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class BoneClickable extends RealmObject {
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("muscle_id")
    private String muscleId;
    /**
     * Nested SubBoneCJ object read from the JSON key subbone and stored as a Realm link.
     */
    @SerializedName("subbone")
    private SubBoneCJ subbone;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public SubBoneCJ getSubbone() {
        return subbone;
    }

    public void setSubbone(SubBoneCJ subbone) {
        this.subbone = subbone;
    }

    public String getMuscleId() {
        return muscleId;
    }

    public void setMuscleId(String muscleId) {
        this.muscleId = muscleId;
    }
}
