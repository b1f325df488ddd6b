/*
 * Realm-stored key and int pair, mapped by Gson, with the key as primary key, so each key holds a
 * single counter value.
 */
package air.com.musclemotion.entities.subscription;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SubscriptionTrackingModel extends RealmObject {
    /**
     * The primary key makes key unique among stored tracking records.
     */
    @PrimaryKey
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private int value;

    public SubscriptionTrackingModel() {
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

    public SubscriptionTrackingModel(String key, int value) {
        this.key = key;
        this.value = value;
    }
}
