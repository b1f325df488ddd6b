/*
 * Realm-stored, Gson-mapped node below JCMLayer that holds an index, two integer stop values and
 * the JCMArea list beneath it; it only carries data, through plain getters and setters.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class JCMSide extends RealmObject {
    @SerializedName("side_index")
    private int side;
    @SerializedName("stop")
    private int stop;
    /**
     * Stored independently of stop: nothing here ties nextStop to stop, so any relation between
     * them comes from the incoming JSON.
     */
    @SerializedName("next_stop")
    private int nextStop;
    @SerializedName("areas")
    private RealmList<JCMArea> areas;

    public JCMSide () {}

    public RealmList<JCMArea> getAreas() {
        return areas;
    }

    public int getNextStop() {
        return nextStop;
    }

    public int getSide() {
        return side;
    }

    public int getStop() {
        return stop;
    }

    public void setAreas(RealmList<JCMArea> areas) {
        this.areas = areas;
    }

    public void setNextStop(int nextStop) {
        this.nextStop = nextStop;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }
}
