package unnamed

import air.com.musclemotion.ui.theory.video.model.PlayerMode

/**
 * Most settings are read-only vals paired with separate set functions rather than var properties.
 */
interface PlayerPreferences {
    val playerConfig: AnatomyAnalyticData

    fun setPlayerConfig(userAnatomyData: AnatomyAnalyticData)

    fun resetPlayer()

    fun setVolume(volumePercent: Int)

    fun setSpeed(speedValue: Float)

    fun setLooping(looping: Boolean)

    /**
     * getItem, setItemFlag and saveItem each take isAudio alongside the id.
     */
    fun getItem(
        id: String,
        isAudio: Boolean,
    ): PlaybackItem

    fun setItemFlag(
        id: String,
        isAudio: Boolean,
    )

    /**
     * This overload takes a PlayerMode, while the other setPlayerMode takes a Boolean isAudioMode.
     */
    fun setPlayerMode(mode: PlayerMode)

    fun stop()

    val items: List<*>

    /**
     * The star projection leaves the element type open, so callers must cast what it emits.
     */
    fun getCachedItem(id: String): DataFlow<*>

    fun setPaused(paused: Boolean)

    fun hasItem(id: String): Boolean

    /**
     * There is no setter here, unlike most flags, so implementers decide readiness.
     */
    val isReady: Boolean

    /**
     * This reports through the callback and also returns Any?; the interface fixes no result type.
     */
    fun fetchProgress(
        id: String,
        timeSeconds: Long,
        callback: CompletionCallback,
    ): Any?

    fun isBookmarked(id: String): Boolean

    fun saveItem(
        id: String,
        item: PlaybackItem,
        isAudio: Boolean,
    )

    val subscriptionInfo: OnboardingDataDomain?

    fun setSubscriptionInfo(data: OnboardingDataDomain?)

    val isEnabled: Boolean

    val isConnected: Boolean

    val isRemembered: Boolean

    fun setUserName(username: String)

    val isLoggedIn: Boolean

    val supportsPersistentSubscription: Boolean

    fun setAvatarUrl(url: String)

    val deviceId: String

    val isPremium: Boolean

    fun setEmail(email: String)

    val accessCode: String

    fun setFirstLaunch(firstLaunch: Boolean)

    fun setDeviceId(deviceUuid: String)

    val isOffline: Boolean

    val isAutoplay: Boolean

    fun setAutoplay(autoplay: Boolean)

    /**
     * This overload takes a Boolean, while the other setPlayerMode takes a PlayerMode.
     */
    fun setPlayerMode(isAudioMode: Boolean)

    fun setVisible(isVisible: Boolean)

    fun setHapticEnabled(hapticEnabled: Boolean)

    fun setSoundEnabled(soundEnabled: Boolean)

    fun setNightMode(isNightMode: Boolean)

    fun setSyncEnabled(syncEnabled: Boolean)

    val retryCount: Int

    val isVisible: Boolean

    val userName: String

    val locale: String

    fun setQuality(quality: String)

    val speed: Float

    val isSubtitlesEnabled: Boolean

    val isCompleted: Boolean

    fun clearCache()

    val subscription: String

    fun setRemembered(remembered: Boolean)

    fun setFavorites(favorites: List<*>)

    val token: String

    val isDownloaded: Boolean

    val isTrial: Boolean

    val isSyncing: Boolean

    val isHapticEnabled: Boolean

    val description: String

    fun setConnected(connected: Boolean)

    val isNightMode: Boolean

    val email: String

    val currentSession: SessionInfo

    val avatarUrl: String

    fun setSubtitles(subtitles: Boolean)

    val isLooping: Boolean

    val language: String

    fun setLanguage(language: String)

    val quality: String

    fun setCompleted(completed: Boolean)

    val title: String

    val playerMode: PlayerMode

    val isFullscreen: Boolean

    val isMuted: Boolean

    val favoritesList: List<*>
}
