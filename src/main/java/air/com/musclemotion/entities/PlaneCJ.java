/*
 * Holds a named plane and its ActionPlaneCJ list, keyed by id in Realm and read from JSON by Gson.
 * equals and hashCode both use only planeId and name, so they agree with each other. toString
 * prints all three fields, including the actions list.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PlaneCJ extends RealmObject {

  @SerializedName("actions")
  private RealmList<ActionPlaneCJ> actions;
  @SerializedName("name")
  private String name;
  @SerializedName("id")
  @PrimaryKey
  private String planeId;

  /**
   * Two planes are equal when they have the same class and matching planeId and name, where null
   * matches only null. The actions list is not compared, so planes that differ only in their
   * actions are equal.
   */
  @Override
  public boolean equals(Object o) {
    boolean equals = true;
    if (this == o) {
      return true;
    }
    if (o != null && getClass() == o.getClass()) {
      PlaneCJ planeCJ = (PlaneCJ) o;
      if (planeId != null ? !planeId.equals(planeCJ.planeId)
          : planeCJ.planeId != null) {
        return false;
      }
      if (name != null) {
        equals = name.equals(planeCJ.name);
      } else if (planeCJ.name != null) {
        equals = false;
      }
      return equals;
    }
    return false;
  }

  public RealmList<ActionPlaneCJ> getActions() {
    return this.actions;
  }

  public String getName() {
    return this.name;
  }

  public String getPlaneId() {
    return this.planeId;
  }

  @Override
  public int hashCode() {
    // If planeId hashes to 5 and name to 2, this gives 5 * 31 + 2 = 157. A null field adds 0.
    return ((planeId != null ? planeId.hashCode() : 0) * 31)
        + (name != null ? name.hashCode() : 0);
  }

  public void setActions(RealmList<ActionPlaneCJ> actions) {
    this.actions = actions;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPlaneId(String planeId) {
    this.planeId = planeId;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder("PlaneCJ{planeId='");
    stringBuilder.append(planeId);
    stringBuilder.append('\'');
    stringBuilder.append(", name='");
    stringBuilder.append(name);
    stringBuilder.append('\'');
    stringBuilder.append(", actions=");
    stringBuilder.append(actions);
    stringBuilder.append('}');
    return stringBuilder.toString();
  }
}
