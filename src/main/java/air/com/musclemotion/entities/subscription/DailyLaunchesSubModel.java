/*
 * Realm-stored record, also mapped by Gson, that pairs a unique string key with an int counter and
 * a last-launch string. It has the same shape as the pricing-watch model but lacks its watch
 * count.
 */
package air.com.musclemotion.entities.subscription;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DailyLaunchesSubModel extends RealmObject {
    /**
     * The primary key: one row per key value.
     */
    @PrimaryKey
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private int value;
    /**
     * Stored as text; nothing here parses or validates it.
     */
    @SerializedName("last_launch")
    private String lastLaunch;

    public DailyLaunchesSubModel() {}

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

    public DailyLaunchesSubModel(String key, int value, String lastLaunch) {
        this.key = key;
        this.value = value;
        this.lastLaunch = lastLaunch;
    }
}
