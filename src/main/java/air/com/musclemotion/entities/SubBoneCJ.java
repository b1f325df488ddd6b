/*
 * Holds a sub-bone's id, name and description, with the description read from the JSON key
 * "description". id carries no PrimaryKey annotation, so Realm does not keep ids unique.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class SubBoneCJ extends RealmObject {

  @SerializedName("description")
  private String desc;
  @SerializedName("id")
  private String id;
  @SerializedName("name")
  private String name;

  public String getDesc() {
    return this.desc;
  }

  public String getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }
}
