/*
 * Holds one action as both a Gson mapping of the server JSON and a Realm-stored row: its id, name,
 * coming-soon flag and list of ActionVideo entries.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ActionCJ extends RealmObject {

    /**
     * Realm primary key; two objects with the same id map to the same stored row.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("comingsoon")
    private boolean comingsoon;

    @SerializedName("videos")
    private RealmList<ActionVideo> videos;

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

    /**
     * Can be null on an object built from JSON that had no videos array.
     */
    public RealmList<ActionVideo> getVideos() {
        return videos;
    }

    public void setVideo(RealmList<ActionVideo> videos) {
        this.videos = videos;
    }

    public boolean isComingsoon() {
        return comingsoon;
    }

    public void setComingsoon(boolean comingsoon) {
        this.comingsoon = comingsoon;
    }
}
