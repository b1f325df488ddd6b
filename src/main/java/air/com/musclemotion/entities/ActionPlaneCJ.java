/*
 * Holds one action plane as a Gson-mapped, Realm-stored row with its id, name, linked muscle ids,
 * coming-soon flag, ActionVideo list and thumbnail URL.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.realm.RealmString;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ActionPlaneCJ extends RealmObject {

    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Each muscle id is wrapped in a RealmString object so the ids can be stored as a RealmList.
     */
    @SerializedName("muscle_ids")
    private RealmList<RealmString> muscleIds;

    @SerializedName("comingsoon")
    private boolean comingsoon;

    @SerializedName("videos")
    private RealmList<ActionVideo> videos;

    @SerializedName("thumbnail_image_url")
    private String thumbnailImageUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RealmList<RealmString> getMuscleIds() {
        return muscleIds;
    }

    public void setMuscleIds(RealmList<RealmString> muscleIds) {
        this.muscleIds = muscleIds;
    }

    /**
     * Videos and the thumbnail URL have getters only; nothing in this class writes them apart from
     * Gson deserialization or Realm loading a stored row.
     */
    public RealmList<ActionVideo> getVideosCJ() {
        return videos;
    }

    public boolean isComingsoon() {
        return comingsoon;
    }

    public void setComingsoon(boolean comingsoon) {
        this.comingsoon = comingsoon;
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    @Override
    public String toString() {
        // Builds the text by appending to the builder started with the class prefix; the
        // coming-soon flag is left out, and the two lists print through their own toString.
        return IntentHelper.builderWith("ActionPlaneCJ{id='").append(id).append('\'')
                .append(", name='").append(name).append('\'').append(", muscleIds=").append(muscleIds)
                .append(", videos=").append(videos).append(", thumbnailImageUrl=").append(thumbnailImageUrl)
                .append('}').toString();
    }
}
