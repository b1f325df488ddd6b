package unnamed

import air.com.musclemotion.data.local.MMDatabase
import air.com.musclemotion.data.local.entity.sync.ServerUpdateEntity
import air.com.musclemotion.data.remote.response.login.PaidStatus
import air.com.musclemotion.ui.login.LoginFragment
import android.content.Context
import android.content.SharedPreferences
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * User and login state live in SharedPreferences; content lives in the database.
 */
class LocalDatasourceImpl(
    @JvmField val preferences: SharedPreferences,
    @JvmField val suspendLoader: SuspendLoader,
    @JvmField val database: MMDatabase,
    @JvmField val serverUpdateDao: ServerUpdateBinder,
    @JvmField val userDao: ExerciseVideoDao,
    @JvmField val planDao: AnatomyRelationLoader,
    @JvmField val recentItemDao: TheoryContentDatabase,
    @JvmField val databaseHolder: PlanRelationLoader,
    databaseFactories: PricingStore,
    @JvmField val googleBillingManager: CollectionFolderDao,
    @JvmField val configManager: SubscriptionStore,
    @JvmField val dbHolder: DatabaseHolder,
    @JvmField val getTrainingManager: DatabaseFactories,
    @JvmField val uploadPreviewHelper: GoogleBillingManager,
    @JvmField val playbackPositionRepository: RemoteConfigManager,
    @JvmField val syncStore: SyncStore,
    @JvmField val logManager: LogManager,
    @JvmField val context: Context
) : ListenerContracts.Listener {

    override fun clearDatabase() {
        database.clearAllTables()
    }

    override suspend fun syncAll() {
        // The four clears run in sequence, each suspending until it finishes.
        DatabaseRunner.executeSuspending(syncStore.db, false, true) { it.clearPlaylists() }
        DatabaseRunner.executeSuspending(syncStore.db, false, true) { it.clearSearches() }
        DatabaseRunner.executeSuspending(syncStore.db, false, true) { it.clearTrainings() }
        DatabaseRunner.executeSuspending(syncStore.db, false, true) { it.clearPlaybackPositions() }
    }

    /**
     * getString is nullable in Kotlin, so the default is repeated after ?:.
     */
    override fun getLanguage(): String =
        preferences.getString(SP_LANGUAGE, LocaleUtils.defaultLanguage()) ?: LocaleUtils.defaultLanguage()

    override fun getFirstLaunchDate(): String? =
        preferences.getString(SP_FIRST_LAUNCH_DATE, null)

    override fun getMeasuringSystem(): String =
        preferences.getString(SP_MEASURING_SYSTEM, UNIT_METRIC) ?: UNIT_METRIC

    override fun getIsPremium(): Boolean {
        val isPaid = preferences.getBoolean(SP_PREMIUM, false)
        logManager.logMessage(TAG, "getIsPremium() -> isPaid: $isPaid", null)
        return isPaid
    }

    override suspend fun getServerUpdate(): ServerTimestamps? {
        val entity: ServerUpdateEntity? =
            DatabaseRunner.executeSuspending(serverUpdateDao.db, true, false) { it.readServerUpdate() }
        // A missing row yields null. Fields are passed by position, so their order must match the
        // ServerTimestamps constructor.
        return entity?.run {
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
     * A missing, malformed or non-map stored value yields an empty map.
     */
    override fun getVideoPreviewPositions(): Map<String, Any> {
        val json = preferences.getString(SP_VIDEO_PREVIEW_PLAYBACK_POSITIONS, null)
        try {
            val type: Type = object : JsonType<Map<String, Any>>() {}.type
            val map = JsonConverter().fromJson(json, JsonType<Map<String, Any>>(type)) as Map<String, Any>?
            if (map != null) {
                return map
            }
        } catch (e: Exception) {
            // Unreadable stored positions fall back to an empty map
        }
        return emptyMap()
    }

    override suspend fun saveLoginResponse(loginResponse: LoginResponse, authType: String) {
        logManager.logMessage(LOGIN_TAG, "proceedLoginResponse -> loginResponse: $loginResponse", null)

        val editor = preferences.edit()
        val isPremium = loginResponse.isPremium
        val singleUserOrg = loginResponse.singleUserOrg
        val orgYesNo = loginResponse.orgYesNo
        val token = loginResponse.token
        val paidStatus: PaidStatus? = loginResponse.paidStatus
        val language = loginResponse.language

        // All these values are staged on one editor and written together by apply at the end.
        editor.putBoolean(SP_PREMIUM, isPremium)
        editor.putBoolean(SP_LOGIN, true)
        editor.putString(SP_USER_UID, loginResponse.userUid)
        editor.putBoolean(SP_IOS_SUBSCRIPTION, loginResponse.iosSubscription)
        editor.putBoolean(SP_ANDROID_SUBSCRIPTION, loginResponse.androidSubscription)
        editor.putString(SP_SUBSCRIPTION_ID, loginResponse.subscriptionId)
        editor.putString(SP_FS_SUBSCRIPTION_ID, loginResponse.fsSubscriptionId)
        editor.putString(SP_ACCOUNT_ID, loginResponse.accountId)
        editor.putString(SP_USER_GLOBAL_ID, loginResponse.userGlobalId)
        editor.putString(SP_FS_ACCOUNT_ID, loginResponse.fsAccountId)
        // A missing expiration date is stored as -1.
        editor.putLong(SP_EXPIRATION_DATE, loginResponse.expirationDate ?: -1L)
        editor.putString(SP_MEASURING_SYSTEM, loginResponse.measuringSystem)
        editor.putString(NAME, loginResponse.name)
        editor.putString(SP_AUTH_TYPE, authType)

        if (paidStatus != null) {
            // Written with its own editor and applied at once, ahead of the main batch applied
            // below.
            preferences.edit().putString(SP_PAID_STATUS, JsonConverter().toJson(paidStatus)).apply()
        }

        // An empty token keeps the previously stored token.
        if (token.isNotEmpty())
            editor.putString(SP_TOKEN, token)
        else
            logManager.logMessage(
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

        // Language is updated only when not skipped, for non-organisation users, and when it
        // differs. getLanguage still reads the stored value, because this editor has not applied
        // yet.
        if (!LoginFragment.skipLanguageUpdate && !orgYesNo && !singleUserOrg && getLanguage() != language) {
            logManager.logMessage(
                LOGIN_TAG,
                "proceedLoginResponse -> language changed by server response " +
                        "| from: ${getLanguage()}, to: $language. Application locales will be updated",
                null
            )
            editor.putString(SP_LANGUAGE, language)
            val locales = AppLocale.forLanguage(language)
            // Locales are applied on the main thread, and this call suspends until that is done.
            withContext(Dispatchers.Main) {
                locales.applyToApplication()
            }
        }

        loginResponse.traineeIds?.let {
            editor.putString(SP_TRAINEE_IDS, JsonConverter().toJson(it))
        }

        editor.putBoolean(SP_AUTH_IS_PLAYLIST, loginResponse.authIsPlaylist)
        editor.putString(EMAIL, loginResponse.email)
        // The email is kept under two keys.
        editor.putString(SAVED_EMAIL, loginResponse.email)
        editor.apply()

        // Saved after the main batch, through a separate editor.
        loginResponse.recentlySearched?.let { saveRecentlySearched(it) }
    }

    fun saveRecentlySearched(items: List<String>) {
        preferences.edit().putString(SP_RECENTLY_SEARCHED, JsonConverter().toJson(items)).apply()
    }

    override fun getStringList(key: String): List<String> {
        val json = preferences.getString(key, null)
        // Any parse failure, including a missing value, yields an empty list.
        return try {
            val array = JsonConverter().fromJson(json, JsonType<Array<String>>(Array<String>::class.java))
            (array as Array<String>).toList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun saveStringList(key: String, items: List<String>) {
        preferences.edit().putString(key, JsonConverter().toJson(items)).apply()
    }

    override fun updateSyncedList(items: ArrayList<String>) {
        DatabaseRunner.executeBlocking(userDao.db, false, true) {
            // The list is spread into the vararg insert.
            userDao.insert(*items.toTypedArray())
        }
    }

    override fun savePricingMenuCount(type: CounterKey, count: Int) {
        // The key is chosen by enum position, so reordering CounterKey changes which key is
        // written.
        val key = when (type.ordinal) {
            1 -> "pricing_watch_subscription"
            2 -> "pricing_menu_watch_promo"
            else -> null
        }
        preferences.edit().putInt(key, count).apply()
    }

    override fun getSalePopupDates(): List<String> {
        val json = preferences.getString(SP_SHOWED_SALE_POPUP_AGAIN_BY_DATE, null)
        // Same fallback as getStringList: parse failure gives an empty list.
        return try {
            val array = JsonConverter().fromJson(json, JsonType<Array<String>>(Array<String>::class.java))
            (array as Array<String>).toList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    companion object {
        /**
         * These strings are stored preference keys; renaming one orphans values already saved
         * under it.
         */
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
        private const val UNIT_METRIC = "metric"
        private const val NAME = "name"
        private const val EMAIL = "email"
        private const val SAVED_EMAIL = "saved_email"
        private const val LAST_NAME = "last_name"
        private const val GENDER = "gender"
        private const val PROFILE_PICTURE_URL = "picture"
        private const val TAG = "LocalDatasourceImpl"
        private const val LOGIN_TAG = "LocalDatasource::proceedLoginResponse"
        private const val SP_SINGLE_USER_ORG = "sp_single_user_org"
        private const val SP_ORG_YES_NO = "sp_org_yes_no"
        private const val USERS_COMPANY = "sp_org_name"
        private const val SP_TRAINEE_IDS = "sp_trainee_ids"
        private const val SP_RECENTLY_SEARCHED = "sp_recently_searched"
        private const val SP_SHOWED_SALE_POPUP_AGAIN_BY_DATE = "sp_showed_sale_popup_again_by_date"
        private const val SP_AUTH_IS_PLAYLIST = "sp_auth_is_playlist"
        private const val SP_VIDEO_PREVIEW_PLAYBACK_POSITIONS =
            "sp_video_preview_playback_positions"
    }
}
