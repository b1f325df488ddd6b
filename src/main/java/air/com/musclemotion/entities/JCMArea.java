/*
 * Holds one area with a name, a target id and an area image URL, parsed by Gson from JSON and
 * stored by Realm.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class JCMArea extends RealmObject {
    @SerializedName("area_image_url")
    private String areaImage;

    @SerializedName("name")
    private String name;

    @SerializedName("target_id")
    private String targetId;

    /**
     * This returns areaImage, which setAreaImage writes and which Gson fills from
     * "area_image_url".
     */
    public String getImageUrl() {
        return areaImage;
    }

    public String getName() {
        return name;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setAreaImage(String areaImage) {
        this.areaImage = areaImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
