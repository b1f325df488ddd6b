package unnamed

import air.com.musclemotion.data.remote.response.auth.DeleteAccountResponse
import air.com.musclemotion.data.remote.response.exercises.ExerciseFullWrapperResponse
import air.com.musclemotion.data.remote.response.login.LoginResponse
import air.com.musclemotion.data.remote.response.theory.TheoryCategoryItemResponse

/**
 * The account and session of the user: sign-in, sign-up, profile, password, onboarding answers,
 * and the stored session values (DataRepositoryImpl). Passwords are given in plain text and sent
 * as their MD5 (with open_password where the back end asks for it).
 */
interface ApiService {
    /** The account of an email (users/search). */
    suspend fun fetchAccount(email: String): Result<LoginResponse>

    /** Sends the onboarding answers (PUT users/onboarding); the server's copy comes back. */
    suspend fun fetchSubscription(data: OnboardingDataDomain): Result<OnboardingDataDomain>

    /** Sign-in with email and password (users/login). */
    suspend fun submitReport(email: String, password: String, agreeTerms: Boolean, osVersion: String, appVersion: String): Result<LoginResponse>

    /** A link to an item for another user (users/deeplink). */
    suspend fun fetchFeed(senderId: String, itemId: String, chapter: String): Result<Unit>

    /** Drops every stored content table; the next sync fills them again. */
    suspend fun fetchConfig()

    /** Sign-in through Google or Facebook (users/login/social); params holds origin, google_id or facebook_id, name and email. */
    suspend fun postEvents(params: Map<String, String>, osVersion: String, appVersion: String): Result<LoginResponse>

    /** Changes the profile (PUT users/current); null fields are not sent. */
    suspend fun uploadSession(
        name: String?,
        lastName: String?,
        gender: String?,
        picture: String?,
        language: String?,
        measuringSystem: String?,
        deviceModel: String?,
        osVersion: String?,
        appVersion: String?
    ): Result<LoginResponse>

    /** Stores the session of a signed-in user; a null authType keeps the stored one. */
    suspend fun fetchLesson(loginResponse: LoginResponse, authType: String?)

    /** The onboarding answers as the server has them (GET users/onboarding). */
    suspend fun fetchProgress(): Result<OnboardingDataDomain>

    /** Asks for a password reset code by mail (users/password_reset). */
    suspend fun fetchMedia(email: String): Result<Unit>

    /** Starts fetching and storing the signed-in user in the background; fetchUser waits for it. */
    fun clearSession()

    /** Fetches the signed-in user (GET users/current) and stores it as the session. */
    suspend fun refreshToken(): Result<LoginResponse>

    /** Sends a Play purchase (its JSON) for the server's check; the answer is the user as the server now sees it. */
    suspend fun updateSubscription(paidInfo: String): Result<LoginResponse>

    /** One exercise with its videos (video_with_details/exercises/{id}). */
    suspend fun fetchExercises(id: String): Result<ExerciseFullWrapperResponse>

    /** The terms searched for last, newest first. */
    fun getCachedItems(): List<String>

    /** Sign-up with email and password (users/signup). */
    suspend fun registerUser(email: String, name: String, password: String, language: String, osVersion: String, appVersion: String): Result<LoginResponse>

    /** One theory video (just_video_index/items/{id}). */
    suspend fun fetchTheory(id: String): Result<TheoryCategoryItemResponse>

    /** Whether the password is the signed-in user's (users/check_password). */
    suspend fun fetchFavourites(password: String): Result<Boolean>

    /** Whether the code is the one mailed for the email a reset was asked for (users/check_reset_code). */
    suspend fun fetchNotes(resetCode: String): Result<Boolean>

    fun saveItems(items: List<String>)

    /** Waits for the user fetch that clearSession started, if any. */
    suspend fun fetchUser()

    /** Sets a new password (users/password_update), with the mailed code or as the signed-in user. */
    suspend fun updateProfile(email: String, password: String, resetCode: String?): Result<Unit>

    /** Changes the signed-in user's email (PUT users/current). */
    suspend fun updateEmail(email: String): Result<LoginResponse>

    /** Tells the server the system and app versions (PUT users/current). */
    suspend fun fetchAssessment(osVersion: String, appVersion: String): Result<LoginResponse>

    /** Forgets the signed-in user's session values. */
    fun clearCache()

    /** Ends the signed-in user's session on the server (POST users/logout). */
    suspend fun logOut(): Result<Unit>

    /** Deletes the signed-in user's account (DELETE users/current). */
    suspend fun deleteAccount(): Result<DeleteAccountResponse>
}
