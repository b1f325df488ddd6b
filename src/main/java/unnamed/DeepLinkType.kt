package unnamed

/**
 * The kinds of item a deep link can point at, with the path the link's [DeepLinkRoute] reads
 * (null where this app has no route for the kind, which leaves the link uncreated).
 */
enum class DeepLinkType(@JvmField val path: String?) {
    EXERCISE("exercise/"),
    THEORY_EXERCISE("theory/exercise/"),
    THEORY_VIDEO("theory/video/"),
    POSTURE_THERAPEUTIC_EXERCISE("therapeutics/exercise/"),
    POSTURE_THERAPEUTIC_VIDEO("therapeutics/video/"),
    POSTURE_POSTURAL_DISORDER_EXERCISE("posture/postural-disorders/exercise/"),
    POSTURE_POSTURAL_DISORDER_VIDEO("posture/postural-disorders/video/"),
    POSTURE_TREATMENT_THEORY_EXERCISE("posture/treatment-theory/exercise/"),
    POSTURE_TREATMENT_THEORY_VIDEO("posture/treatment-theory/video/"),
    POSTURE_GENERAL_ASSESMENT_VIDEO("posture/improve-posture/video/"),
    POSTURE_KINESIOLOGY_VIDEO("kinesiology/video/"),
    YOGA_ASANAS_EXERCISE(null),
    YOGA_ASANAS_VIDEO(null),
    SUBMUSCLE("muscular/"),
    JOINT("skeletal/joint/"),
}

/** Why a deep link was not created. */
sealed class DeepLinkError {
    /** The item's type, its path or its id is missing. */
    object InvalidItem : DeepLinkError()

    /** No email is stored to serve as the sender id. */
    object MissingSenderId : DeepLinkError()
}

/** The server refused to record the link. */
data class DeepLinkRequestError(val cause: ApiError) : DeepLinkError()

/** Joins the parts of a path as they are, with no separator added. */
object PathJoiner {
    @JvmStatic
    fun join(vararg parts: String?): String = parts.joinToString("") { it.orEmpty() }
}

/** Creates the link another user opens an item by. */
interface DeepLinkCreator {
    suspend fun createDeepLink(roomId: String, itemId: String, itemType: String, sourceSection: String?, isTheorySource: Boolean): Result<*>
}

/** Sends the onboarding answers. */
interface OnboardingSender {
    suspend fun sendOnboardingData(onboardingData: OnboardingDataDomain): Result<*>
}

/** Changes the user's profile. */
interface QueryDefaults {
    suspend fun updateProfile(
        name: String? = null, lastName: String? = null, gender: String? = null, picture: String? = null,
        language: String? = null, measuringSystem: String? = null, deviceModel: String? = null,
        deviceOSVersion: String? = null, appVersion: String? = null,
    ): Result<*>
}
