/*
 * Forwards skeletal asset, bone and joint requests to the Retrofit skeletal interface, returning
 * its Observables unchanged.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.response.BoneResponse;
import air.com.musclemotion.entities.response.BonesJointsEntity;
import air.com.musclemotion.entities.response.BonesSubJoints;
import air.com.musclemotion.entities.response.SkeletalAssetsEntity;
import air.com.musclemotion.entities.response.SubJointsResponse;
import air.com.musclemotion.network.api.retrofit.SkeletalApiInterface;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;

public class SkeletalApiManager extends BaseApiManager<SkeletalApiInterface> {

    public SkeletalApiManager(Retrofit retrofit) {
        super(retrofit, SkeletalApiInterface.class);
    }

    public Observable<SkeletalAssetsEntity> getAssets() {
        return api.getAssets();
    }

    public Observable<BonesJointsEntity> getBones() {
        return api.getBones();
    }

    public Observable<BonesSubJoints> getSubJoints() {
        return api.getSubJoints();
    }

    /**
     * Wrapped in Response so callers can read the HTTP status, unlike the other getters here.
     */
    public Observable<Response<BoneResponse>> getBone(String boneId) {
        return api.getBone(boneId);
    }

    /**
     * A null language is sent as "", so the interface always receives a non-null language
     * argument.
     */
    public Observable<SubJointsResponse> getSubJoint(String jointId, @Nullable String language) {
        String lang =  language == null ? "" : language;
        return api.getSubJoint(jointId,lang);
    }
}
