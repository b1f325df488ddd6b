/*
 * Describes a body part that Realm persists and Gson fills from JSON through the key on each
 * field. It holds an id, a name, origin and insertion text, three image URLs, a paid flag and a
 * list of ActionCJ entries. Getters and setters read and write the fields directly.
 */
package air.com.musclemotion.entities;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PartCJ extends RealmObject {

  @SerializedName("actions")
  private RealmList<ActionCJ> actions;
  /**
   * The id is the Realm primary key, so Realm stores at most one part for each id value.
   */
  @SerializedName("id")
  @PrimaryKey
  private String id;
  @SerializedName("image_url")
  private String imageUrl;
  @SerializedName("insertion")
  private String insertion;
  /**
   * Because isPaid is a primitive, it reads false when the JSON has no is_paid key or the setter
   * never ran.
   */
  @SerializedName("is_paid")
  @Nullable
  private boolean isPaid;
  @SerializedName("name")
  private String name;
  @SerializedName("origin")
  private String origin;
  @SerializedName("overlay_image_url")
  private String overlayImageUrl;
  /**
   * The JSON key thumbnail_image_url is stored in the shorter field thumb, which getThumb and
   * setThumb use.
   */
  @SerializedName("thumbnail_image_url")
  private String thumb;

  @Nullable
  public RealmList<ActionCJ> getActions() {
    return this.actions;
  }

  public String getId() {
    return this.id;
  }

  public String getImageUrl() {
    return this.imageUrl;
  }

  public String getInsertion() {
    return this.insertion;
  }

  public String getName() {
    return this.name;
  }

  public String getOrigin() {
    return this.origin;
  }

  public String getOverlayImageUrl() {
    return this.overlayImageUrl;
  }

  public String getThumb() {
    return this.thumb;
  }

  @Nullable
  public boolean isPaid() {
    return this.isPaid;
  }

  public void setActions(@Nullable RealmList<ActionCJ> actions) {
    this.actions = actions;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setInsertion(String insertion) {
    this.insertion = insertion;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOrigin(String origin) {
    this.origin = origin;
  }

  public void setOverlayImageUrl(String overlayImageUrl) {
    this.overlayImageUrl = overlayImageUrl;
  }

  public void setPaid(@Nullable boolean paid) {
    isPaid = paid;
  }

  public void setThumb(String thumb) {
    this.thumb = thumb;
  }
}
