/*
 * Sends authentication and account requests through a Retrofit AuthApiInterface. Most methods pass
 * their arguments straight through. The login-style calls (email login, sign-up and the two social
 * logins) also send a true flag, the OS info and the app version from AppUtils. Passwords are
 * hashed to 32-character lowercase MD5 hex before login, sign-up and password update. Social
 * logins share one parameter map in which the provider type decides the name of the id key.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.AndroidSubscriptionRequest;
import air.com.musclemotion.data.remote.response.auth.DeleteAccountResponse;
import air.com.musclemotion.entities.response.ImageResponse;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.network.api.retrofit.AuthApiInterface;
import air.com.musclemotion.utils.AppUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Part;

public class AuthApiManager extends BaseApiManager<AuthApiInterface> {


    public AuthApiManager(Retrofit retrofit) {
        super(retrofit, AuthApiInterface.class);
    }

    public Observable<Response<LoginResponse>> googleLogin(String googleId, String name, String email) {
        Map<String, String> params = buildSocialParams(NetworkConstants.GOOGLE_SOCIAL, googleId, name, email);
        return api.socialLogin(params, true, AppUtils.getOSInfo(), AppUtils.getAppVersion());
    }

    public Observable<Response<LoginResponse>> fbLogin(String fbId, String name, String email) {
        Map<String, String> params = buildSocialParams(NetworkConstants.FB_SOCIAL, fbId, name, email);
        return api.socialLogin(params, true, AppUtils.getOSInfo(), AppUtils.getAppVersion());
    }

    public Completable createDeeplink(String title, String description, String image) {
        return api.createDeeplink(title, description, image);
    }

    public Completable logOut() {
        return api.logOut();
    }

    public Completable resetPass(String email) {
        return api.resetPass(email);
    }

    public Completable updatePass(String prevPass, String newPass, String newPassConfirm) throws NoSuchAlgorithmException {
        String encPass = encodeToMD5(newPass);
        // The hash of the new password and the plain new password and its confirmation are all
        // sent, while prevPass goes out exactly as given, without hashing.
        return api.updatePass(prevPass, encPass, newPass, newPassConfirm);
    }

    public Observable<Response<LoginResponse>> updateMeasuringSystem(String measurementSystem) {
        return api.updateMeasuringSystem(measurementSystem);
    }

    public Observable<Response<LoginResponse>> login(String email, String password) throws NoSuchAlgorithmException {
        // Login sends only the hash, so the server must compare it against the same MD5 hex form.
        password = encodeToMD5(password);
        return api.login(password, email, true, AppUtils.getOSInfo(), AppUtils.getAppVersion());
    }

    public Observable<Response<LoginResponse>> signUp(String firstName, String lastName, String password, String email) throws NoSuchAlgorithmException {
        String encPass = encodeToMD5(password);
        // Arguments go to the interface in its own order, last name before first name, with both
        // the hash and the plain password; swapping any of them would send a value under the wrong
        // parameter.
        return api.signUp(lastName, firstName, encPass, password, email, true, AppUtils.getOSInfo(), AppUtils.getAppVersion());
    }

    public Observable<Response<LoginResponse>> getUser() {
        return api.getUser();
    }

    public Observable<Response<LoginResponse>> getUserByEmail(String email) {
        return api.getUserByEmail(email);
    }

    public Observable<Response<DeleteAccountResponse>> deleteUser() {
        return api.deleteUser();
    }

    public Observable<Response<LoginResponse>> updateProfile(String accessToken) {
        return api.updateProfile(accessToken);
    }

    public Observable<ImageResponse> uploadImage(@Part MultipartBody.Part image) {
        return api.uploadImage(image);
    }

    public Observable<Response<LoginResponse>> updateSubscription(AndroidSubscriptionRequest request) {
        return api.updateSubscription(request);
    }

    public Observable<Response<LoginResponse>> updateOperationSystemInfo() {
        return api.updateOperationSystemInfo(AppUtils.getOSInfo(), AppUtils.getAppVersion());
    }

    private Map<String, String> buildSocialParams(String type, String id, String fullName, String email) {
        Map<String, String> params = new HashMap<>();
        params.put("origin", NetworkConstants.ANDROID_OS);

        // The id goes under "google_id" or "facebook_id" depending on the type; any other type
        // adds no id key, but still adds origin, name and email.
        if (type.equals(NetworkConstants.GOOGLE_SOCIAL)) {
            params.put("google_id", id);
        } else if (type.equals(NetworkConstants.FB_SOCIAL)) {
            params.put("facebook_id", id);
        }

        params.put("name", fullName);
        params.put(NetworkConstants.EMAIL_KEY, email);
        return params;
    }

    private String encodeToMD5(String encString) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.reset();
        // getBytes uses the platform's default charset, so the hash depends on that encoding for
        // non-ASCII passwords.
        digest.update(encString.getBytes());
        byte[] bytes = digest.digest();
        // Signum 1 makes the 16-byte digest read as a positive number, and toString(16) then drops
        // leading zero digits. Example: a digest whose first byte is 0x0a gives 31 hex characters,
        // and the loop below adds one "0" to get back to 32.
        BigInteger bigInt = new BigInteger(1, bytes);
        StringBuilder hashtext = new StringBuilder(bigInt.toString(16));

        // Now we need to zero pad it if you actually want the full 32 chars.
        while (hashtext.length() < 32) {
            hashtext.insert(0, "0");
        }

        return hashtext.toString();
    }
}
