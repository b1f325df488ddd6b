/*
 * Declares the Retrofit endpoints for the user account under the users/ path: fetch, search,
 * login, social login, sign-up, profile updates, password reset, subscription, deep links and
 * logout. Methods returning Observable<Response<...>> hand callers the full HTTP response,
 * including status and headers, so a non-2xx reply is delivered as a value rather than as an
 * error. Methods returning Completable carry no body and only report success or failure.
 * Form-encoded methods send their @Field values as an application/x-www-form-urlencoded body.
 */
package air.com.musclemotion.network.api.retrofit;

import air.com.musclemotion.entities.AndroidSubscriptionRequest;
import air.com.musclemotion.data.remote.response.auth.DeleteAccountResponse;
import air.com.musclemotion.entities.response.ImageResponse;
import air.com.musclemotion.entities.response.LoginResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface AuthApiInterface {

    /**
     * The trailing slash lets each annotation append a bare segment, so for example BASE_SEGMENT +
     * "current" resolves to users/current.
     */
    String BASE_SEGMENT = "users/";

    @GET(BASE_SEGMENT + "current")
    Observable<Response<LoginResponse>> getUser();

    @POST(BASE_SEGMENT + "logout")
    Completable logOut();

    @DELETE(BASE_SEGMENT + "current")
    Observable<Response<DeleteAccountResponse>> deleteUser();

    @GET(BASE_SEGMENT + "search")
    Observable<Response<LoginResponse>> getUserByEmail(@Query("email") String email);

    @FormUrlEncoded
    @POST(BASE_SEGMENT + "login")
    Observable<Response<LoginResponse>> login(
            @Field("password_md5") String passwordMd5,
            @Field("email") String email,
            @Field("is_termsofuse") boolean agreeTerms,
            @Field("os_version") String osVersion,
            @Field("app_version") String appVersion
    );

    /**
     * The caller's map entries are sent as form fields next to the three fixed fields. The map
     * should therefore not repeat those keys.
     */
    @FormUrlEncoded
    @POST(BASE_SEGMENT + "login/social")
    Observable<Response<LoginResponse>> socialLogin(
            @FieldMap Map<String, String> params,
            @Field("is_termsofuse") boolean agreeTerms,
            @Field("os_version") String osVersion,
            @Field("app_version") String appVersion);

    @FormUrlEncoded
    @POST(BASE_SEGMENT + "signup")
    Observable<Response<LoginResponse>> signUp(
            @Field("email") String email,
            @Field("name") String name,
            @Field("password_md5") String passwordMD5,
            @Field("open_password") String password,
            @Field("language_id") String language,
            @Field("is_termsofuse") boolean agreeTerms,
            @Field("os_version") String osVersion,
            @Field("app_version") String appVersion);

    /**
     * The three PUT methods on users/current below share one path and differ only in which form
     * fields they send. Each one updates just its own subset of fields.
     */
    @FormUrlEncoded
    @PUT(BASE_SEGMENT + "current")
    Observable<Response<LoginResponse>> updateProfile(@Field("language_id") String languageId);

    @FormUrlEncoded
    @PUT(BASE_SEGMENT + "current")
    Observable<Response<LoginResponse>> updateOperationSystemInfo(@Field("os_version") String osVersion,
                                                                  @Field("app_version") String appVersion);

    @FormUrlEncoded
    @PUT(BASE_SEGMENT + "current")
    Observable<Response<LoginResponse>> updateMeasuringSystem(@Field("measuring_system") String measuringSystem);

    @FormUrlEncoded
    @POST(BASE_SEGMENT + "password_update")
    Completable updatePass(
            @Field("email") String email,
            @Field("password_md5") String passwordMD5,
            @Field("open_password") String password,
            @Field("reset_code") String resetCode);

    @FormUrlEncoded
    @POST(BASE_SEGMENT + "password_reset")
    Completable resetPass(@Field("email") String email1);

    /**
     * This path does not use BASE_SEGMENT, so the upload goes to workouts/upload. The image is
     * sent as one multipart part.
     */
    @Multipart
    @POST("workouts/upload")
    Observable<ImageResponse> uploadImage(@Part MultipartBody.Part imageFile);

    @PUT(BASE_SEGMENT + "android/current")
    Observable<Response<LoginResponse>> updateSubscription(@Body AndroidSubscriptionRequest request);

    @FormUrlEncoded
    @POST(BASE_SEGMENT + "deeplink")
    Completable createDeeplink(
            @Field("sender_id") String sender,
            @Field("item_id") String topicId,
            @Field("chapter") String chapter
    );
}
