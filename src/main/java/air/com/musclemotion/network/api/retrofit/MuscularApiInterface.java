/*
 * Declares the Retrofit GETs for muscular assets and sub-muscles. A single sub-muscle is fetched
 * with a senderid header.
 */
package air.com.musclemotion.network.api.retrofit;

import air.com.musclemotion.entities.response.MuscleItemsEntity;
import air.com.musclemotion.entities.response.MuscularAssetsEntity;
import air.com.musclemotion.entities.response.SubMuscleEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface MuscularApiInterface {

    @GET("muscular/assets")
    Observable<MuscularAssetsEntity> getAssets();


    @GET("muscular/submuscles")
    Observable<MuscleItemsEntity> getSubMuscles();

    /**
     * The path ends with a slash after the id, and the sender id travels as a request header.
     */
    @GET("muscular/submuscles/{id}/")
    Observable<SubMuscleEntity> getSubMuscle(@Path("id") String id, @Header("senderid") String senderId);
}
