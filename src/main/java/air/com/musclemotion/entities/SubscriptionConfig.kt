/*
 * Stores in Realm how many times something was closed and when, with Gson names for JSON.
 */
package air.com.musclemotion.entities

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SubscriptionConfig() : RealmObject() {
    /**
     * Every instance starts with the same primary key, so Realm keeps at most one such record
     * unless key is changed.
     */
    @SerializedName("key")
    @PrimaryKey
    var key: String = "key"

    @SerializedName("close_count")
    var closeCount: Int = 0

    @SerializedName("last_closed_time")
    var lastClosedTime: Long = 0

    constructor(closeCount: Int, lastClosedTime: Long) : this() {
        this.closeCount = closeCount
        this.lastClosedTime = lastClosedTime
    }
}
