/*
 * Realm-stored stop for bones, pairing the integer from the JSON key stop with the BoneClickable
 * entries that belong to that stop.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class BoneStop extends RealmObject {

    @SerializedName("stop")
    private int stop;
    /**
     * Held as a Realm list of BoneClickable links.
     */
    @SerializedName("clickables")
    private RealmList<BoneClickable> clickables;

    public int getStop() {
        return stop;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    public RealmList<BoneClickable> getClickables() {
        return clickables;
    }

    public void setClickables(RealmList<BoneClickable> clickables) {
        this.clickables = clickables;
    }
}
