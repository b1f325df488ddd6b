/*
 * Forwards muscle asset and sub-muscle requests to the Retrofit muscular interface, returning its
 * Observables unchanged.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.response.MuscleItemsEntity;
import air.com.musclemotion.entities.response.MuscularAssetsEntity;
import air.com.musclemotion.entities.response.SubMuscleEntity;
import air.com.musclemotion.network.api.retrofit.MuscularApiInterface;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class MuscularApiManager extends BaseApiManager<MuscularApiInterface> {

    public MuscularApiManager(Retrofit retrofit) {
        super(retrofit, MuscularApiInterface.class);
    }

    public Observable<MuscularAssetsEntity> getAssets() {
        return api.getAssets();
    }

    public Observable<MuscleItemsEntity> getSubMuscles() {
        return api.getSubMuscles();
    }

    /**
     * A null language is sent as "", so the interface always receives a non-null language
     * argument.
     */
    public Observable<SubMuscleEntity> getSubMuscle(String muscleId, @Nullable String language) {
        String lang =  language == null ? "" : language;
        return api.getSubMuscle(muscleId, lang);
    }
}
