/*
 * Records a last-sync value as a long for each URL. Realm stores it with url as the primary key,
 * so each URL has one row.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ServerUpdate extends RealmObject {

  @SerializedName("last_sync")
  private long lastSync;
  @SerializedName("url")
  @PrimaryKey
  private String url;

  /**
   * Realm needs this no-argument constructor to create instances.
   */
  public ServerUpdate() {
  }

  public ServerUpdate(String url, long lastSync) {
    this.url = url;
    this.lastSync = lastSync;
  }

  public long getLastSync() {
    return this.lastSync;
  }

  public String getUrl() {
    return this.url;
  }

  public void setLastSync(long lastSync) {
    this.lastSync = lastSync;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
