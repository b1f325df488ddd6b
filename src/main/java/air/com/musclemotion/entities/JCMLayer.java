/*
 * Realm-stored, Gson-mapped record that pairs an integer index from the JSON key layer_index with
 * its list of JCMSide entries, forming the top of a layer, side and area tree.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class JCMLayer extends RealmObject {
    @SerializedName("layer_index")
    private int layer;
    @SerializedName("sides")
    private RealmList<JCMSide> sides;

    public JCMLayer () {}

    public int getLayer() {
        return layer;
    }

    public RealmList<JCMSide> getSides() {
        return sides;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setSides(RealmList<JCMSide> sides) {
        this.sides = sides;
    }
}
