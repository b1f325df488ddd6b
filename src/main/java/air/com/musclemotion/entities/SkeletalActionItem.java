/*
 * Extends VideoItem with a list of MuscleItemCJ entries and an opened flag. The constructor passes
 * every value to VideoItem, so muscles stays null and muscleOpened stays false until their setters
 * run.
 */
package air.com.musclemotion.entities;

import androidx.annotation.Nullable;

import java.util.List;

public class SkeletalActionItem extends VideoItem {

  private boolean muscleOpened;
  private List<MuscleItemCJ> muscles;


  public SkeletalActionItem(String id, String title, String text, String imageUrl, boolean isPaid,
      boolean isDownloaded, int type, String subType, boolean isFavorite,
      @Nullable String subType2) {
    super(id, title, text, imageUrl, isPaid, isDownloaded, type, subType, isFavorite, subType2);
  }

  public List<MuscleItemCJ> getMuscles() {
    return this.muscles;
  }

  public boolean isMuscleOpened() {
    return this.muscleOpened;
  }

  public void setMuscleOpened(boolean muscleOpened) {
    this.muscleOpened = muscleOpened;
  }

  public void setMuscles(List<MuscleItemCJ> muscles) {
    this.muscles = muscles;
  }
}
