/*
 * Passes exercise, body-part, filter and muscle requests straight through to the Retrofit
 * exercises interface, returning its Observables unchanged; getExercise is the only method that
 * adds logic.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.response.BodyParts;
import air.com.musclemotion.entities.response.Exercise;
import air.com.musclemotion.entities.response.Exercises;
import air.com.musclemotion.entities.response.Filters;
import air.com.musclemotion.entities.response.MuscleCategory;
import air.com.musclemotion.entities.response.MusclesEx;
import air.com.musclemotion.network.api.retrofit.ExercisesApiInterface;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class ExercisesApiManager extends BaseApiManager<ExercisesApiInterface> {

    public ExercisesApiManager(Retrofit retrofit) {
        super(retrofit, ExercisesApiInterface.class);
    }

    public Observable<BodyParts> getAllBodyParts() {
        return api.getAllBodyParts();
    }

    public Observable<Exercises> getAllExercises() {
        return api.getAllExercises();
    }

    /**
     * A null language becomes "" so that a language argument is always sent. A null or empty
     * exerciseId selects the overload that takes only urlPart and the language. For example,
     * getExercise(p, null, null) calls api.getExercise(p, "").
     */
    public Observable<Exercise> getExercise(String urlPart, String exerciseId, @Nullable String language) {
        String lang = (language == null)? "" : language;

        if (TextUtils.isEmpty(exerciseId)) {
            return api.getExercise(urlPart, lang);
        } else {
            return api.getExercise(urlPart, exerciseId, lang);
        }
    }

    public Observable<Filters> getFilters() {
        return api.getFilters();
    }

    public Observable<MuscleCategory> getMuscle(String muscleId) {
        return api.getMuscle(muscleId);
    }

    public Observable<MusclesEx> getMuscles() {
        return api.getMuscles();
    }

    /**
     * Forwarded without any language argument, unlike getExercise.
     */
    public Observable<Exercise> getExerciseFullAccess(String exerciseId, String exerciseType) {
        return api.getExerciseFullAccess(exerciseId, exerciseType);
    }
}
