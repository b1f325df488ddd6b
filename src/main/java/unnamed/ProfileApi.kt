/*
 * Declares the account calls as a Retrofit interface: each suspend function becomes one HTTP
 * request, made from a coroutine, whose response body is converted to the return type. The
 * form-encoded calls send their fields as a URL-encoded form. Password calls send the password_md5
 * value, and sign-up and password update also send open_password.
 */
package unnamed

import air.com.musclemotion.data.remote.response.auth.AndroidSubscriptionRequest
import air.com.musclemotion.data.remote.response.auth.CheckPasswordResponse
import air.com.musclemotion.data.remote.response.auth.CheckResetCodeResponse
import air.com.musclemotion.data.remote.response.auth.DeleteAccountResponse
import air.com.musclemotion.data.remote.response.clients.ImageResponse
import air.com.musclemotion.data.remote.response.login.LoginResponse
import air.com.musclemotion.data.remote.response.onboarding.OnboardingDataResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The account endpoints under users/ (login, sign-up, profile, password, onboarding answers and the
 * Play purchase check). check_reset_code, check_password and onboarding are named by no older
 * interface; their paths are the back end's.
 */
interface ProfileApi {
    /**
     * Shares its path with deleteUser and updateProfile; only the HTTP method differs.
     */
    @GET("users/current")
    suspend fun getUser(): LoginResponse

    /**
     * With no return type, the response body is dropped, but an error status still fails the call.
     */
    @POST("users/logout")
    suspend fun logOut()

    @DELETE("users/current")
    suspend fun deleteUser(): DeleteAccountResponse

    /**
     * Retrofit URL-encodes the email into the query string.
     */
    @GET("users/search")
    suspend fun getUserByEmail(@Query("email") email: String): LoginResponse

    /**
     * The Boolean field goes into the form as the text "true" or "false".
     */
    @FormUrlEncoded
    @POST("users/login")
    suspend fun login(
        @Field("password_md5") passwordMd5: String,
        @Field("email") email: String,
        @Field("is_termsofuse") agreeTerms: Boolean,
        @Field("os_version") osVersion: String,
        @Field("app_version") appVersion: String
    ): LoginResponse

    /** params holds origin, google_id or facebook_id, name and email. */
    @FormUrlEncoded
    @POST("users/login/social")
    suspend fun socialLogin(
        @FieldMap params: Map<String, String>,
        @Field("is_termsofuse") agreeTerms: Boolean,
        @Field("os_version") osVersion: String,
        @Field("app_version") appVersion: String
    ): LoginResponse

    /**
     * Both the hashed and the plain password are sent.
     */
    @FormUrlEncoded
    @POST("users/signup")
    suspend fun signUp(
        @Field("email") email: String,
        @Field("name") name: String,
        @Field("password_md5") passwordMd5: String,
        @Field("open_password") password: String,
        @Field("language_id") language: String,
        @Field("is_termsofuse") agreeTerms: Boolean,
        @Field("os_version") osVersion: String,
        @Field("app_version") appVersion: String
    ): LoginResponse

    /** One group of profile fields at a time: language_id, os_version and app_version, measuring_system, or the profile itself. */
    @FormUrlEncoded
    @PUT("users/current")
    suspend fun updateProfile(@FieldMap fields: Map<String, String>): LoginResponse

    /**
     * Retrofit leaves out a form field whose value is null, so a null resetCode sends no
     * reset_code at all.
     */
    @FormUrlEncoded
    @POST("users/password_update")
    suspend fun updatePassword(
        @Field("email") email: String,
        @Field("password_md5") passwordMd5: String,
        @Field("open_password") password: String,
        @Field("reset_code") resetCode: String?
    )

    @FormUrlEncoded
    @POST("users/password_reset")
    suspend fun resetPassword(@Field("email") email: String)

    /**
     * Asks the server to check the code before the user is asked for a new password.
     */
    @FormUrlEncoded
    @POST("users/check_reset_code")
    suspend fun checkResetCode(@Field("email") email: String, @Field("reset_code") resetCode: String): CheckResetCodeResponse

    /**
     * Only the hash is sent here.
     */
    @FormUrlEncoded
    @POST("users/check_password")
    suspend fun checkPassword(@Field("password_md5") passwordMd5: String): CheckPasswordResponse

    /**
     * A plain GET with no form fields.
     */
    @GET("users/onboarding")
    suspend fun getOnboardingData(): OnboardingDataResponse

    @PUT("users/onboarding")
    suspend fun updateOnboardingData(@Body data: OnboardingDataResponse): OnboardingDataResponse

    @Multipart
    @POST("workouts/upload")
    suspend fun uploadImage(@Part imageFile: MultipartBody.Part): ImageResponse

    /** The Play purchase check; the answer is the user as the server now sees it. */
    @PUT("users/android/current")
    suspend fun updateSubscription(@Body request: AndroidSubscriptionRequest): LoginResponse

    /**
     * Nothing comes back, so only the request's success matters.
     */
    @FormUrlEncoded
    @POST("users/deeplink")
    suspend fun createDeeplink(
        @Field("sender_id") senderId: String,
        @Field("item_id") itemId: String,
        @Field("chapter") chapter: String
    )
}
