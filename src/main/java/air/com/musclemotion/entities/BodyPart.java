/*
 * Realm-stored body part that Gson fills from the JSON keys id, name and layers, with layers held
 * as a Realm list of Layer objects; no field is marked as its primary key.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class BodyPart extends RealmObject {

    @SerializedName("id")
    private String id;
    @SerializedName("layers")
    private RealmList<Layer> layers;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RealmList<Layer> getLayers() {
        return layers;
    }

    public void setLayers(RealmList<Layer> layers) {
        this.layers = layers;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
