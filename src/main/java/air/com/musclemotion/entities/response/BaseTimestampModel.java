/*
 * Abstract base that gives each response subclass a current_timestamp value parsed by Gson. The
 * value stays 0 when that key is absent.
 */
package air.com.musclemotion.entities.response;

import com.google.gson.annotations.SerializedName;

public abstract class BaseTimestampModel {

    @SerializedName("current_timestamp")
    private long currentTimestamp;

    public long getCurrentTimestamp() {
        return currentTimestamp;
    }

    public void setCurrentTimestamp(long currentTimestamp) {
        this.currentTimestamp = currentTimestamp;
    }

}
