/*
 * Persists one integer in Realm under a unique string key, read from and written to the JSON keys
 * key and value.
 */
package air.com.musclemotion.entities.rating;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TrackingModel extends RealmObject {

    @SerializedName("key")
    @PrimaryKey
    private String key;

    /**
     * Reads as 0 when the JSON key is missing or when the empty constructor was used.
     */
    @SerializedName("value")
    private int value;

    public TrackingModel() {
    }

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public TrackingModel(String key, int value) {
        this.key = key;
        this.value = value;
    }
}
