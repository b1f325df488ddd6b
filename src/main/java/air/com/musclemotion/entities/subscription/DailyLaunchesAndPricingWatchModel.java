/*
 * Realm-stored record, also mapped by Gson from JSON keys, that holds an int counter, a
 * last-launch string and a pricing-menu watch count under a unique string key. Realm needs the
 * public no-argument constructor, and the four-argument constructor fills every field at once.
 */
package air.com.musclemotion.entities.subscription;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DailyLaunchesAndPricingWatchModel extends RealmObject {
    /**
     * The key is the Realm primary key, so two stored objects of this class cannot share the same
     * key.
     */
    @PrimaryKey
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private int value;
    /**
     * Kept as plain text; this class neither parses nor checks its format.
     */
    @SerializedName("last_launch")
    private String lastLaunch;
    /**
     * The JSON name "pricing_menu_watch" maps to this field even though the field's own name
     * differs.
     */
    @SerializedName("pricing_menu_watch")
    private int pricingWatch;

    public DailyLaunchesAndPricingWatchModel() {
    }

    public String getKey() {
        return key;
    }

    public String getLastLaunch() {
        return lastLaunch;
    }

    public int getPricingWatch() {
        return pricingWatch;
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

    public void setPricingWatch(int pricingWatch) {
        this.pricingWatch = pricingWatch;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public DailyLaunchesAndPricingWatchModel(String key, int value, String lastLaunch, int pricingWatch) {
        this.key = key;
        this.value = value;
        this.lastLaunch = lastLaunch;
        this.pricingWatch = pricingWatch;
    }
}
