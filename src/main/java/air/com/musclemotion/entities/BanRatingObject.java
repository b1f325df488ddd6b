/*
 * Realm record of a permanent-ban flag (ban_forever) and a banned time value. Both constructors
 * set the primary key to the fixed string key, so every instance targets the same row and the
 * table holds at most one such record.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BanRatingObject extends RealmObject {

    @SerializedName("ban_forever")
    private boolean banned;

    @SerializedName("banned_time")
    private long bannedTime;

    @PrimaryKey
    @SerializedName("key")
    private String key;

    public BanRatingObject() {
        this.key = "key";
    }

    /**
     * Reads the field mapped from banned_time, even though the accessor is named for a date.
     */
    public long getBannedDate() {
        return bannedTime;
    }

    public String getKey() {
        return key;
    }

    public boolean isBanned() {
        return banned;
    }

    public void setBanned(boolean banned) {
        this.banned = banned;
    }

    public void setBannedDate(long bannedTime) {
        this.bannedTime = bannedTime;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public BanRatingObject(boolean banned, long bannedTime) {
        this.key = "key";
        this.banned = banned;
        this.bannedTime = bannedTime;
    }

}
