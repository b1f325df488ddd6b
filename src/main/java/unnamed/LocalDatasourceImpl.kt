/*
 * Reads and writes the signed-in user's state as SharedPreferences entries, storing structured
 * values such as paid status, trainee ids and string lists as Gson JSON. It also reads content
 * sync timestamps from the Room database and can wipe every table. saveLoginResponse is the main
 * write path: it gathers most fields in one editor applied at the end, and may switch the app
 * locale on the main thread before that apply. The readers never throw on missing or malformed
 * JSON; they fall back to null, "" or empty collections.
 */
package unnamed

import air.com.musclemotion.data.local.MMDatabase
import air.com.musclemotion.data.local.entity.sync.ServerUpdateEntity
import air.com.musclemotion.data.remote.response.login.LoginResponse
import air.com.musclemotion.data.remote.response.login.PaidStatus
import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.room.util.performSuspending
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * User and login state live in SharedPreferences; content lives in the database, one DAO per
 * area; the local sync times live in the data store; some values live only in the session cache.
 */
class LocalDatasourceImpl(
    @JvmField val preferences: SharedPreferences,
    @JvmField val dataStore: DataStore<Preferences>,
    @JvmField val database: MMDatabase,
    @JvmField val serverUpdateDao: ServerUpdateDao,
    @JvmField val syncManager: ExerciseVideoDao,
    @JvmField val anatomyDao: AnatomyDao,
    @JvmField val serverConfig: TheoryDao,
    @JvmField val planDao: PlanDao,
    @JvmField val subscriptionDao: RecommendationDao,
    @JvmField val collectionFolderDao: CollectionFolderDao,
    @JvmField val sessionSource: FaqDao,
    @JvmField val playlistStore: MostViewedVideoDao,
    @JvmField val searchStore: HomeDao,
    /** The GoogleBillingManager (typed loosely until that class is in the build). */
    @JvmField val billingManager: Any?,
    /** The RemoteConfigManager (typed loosely until that class is in the build). */
    @JvmField val remoteConfigManager: Any?,
    @JvmField val subscriptionStore: BookDao,
    @JvmField val logger: LogManager,
    @JvmField val context: Context
) {
    /**
     * Created empty with each instance, so whatever it holds lasts only as long as this object.
     */
    @JvmField
    val sessionCache = SessionCache()

    /**
     * Deletes the rows of every Room table but leaves SharedPreferences and the data store as they
     * are; Room rejects this call on the main thread.
     */
    fun clearDatabase() {
        database.clearAllTables()
    }

    /**
     * Falls back to the device language code, so a device set to German with nothing stored
     * returns "de".
     */
    fun getLanguage(): String =
        preferences.getString(SP_LANGUAGE, Locale.getDefault().language) ?: Locale.getDefault().language

    /**
     * Null until something stores the key; no method in this class writes it.
     */
    fun getFirstLaunchDate(): String? =
        preferences.getString(SP_FIRST_LAUNCH_DATE, null)

    /**
     * Because saveLoginResponse passes a possibly null value to putString, which removes the key,
     * a login without a measuring system makes this return "metric" again.
     */
    fun getMeasuringSystem(): String =
        preferences.getString(SP_MEASURING_SYSTEM, UNIT_METRIC) ?: UNIT_METRIC

    /**
     * False until a login response has stored the flag; every call is logged.
     */
    fun isPremium(): Boolean {
        val isPaid = preferences.getBoolean(SP_PREMIUM, false)
        logger.logMessage(TAG, "isPremium() -> isPaid: $isPaid", null)
        return isPaid
    }

    /** The plan of the stored paid status ("Individual", "Pro", "Business"), or "" without one. */
    fun getProfileType(): String = paidStatus()?.getCurrentPlan().orEmpty()

    /** The billing period of the stored paid status ("Monthly", "Yearly", ...), or "" without one. */
    fun getProfileStatus(): String = paidStatus()?.getCurrentSubscription().orEmpty()

    /**
     * A missing key gives Gson a null string, which yields null, and malformed JSON throws and is
     * caught; either way the two getters above return "".
     */
    private fun paidStatus(): PaidStatus? = try {
        Gson().fromJson(preferences.getString(SP_PAID_STATUS, null), PaidStatus::class.java)
    } catch (e: Exception) {
        null
    }

    /**
     * Reads the single stored row read-only and outside a transaction, returning null when none
     * exists.
     */
    suspend fun getServerUpdate(): ServerTimestamps? {
        val entity: ServerUpdateEntity? =
            performSuspending(serverUpdateDao.db, true, false) { serverUpdateDao.readServerUpdate(it) }
        return entity?.run {
            // Copies the entity's 21 timestamps positionally, so this order must match the
            // ServerTimestamps constructor.
            ServerTimestamps(
                muscularAssets,
                muscularSubmuscles,
                skeletalAssets,
                skeletalSubjoints,
                skeletalBones,
                videoWithDetailsBody_parts,
                videoWithDetailsExercises,
                videoWithDetailsMuscles,
                videoWithDetailsFilters,
                justVideoIndexCategories,
                justVideoIndexSubcategories,
                justVideoIndexItems,
                mostViewedVideos,
                books,
                news,
                programCategories,
                programCategoryItems,
                programVideos,
                mmPlans,
                model3d,
                model3dv2
            )
        }
    }

    /**
     * The anonymous TypeToken keeps the Map<String, Bookmark> generic type that Gson needs to
     * build Bookmark values rather than raw maps.
     */
    fun getVideoPreviewPositions(): Map<String, Bookmark> {
        val json = preferences.getString(SP_VIDEO_PREVIEW_PLAYBACK_POSITIONS, null)
        try {
            val map: Map<String, Bookmark>? = Gson().fromJson(json, object : TypeToken<Map<String, Bookmark>>() {}.type)
            // A missing key makes Gson return null, which also ends in the empty map below.
            if (map != null) {
                return map
            }
        } catch (e: Exception) {
            // Unreadable stored positions fall back to an empty map
        }
        return emptyMap()
    }

    /**
     * Suspends only for the locale change, which runs on the main dispatcher before the batch of
     * writes is applied.
     */
    suspend fun saveLoginResponse(loginResponse: LoginResponse, authType: String) {
        logger.logMessage(LOGIN_TAG, "proceedLoginResponse -> loginResponse: $loginResponse", null)

        // Almost everything is collected in this editor and written by the single apply at the
        // end.
        val editor = preferences.edit()
        val isPremium = loginResponse.isPaid
        val singleUserOrg = loginResponse.singleUserOrg == true
        val orgYesNo = loginResponse.orgYesNo == true
        val token = loginResponse.token.orEmpty()
        val paidStatus: PaidStatus? = loginResponse.paidStatus
        val language = loginResponse.language

        editor.putBoolean(SP_PREMIUM, isPremium)
        editor.putBoolean(SP_LOGIN, true)
        editor.putString(SP_USER_UID, loginResponse.id)
        editor.putBoolean(SP_IOS_SUBSCRIPTION, loginResponse.iosSubscription)
        editor.putBoolean(SP_ANDROID_SUBSCRIPTION, loginResponse.androidSubscription)
        editor.putString(SP_SUBSCRIPTION_ID, loginResponse.subscriptionId)
        editor.putString(SP_FS_SUBSCRIPTION_ID, loginResponse.fsSubscriptionId)
        editor.putString(SP_ACCOUNT_ID, loginResponse.accountId)
        editor.putString(SP_USER_GLOBAL_ID, loginResponse.globalId)
        editor.putString(SP_FS_ACCOUNT_ID, loginResponse.fsAccountId)
        // A missing expiry date is stored as -1.
        editor.putLong(SP_EXPIRATION_DATE, loginResponse.expiryDate ?: -1L)
        editor.putString(SP_MEASURING_SYSTEM, loginResponse.measuringSystem)
        // Null strings passed to putString remove their keys, so absent fields erase earlier
        // values rather than keeping them.
        editor.putString(NAME, loginResponse.name)
        editor.putString(SP_AUTH_TYPE, authType)

        // Written with its own editor, so paid status lands before the other fields; when the
        // response has none, the earlier status and the plan derived from it stay.
        if (paidStatus != null) {
            preferences.edit().putString(SP_PAID_STATUS, Gson().toJson(paidStatus)).apply()
        }

        // An empty or null token keeps the previously stored token instead of erasing it.
        if (token.isNotEmpty())
            editor.putString(SP_TOKEN, token)
        else
            logger.logMessage(
                LOGIN_TAG,
                "proceedLoginResponse -> empty token in response, previous token stays. authType: $authType",
                null
            )

        editor.putBoolean(SP_ONBOARDING_COMPLETED, loginResponse.onboardingCompleted)
        editor.putString(LAST_NAME, loginResponse.lastName)
        editor.putString(GENDER, loginResponse.gender)
        editor.putString(PROFILE_PICTURE_URL, loginResponse.picture)

        editor.putBoolean(SP_ORG_YES_NO, orgYesNo)
        editor.putBoolean(SP_SINGLE_USER_ORG, singleUserOrg)
        editor.putString(USERS_COMPANY, loginResponse.orgName)

        // Language is updated only for non-organisation users, and when it differs. getLanguage
        // still reads the stored value, because this editor has not applied yet.
        if (!orgYesNo && !singleUserOrg && getLanguage() != language) {
            logger.logMessage(
                LOGIN_TAG,
                "proceedLoginResponse -> language changed by server response " +
                        "| from: ${getLanguage()}, to: $language. Application locales will be updated",
                null
            )
            // Example: stored "en", server "de", non-organisation user: "de" is queued here and
            // the app locales switch below.
            editor.putString(SP_LANGUAGE, language)
            val locales = LocaleListCompat.forLanguageTags(language)
            // withContext suspends until setApplicationLocales returns, so the apply below happens
            // after the switch.
            withContext(Dispatchers.Main) {
                AppCompatDelegate.setApplicationLocales(locales)
            }
        }

        // Trainee ids are stored as a JSON array only when present; otherwise the earlier value
        // stays.
        loginResponse.traineeIds?.let {
            editor.putString(SP_TRAINEE_IDS, Gson().toJson(it))
        }

        editor.putBoolean(SP_AUTH_IS_PLAYLIST, loginResponse.isPlaylist)
        editor.putString(EMAIL, loginResponse.email)
        // The same address goes under two keys, so later code can clear one and keep the other.
        editor.putString(SAVED_EMAIL, loginResponse.email)
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()

        // Runs after the apply, through its own editor, and only when the response carries a list.
        loginResponse.recentlySearched?.let { saveRecentlySearched(it) }
    }

    fun saveRecentlySearched(items: List<String>) {
        // Stored as a JSON array that getStringList can read back.
        preferences.edit().putString(SP_RECENTLY_SEARCHED, Gson().toJson(items)).apply()
    }

    /**
     * With no stored value Gson returns null, so toList throws and the catch returns the empty
     * list; malformed JSON ends the same way.
     */
    fun getStringList(key: String): List<String> {
        val json = preferences.getString(key, null)
        return try {
            // Example: a stored ["squat","plank"] comes back as a two-element list in that order.
            Gson().fromJson(json, Array<String>::class.java).toList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /** The pricing-menu watch count of the offer (OneTimeOffer) or of the promotion (StrengthPromotion). */
    fun savePricingMenuCount(counterKey: CounterKey, count: Int) {
        // Any other counter key returns without storing anything.
        val key = when (counterKey) {
            CounterKey.OneTimeOffer -> AppPreferenceKey.PRICING_WATCH_SUBSCRIPTION
            CounterKey.StrengthPromotion -> AppPreferenceKey.PRICING_WATCH_PROMO
            else -> return
        }
        // The stored key comes from the preference key's storageKey, not from the counter key.
        preferences.edit().putInt(key.storageKey, count).apply()
    }

    /**
     * Overwrites the whole list under the given key; it is the writer getStringList reads.
     */
    fun saveStringList(key: String, items: List<String>) {
        preferences.edit().putString(key, Gson().toJson(items)).apply()
    }

    /**
     * Parses the same way as getStringList, so a missing or malformed value gives an empty list.
     */
    fun getSalePopupDates(): List<String> {
        val json = preferences.getString(SP_SHOWED_SALE_POPUP_AGAIN_BY_DATE, null)
        return try {
            Gson().fromJson(json, Array<String>::class.java).toList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Each value is a stored preference key, so changing one orphans the data saved under the old
     * string.
     */
    companion object {
        private const val SP_TOKEN = "sp_token"
        private const val SP_LOGIN = "sp_login"
        private const val SP_AUTH_TYPE = "sp_auth_type"
        private const val SP_PREMIUM = "sp_premium"
        private const val SP_USER_UID = "sp_user_uid"
        private const val SP_FIRST_LAUNCH_DATE = "sp_first_launch_date"
        private const val SP_IOS_SUBSCRIPTION = "sp_ios_subscription"
        private const val SP_ANDROID_SUBSCRIPTION = "sp_android_subscription"
        private const val SP_SUBSCRIPTION_ID = "sp_subscription_id"
        private const val SP_FS_SUBSCRIPTION_ID = "sp_fs_subscription_id"
        private const val SP_ACCOUNT_ID = "sp_account_id"
        private const val SP_USER_GLOBAL_ID = "sp_user_global_id"
        private const val SP_FS_ACCOUNT_ID = "sp_fs_account_id"
        private const val SP_PAID_STATUS = "sp_paid_status"
        private const val SP_EXPIRATION_DATE = "sp_expiration_date"
        private const val SP_MEASURING_SYSTEM = "sp_measuring_system"
        private const val SP_ONBOARDING_COMPLETED = "sp_onboarding_completed"
        private const val SP_LANGUAGE = "sp_language"
        /**
         * A default value, not a key.
         */
        private const val UNIT_METRIC = "metric"
        private const val NAME = "name"
        private const val EMAIL = "email"
        private const val SAVED_EMAIL = "saved_email"
        private const val LAST_NAME = "last_name"
        private const val GENDER = "gender"
        private const val PROFILE_PICTURE_URL = "picture"
        /**
         * Log tags only, never stored.
         */
        private const val TAG = "LocalDatasourceImpl"
        private const val LOGIN_TAG = "LocalDatasource::proceedLoginResponse"
        private const val SP_SINGLE_USER_ORG = "sp_single_user_org"
        private const val SP_ORG_YES_NO = "sp_org_yes_no"
        /**
         * The constant name differs from its stored key, "sp_org_name".
         */
        private const val USERS_COMPANY = "sp_org_name"
        private const val SP_TRAINEE_IDS = "sp_trainee_ids"
        private const val SP_RECENTLY_SEARCHED = "sp_recently_searched"
        private const val SP_SHOWED_SALE_POPUP_AGAIN_BY_DATE = "sp_showed_sale_popup_again_by_date"
        private const val SP_AUTH_IS_PLAYLIST = "sp_auth_is_playlist"
        /**
         * Holds the JSON map read by getVideoPreviewPositions.
         */
        private const val SP_VIDEO_PREVIEW_PLAYBACK_POSITIONS =
            "sp_video_preview_playback_positions"
    }
}
