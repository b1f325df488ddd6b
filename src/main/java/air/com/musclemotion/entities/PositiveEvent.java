/*
 * Carries an active flag, seven int counters and an option id as public fields with matching
 * accessors. The Firebase IgnoreExtraProperties annotation makes data mapping skip keys that match
 * no field or accessor. Serializable lets the whole object be passed as one value.
 */
package air.com.musclemotion.entities;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class PositiveEvent implements Serializable {

  /**
   * Until set, the flag is false and every counter is 0.
   */
  public boolean active;
  public int clicks;
  public int days;
  public int folders;
  public int launches;
  public int muscles;
  /**
   * option_id and pricing_menu_watch keep snake_case field names, while their accessors use camel
   * case as getOptionId and getPricingMenuWatch.
   */
  public String option_id;
  public int pricing_menu_watch;
  public int videos;

  public int getClicks() {
    return this.clicks;
  }

  public int getDays() {
    return this.days;
  }

  public int getFolders() {
    return this.folders;
  }

  public int getLaunches() {
    return this.launches;
  }

  public int getMuscles() {
    return this.muscles;
  }

  public String getOptionId() {
    return this.option_id;
  }

  public int getPricingMenuWatch() {
    return this.pricing_menu_watch;
  }

  public int getVideos() {
    return this.videos;
  }

  public boolean isActive() {
    return this.active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public void setClicks(int clicks) {
    this.clicks = clicks;
  }

  public void setDays(int days) {
    this.days = days;
  }

  public void setFolders(int folders) {
    this.folders = folders;
  }

  public void setLaunches(int launches) {
    this.launches = launches;
  }

  public void setMuscles(int muscles) {
    this.muscles = muscles;
  }

  public void setOptionId(String option_id) {
    this.option_id = option_id;
  }

  public void setPricingMenuWatch(int pricing_menu_watch) {
    this.pricing_menu_watch = pricing_menu_watch;
  }

  public void setVideos(int videos) {
    this.videos = videos;
  }
}
