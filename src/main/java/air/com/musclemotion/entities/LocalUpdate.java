/*
 * Realm record of when a URL was last synced and in which content language, keyed by the URL so
 * each URL has at most one stored entry.
 */
package air.com.musclemotion.entities;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LocalUpdate extends RealmObject {
    @SerializedName("url")
    @PrimaryKey
    private String url;

    @SerializedName("last_sync")
    private long lastSync;

    /**
     * Marked nullable, so callers of getLanguage must handle null.
     */
    @SerializedName("content_language")
    @Nullable
    private String language;

    public LocalUpdate() {
    }

    public String getLanguage() {
        return language;
    }

    public long getLastSync() {
        return lastSync;
    }

    public String getUrl() {
        return url;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastSync(long lastSync) {
        this.lastSync = lastSync;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
