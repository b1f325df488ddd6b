/*
 * Declares the contract for reading and writing stored app settings. Most values come in getter
 * and setter pairs, while a few members take a string key (flags, session flags, observed values)
 * or a uuid (bookmarks). Only observeValue streams changes as a Flow and only fetchProgress
 * suspends; every other member is a plain synchronous call.
 */
package unnamed

import air.com.musclemotion.ui.theory.video.model.PlayerMode
import kotlinx.coroutines.flow.Flow

/**
 * The app's settings and session values (LocalPrefsDatasource). observeValue and fetchProgress
 * read and write the local sync time of a content set, which the sync use cases compare with the
 * server's timestamps.
 */
interface PlayerPreferences {
    fun isFirebaseServer(): Boolean
    /**
     * Pairs with setPreviousUserUidForMigration, which accepts null, so callers must handle a null
     * result.
     */
    fun getPreviousUserUidForMigration(): String?
    fun isFirebaseAnalyticsEnabled(): Boolean
    fun isMixpanelEnvProd(): Boolean
    fun getPicture(): String
    fun isPreviouslySuccessfullyLaunchVulkanBackend(): Boolean
    fun getSpeed(): Float
    fun setExerciseViewCount(count: Int)
    fun isVideoPlayerAudioEnabled(): Boolean
    fun observeValue(key: String): Flow<Long>
    fun isAndroidSubscription(): Boolean
    fun setMixpanelEnvProd(enabled: Boolean)
    fun isOnboardingCompleted(): Boolean
    fun setOnboardingInterrupted(interrupted: Boolean)
    fun setVideoPreviewAudioEnabled(enabled: Boolean)
    fun isShowedSalePopup(): Boolean
    fun isRedesignApp(): Boolean
    fun isOnboardingInterrupted(): Boolean
    fun setSpeed(speed: Float)
    suspend fun fetchProgress(key: String, value: Long)
    fun setPreviousUserUidForMigration(uid: String?)
    /**
     * Bookmarks are stored per uuid and may be saved as null. getItem takes the same uuid and
     * inMemory pair and may return null.
     */
    fun saveItem(uuid: String, value: Bookmark?, inMemory: Boolean)
    fun setShowedSalePopup(showed: Boolean)
    fun isBranchModeLive(): Boolean
    fun isPremium(): Boolean
    fun getPaidStatus(): String?
    fun getItem(uuid: String, inMemory: Boolean): Bookmark?
    fun getUserUid(): String
    fun getLanguage(): String
    fun getToken(): String?
    fun setOnboardingCompleted(completed: Boolean)
    fun getProfileType(): String
    fun getServer(): String?
    fun getSubscription(): OnboardingDataDomain?
    fun isVideoPreviewSubtitlesEnabled(): Boolean
    fun isOrganizationUser(): Boolean
    fun setVideoSubtitlesState(enabled: Boolean)
    fun saveModelSession(session: ModelSession?)
    fun setDownloadsForRemove(list: List<*>)
    fun setPlayerMode(playerMode: PlayerMode)
    fun setVideoPreviewSubtitlesEnabled(enabled: Boolean)
    fun getEmail(): String
    fun setFirebaseServer(enabled: Boolean)
    /**
     * Like setSearchExerciseHintShown and setModelWalkthroughShown, this takes no argument, and no
     * member here sets the matching check back to false.
     */
    fun enableRedesignApp()
    fun setLanguage(language: String)
    fun getPlayerMode(): PlayerMode
    fun setSessionFlag(key: String, value: Boolean)
    fun setSearchExerciseHintShown()
    fun isVideoSubtitlesEnabled(): Boolean
    fun setFirstLaunchDate(date: String)
    fun isVideoPreviewAudioEnabled(): Boolean
    fun getCurrentSession(): UserDetails
    /**
     * Subscription data is written here and read back through getSubscription, and both sides
     * allow null.
     */
    fun setSubscriptionInfo(onboardingDataDomain: OnboardingDataDomain?)
    fun setPreviouslySuccessfullyLaunchVulkanBackend(launched: Boolean)
    fun setFirebaseAnalyticsEnabled(enabled: Boolean)
    fun getExerciseViewCount(): Int
    fun getFlag(key: String): Boolean
    fun setVideoPlayerAudioEnabled(enabled: Boolean)
    fun isLoggedIn(): Boolean
    /**
     * Unlike setSessionFlag, this takes only a key and no value; getFlag reads the same key back
     * as a Boolean.
     */
    fun setFlag(key: String)
    fun isSearchExerciseHintShown(): Boolean
    fun getDownloadsForRemove(): List<*>
    fun getModelSession(): ModelSession?
    /** The 3D-model session's analytics kept until the next start reports it (null: none). */
    fun getPlayerConfig(): AnatomyAnalyticData?
    fun setPlayerConfig(data: AnatomyAnalyticData?)
    fun isMixpanelSessionEnabledForQa(): Boolean
    fun getUserGlobalId(): String
    fun setBranchModeLive(live: Boolean)
    fun getServerUrl(): String
    fun getProfileStatus(): String
    fun setMixpanelSessionEnabledForQa(enabled: Boolean)
    fun saveUserStatus(canceled: Boolean)
    fun setServer(server: String)
    fun setModelWalkthroughShown()
    /**
     * Dates can only be appended one at a time through addSalePopupDate; no member here removes or
     * replaces them.
     */
    fun getSalePopupDates(): List<*>
    fun getSessionFlag(key: String): Boolean
    fun addSalePopupDate(date: String)
    fun isModelWalkthroughShown(): Boolean
}
