/*
 * Exercise player model: loads an exercise by id, title and asset URL with optional subtitles,
 * tracks mistake videos, and checks connectivity for a URL.
 */
package air.com.musclemotion.interfaces.model;

import androidx.annotation.Nullable;

public interface IExerciseMA extends IExercisePlayerMA {
    void loadExercise(String videoId, String title, String assetUrl, @Nullable String subtitlesUrl);

    void trackMistakeVideo(String videoId);

    void checkInternetConnection(String url);
}
