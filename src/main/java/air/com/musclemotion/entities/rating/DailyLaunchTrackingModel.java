/*
 * Stores in Realm a per-key integer and a last-launch string, and maps the same three fields to
 * and from JSON through Gson under the keys key, value and last_launch.
 */
package air.com.musclemotion.entities.rating;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DailyLaunchTrackingModel extends RealmObject {

    /**
     * The primary key allows at most one stored row per key string, so saving another object with
     * the same key replaces that row or is rejected.
     */
    @PrimaryKey
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private int value;
    @SerializedName("last_launch")
    private String lastLaunch;

    /**
     * Realm needs this public no-arg constructor to create instances of the model.
     */
    public DailyLaunchTrackingModel() {
    }

    public String getKey() {
        return key;
    }

    public String getLastLaunch() {
        return lastLaunch;
    }

    public int getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLastLaunch(String lastLaunch) {
        this.lastLaunch = lastLaunch;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public DailyLaunchTrackingModel(String key, int value, String lastLaunch) {
        this.key = key;
        this.value = value;
        this.lastLaunch = lastLaunch;
    }
}
