/*
 * Implements ApiService by running each server call to the profile, exercise or theory API inside
 * remoteCall, and by keeping session values in storage and its shared preferences. Passwords go to
 * the server as MD5 hex through md5. A session refresh works as a handshake: clearSession installs
 * a new CompletableDeferred and launches refreshToken, and fetchUser suspends until that deferred
 * completes. The password reset takes two calls in order. fetchMedia records the email, and
 * fetchNotes later checks the code against that email.
 */
package unnamed

import air.com.musclemotion.data.remote.response.auth.AndroidSubscriptionRequest
import air.com.musclemotion.data.remote.response.login.LoginResponse
import air.com.musclemotion.data.remote.response.onboarding.OnboardingDataResponse
import com.google.gson.Gson
import java.math.BigInteger
import java.security.MessageDigest
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Backs ApiService: the account calls go through repository.profileApi, the session values
 * through storage.
 */
class DataRepositoryImpl(
    @JvmField val storage: LocalDatasourceImpl,
    @JvmField val repository: ApiRepository
) : ApiService {

    /**
     * Null until clearSession first runs; in that case fetchUser returns at once. Volatile, so a
     * thread calling fetchUser sees the instance most recently assigned.
     */
    @Volatile
    @JvmField
    var session: CompletableDeferred<Unit>? = null

    /**
     * A getter, so each call uses whatever profileApi the repository holds at that moment.
     */
    private val api: ProfileApi get() = repository.profileApi

    override suspend fun fetchAccount(email: String) = remoteCall { api.getUserByEmail(email) }

    override suspend fun fetchSubscription(data: OnboardingDataDomain) = remoteCall {
        @Suppress("UNCHECKED_CAST")
        api.updateOnboardingData(
            OnboardingDataResponse(
                data.onboardingCompleted, data.userPersona, data.userDescription as List<String>?,
                data.initialClientsNumber, data.contentPreferences as List<String>
            )
        ).toDomain()
    }

    /**
     * The password is sent as md5(password), never as typed.
     */
    override suspend fun submitReport(email: String, password: String, agreeTerms: Boolean, osVersion: String, appVersion: String) =
        remoteCall { api.login(md5(password), email, agreeTerms, osVersion, appVersion) }

    override suspend fun fetchFeed(senderId: String, itemId: String, chapter: String) =
        remoteCall { api.createDeeplink(senderId, itemId, chapter) }

    override suspend fun fetchConfig() {
        // Only clears the local database; nothing is fetched. Room refuses the main thread, where
        // the view models' jobs run (MainViewModel.syncAndRefresh).
        withContext(Dispatchers.IO) { storage.clearDatabase() }
    }

    override suspend fun postEvents(params: Map<String, String>, osVersion: String, appVersion: String) =
        remoteCall { api.socialLogin(params, true, osVersion, appVersion) }

    override suspend fun uploadSession(
        name: String?,
        lastName: String?,
        gender: String?,
        picture: String?,
        language: String?,
        measuringSystem: String?,
        deviceModel: String?,
        osVersion: String?,
        appVersion: String?
    ) = remoteCall {
        // linkedMapOf keeps this insertion order. For example, with only name and language
        // non-null, the body is {name, language_id}.
        val fields = linkedMapOf(
            "name" to name, "lastName" to lastName, "gender" to gender, "picture" to picture,
            "language_id" to language, "measuring_system" to measuringSystem, "device_model" to deviceModel,
            "os_version" to osVersion, "app_version" to appVersion
        )
        // filterValues has removed every null value, so only the fields given reach the server.
        @Suppress("UNCHECKED_CAST")
        api.updateProfile(fields.filterValues { it != null } as Map<String, String>)
    }

    override suspend fun updateEmail(email: String) = remoteCall { api.updateProfile(mapOf("email" to email)) }

    override suspend fun deleteAccount() = remoteCall { api.deleteUser() }

    override suspend fun logOut() = remoteCall { api.logOut() }

    override suspend fun updateSubscription(paidInfo: String) =
        remoteCall { api.updateSubscription(AndroidSubscriptionRequest(paidInfo)) }

    override suspend fun fetchLesson(loginResponse: LoginResponse, authType: String?) {
        // With a null authType the stored sp_auth_type is kept; if that key is missing, an empty
        // string is saved.
        storage.saveLoginResponse(loginResponse, authType ?: storage.preferences.getString("sp_auth_type", "").orEmpty())
    }

    override suspend fun fetchProgress() = remoteCall { api.getOnboardingData().toDomain() }

    /** The email the last reset code was asked for; the code check names it. */
    private var resetEmail: String? = null

    /**
     * The email is recorded after remoteCall returns, whether or not the request succeeded.
     */
    override suspend fun fetchMedia(email: String) = remoteCall { api.resetPassword(email) }.also { resetEmail = email }

    override fun clearSession() {
        // The new session is assigned before the fetch is launched on the IO scope. A fetchUser
        // call made right after therefore waits on this instance, not the old one.
        val current = CompletableDeferred<Unit>()
        session = current
        // The scope is created for this call and is tied to no lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Any exception from refreshToken still reaches finally, so waiters in fetchUser
                // are released.
                refreshToken()
            } finally {
                current.complete(Unit)
            }
        }
    }

    override suspend fun refreshToken(): Result<LoginResponse> {
        // On Success the user's LoginResponse is saved through fetchLesson with a null auth type,
        // so the stored auth type stays. A failure is returned as is, and storage is left
        // untouched.
        val user = remoteCall { api.getUser() }
        if (user is Success) {
            fetchLesson(user.value, null)
        }
        return user
    }

    override suspend fun fetchExercises(id: String) = remoteCall { repository.exerciseApi.getExercise(id, null, null) }

    override fun getCachedItems(): List<String> {
        // A missing key falls back to "". Any exception while parsing returns an empty list
        // instead of propagating.
        val json = storage.preferences.getString("sp_recently_searched", "")
        return try {
            // Gson returns null for an empty string, so a missing key ends as an empty list.
            Gson().fromJson(json, Array<String>::class.java)?.toList() ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun registerUser(email: String, name: String, password: String, language: String, osVersion: String, appVersion: String) =
        remoteCall { api.signUp(email, name, md5(password), password, language, true, osVersion, appVersion) }

    override suspend fun fetchTheory(id: String) = remoteCall { repository.theoryApi.getItem(id, null) }

    /**
     * The Result carries the server's verdict on the hashed password.
     */
    override suspend fun fetchFavourites(password: String) = remoteCall { api.checkPassword(md5(password)).isPasswordValid }

    override suspend fun fetchNotes(resetCode: String) = remoteCall {
        // When no reset code was requested on this instance, the email saved under saved_email is
        // used, or an empty string.
        api.checkResetCode(resetEmail ?: storage.preferences.getString("saved_email", "").orEmpty(), resetCode).isResetCodeValid
    }

    override fun saveItems(items: List<String>) {
        storage.saveRecentlySearched(items)
    }

    override suspend fun fetchUser() {
        // The awaited value is dropped; completion only ends the wait.
        session?.await()
    }

    /**
     * Like registerUser, this sends the password both MD5-hashed and as typed; resetCode may be
     * null.
     */
    override suspend fun updateProfile(email: String, password: String, resetCode: String?) =
        remoteCall { api.updatePassword(email, md5(password), password, resetCode) }

    override suspend fun fetchAssessment(osVersion: String, appVersion: String) =
        remoteCall { api.updateProfile(mapOf("os_version" to osVersion, "app_version" to appVersion)) }

    /**
     * Resets the session, subscription, profile and onboarding preferences to empty, false, zero
     * or null through one editor. Only whether a token was present is logged, not the token.
     */
    override fun clearCache() {
        val sharedPreferences = storage.preferences
        val token = sharedPreferences.getString("sp_token", null)
        storage.logger.logMessage("LocalDatasourceImpl", "clearSessionPreferences() -> hadToken: " + !token.isNullOrEmpty(), null)
        val edit = sharedPreferences.edit()
        edit.putBoolean("sp_login", false)
        edit.putString("sp_user_uid", "")
        edit.putString("sp_user_global_id", "")
        edit.putBoolean("sp_ios_subscription", false)
        edit.putBoolean("sp_android_subscription", false)
        edit.putString("sp_android_subscription_id", "")
        edit.putLong("sp_expiration_date", 0L)
        edit.putString("sp_subscription_id", "")
        edit.putString("sp_fs_subscription_id", "")
        edit.putString("sp_account_id", "")
        edit.putString("sp_fs_account_id", "")
        edit.putString("sp_auth_body", "")
        edit.putString("sp_auth_type", "")
        edit.putString("email", "")
        edit.putString("name", "")
        edit.putString("sp_token", null)
        edit.putBoolean("sp_premium", false)
        edit.putString("sp_paid_status", null)
        edit.putInt("attempts_count", 0)
        edit.putInt("attempts_count", 0)
        edit.putInt("sp_rate_us_attempt", 0)
        edit.putLong("last_close_banner_time", -1L)
        edit.putBoolean("sp_onboarding_completed", false)
        edit.putString("onboarding", null)
        edit.putString("last_name", null)
        edit.putString("picture", null)
        edit.putString("gender", null)
        edit.putString("sp_org_name", "")
        edit.putBoolean("sp_org_yes_no", false)
        edit.putBoolean("sp_single_user_org", false)
        edit.remove("sp_video_preview_playback_positions")
        // apply commits the edits in memory at once and writes them to disk asynchronously.
        edit.apply()
    }

    /**
     * A null contentPreferences becomes an empty list, so the domain object always holds a list.
     */
    private fun OnboardingDataResponse.toDomain() =
        OnboardingDataDomain(onboardingCompleted, userPersona, userDescription, initialClientsNumber, contentPreferences.orEmpty())

    /** The password as the back end keeps it: MD5, 32 lowercase hex digits. */
    private fun md5(password: String): String =
        BigInteger(1, MessageDigest.getInstance("MD5").digest(password.toByteArray())).toString(16).padStart(32, '0')
}
