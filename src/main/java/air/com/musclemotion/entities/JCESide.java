/*
 * Holds a stop number and its list of JCEArea clickables, parsed by Gson from JSON and stored by
 * Realm.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class JCESide extends RealmObject {
    /**
     * This is a primitive int, so a missing "stop" key gives 0.
     */
    @SerializedName("stop")
    private int stop;

    @SerializedName("clickables")
    private RealmList<JCEArea> clickables;

    public RealmList<JCEArea> getClickables() {
        return clickables;
    }

    public int getStop() {
        return stop;
    }

    public void setClickables(RealmList<JCEArea> clickables) {
        this.clickables = clickables;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }
}
