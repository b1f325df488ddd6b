/*
 * Extends IExercisePlayerVA with selecting exercise and mistake videos, handling muscle clicks,
 * reporting connection errors, and displaying the current video position alongside the total
 * number of videos.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.AssetExtendedEJ;

import androidx.annotation.Nullable;

public interface IExerciseVA extends IExercisePlayerVA {
    void exerciseVideoSelected(String id);
    void processMuscleClick(String muscleId);
    void showConnectionError(boolean isNetworkError, String workOutId);
    /**
     * The cached AssetExtendedEJ is Nullable, so callers must check for null before using it.
     */
    @Nullable AssetExtendedEJ getCachedExercise();
    /**
     * Takes the current video position together with the total size, so the view gets both values
     * in a single call.
     */
    void displayExercise(boolean isMuscleSelectionEnabled, boolean isTheory,
                         int currentVideoPosition, int allVideosSize);
    boolean canPlayVideo(int position);
    boolean getEasternEgg();
    int getViewsVisibility();
    String getSpecificVideoId();
    void finishActivity();
    String getChapter();
    String getSection();
    void mistakeVideoSelected(String workOutId);
}
