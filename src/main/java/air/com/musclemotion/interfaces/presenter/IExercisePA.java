/*
 * Extends the exercise player with selection of exercise and mistake videos by id, muscle clicks
 * and overview launches, and access to the cached exercise and specific video id. MA receives the
 * loaded exercise with start and end ints, plus the connection status paired with a specific video
 * id.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AssetExtendedEJ;

public interface IExercisePA extends IExercisePlayerPA {

    interface VA extends IExercisePlayerPA.VA {

        void exerciseVideoSelected(String videoId);

        void mistakeVideoSelected(String mistakeId);

        void processMuscleClick(String biceps);

        void launchMuscularOverview(String muscleId);

        AssetExtendedEJ getCachedExercise();

        String getSpecificVideoId();
    }

    interface MA extends IExercisePlayerPA.MA {

        void exerciseLoaded(AssetExtendedEJ exercise, int start, int end);

        void internetConnectionStatus(boolean isConnected, String specificVideoId);
    }
}
