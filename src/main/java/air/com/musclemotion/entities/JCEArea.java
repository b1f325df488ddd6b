/*
 * Holds one area that Gson parses from JSON and Realm stores, pairing a muscle id and a body part
 * id with an area image URL.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class JCEArea extends RealmObject {
    @SerializedName("muscle_id")
    private String muscleId;

    @SerializedName("body_part_id")
    private String bodyPartId;

    @SerializedName("area_image_url")
    private String areaImage;

    public String getAreaImage() {
        return areaImage;
    }

    public String getBodyPartId() {
        return bodyPartId;
    }

    /**
     * This reads the same areaImage field as getAreaImage(), so both methods return the same URL.
     */
    public String getImageUrl() {
        return areaImage;
    }

    public String getMuscleId() {
        return muscleId;
    }

    public void setAreaImage(String areaImage) {
        this.areaImage = areaImage;
    }

    public void setBodyPartId(String bodyPartId) {
        this.bodyPartId = bodyPartId;
    }

    public void setMuscleId(String muscleId) {
        this.muscleId = muscleId;
    }
}
