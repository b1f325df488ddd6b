/*
 * Declares the Retrofit GETs for skeletal assets, bones and sub-joints. A single sub-joint is
 * fetched with a senderid header. A single bone is fetched as a full Response, so callers can
 * check its status before using the body.
 */
package air.com.musclemotion.network.api.retrofit;

import air.com.musclemotion.entities.response.BoneResponse;
import air.com.musclemotion.entities.response.BonesJointsEntity;
import air.com.musclemotion.entities.response.BonesSubJoints;
import air.com.musclemotion.entities.response.SkeletalAssetsEntity;
import air.com.musclemotion.entities.response.SubJointsResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface SkeletalApiInterface {

    @GET("skeletal/assets")
    Observable<SkeletalAssetsEntity> getAssets();

    @GET("skeletal/bones")
    Observable<BonesJointsEntity> getBones();

    @GET("skeletal/subjoints")
    Observable<BonesSubJoints> getSubJoints();

    /**
     * The sender id is sent as a header, matching the sub-muscle and theory item lookups.
     */
    @GET("skeletal/subjoints/{id}")
    Observable<SubJointsResponse> getSubJoint(@Path("id") String id, @Header("senderid") String senderId);

    /**
     * This is the only call in this interface wrapped in Response, so a non-2xx reply arrives as a
     * value rather than as an error.
     */
    @GET("skeletal/bones/{id}")
    Observable<Response<BoneResponse>> getBone(@Path("id") String id);
}
